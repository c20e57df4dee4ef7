/*
 * Spring service that passes each Drag operation straight to the injected DragDAO and adds no
 * logic of its own. DragController reaches it through the bean name "dragRepository".
 */
package com.dravara.drag;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean(value = "dragRepository")
@SessionScoped
public class DragRepositoryImpl implements DragRepository
{

	private DragDAO dragdao;
	/**
	 * Injected by the bean name "dragDao". Every method dereferences dragdao, so it must be set
	 * before any call.
	 */
	@Autowired
	@Qualifier("dragDao")
	public void setDragdao(DragDAO dragdao)
	{
		this.dragdao = dragdao;
	}

	@Override
	public void insert(Drag drag) {
		dragdao.insert(drag);
		
	}

	@Override
	public List<Drag> getDrags() {
		return dragdao.getDrags();
	}

	@Override
	public Drag getDrag(int dragid) {
		return dragdao.getDrag(dragid);
	}

	@Override
	public void updateDrag(Drag drag) {
		dragdao.updateDrag(drag);
	}
	

	@Override
	public Timestamp generateTransactionDate() {
		
		return dragdao.generateTransactionDate();
	}

	

}
