/*
 * Builds the home-page model from one JSON response: createMianBeanFromJSON walks six arrays
 * (advertisements, productClass, informations, productList, advertiseProducts, branchInfoList) and
 * appends one bean per element to the matching public list, in array order. Every array and nearly
 * every field is read with getJSONArray or getString, so a missing key throws JSONException and no
 * bean is returned. Only each product's productImageList is read inside a catch that logs and
 * continues. The getters hand out the held lists and the setters replace them outright.
 */
package cn.tormerio.base.vo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @类名称 MianBean
 * @类描述 首页实体bean
 * 
 */
public class MianBean implements VO {

	private static final long serialVersionUID = 1L;
	 /**
	  * All six lists start empty when the object is constructed (the other five are declared at
	  * the end of the class), so the factory can append without null checks.
	  */
	 public List<MianAdTopBean> advertisements = new ArrayList<MianAdTopBean>();
	 public static MianBean createMianBeanFromJSON(JSONObject jsonObject)
				throws JSONException {
		 MianBean mianbean = new MianBean();
		 // The arrays are read in this fixed order; if, say, informations is absent, the exception
		 // comes after advertisements and productClass were filled, and the partly filled object
		 // is dropped with it.
		 JSONArray jsonArray = jsonObject.getJSONArray("advertisements");
		 for(int i=0; i < jsonArray.length(); i++) {
			 JSONObject obj = jsonArray.getJSONObject(i);
			 MianAdTopBean bean =  new MianAdTopBean();
			 bean.setId(obj.getString("id"));
			 bean.setText(obj.getString("text"));
			 bean.setLargeImage(obj.getString("largeImage"));
			 bean.setImage(obj.getString("image"));
			 bean.setType(obj.getString("type"));
			 bean.setUrl(obj.getString("url"));
			 mianbean.advertisements.add(bean);
		 }
		 JSONArray productClassObj = jsonObject.getJSONArray("productClass");
		 for(int i=0; i < productClassObj.length(); i++) {
			 JSONObject obj = productClassObj.getJSONObject(i);
			 ProductCategoryBean bean =  new ProductCategoryBean();
			 bean.setId(obj.getString("id"));
			 bean.setItemName(obj.getString("itemName"));
			 bean.setLevel(obj.getString("level"));
			 bean.setCategoryPicture(obj.getString("categoryPicture"));
			 bean.setCode(obj.getString("code"));
			 mianbean.productClass.add(bean);
		 }
		 // Entries under informations use the same keys and the same bean type as productClass.
		 JSONArray informationsObj = jsonObject.getJSONArray("informations");
		 for(int i=0; i < informationsObj.length(); i++) {
			 JSONObject obj = informationsObj.getJSONObject(i);
			 ProductCategoryBean bean =  new ProductCategoryBean();
			 bean.setId(obj.getString("id"));
			 bean.setItemName(obj.getString("itemName"));
			 bean.setLevel(obj.getString("level"));
			 bean.setCategoryPicture(obj.getString("categoryPicture"));
			 bean.setCode(obj.getString("code"));
			 mianbean.informations.add(bean);
		 }
		 
		 JSONArray productListObj = jsonObject.getJSONArray("productList");
		 for(int i=0; i < productListObj.length(); i++) {
			 JSONObject obj = productListObj.getJSONObject(i);
			 
			 ProductInfoBean bean =  new ProductInfoBean();
			 // unit_text is read outside the try block, so a product without it fails the whole
			 // parse.
			 bean.setUnit_text(obj.getString("unit_text"));
			 // Image parsing is isolated per product: with productImageList
			 // [{id,imageURL,productId},{id}], the first image is added, the second's missing
			 // imageURL throws, the catch prints it, and the product keeps one image and is still
			 // completed below.
			 try {
				 if(obj != null){
					 JSONArray productImageListObj = productListObj.getJSONObject(i).getJSONArray("productImageList");

					 if(productImageListObj.length()>0){
						 for(int j=0; j < productImageListObj.length(); j++){
							 JSONObject imageObj = productImageListObj.getJSONObject(j);
							 productImageVOList image = new productImageVOList();
							 image.setId(imageObj.getString("id"));
							 image.setImageURL(imageObj.getString("imageURL"));
							 image.setProductId(imageObj.getString("productId"));
							 bean.productImageVOList.add(image);
						 }
					 }

				 }
			} catch (Exception e) {
				e.printStackTrace();
			}
			 // These fields are read after the image block, so they are set whether or not image
			 // parsing failed; any one of them missing still aborts the whole parse.
			 bean.setProductCode(obj.getString("productCode"));
			 bean.setAdvertisement(obj.getString("advertisement"));
			 bean.setCategoryCode(obj.getString("categoryCode"));
			 bean.setId(obj.getString("id"));
			 bean.setUnit(obj.getString("unit"));
			 bean.setCategoryName(obj.getString("categoryName"));
			 bean.setPrice(obj.getString("price"));
			 bean.setThumbnail(obj.getString("thumbnail"));
			 bean.setAdvertisingImage(obj.getString("advertisingImage"));
			 bean.setProductName(obj.getString("productName"));
			 mianbean.productList.add(bean);
		 }
		 // Same handling as productList, with the results going into advertiseProducts instead.
		 JSONArray advertiseProductsObj = jsonObject.getJSONArray("advertiseProducts");
		 for(int i=0; i < advertiseProductsObj.length(); i++) {
			 JSONObject obj = advertiseProductsObj.getJSONObject(i);
			 ProductInfoBean bean =  new ProductInfoBean();
			 
			 bean.setUnit_text(obj.getString("unit_text"));
			 try {
				 if(obj != null){
					 JSONArray productImageListObj = advertiseProductsObj.getJSONObject(i).getJSONArray("productImageList");

					 if(productImageListObj.length()>0){
						 for(int j=0; j < productImageListObj.length(); j++){
							 JSONObject imageObj = productImageListObj.getJSONObject(j);
							 productImageVOList image = new productImageVOList();
							 image.setId(imageObj.getString("id"));
							 image.setImageURL(imageObj.getString("imageURL"));
							 image.setProductId(imageObj.getString("productId"));
							 bean.productImageVOList.add(image);
						 }
					 }

				 }
			} catch (Exception e) {
				e.printStackTrace();
			}
			 bean.setProductCode(obj.getString("productCode"));
			 bean.setAdvertisement(obj.getString("advertisement"));
			 bean.setCategoryCode(obj.getString("categoryCode"));
			 bean.setId(obj.getString("id"));
			 bean.setUnit(obj.getString("unit"));
			 bean.setCategoryName(obj.getString("categoryName"));
			 bean.setPrice(obj.getString("price"));
			 bean.setThumbnail(obj.getString("thumbnail"));
			 bean.setAdvertisingImage(obj.getString("advertisingImage"));
			 bean.setProductName(obj.getString("productName"));
			 mianbean.advertiseProducts.add(bean);
		 }
		 // Branch entries need only id, advertisingImage and branchName.
		 JSONArray branchInfoListObj = jsonObject.getJSONArray("branchInfoList");
		 for(int i=0; i < branchInfoListObj.length(); i++) {
			 JSONObject obj = branchInfoListObj.getJSONObject(i);
			 ShopNameListBean bean =  new ShopNameListBean();
			 bean.setId(obj.getString("id"));
			 bean.setAdvertisingImage(obj.getString("advertisingImage"));
			 bean.setBranchName(obj.getString("branchName"));
			 mianbean.branchInfoList.add(bean);
		 }
		return mianbean;
	 }

