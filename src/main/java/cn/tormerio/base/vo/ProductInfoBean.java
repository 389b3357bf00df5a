/*
 * Plain holder for one product shown on the home page, with a getter and setter per String field
 * plus a list of productImageVOList entries. MianBean.createMianBeanFromJSON fills only id,
 * categoryCode, categoryName, advertisement, thumbnail, advertisingImage, productName,
 * productCode, price, unit, unit_text and the image list. The other fields stay null until their
 * setters are called.
 */
package cn.tormerio.base.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @类名称 ProductInfoBean
 * @类描述 首页商品列表实体
 * 
 */
public class ProductInfoBean implements VO {
	
	/**
	 * Fixed version id for Java serialization; if instances are serialized, changing it makes
	 * previously written ones fail to read back.
	 */
	private static final long serialVersionUID = 1L;

	public String getAdvertisement() {
		return advertisement;
	}

	public String getAdvertisingImage() {
		return advertisingImage;
	}

	public String getAppId() {
		return appId;
	}

	public String getBranchInfoId() {
		return branchInfoId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryName() {
		return categoryName;
	}
	
	public String getCreateName() {
		return createName;
	}

	public String getCurrency() {
		return currency;
	}
	
	public String getCustomizeTabId() {
		return customizeTabId;
	}

	public String getId() {
		return id;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getMicroMartId() {
		return microMartId;
	}

	public String getPreferentialPrice() {
		return preferentialPrice;
	}

	/**
	 * Returns the raw String stored; callers must parse it themselves and handle null or
	 * non-numeric text.
	 */
	public String getPrice() {
		return price;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductId() {
		return productId;
	}

	/**
	 * Returns the held list itself, so additions made through it change this product.
	 */
	public List<productImageVOList> getProductImageVOList() {
		return productImageVOList;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductType() {
		return productType;
	}

	public String getRating() {
		return rating;
	}

	public String getRatingLable() {
		return ratingLable;
	}

	public String getRecommend() {
		return recommend;
	}

	public String getRemark() {
		return remark;
	}

	public String getSequence() {
		return sequence;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	

	public String getUnit() {
		return unit;
	}

	public String getUnit_text() {
		return unit_text;
	}

	public void setAdvertisement(String advertisement) {
		this.advertisement = advertisement;
	}

	public void setAdvertisingImage(String advertisingImage) {
		this.advertisingImage = advertisingImage;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setBranchInfoId(String branchInfoId) {
		this.branchInfoId = branchInfoId;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomizeTabId(String customizeTabId) {
		this.customizeTabId = customizeTabId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setMicroMartId(String microMartId) {
		this.microMartId = microMartId;
	}

	public void setPreferentialPrice(String preferentialPrice) {
		this.preferentialPrice = preferentialPrice;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * Replaces the list reference; passing null makes both the getter and the public field null.
	 */
	public void setProductImageVOList(List<productImageVOList> list) {
		this.productImageVOList = list;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setRatingLable(String ratingLable) {
		this.ratingLable = ratingLable;
	}

	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setUnit_text(String unit_text) {
		this.unit_text = unit_text;
	}

	/**
	 * Fields are declared after the accessors; all start null except productImageVOList.
	 */
	private String id;
	private String categoryCode;
	private String categoryName;
	private String advertisement;
	private String customizeTabId;
	private String microMartId;
	private String appId;
	private String thumbnail;
	private String advertisingImage;
	private String branchInfoId;
	private String productType;
	private String productId;
	private String productName;
	private String productCode;
	private String currency;
	/**
	 * price and preferentialPrice are separate Strings; nothing here compares them or derives one
	 * from the other.
	 */
	private String price;
	private String preferentialPrice;
	private String unit;
	private String rating;
	private String ratingLable;
	private String remark;
	private String memberId;
	private String createName;
	private String sequence;
	/**
	 * Public and created empty with each object, so MianBean appends images to it directly without
	 * going through a setter.
	 */
	public List<productImageVOList> productImageVOList = new ArrayList<productImageVOList>();
	/**
	 * Separate from unit; MianBean reads both from the same product object.
	 */
	private String unit_text;
	private String recommend;
	private String merchantId;
	
	
}
