/*
 * Drives the product list through the activity. It covers the first page by category with its row
 * fields, a category argument, paging to the last page, pull-to-refresh, cancelling the loading
 * dialog, and the empty view after a search with no results.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.tormerio.shell.jiazhengshangcheng.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProductListTest extends AppTestBase {

	@Test
	public void startShowsPageOneByCategory() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		assertEquals("家政产品", text(activity.findViewById(R.id.navigation), R.id.navigation_title));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.button).getVisibility());
		assertEquals(3, list.listView.getAdapter().getCount() - 1); // rows and the load-more footer
		View row = list.adapter.getView(0, null, list.listView);
		assertEquals("红色工作服", text(row, R.id.textview_name));
		assertEquals("12.50", text(row, R.id.textview_price));
		// The unit field joins the currency sign with the product's unit text.
		assertEquals("¥/件", text(row, R.id.textview_unit));
		assertEquals("★★★★☆", text(row, R.id.rating_view));
		assertEquals(View.VISIBLE, row.findViewById(R.id.shoping_car).getVisibility());
	}

	@Test
	public void categoryArgumentNarrowsTheList() throws Exception {
		Home_PageBaseLynxProductsListFragment category = pushList("categoryCode", "c2");
		waitFor(size(category, 3));
		assertEquals("日常保洁", category.productList.get(0).getProductName());
		assertEquals("家电清洗", category.productList.get(2).getProductName());
	}

	@Test
	public void pagingAppendsUntilTheLastPage() throws Exception {
		final Home_PageBaseLynxProductsListFragment list = startList();
		// Clicking the footer requests the next page. The dialog shows at once, and the callback
		// dismisses it after page 2 is appended, taking the rows from 3 to 6.
		footer(list).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		waitFor(size(list, 6));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		list.onLoadMore();
		// The third page adds a single row and is the last page, so isLastPage becomes true and
		// the footer shows the last-page text.
		waitFor(size(list, 7));
		assertTrue(list.isLastPage);
		assertEquals(activity.getString(R.string.str_last_page), footer(list).getText());
		list.onLoadMore();
		assertFalse(ShadowDialog.getLatestDialog().isShowing()); // no request past the end

		// pull-to-refresh reloads page 1 alone
		long now = SystemClock.uptimeMillis();
		// A touch down at y 10, a drag to y 300 and a release form the pull that calls onRefresh;
		// page 1 clears the rows, so the count drops back to 3.
		list.listView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
		list.listView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 300, 0));
		waitFor(size(list, 3));
		assertFalse(list.isLastPage);
	}

	@Test
	public void cancellingTheLoadingDialogDismissesIt() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		// onRefresh shows the loading dialog at once, before any answer arrives.
		list.onRefresh();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().cancel();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void emptyAnswerShowsTheEmptyView() throws Exception {
		final Home_PageBaseLynxProductsListFragment list = startList();
		// The receiver treats any action other than productList as a search, so this reloads page
		// 1 with the given text.
		activity.sendBroadcast(new Intent("productSearch").putExtra("text", "没有这种商品"));
		waitFor(size(list, 0));
		assertEquals(View.VISIBLE, list.emptyView.getVisibility());
		assertEquals(View.INVISIBLE, list.listView.getVisibility());
	}

	static TextView footer(Home_PageBaseLynxProductsListFragment list) {
		// The footer is the adapter's last position, after the product rows.
		return (TextView) list.listView.getAdapter().getView(list.listView.getAdapter().getCount() - 1, null, list.listView);
	}
}
