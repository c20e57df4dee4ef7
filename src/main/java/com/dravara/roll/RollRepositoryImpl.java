/*
 * Implements RollRepository by passing each call unchanged to the RollDAO bean named rollDao,
 * adding no logic of its own. It is registered as the rollRepository bean, which RollController
 * injects, and its one DAO field is set through the setter before any call.
 */
package com.dravara.roll;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("rollRepository")
@ManagedBean("rollRepository")
@SessionScoped
public class RollRepositoryImpl implements RollRepository {

	private RollDAO rolldao;

	@Autowired
	@Qualifier("rollDao")
	public void setRolldao(RollDAO rolldao) {

		this.rolldao = rolldao;
	}

	@Override
	public void insert(Roll roll) {
		rolldao.insert(roll);

	}

	@Override
	public List<Roll> getRolls() {
		return this.rolldao.getRolls();
	}

	@Override
	public Roll getRoll(int rollid) {
		return this.rolldao.getRoll(rollid);
	}

	@Override
	public void updateRoll(Roll roll) {
		this.rolldao.updateRoll(roll);

	}

	@Override
	public Timestamp generateTransactionDate() {
		return this.rolldao.generateTransactionDate();
	}


}
