/*
 * Shows every row of the local cart table as one line of text in a ListView. The lines are built
 * once, when the view is created, and the empty view appears when there are none. onResume sets
 * the bar title.
 */
package cn.tormerio.base.lynx.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.base.database.AppsDatabaseHelper;
import cn.tormerio.base.database.entity.ShoppingCart;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 购物车：列出本地购物车表中的商品
 */
public class LynxProductListLayout1CarFragment extends AppsFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home_page_base_lynx_product_list, container, false);
		ArrayList<String> rows = new ArrayList<String>();
		try {
			// A new helper is made on each view creation. A database error is only logged, and the
			// list then stays empty.
			for (ShoppingCart cart : new AppsDatabaseHelper(getActivity()).getOrdersDao().queryForAll()) {
				// Title Tea, price 3.5 and amount 2 give the line "Tea  3.50 × 2".
				rows.add(cart.getTitle() + "  " + new DecimalFormat("0.00").format(cart.getPrice()) + " × " + cart.getAmount());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		((ListView) view.findViewById(R.id.listView)).setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, rows));
		view.findViewById(R.id.emptyview).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The title is set on every resume because all pages write to the one shared title view.
		setTitle(getString(R.string.str_shopingcar));
	}
}
