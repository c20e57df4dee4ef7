/*
 * Data access contract for AircraftInitializer records. The controller calls insert, list,
 * fetch-by-id and update, but not the start-timestamp query.
 */
package com.dravara.aircraftinitialzer;

import java.sql.Timestamp;
import java.util.List;

public interface AircraftInitializerRepository 
{

	void insert(AircraftInitializer aircraftinitializer);

	List<AircraftInitializer> getAircraftInitializer();

	AircraftInitializer getAircraftInitializer(int aircraftinitializerid);
	
	void updateAircraftInitializer(AircraftInitializer aircraftinitializer);

	Timestamp getAircraftInitializerStartDate();

}
