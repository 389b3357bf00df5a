/*
 * A plain bean for a category entry, holding its id, name, level, picture and code as strings with
 * simple accessors.
 */
package cn.tormerio.base.vo;

/**
 * 首页产品分类与资讯分类
 */
public class ProductCategoryBean implements VO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String itemName;
	/**
	 * Level is text, so as strings "10" sorts before "2" unless it is parsed first.
	 */
	private String level;
	private String categoryPicture;
	/**
	 * Code is kept as a string, so leading zeros survive.
	 */
	private String code;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getCategoryPicture() {
		return categoryPicture;
	}

	public void setCategoryPicture(String categoryPicture) {
		this.categoryPicture = categoryPicture;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
