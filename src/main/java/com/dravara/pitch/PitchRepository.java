/*
 * Persistence contract for Pitch records, including the latest transaction date that new inserts
 * are built on.
 */
package com.dravara.pitch;

import java.sql.Timestamp;
import java.util.List;

public interface PitchRepository {
	public void insert(Pitch pitch);
	public List<Pitch> getPitchs();	
	public Pitch getPitch(int pitchid);
	public void updatePitch(Pitch pitch);
	public Timestamp generateTransactionDate();	
	
}
