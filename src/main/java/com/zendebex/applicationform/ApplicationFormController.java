package com.zendebex.applicationform;

import com.zendebex.party.Party;

import java.util.List;
import java.util.Map;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * This Class controls New Application Form data of the application
 */
@Service
@ManagedBean("applicationFormController")
@SessionScoped
public class ApplicationFormController {

	private ApplicationFormRepository applicationFormRepository;

	@Autowired(required = true)
	@Qualifier(value = "applicationFormRepository")
	public void setApplicationFormRepository(
			ApplicationFormRepository applicationFormRepository) {
		this.applicationFormRepository = applicationFormRepository;
	}

	/**
	 * This method is used to intialize required session variables and navigate to Add Jsp page
	 * @return
	 */
	public String addApplicationForm()
	{   
		ApplicationForm applicationform = new ApplicationForm();
		FacesContext fc = FacesContext.getCurrentInstance();
		Map<String, Object> sessionMapObjectnew = fc.getExternalContext()
				.getSessionMap();
		applicationform.setInterestrate(0.0F);
		applicationform.setPartyid(0);
		applicationform.setPartyname(null);
		applicationform.setExpirydate(null);
		applicationform.setApplicationdate(null);
		applicationform.setBudgetamount(0.0F);
		applicationform.setTenor(0);
		sessionMapObjectnew.put("applicationform", applicationform);
		return "applicationadd.faces";
	}

	/**
	 * This method will get party data from the database
	 * @return
	 */
	public List<Party> getParties()  
	{   
		return applicationFormRepository.getParties();
	}
	
	/**
	 *  This method will get new application form data from the database
	 * @return
	 */
	public List<ApplicationForm> getApplications()  
	{   
		return applicationFormRepository.getApplications();
	}
	

	/**
	 * This method is used to insert new application form data into the database
	 * @param applicationform
	 * @return
	 */
	public String insert(ApplicationForm applicationform)
	 {   
		applicationFormRepository.insert(applicationform);
		return "applicationresult.faces";
	 }
	
	/**
	 * Method to get new application form details by providing Application form Id
	 * @param applicationid
	 * @return
	 */
	public String getApplication(int applicationid)
	 {
		System.out.println("Appid "+applicationid);
		FacesContext fc = FacesContext.getCurrentInstance();
		Map<String, Object> sessionMapObj = fc.getExternalContext().getSessionMap();
		ApplicationForm applicationform = applicationFormRepository.getApplication(applicationid);
		System.out.println(applicationform.getBudgetamount());
		applicationform.setId(applicationform.getId());
		applicationform.setInterestrate(applicationform.getInterestrate());
		applicationform.setPartyid(applicationform.getPartyid());
		applicationform.setPartyname(applicationform.getPartyname());
		applicationform.setExpirydate(applicationform.getExpirydate());
		applicationform.setApplicationdate(applicationform.getApplicationdate());
		applicationform.setBudgetamount(applicationform.getBudgetamount());
		applicationform.setTenor(applicationform.getTenor());
		sessionMapObj.put("applicationform", applicationform);
		return "applicationmodify.faces";
	 }
	
	
	/**
	 * This method will update application form data in the database
	 * @param application
	 * @return
	 */
	public String updateApplication(ApplicationForm application)
	 {   
		 applicationFormRepository.updateApplication(application);
		 FacesContext fc = FacesContext.getCurrentInstance();
			Map<String, Object> sessionMapObject = fc.getExternalContext()
			.getSessionMap();
			application.setInterestrate(0.0F);
			application.setPartyid(0);
			application.setPartyname(null);
			application.setExpirydate(null);
			application.setApplicationdate(null);
			application.setBudgetamount(0.0F);
			application.setTenor(0);
			sessionMapObject.put("applicationform", application);
		 return "applicationupdateresult.faces";
	 }
	
	
}
