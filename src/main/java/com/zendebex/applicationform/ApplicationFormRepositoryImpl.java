/*
 * Passes each application-form and party lookup, insert and update straight to the injected
 * ApplicationFormDao, adding no logic of its own. It is registered both as a Spring service and as
 * a session-scoped JSF managed bean named applicationFormRepository. The setter must run before
 * any other method, because every method dereferences the DAO field.
 */
package com.zendebex.applicationform;

import com.zendebex.party.Party;

import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@ManagedBean("applicationFormRepository")
@SessionScoped
public class ApplicationFormRepositoryImpl implements ApplicationFormRepository{
	private ApplicationFormDao applicationFormDao;

	/**
	 * Spring injects the bean named applicationFormDao here, and the qualifier selects it when
	 * more than one ApplicationFormDao bean exists.
	 */
	@Autowired
	@Qualifier(value="applicationFormDao")
	public void setApplicationFormDao(ApplicationFormDao applicationFormDao){
		this.applicationFormDao = applicationFormDao;
	}
		
	@Override
	public List<ApplicationForm> getApplications() {
		return this.applicationFormDao.getApplications();
	}

	@Override
	public List<Party> getParties() {
		return this.applicationFormDao.getParties();
	}
	
	/**
	 * Only insert runs inside a Spring-managed transaction; the other methods call the DAO without
	 * one.
	 */
	@Override
	@Transactional
	public void insert(ApplicationForm application){
		this.applicationFormDao.insert(application);
	}

	/**
	 * The description is passed through unchanged, and the DAO decides how it filters parties.
	 */
	@Override
	public List<Party> getPartiesParm(String partydescription) {
		return this.applicationFormDao.getPartiesParm(partydescription);
	}

	@Override
	public ApplicationForm getApplication(int applicationid) {
		return this.applicationFormDao.getApplication(applicationid);
	}

	@Override
	public void updateApplication(ApplicationForm application) {
		this.applicationFormDao.updateApplication(application);
	}
	
}
