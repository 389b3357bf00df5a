/*
 * Checks the cart and detail screens reached from the product list. It covers adding a row's
 * product to the cart and the dialog's two buttons, refusing a second copy of the same product,
 * and returning to an open cart instead of pushing another. It also covers opening a row's detail
 * and coming back, and the detail's empty view for an unknown id.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.base.database.AppsDatabaseHelper;
import cn.tormerio.base.lynx.car.LynxProductListLayout1CarFragment;
import cn.tormerio.base.lynx.product.LynxProductListLayout1FragmentDetail;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CartDetailTest extends AppTestBase {

	private Dialog clickCart(View row) {
		// Clicking a row's cart button shows a dialog, and the latest dialog is taken to be that
		// one.
		row.findViewById(R.id.shoping_car).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void cartButtonAddsAndRightButtonOpensTheCart() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		Dialog dialog = clickCart(list.listView.getChildAt(0));
		assertEquals("已加入购物车", text(dialog.getWindow().getDecorView(), R.id.dialog_message));
		dialog.findViewById(R.id.dialog_right).performClick();
		assertFalse(dialog.isShowing());
		LynxProductListLayout1CarFragment cart = (LynxProductListLayout1CarFragment) top();
		ListView rows = (ListView) cart.getView().findViewById(R.id.listView);
		// The cart row text joins the name, the price with two decimals, and the quantity.
		assertEquals("红色工作服  12.50 × 1", rows.getAdapter().getItem(0));
		assertEquals("购物车", text(activity.findViewById(R.id.navigation), R.id.navigation_title));
	}

	@Test
	public void sameProductIsAlreadyInCartAndRightButtonReturnsToTheOpenCart() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		View row = list.listView.getChildAt(0);
		// The left button closes the dialog and stays on the list, so the second click below still
		// uses the same row.
		clickCart(row).findViewById(R.id.dialog_left).performClick();
		Dialog again = clickCart(row);
		assertEquals("购物车中已有该商品", text(again.getWindow().getDecorView(), R.id.dialog_message));
		// The orders table still holds one row, so the repeat click added nothing.
		assertEquals(1, new AppsDatabaseHelper(activity).getOrdersDao().countOf());
		again.findViewById(R.id.dialog_right).performClick();
		AppsFragment cart = top();
		// A second list pushed over the cart; its row 1 holds a product that is not yet in the
		// cart.
		Home_PageBaseLynxProductsListFragment over = new Home_PageBaseLynxProductsListFragment();
		cart.navigationFragment.pushNext(over, true);
		top();
		waitFor(size(over, 3));
		clickCart(over.listView.getChildAt(1)).findViewById(R.id.dialog_right).performClick();
		// Only one cart fragment is on the stack afterwards, and the database now holds two
		// orders.
		assertEquals(1, list.navigationFragment.fragmentIsExist(LynxProductListLayout1CarFragment.class));
		assertSame(cart, top()); // popped back to it, none pushed
		assertEquals(2, new AppsDatabaseHelper(activity).getOrdersDao().countOf());
	}

	@Test
	public void rowOpensItsDetailAndBackReturnsToTheList() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		// Position 1 is the second row, whose detail is checked below.
		list.listView.performItemClick(list.listView.getChildAt(1), 1, 1);
		final LynxProductListLayout1FragmentDetail detail = (LynxProductListLayout1FragmentDetail) top();
		// Reads a private field by reflection, using its name exactly as declared; the field is
		// true when the detail was opened from the list.
		Field field = detail.getClass().getDeclaredField("mIsFromProductCerter");
		field.setAccessible(true);
		assertTrue(field.getBoolean(detail));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return text(detail.getView(), R.id.detail_name).length() > 0;
			}
		});
		assertEquals("蓝色工作服", text(detail.getView(), R.id.detail_name));
		assertEquals("15.00", text(detail.getView(), R.id.detail_price));
		assertEquals("产品列表", text(activity.findViewById(R.id.navigation), R.id.navigation_title));
		activity.onBackPressed();
		assertSame(list, top());
		// Coming back shows the same list, still visible, with its three rows plus the footer, so
		// nothing reloaded or emptied it.
		assertEquals(3, list.listView.getAdapter().getCount() - 1);
		assertEquals(View.VISIBLE, list.listView.getVisibility());
	}

	@Test
	public void unknownProductShowsTheEmptyView() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		final LynxProductListLayout1FragmentDetail detail = new LynxProductListLayout1FragmentDetail();
		Bundle bundle = new Bundle();
		// An id the backend does not know; the only check is that the empty view becomes visible.
		bundle.putSerializable("mId", "999");
		detail.setArguments(bundle);
		list.navigationFragment.pushNext(detail, true);
		top();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return detail.getView().findViewById(R.id.emptyview).getVisibility() == View.VISIBLE;
			}
		});
	}
}
