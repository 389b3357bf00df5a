/*
 * A serializable bean for one ordered product: id, name, price and amount, all strings with plain
 * accessors.
 */
package cn.tormerio.base.vo;

import java.io.Serializable;

/**
 * 订单中的一件商品
 */
public class OrderDetailListBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String productId;
	private String productName;
	/**
	 * Price and amount are strings, so "3.50" and "2" must be parsed before they can be multiplied
	 * or summed.
	 */
	private String price;
	private String amount;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
