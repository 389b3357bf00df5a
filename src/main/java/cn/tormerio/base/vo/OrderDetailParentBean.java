/*
 * A serializable bean for an order record, holding its id, number and total money as strings.
 */
package cn.tormerio.base.vo;

import java.io.Serializable;

/**
 * 订单所属的上级订单
 */
public class OrderDetailParentBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	private String orderNO;
	/**
	 * The total is text such as "12.00" and must be parsed before any arithmetic.
	 */
	private String totalMoney;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderNO() {
		return orderNO;
	}

	public void setOrderNO(String orderNO) {
		this.orderNO = orderNO;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}
}
