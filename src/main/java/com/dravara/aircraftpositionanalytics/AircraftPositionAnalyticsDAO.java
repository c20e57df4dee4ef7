/*
 * Declares insert, list, fetch-by-key and update for AircraftPositionAnalytics. These are the same
 * four operations the controller calls on its repository.
 */
package com.dravara.aircraftpositionanalytics;

import java.util.List;

public interface AircraftPositionAnalyticsDAO 
{
	void insert(AircraftPositionAnalytics aircraftpositionanalytics);
	List<AircraftPositionAnalytics> getAircraftpositionanalytics();
	AircraftPositionAnalytics getAircraftPositionAnalytics(int id);
	void updateAircraftPositionAnalytics (AircraftPositionAnalytics aircraftpositionanalytics);
}
