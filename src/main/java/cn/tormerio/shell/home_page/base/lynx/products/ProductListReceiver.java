/*
 * Switches the list's query mode on a broadcast and reloads it. A productList intent carries the
 * chosen conditions and a category code, and any other action is treated as a search that carries
 * text; both cases end in onRefresh.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.tormerio.base.vo.ProductConditionBean;

import java.util.ArrayList;

/**
 * 筛选（productList）与搜索（productSearch）广播：换查询方式后重新加载第1页
 */
final class ProductListReceiver extends BroadcastReceiver {

	final Home_PageBaseLynxProductsListFragment fragment;

	ProductListReceiver(Home_PageBaseLynxProductsListFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("productList".equals(intent.getAction())) {
			// The extra must be the ArrayList the choice screen sends, or this cast throws.
			fragment.conditionList = (ArrayList<ProductConditionBean>) intent.getSerializableExtra("list_value");
			fragment.categoryCode = intent.getStringExtra("categoryCode");
			fragment.loadType = fragment.typeAttribute;
		} else {
			fragment.searchText = intent.getStringExtra("text");
			fragment.loadType = fragment.typeSearch;
		}
		fragment.onRefresh();
	}
}
