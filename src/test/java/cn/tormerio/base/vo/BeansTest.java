/*
 * Checks the value beans without a server. It parses a home-page JSON into MianBean and its nested
 * lists, expects a failure when a key is missing, reads the password info through the Robolectric
 * application, and round-trips an order with its parent and rows through Java serialization.
 */
package cn.tormerio.base.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.tormerio.base.b.a_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {

	/**
	 * Template with three holes: the productCode suffix, the id, and extra fields placed before
	 * the closing brace. For example, the first product becomes productCode P1 with id 1 and a
	 * one-image productImageList.
	 */
	private static final String PRODUCT = "{'unit_text':'件','productCode':'P%s','advertisement':'0','categoryCode':'c1','id':'%s',"
			+ "'unit':'件','categoryName':'用品','price':'12.5','thumbnail':'t.png','advertisingImage':'a.png','productName':'围裙'%s}";
	/**
	 * Uses single-quoted keys, which org.json accepts. It holds two advertisements, one product
	 * class, three products of which only the first has images, and one branch.
	 */
	private static final String HOME = "{'advertisements':[{'id':'1','text':'春节','largeImage':'l1','image':'i1','type':'1','url':'u1'},"
			+ "{'id':'2','text':'元宵','largeImage':'l2','image':'i2','type':'2','url':'u2'}],"
			+ "'productClass':[{'id':'3','itemName':'用品','level':'1','categoryPicture':'c.png','code':'c1'}],'informations':[],"
			+ "'productList':[" + String.format(PRODUCT, 1, 1, ",'productImageList':[{'id':'9','imageURL':'p1.png','productId':'1'}]")
			+ "," + String.format(PRODUCT, 2, 2, "") + "],'advertiseProducts':[" + String.format(PRODUCT, 3, 3, "") + "],"
			+ "'branchInfoList':[{'id':'5','advertisingImage':'b.png','branchName':'东城店'}]}";

	@Test
	public void homeJsonFillsEveryBean() throws Exception {
		MianBean bean = MianBean.createMianBeanFromJSON(new JSONObject(HOME));
		assertEquals(2, bean.getAdvertisements().size());
		assertEquals("元宵", bean.getAdvertisements().get(1).getText());
		assertEquals("c1", bean.getProductClass().get(0).getCode());
		assertEquals("p1.png", bean.getProductList().get(0).getProductImageVOList().get(0).getImageURL());
		// The second product has no productImageList key, and the parser gives it an empty list
		// rather than null.
		assertEquals(0, bean.getProductList().get(1).getProductImageVOList().size());
		assertEquals("3", bean.getAdvertiseProducts().get(0).getId());
		assertEquals("东城店", bean.getBranchInfoList().get(0).getBranchName());
	}

	@Test(expected = JSONException.class)
	public void missingRequiredKeyFails() throws Exception {
		// Renaming the branch's branchName key makes the parse throw, so the parser requires that
		// key.
		MianBean.createMianBeanFromJSON(new JSONObject(HOME.replace("'branchName'", "'name'")));
	}

	@Test
	public void passwordInfoReadsTheShippedFileAndHidesTheKey() {
		// The singleton is expected to have parsed the packaged data on its first access.
		AppsPasswordInfo info = AppsPasswordInfo.getInstance(RuntimeEnvironment.getApplication());
		assertTrue(info.isHasParsed());
		assertTrue(a_2.d);
		assertEquals("2088000000000000", info.getPartner());
		assertEquals("seller@example.com", info.getSellerAccount());
		assertNull(info.getPrivate_key()); // no decoder in this build
	}

	@Test
	public void orderSurvivesSerialization() throws Exception {
		OrderDetailBean order = new OrderDetailBean();
		order.setOrderNO("NO1");
		OrderDetailParentBean parent = new OrderDetailParentBean();
		parent.setOrderNO("P1");
		order.setParent(parent);
		ArrayList<OrderDetailListBean> rows = new ArrayList<OrderDetailListBean>();
		for (String name : new String[] { "围裙", "手套" }) {
			OrderDetailListBean row = new OrderDetailListBean();
			row.setProductName(name);
			rows.add(row);
		}
		order.setProductOrderVOList(rows);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(order);
		// Writing and then reading through object streams works only if the order, its parent and
		// every row bean are serializable; the rows also come back in their original order.
		OrderDetailBean copy = (OrderDetailBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("NO1", copy.getOrderNO());
		assertEquals("P1", copy.getParent().getOrderNO());
		assertEquals("手套", copy.getProductOrderVOList().get(1).getProductName());
	}
}
