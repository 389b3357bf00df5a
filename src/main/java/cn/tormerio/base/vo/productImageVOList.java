/*
 * Serializable holder for one product picture: its id, the picture address and the owning
 * product's id, each a plain get and set pair with no checks.
 */
package cn.tormerio.base.vo;

/**
 * 产品图片
 */
public class productImageVOList implements VO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String imageURL;
	private String productId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
}
