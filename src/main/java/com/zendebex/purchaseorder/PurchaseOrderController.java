/*
 * Session-scoped controller for the purchase order screens: it builds or loads a Purchaseorder
 * header and its PurchaseOrderDetail lines, places them in the JSF session map and returns the
 * next view name. The session keys "purchaseorder", "purchaseorderdetail" and "posdet" are the
 * shared state between these methods and the pages. Call order matters: a form method must store
 * "purchaseorder" before processPurchaseOrderDetail or processPurchaseOrderDetailModify reads it
 * back to save the header and link a new line to it. All reads and writes go through the injected
 * PurchaseOrderRepository.
 */
package com.zendebex.purchaseorder;

import java.util.List;
import java.util.Map;

import javax.annotation.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
@ManagedBean("purchaseorderController")
@SessionScoped
public class PurchaseOrderController {
	/**
	 * The only collaborator; every data operation in this class goes through it.
	 */
	private PurchaseOrderRepository purchaseorderrepository;
	/**
	 * With required=true, Spring fails to build the context if no purchaseorderRepository bean
	 * exists, so the methods below can rely on the field being set.
	 */
	@Autowired(required=true)
	@Qualifier(value="purchaseorderRepository")
	public void setPurchaseorderrepository(
		PurchaseOrderRepository purchaseorderrepository) {
		this.purchaseorderrepository = purchaseorderrepository;
	}
	/**
	 * Passes the map to the repository unchanged; the controller does not inspect its keys.
	 */
	public void insertPurchaseOrderHeaderMapBulk(
			Map<String, Object> purchaseorderheadermap) {
		this.purchaseorderrepository.insertPurchaseOrderHeaderMapBulk(purchaseorderheadermap);
	}
	/**
	 * Builds a blank header with amount 0.00, application and lot ids 0, and text and user fields
	 * null. It stores the header as "purchaseorder" so the add page and the later
	 * processPurchaseOrderDetail work on this same object. Id and transaction date keep the
	 * defaults of a new object.
	 */
	public String addPurchaseOrderAddForm(){
		Purchaseorder purchaseorder = new Purchaseorder();
		// The session map writes through to the HTTP session, so the put below outlives this
		// request.
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		purchaseorder.setAmount(0.00f);
		purchaseorder.setApplicationid(0);
		purchaseorder.setLotdescription(null);
		purchaseorder.setLotid(0);
		purchaseorder.setPosearch(null);
		purchaseorder.setAuthoriser(null);
		purchaseorder.setInputter(null);
		sessionMapObjectnew.put("purchaseorder", purchaseorder);
		return "purchaseorderdetailadd.faces";	
	}
	/**
	 * Stores the given header as "purchaseorder" and seeds an empty "purchaseorderdetail", then
	 * routes to purchaseaddmod.faces to add a line to that order.
	 */
	public String addPurchaseOrderModifyForm(Purchaseorder purchaseorder){
		
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		purchaseorder.setAmount(purchaseorder.getAmount());
		purchaseorder.setApplicationid(purchaseorder.getApplicationid());
		purchaseorder.setId(purchaseorder.getId());
		purchaseorder.setLotdescription(purchaseorder.getLotdescription());
		purchaseorder.setLotid(purchaseorder.getLotid());
		purchaseorder.setPotransactiondate(purchaseorder.getPotransactiondate());
		
		sessionMapObj.put("purchaseorder", purchaseorder);
		
		// A fresh detail object each time keeps values from the last line out of the new entry
		// form.
		PurchaseOrderDetail purchaseorderdetail = new PurchaseOrderDetail();
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		purchaseorderdetail.setItemdescription(null);
		purchaseorderdetail.setItemid(0);
		purchaseorderdetail.setPrice(0.00f);
		purchaseorderdetail.setUomdescription(null);
		purchaseorderdetail.setUomid(0);
		
		sessionMapObjectnew.put("purchaseorderdetail", purchaseorderdetail);
		return "purchaseaddmod.faces";	
	}
	public void insertPurchaseOrderDetailMapBulk(
			Map<String, Object> purchaseorderdetailmap) {
		this.purchaseorderrepository.insertPurchaseOrderDetailMapBulk(purchaseorderdetailmap);
		
	}
	/**
	 * Saves a new line against an existing order. It reads "purchaseorder" from the session,
	 * updates the header, copies its id onto the detail and then inserts the line. An earlier form
	 * call must have stored "purchaseorder"; otherwise the cast yields null.
	 */
	public String processPurchaseOrderDetailModify(PurchaseOrderDetail purchaseorderdetail){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Purchaseorder purchaseorder=(Purchaseorder) sessionMapObj.get("purchaseorder");
		this.purchaseorderrepository.updatePurchaseOrder(purchaseorder);
		purchaseorderdetail.setPurchaseorderid(purchaseorder.getId());
		System.out.println("POID"+purchaseorder.getId());
		this.purchaseorderrepository.insertPurchaseOrderDetail(purchaseorderdetail);
		
		System.out.println("Purchase Order Detail "+": "+purchaseorderdetail +" added successfully");
		return "purchaseorderdetailaddresult";	
	}
	/**
	 * New-order variant: the header is inserted first and its id read afterwards. The line
	 * therefore gets the database key only if insertPurchaseOrder writes the id back into the
	 * object. For example, if the header receives id 42 the line gets purchaseorderid 42, but if
	 * the id stays 0 the line points to 0.
	 */
	public String processPurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Purchaseorder purchaseorder=(Purchaseorder) sessionMapObj.get("purchaseorder");
		this.purchaseorderrepository.insertPurchaseOrder(purchaseorder);
		purchaseorderdetail.setPurchaseorderid(purchaseorder.getId());
		this.purchaseorderrepository.insertPurchaseOrderDetail(purchaseorderdetail);
		return "purchaseorderdetailaddresult";	
	}
	/**
	 * Same session setup as addPurchaseOrderModifyForm (header kept, blank line seeded), but it
	 * leads to the purchaseadd.faces page for a new order.
	 */
	public String addPurchaseOrder(Purchaseorder purchaseorder){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		purchaseorder.setAmount(purchaseorder.getAmount());
		purchaseorder.setApplicationid(purchaseorder.getApplicationid());
		purchaseorder.setId(purchaseorder.getId());
		purchaseorder.setLotdescription(purchaseorder.getLotdescription());
		purchaseorder.setLotid(purchaseorder.getLotid());
		purchaseorder.setPotransactiondate(purchaseorder.getPotransactiondate());
		
		sessionMapObj.put("purchaseorder", purchaseorder);
		
		PurchaseOrderDetail purchaseorderdetail = new PurchaseOrderDetail();
		Map<String, Object> sessionMapObjectnew = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		purchaseorderdetail.setItemdescription(null);
		purchaseorderdetail.setItemid(0);
		purchaseorderdetail.setPrice(0.00f);
		purchaseorderdetail.setUomdescription(null);
		purchaseorderdetail.setUomid(0);
		
		sessionMapObjectnew.put("purchaseorderdetail", purchaseorderdetail);
		return "purchaseadd.faces";	
	}
	
			
	/**
	 * Loads the order by id and stores it as "purchaseorder", then loads its lines separately and
	 * stores them as "posdet" for the modify form. A null from getPurchaseOrder throws
	 * NullPointerException at the first setter below.
	 */
	public String getPurchaseOrderModifyForm(int purchaseorderid){
		System.out.println("Purchase Order Id "+purchaseorderid);
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Purchaseorder purchaseorder = this.purchaseorderrepository.getPurchaseOrder(purchaseorderid);
		purchaseorder.setId(purchaseorder.getId());
		purchaseorder.setAmount(purchaseorder.getAmount());
		purchaseorder.setApplicationid(purchaseorder.getApplicationid());
		purchaseorder.setLotid(purchaseorder.getLotid());
		purchaseorder.setLotdescription(purchaseorder.getLotdescription());
		purchaseorder.setPotransactiondate(purchaseorder.getPotransactiondate());
		
		sessionMapObj.put("purchaseorder", purchaseorder);
		// The lines are queried with the same id as the header, so both session entries describe
		// one order.
		List<PurchaseOrderDetail> posdet = this.purchaseorderrepository.getPurchaseOrderdetails(purchaseorderid);
		Map<String, Object> sessionMapObjList = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		sessionMapObjList.put("posdet", posdet);
		return "purchaseorderdetailmodifyform.faces";		
	}

