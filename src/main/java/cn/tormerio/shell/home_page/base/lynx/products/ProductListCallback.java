/*
 * Handles one page of the product list for the list fragment. It dismisses the loading dialog,
 * replaces the rows on page 1 or appends them on later pages, and records the page and whether it
 * is the last. It then refreshes the adapter and switches between the list and the empty view.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.view.View;

import cn.tormerio.base.utilities.AppsHttpRequest;
import cn.tormerio.base.vo.SpecialPhotoInfoTabVO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 产品列表请求的结果：第1页替换列表，其后各页追加
 */
final class ProductListCallback implements AppsHttpRequest.Callback {

	final Home_PageBaseLynxProductsListFragment fragment;
	final int page;

	ProductListCallback(Home_PageBaseLynxProductsListFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public void onResult(String content) {
		fragment.onCancelLoadingDialog();
		try {
			JSONObject json = AppsHttpRequest.parseJSON(content);
			JSONArray pageList = json.getJSONArray("pageList");
			if (page == 1) {
				fragment.productList.clear();
			}
			for (int i = 0; i < pageList.length(); i++) {
				fragment.productList.add(SpecialPhotoInfoTabVO.SpecialPageInfo.createFromJSON(pageList.getJSONObject(i)));
			}
			fragment.currentPage = page;
			// With pageCount 3, pages 1 and 2 leave this false and page 3 sets it true. If parsing
			// throws, currentPage and isLastPage keep their old values, but the view update below
			// still runs.
			fragment.isLastPage = page >= json.getInt("pageCount");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 先通知适配器，列表布局时数据已一致
		fragment.adapter.setCount(fragment.productList);
		boolean empty = fragment.productList.isEmpty();
		fragment.listView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
		fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
		fragment.listView.setIsLastPage(fragment.isLastPage);
	}
}
