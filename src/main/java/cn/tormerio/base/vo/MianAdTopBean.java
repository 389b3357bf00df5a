/*
 * A plain bean for an advertisement entry. All its fields are strings, each with a getter and a
 * setter and no logic.
 */
package cn.tormerio.base.vo;

/**
 * 首页广告
 */
public class MianAdTopBean implements VO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String text;
	/**
	 * Two separate picture fields are kept; nothing here chooses between them.
	 */
	private String largeImage;
	private String image;
	/**
	 * Type is text, not a number, so any comparison is a string comparison.
	 */
	private String type;
	private String url;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLargeImage() {
		return largeImage;
	}

	public void setLargeImage(String largeImage) {
		this.largeImage = largeImage;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
