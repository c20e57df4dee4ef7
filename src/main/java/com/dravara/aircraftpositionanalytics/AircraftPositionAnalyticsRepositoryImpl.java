package com.dravara.aircraftpositionanalytics;

import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * This class contains methods which implement the AircraftPositionAnalyticsRepository and call similar methods in the AircraftPositionAnalyticsDAO.
 */
@Service
@ManagedBean("aircraftpositionanalyticsRepository")
@SessionScoped
public class AircraftPositionAnalyticsRepositoryImpl implements AircraftPositionAnalyticsRepository
{
	private AircraftPositionAnalyticsDAO aircraftpositionanalyticsDao;		
	
	
	@Autowired
	@Qualifier("aircraftpositionanalyticsDao")
	public void setAircraftpositionanalyticsDao(
			AircraftPositionAnalyticsDAO aircraftpositionanalyticsDao) 
	{
		this.aircraftpositionanalyticsDao = aircraftpositionanalyticsDao;
	}
	
	 /**
     * This method inserts values into the table through the AircraftPositionAnalyticsDAO
     */
	
	@Override
	public void insert(AircraftPositionAnalytics aircraftpositionanalytics) 
	{
		this.aircraftpositionanalyticsDao.insert(aircraftpositionanalytics);
		
		
	}
	
	 /**
     * This method is to get all the AircraftPositionAnalytics details through the AircraftPositionAnalyticsDAO
     */
	@Override
	public List<AircraftPositionAnalytics> getAircraftpositionanalytics() {
		return this.aircraftpositionanalyticsDao.getAircraftpositionanalytics();
	}
	
	@Override
	public AircraftPositionAnalytics getAircraftPositionAnalytics(int aircraftpositionanalyticsid) {
		return this.aircraftpositionanalyticsDao.getAircraftPositionAnalytics(aircraftpositionanalyticsid);
		
	}
	
	 /**
     * This method updates an entity from the AircraftPositionAnalytics table through the AircraftPositionAnalyticsDAO
     */
	
		public void updateAircraftPositionAnalytics(AircraftPositionAnalytics aircraftpositionanalytics) {
			this.aircraftpositionanalyticsDao.updateAircraftPositionAnalytics(aircraftpositionanalytics);
			
		}	

}
