/*
 * Implements the repository by passing each call straight to an injected RegressionDAO, with no
 * logic of its own. Behavior on null input, unknown ids or database failures is therefore whatever
 * the DAO does.
 */
package com.dravara.regression;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository(value="regressionRepository")
@ManagedBean(value="regressionRepository")
@SessionScoped
public class RegressionRepositoryImpl implements RegressionRepository {

	
	private RegressionDAO regressiondao;
	
	/**
	 * The DAO is wired by name through this setter; any call made before injection throws a
	 * NullPointerException.
	 */
	@Autowired
	@Qualifier(value="regressionDao")
	public void setRegressiondao(RegressionDAO regressiondao) {
		this.regressiondao = regressiondao;
	}

	
	public void insert(Regression regression) {
		regressiondao.insert(regression);
		
	}
	
	
	public List<Regression> getRegressions() {
		
		return regressiondao.getRegressions();
	}

	
	public Regression getRegression(int regressionid) {
		return regressiondao.getRegression(regressionid);
	}

	
	public void updateRegression(Regression regression) {
		regressiondao.updateRegression(regression);
	}

	
	/**
	 * Passes the DAO's value through unchanged, so a null reaches the controller, which then falls
	 * back to the aircraft start date.
	 */
	public Timestamp generateTransactionDate() {
		return regressiondao.generateTransactionDate();
	}
	
}
