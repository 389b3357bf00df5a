/*
 * Lets the user narrow the product list by attribute. onCreateView posts the category code to the
 * attribute-list action, and onResult turns each returned attribute into a label and a spinner.
 * onClick pairs each attribute key with its spinner's current choice, broadcasts the pairs as a
 * productList intent together with the category code, then goes back to the list. keys and
 * spinners are parallel lists: entry i of one belongs to entry i of the other.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.base.utilities.AppsHttpRequest;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.ProductConditionBean;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 筛选页：每个属性一个选择，确定后发出productList广播并返回列表
 */
public class LynxProductListChoiceFragment extends AppsFragment implements AppsHttpRequest.Callback, View.OnClickListener {

	private String categoryCode;
	private LinearLayout choiceList;
	private ArrayList<String> keys = new ArrayList<String>(); // 属性名
	private ArrayList<Spinner> spinners = new ArrayList<Spinner>(); // 属性值的选择

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_lynx_product_choice, container, false);
		choiceList = (LinearLayout) view.findViewById(R.id.choice_list);
		view.findViewById(R.id.choice_confirm).setOnClickListener(this);
		categoryCode = getArguments().getString("categoryCode");
		// The fragment instance can outlive its view, so both lists are emptied here; otherwise a
		// rebuilt view would keep keys and spinners from the old one, and onClick would send them
		// too.
		keys.clear();
		spinners.clear();
		Map<String, String> params = new HashMap<String, String>();
		params.put("categoryCode", categoryCode);
		params.put("jsoncallback", "apps123callback");
		new AppsHttpRequest(getActivity()).post(this, AppsDataInfo.getInstance(getActivity()).getServer()
				+ "/Apps123/tabs_getProductAttributeList.action", params);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitle(getString(R.string.str_choice));
	}

	@Override
	public void onResult(String content) {
		try {
			JSONArray attributes = AppsHttpRequest.parseJSON(content).getJSONArray("attributeList");
			for (int i = 0; i < attributes.length(); i++) {
				JSONObject attribute = attributes.getJSONObject(i);
				ArrayList<String> values = new ArrayList<String>();
				// Each spinner starts with the all entry, so position 0 is the default selection
				// and the server's values follow from position 1.
				values.add(getString(R.string.str_all));
				JSONArray valueArray = attribute.getJSONArray("values");
				for (int j = 0; j < valueArray.length(); j++) {
					values.add(valueArray.getString(j));
				}
				TextView name = new TextView(getActivity());
				name.setText(attribute.getString("attributeName"));
				Spinner spinner = new Spinner(getActivity());
				spinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, values));
				choiceList.addView(name);
				choiceList.addView(spinner);
				// The key and then its spinner are added only after every field has been read. An
				// attribute that throws adds to neither list, so the two keep the same length for
				// onClick.
				keys.add(attribute.getString("attributeKey"));
				spinners.add(spinner);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// If confirm is pressed before the attributes arrive, both lists are empty and an empty
		// condition list is broadcast. The chosen text is sent unchanged, including the all entry.
		ArrayList<ProductConditionBean> conditionList = new ArrayList<ProductConditionBean>();
		for (int i = 0; i < keys.size(); i++) {
			ProductConditionBean condition = new ProductConditionBean();
			condition.setAttributeKey(keys.get(i));
			condition.setAttributeValue((String) spinners.get(i).getSelectedItem());
			conditionList.add(condition);
		}
		Intent intent = new Intent("productList");
		intent.putExtra("list_value", conditionList);
		intent.putExtra("categoryCode", categoryCode);
		getActivity().sendBroadcast(intent);
		navigationFragment.back();
	}
}
