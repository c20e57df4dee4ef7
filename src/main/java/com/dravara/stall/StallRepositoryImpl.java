/*
 * Forwards each StallRepository call unchanged to the StallDAO injected under the qualifier
 * "stallDao", adding no logic of its own. Spring registers the class as "stallRepository".
 */
package com.dravara.stall;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("stallRepository")
@ManagedBean("stallRepository")
@SessionScoped
public class StallRepositoryImpl implements StallRepository {

	private StallDAO stalldao;
	/**
	 * This uses setter injection. Until Spring calls it, stalldao is null, and every method below
	 * would throw NullPointerException.
	 */
	@Autowired
	@Qualifier("stallDao")
	public void setStalldao(StallDAO stalldao) {
		this.stalldao = stalldao;
	}

	@Override
	public void insert(Stall stall) {
		stalldao.insert(stall);
	}

	@Override
	public List<Stall> getStalls() {
		return stalldao.getStalls();
	}

	@Override
	public Stall getStall(int stallid) {
		return stalldao.getStall(stallid);
	}

	@Override
	public void updateStall(Stall stall) {
		stalldao.updateStall(stall);
	}

	@Override
	public Timestamp generateTransactionDate() {
		return stalldao.generateTransactionDate();
	}
}