/**
 * Same loading as getPurchaseOrderModifyForm, both the header and the "posdet" list, but it routes
 * to the authorise form.
 */
public String getPurchaseOrderAuthoriseForm(int purchaseorderid){
	System.out.println("Purchase Order Id "+purchaseorderid);
	Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
	Purchaseorder purchaseorder = this.purchaseorderrepository.getPurchaseOrder(purchaseorderid);
	purchaseorder.setId(purchaseorder.getId());
	purchaseorder.setAmount(purchaseorder.getAmount());
	purchaseorder.setApplicationid(purchaseorder.getApplicationid());
	purchaseorder.setLotid(purchaseorder.getLotid());
	purchaseorder.setLotdescription(purchaseorder.getLotdescription());
	purchaseorder.setPotransactiondate(purchaseorder.getPotransactiondate());
	
	sessionMapObj.put("purchaseorder", purchaseorder);
	List<PurchaseOrderDetail> posdet = this.purchaseorderrepository.getPurchaseOrderdetails(purchaseorderid);
	Map<String, Object> sessionMapObjList = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
	sessionMapObjList.put("posdet", posdet);
	return "purchaseorderdetailauthoriseform.faces";		
}

	/**
	 * Each call queries the repository again; nothing is cached in this controller.
	 */
	public List<Purchaseorder> getPurchaseHeader() {
		return this.purchaseorderrepository.getPurchaseHeader();
	}
	public List<ItemLot> getItemLots() {
		return this.purchaseorderrepository.getItemLots();
	}
	/**
	 * Inserts the given header directly, without storing it in the session.
	 */
	public String insertPurchaseOrder(Purchaseorder purchaseorder){
		this.purchaseorderrepository.insertPurchaseOrder(purchaseorder);
		return "purchaseorderdetailaddresult";
	}
	public void insertPurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail){
		this.purchaseorderrepository.insertPurchaseOrderDetail(purchaseorderdetail);
	}
	/**
	 * Puts the repository result into the session as is, including null if that is what the
	 * repository returns.
	 */
	public String getPurchaseOrder(int purchaseorderid){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		sessionMapObj.put("purchaseorder", this.purchaseorderrepository.getPurchaseOrder(purchaseorderid));
		return "purchaseordermodify";
	}
	public List<PurchaseOrderDetail> getPurchaseOrderdetails(int purchaseorderid) {
		return this.purchaseorderrepository.getPurchaseOrderdetails(purchaseorderid);
	}
	/**
	 * Loads one line and stores it as "purchaseorderdetail" for the line modify page.
	 */
	public String getPurchaseOrderDetail(int purchaseorderdetailid){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		PurchaseOrderDetail purchaseorderdetail = this.purchaseorderrepository.getPurchaseOrderDetail(purchaseorderdetailid);
		purchaseorderdetail.setId(purchaseorderdetail.getId());
		purchaseorderdetail.setItemdescription(purchaseorderdetail.getItemdescription());
		purchaseorderdetail.setItemid(purchaseorderdetail.getItemid());
		purchaseorderdetail.setPrice(purchaseorderdetail.getPrice());
		purchaseorderdetail.setPurchaseorderid(purchaseorderdetail.getPurchaseorderid());
		
		sessionMapObj.put("purchaseorderdetail", purchaseorderdetail);
		return "purchasemodify.faces";		
	}
	/**
	 * Identical loading to getPurchaseOrderDetail; only the target page differs.
	 */
	public String getPurchaseOrderDetailAuthorise(int purchaseorderdetailid){
		Map<String, Object> sessionMapObj = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		PurchaseOrderDetail purchaseorderdetail = this.purchaseorderrepository.getPurchaseOrderDetail(purchaseorderdetailid);
		purchaseorderdetail.setId(purchaseorderdetail.getId());
		purchaseorderdetail.setItemdescription(purchaseorderdetail.getItemdescription());
		purchaseorderdetail.setItemid(purchaseorderdetail.getItemid());
		purchaseorderdetail.setPrice(purchaseorderdetail.getPrice());
		purchaseorderdetail.setPurchaseorderid(purchaseorderdetail.getPurchaseorderid());
		
		sessionMapObj.put("purchaseorderdetail", purchaseorderdetail);
		return "purchaseauthorise.faces";		
	}
	public List<Item> getItems() {
		return this.purchaseorderrepository.getItems();
	}
	public String getItem(int itemid){
		this.purchaseorderrepository.getItem(itemid);
		return "";
	}
	public List<UnitOfMeasurement> getUnitOfMeasurements() {
		return this.purchaseorderrepository.getUnitOfMeasurements();
	}
	/**
	 * Writes the header as given and returns the update result page.
	 */
	public String updatePurchaseOrder(Purchaseorder purchaseorder){
		this.purchaseorderrepository.updatePurchaseOrder(purchaseorder);
		return "purchaseorderdetailupdateresult.faces";
	}
	/**
	 * Uses the same update call as updatePurchaseOrder. Whatever marks the order as authorised
	 * must therefore already be set on the passed object.
	 */
	public String authorisePurchaseOrder(Purchaseorder purchaseorder){
		this.purchaseorderrepository.updatePurchaseOrder(purchaseorder);
		return "purchaseorderdetailauthoriseresult.faces";
	}
	/**
	 * Saves the line first and only then clears its item, price and unit fields; reversing the
	 * order would save the cleared values. The cleared object keeps its id and purchaseorderid and
	 * goes back into the session as "purchaseorderdetail".
	 */
	public String updatePurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail){
		this.purchaseorderrepository.updatePurchaseOrderDetail(purchaseorderdetail);
		
		Map<String, Object> sessionMapObjectDet = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		purchaseorderdetail.setItemdescription(null);
		purchaseorderdetail.setItemid(0);
		purchaseorderdetail.setPrice(0.00f);
		purchaseorderdetail.setUomdescription(null);
		purchaseorderdetail.setUomid(0);
		
		sessionMapObjectDet.put("purchaseorderdetail", purchaseorderdetail);
		return "purchaseorderdetailupdateresult.faces";
	}
	/**
	 * Same save-then-clear sequence as updatePurchaseOrderDetail, ending on the authorise result
	 * page.
	 */
	public String authorisePurchaseOrderDetail(PurchaseOrderDetail purchaseorderdetail){
		this.purchaseorderrepository.updatePurchaseOrderDetail(purchaseorderdetail);
		
		Map<String, Object> sessionMapObjectDet = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		purchaseorderdetail.setItemdescription(null);
		purchaseorderdetail.setItemid(0);
		purchaseorderdetail.setPrice(0.00f);
		purchaseorderdetail.setUomdescription(null);
		purchaseorderdetail.setUomid(0);
		
		sessionMapObjectDet.put("purchaseorderdetail", purchaseorderdetail);
		return "purchaseorderdetailauthoriseresult.faces";
	}
	/**
	 * Returns the repository's Double unchanged. Because it is boxed, callers that unbox it to
	 * double must handle a null from the repository.
	 */
	public Double getSumPrice(int purchaseorderid) {
		return this.purchaseorderrepository.getSumPrice(purchaseorderid);
	}
}
