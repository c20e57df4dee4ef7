/*
 * Declares the engine storage operations that EngineController calls, including its transaction
 * timestamp source.
 */
package com.dravara.engine;

import java.sql.Timestamp;
import java.util.List;

public interface EngineRepository {
	void insert(Engine engine);

	List<Engine> getEngines();

	Engine getEngine(int engineid);

	void updateEngine(Engine engine);
	Timestamp generateTransactionDate();
}
