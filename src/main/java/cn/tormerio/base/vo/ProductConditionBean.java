/*
 * A serializable pair of one attribute name and its chosen value, used as a filter condition.
 */
package cn.tormerio.base.vo;

import java.io.Serializable;

/**
 * 筛选条件：属性名与所选属性值
 */
public class ProductConditionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String attributeKey;
	/**
	 * The selected value for attributeKey, kept as plain text.
	 */
	private String attributeValue;

	public String getAttributeKey() {
		return attributeKey;
	}

	public void setAttributeKey(String attributeKey) {
		this.attributeKey = attributeKey;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
}