	/**
	 * Getters return the list the bean holds, so adding to it changes this bean.
	 */
	public List<ProductInfoBean> getAdvertiseProducts() {
		return advertiseProducts;
	}

	public List<MianAdTopBean> getAdvertisements() {
		return advertisements;
	}

	public List<ShopNameListBean> getBranchInfoList() {
		return branchInfoList;
	}

	public List<ProductCategoryBean> getInformations() {
		return informations;
	}

	public List<ProductCategoryBean> getProductClass() {
		return productClass;
	}

	public List<ProductInfoBean> getProductList() {
		return productList;
	}

	/**
	 * Setters replace the reference; passing null makes the matching getter return null.
	 */
	public void setAdvertiseProducts(List<ProductInfoBean> advertiseProducts) {
		this.advertiseProducts = advertiseProducts;
	}

	public void setAdvertisements(List<MianAdTopBean> advertisements) {
		this.advertisements = advertisements;
	}

	public void setBranchInfoList(List<ShopNameListBean> branchInfoList) {
		this.branchInfoList = branchInfoList;
	}

	public void setInformations(List<ProductCategoryBean> informations) {
		this.informations = informations;
	}

	public void setProductClass(List<ProductCategoryBean> productClass) {
		this.productClass = productClass;
	}

	public void setProductList(List<ProductInfoBean> productList) {
		this.productList = productList;
	}

	public List<ProductCategoryBean> productClass = new ArrayList<ProductCategoryBean>();
	 public List<ProductCategoryBean> informations = new ArrayList<ProductCategoryBean>();
	 public List<ProductInfoBean> productList= new ArrayList<ProductInfoBean>();
	 public List<ProductInfoBean> advertiseProducts= new ArrayList<ProductInfoBean>();
	 public List<ShopNameListBean> branchInfoList= new ArrayList<ShopNameListBean>();
}
