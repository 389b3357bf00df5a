/*
 * Holds product data parsed from server JSON. SpecialPageInfo.createFromJSON copies known keys
 * into fields and turns arrays into lists, and the getters only read the result. The detail page
 * parses the reply's product object this way.
 */
package cn.tormerio.base.vo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品列表页的数据
 */
public class SpecialPhotoInfoTabVO {

	/**
	 * 列表中的一件产品
	 */
	public static class SpecialPageInfo {

		private String id;
		private String productName;
		private String price;
		private String currency;
		private String unit;
		private String unit_text;
		private String rating;
		private String categoryCode;
		private List<String> colors;
		private List<String> sizes;
		/**
		 * Both image lists share one item type and one parsing step, but they come from different
		 * keys.
		 */
		private List<productImageVOList> productImageList;
		private List<productImageVOList> productImageVOList;

		/**
		 * 由服务器返回的产品JSON生成；id必须有，其余可缺
		 */
		public static SpecialPageInfo createFromJSON(JSONObject obj) throws JSONException {
			SpecialPageInfo info = new SpecialPageInfo();
			// getString throws when id is missing, which fails the whole parse; the other keys use
			// opt methods and give "" or empty lists.
			info.id = obj.getString("id");
			info.productName = obj.optString("productName");
			// Price stays text, such as "12.5"; a missing key gives "", which the detail page
			// cannot turn into a number.
			info.price = obj.optString("price");
			info.currency = obj.optString("currency");
			info.unit = obj.optString("unit");
			info.unit_text = obj.optString("unit_text");
			info.rating = obj.optString("rating");
			info.categoryCode = obj.optString("categoryCode");
			info.colors = getTexts(obj.optJSONArray("colors"));
			info.sizes = getTexts(obj.optJSONArray("sizes"));
			info.productImageList = getImages(obj.optJSONArray("productImageList"));
			info.productImageVOList = getImages(obj.optJSONArray("productImageVOList"));
			return info;
		}

		private static List<String> getTexts(JSONArray array) throws JSONException {
			List<String> list = new ArrayList<String>();
			// A null array, from a missing key, gives an empty list rather than null, so callers
			// can call isEmpty safely.
			for (int i = 0; array != null && i < array.length(); i++) {
				list.add(array.getString(i));
			}
			return list;
		}

		private static List<productImageVOList> getImages(JSONArray array) throws JSONException {
			List<productImageVOList> list = new ArrayList<productImageVOList>();
			for (int i = 0; array != null && i < array.length(); i++) {
				// getJSONObject throws if an element is not an object, and that fails the whole
				// parse.
				JSONObject obj = array.getJSONObject(i);
				productImageVOList image = new productImageVOList();
				// Missing image keys become ""; the detail page treats an empty imageURL as having
				// no image.
				image.setId(obj.optString("id"));
				image.setImageURL(obj.optString("imageURL"));
				image.setProductId(obj.optString("productId"));
				list.add(image);
			}
			return list;
		}

		public String getId() {
			return id;
		}

		public String getProductName() {
			return productName;
		}

		public String getPrice() {
			return price;
		}

		public String getCurrency() {
			return currency;
		}

		public String getUnit() {
			return unit;
		}

		public String getUnit_text() {
			return unit_text;
		}

		public String getRating() {
			return rating;
		}

		public String getCategoryCode() {
			return categoryCode;
		}

		public List<String> getColors() {
			return colors;
		}

		public List<String> getSizes() {
			return sizes;
		}

		public List<productImageVOList> getProductImageList() {
			return productImageList;
		}

		public List<productImageVOList> getProductImageVOList() {
			return productImageVOList;
		}
	}
}
