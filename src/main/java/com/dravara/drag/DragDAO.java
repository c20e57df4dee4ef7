/*
 * Data-access contract for Drag records and their transaction timestamp lookup.
 */
package com.dravara.drag;

import java.sql.Timestamp;
import java.util.List;

public interface DragDAO {
	void insert(Drag drag);
	List<Drag>getDrags();
	Drag getDrag(int dragid);
	void updateDrag(Drag drag);
	Timestamp generateTransactionDate();


}
