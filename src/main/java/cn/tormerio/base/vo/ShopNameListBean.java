/*
 * A plain bean for a branch shop, holding its id, advertising image and name as strings with
 * simple accessors.
 */
package cn.tormerio.base.vo;

/**
 * 分店
 */
public class ShopNameListBean implements VO {

	private static final long serialVersionUID = 1L;

	private String id;
	private String advertisingImage;
	/**
	 * The branch's display name, as plain text.
	 */
	private String branchName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAdvertisingImage() {
		return advertisingImage;
	}

	public void setAdvertisingImage(String advertisingImage) {
		this.advertisingImage = advertisingImage;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
}
