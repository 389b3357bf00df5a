/*
 * One row of the shopping_cart table as OrmLite maps it. Each annotated field becomes a column,
 * and the getters and setters only read and write those fields.
 */
package cn.tormerio.base.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 购物车中的一件商品
 */
@DatabaseTable(tableName = "shopping_cart")
public class ShoppingCart {

	/**
	 * The database generates the id on insert, so a new object keeps id 0 until OrmLite creates
	 * its row and fills the id in.
	 */
	@DatabaseField(generatedId = true)
	private int id;
	@DatabaseField
	private String recordId;
	@DatabaseField
	private int type;
	/**
	 * Colors and sizes are single text columns, so a list has to be stored as one string, for
	 * example as ListTextUtils.getText joins it with commas.
	 */
	@DatabaseField
	private String colors;
	@DatabaseField
	private String sizes;
	@DatabaseField
	private String unit;
	/**
	 * AppsStringUtils.filterUnit prefers this text over unit when it is non-empty.
	 */
	@DatabaseField
	private String unit_text;
	/**
	 * The unit price is a float; the cart page formats it to two decimals, so 3.5 shows as 3.50.
	 */
	@DatabaseField
	private float price;
	/**
	 * The count of this item; the cart page shows it after the × sign.
	 */
	@DatabaseField
	private int amount;
	@DatabaseField
	private String productCode;
	/**
	 * The cart page shows the title first in each row.
	 */
	@DatabaseField
	private String title;
	@DatabaseField
	private String imageUrl;
	@DatabaseField
	private String rating;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getColors() {
		return colors;
	}

	public void setColors(String colors) {
		this.colors = colors;
	}

	public String getSizes() {
		return sizes;
	}

	public void setSizes(String sizes) {
		this.sizes = sizes;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnit_text() {
		return unit_text;
	}

	public void setUnit_text(String unit_text) {
		this.unit_text = unit_text;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}
}
