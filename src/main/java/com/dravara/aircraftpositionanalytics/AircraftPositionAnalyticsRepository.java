package com.dravara.aircraftpositionanalytics;

import java.util.List;

/**
 *This repository interface will have methods to add, update and get AircraftPositionAnalytics objects 
 */
public interface AircraftPositionAnalyticsRepository
 {
	  public void insert(AircraftPositionAnalytics aircraftpositionanalytics);
	  public List<AircraftPositionAnalytics> getAircraftpositionanalytics();
	  public AircraftPositionAnalytics getAircraftPositionAnalytics(int aircraftpositionanalyticsid);
	  public void updateAircraftPositionAnalytics(AircraftPositionAnalytics aircraftpositionanalytics);
	  
}
