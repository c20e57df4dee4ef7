/*
 * Repository registered as "yawRepository" that passes each call unchanged to the YawDAO injected
 * under the name "yawDao". It adds no logic of its own.
 */
package com.dravara.yaw;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("yawRepository")
@ManagedBean("yawRepository")
@SessionScoped
public class YawRepositoryImpl implements YawRepository {
	
	/**
	 * Set only through setYawdao; every method dereferences it, so injection must happen before
	 * any other call.
	 */
	private YawDAO yawdao;
 

	@Autowired
	@Qualifier("yawDao")
	public void setYawdao(YawDAO yawdao) {
		this.yawdao = yawdao;
	}

	@Override
	public void insert(Yaw yaw) {
		this.yawdao.insert(yaw);
		
	}

	@Override
	public List<Yaw> getYaws() {
		return yawdao.getYaws();
	}
	
	@Override
	public Yaw getYaw(int yawid) {
		return yawdao.getYaw(yawid);
	}

	@Override
	public void updateYaw(Yaw yaw) {
		yawdao.updateYaw(yaw);
		
	}

	@Override
	public Timestamp generateTransactionDate() {
		return yawdao.generateTransactionDate();
	}

}
