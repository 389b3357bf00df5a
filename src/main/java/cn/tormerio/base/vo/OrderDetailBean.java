/*
 * Plain holder for one order's details: about three dozen String fields, a nested
 * OrderDetailParentBean and a list of OrderDetailListBean entries, each with a getter and setter.
 * Nothing is parsed or checked here; fields are null until a setter runs, except
 * productOrderVOList, which starts as an empty ArrayList. Amounts, dates and status codes are all
 * kept as raw Strings, so callers must parse them and handle empty or non-numeric text themselves.
 */
package cn.tormerio.base.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes the whole object graph, so the parent bean and every list element must
 * also be serializable for writeObject to succeed.
 */
public class OrderDetailBean implements Serializable {
	
	/**
	 * Fixed at 1 so Java serialization treats instances written earlier as compatible; changing it
	 * makes those fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String bookingPeople;//预定人姓名
	private String branchInfoId;
	/**
	 * Held as a String; this class never turns it into an object.
	 */
	private String branchInfoVO;
	/**
	 * Date fields are Strings in whatever format the sender used; no parsing or validation happens
	 * here.
	 */
	private String cancelDate;
	private String createDate;
	private String createName;
	private String enable;
	private String expressNO;
	private String id;
	private String memberId;
	private String microMartId;
	private String modifyName;
	private String modifyTime;
	private String orderNO;//订单号
	private String payDate;
	private String payIDS;
	/**
	 * Kept independent of totalMoney; nothing in this class relates or compares the two amounts.
	 */
	private String payMoney;//支付金额
	/**
	 * Free-form String, as is payType; no set of allowed values is enforced here.
	 */
	private String payStatus;
	private String payType;
	private String personAddress;
	private String personEmail;
	private String personMobilePhone;
	private String personName;
	private String personSex;
	private String personTel;
	private String postCode;
	private String productType;
	/**
	 * Like branchInfoVO, a String that this class never turns into an object.
	 */
	private String productvo;
	private String projectId;
	private String projectName;
	private String remark;
	private String sequence;
	private String status;
	private String subject;
	private String totalMoney;//订单总金额
	private String version;
	/**
	 * Stored by reference; setParent does not copy the object.
	 */
	private OrderDetailParentBean parent;

	public String getBookingPeople() {
		return bookingPeople;
	}

	public String getBranchInfoId() {
		return branchInfoId;
	}

	public String getBranchInfoVO() {
		return branchInfoVO;
	}

	public String getCancelDate() {
		return cancelDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCreateName() {
		return createName;
	}

	public String getEnable() {
		return enable;
	}

	public String getExpressNO() {
		return expressNO;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getMicroMartId() {
		return microMartId;
	}

	public String getModifyName() {
		return modifyName;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public String getOrderNO() {
		return orderNO;
	}

	public OrderDetailParentBean getParent() {
		return parent;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getPayIDS() {
		return payIDS;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPayType() {
		return payType;
	}

	public String getPersonAddress() {
		return personAddress;
	}

	public String getPersonEmail() {
		return personEmail;
	}

	public String getPersonMobilePhone() {
		return personMobilePhone;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonSex() {
		return personSex;
	}

	public String getPersonTel() {
		return personTel;
	}

	public String getPostCode() {
		return postCode;
	}

	/**
	 * Returns the held list itself, typed as List while stored as ArrayList, so changes made
	 * through it alter this order.
	 */
	public List<OrderDetailListBean> getProductOrderVOList() {
		return productOrderVOList;
	}

	public String getProductType() {
		return productType;
	}

	public String getProductvo() {
		return productvo;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getRemark() {
		return remark;
	}

	public String getSequence() {
		return sequence;
	}

	public String getStatus() {
		return status;
	}

	public String getSubject() {
		return subject;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public String getVersion() {
		return version;
	}

	public void setBookingPeople(String bookingPeople) {
		this.bookingPeople = bookingPeople;
	}

	public void setBranchInfoId(String branchInfoId) {
		this.branchInfoId = branchInfoId;
	}

	public void setBranchInfoVO(String branchInfoVO) {
		this.branchInfoVO = branchInfoVO;
	}

	public void setCancelDate(String cancelDate) {
		this.cancelDate = cancelDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	public void setExpressNO(String expressNO) {
		this.expressNO = expressNO;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMicroMartId(String microMartId) {
		this.microMartId = microMartId;
	}

	public void setModifyName(String modifyName) {
		this.modifyName = modifyName;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public void setOrderNO(String orderNO) {
		this.orderNO = orderNO;
	}

	public void setParent(OrderDetailParentBean parent) {
		this.parent = parent;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setPayIDS(String payIDS) {
		this.payIDS = payIDS;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPersonAddress(String personAddress) {
		this.personAddress = personAddress;
	}

	public void setPersonEmail(String personEmail) {
		this.personEmail = personEmail;
	}

	public void setPersonMobilePhone(String personMobilePhone) {
		this.personMobilePhone = personMobilePhone;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonSex(String personSex) {
		this.personSex = personSex;
	}

	public void setPersonTel(String personTel) {
		this.personTel = personTel;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	/**
	 * Takes ArrayList rather than List to match the field type; passing null makes
	 * getProductOrderVOList return null.
	 */
	public void setProductOrderVOList(
			ArrayList<OrderDetailListBean> productOrderVOList) {
		this.productOrderVOList = productOrderVOList;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setProductvo(String productvo) {
		this.productvo = productvo;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Declared last but still initialized during construction, before any setter can run, so a
	 * fresh bean returns an empty list.
	 */
	private ArrayList<OrderDetailListBean> productOrderVOList = new ArrayList<OrderDetailListBean>();
}
