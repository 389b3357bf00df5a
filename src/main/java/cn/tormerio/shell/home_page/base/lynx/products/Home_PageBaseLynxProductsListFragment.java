/*
 * Shows a paged product list loaded from the server by category, by attribute filters or by
 * product name. onCreate reads the launch arguments to pick the query mode and its keys, and
 * registers a receiver for the productList and productSearch broadcasts. onCreateView adds a
 * floating choice view to the activity's navigation view and builds the adapter and list. onResume
 * either requests page 1 or restores an already loaded list, and refresh and load-more both go
 * through loadProducts, which posts the request with a ProductListCallback. onDestroyView removes
 * the choice view and closes the adapter's database helper, and onDestroy unregisters the
 * receiver.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.base.AppsRootFragment;
import cn.tormerio.base.lynx.product.LynxProductListLayout1FragmentDetail;
import cn.tormerio.base.utilities.AppsHttpRequest;
import cn.tormerio.base.utilities.AppsStringUtils;
import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.views.AppsEmptyView;
import cn.tormerio.base.views.AppsLoadingDialog;
import cn.tormerio.base.views.AppsRefreshListView;
import cn.tormerio.base.views.OnCancelLoadingListener;
import cn.tormerio.base.views.RefreshListItemClickListener;
import cn.tormerio.base.views.RefreshListViewListener;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.AppsFragmentInfo;
import cn.tormerio.base.vo.ProductConditionBean;
import cn.tormerio.base.vo.SpecialPhotoInfoTabVO;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Home页的lynx产品列表
 */
public class Home_PageBaseLynxProductsListFragment extends AppsRootFragment implements OnCancelLoadingListener, RefreshListItemClickListener, RefreshListViewListener {

	private String serverUrl;
	ArrayList<SpecialPhotoInfoTabVO.SpecialPageInfo> productList; // 数据源，内容
	private int typeCategory = 1; // 查询方式：按分类
	int currentPage = 1; // 当前页
	/**
	 * Field initializers run in order, so loadType reads typeCategory (1) only because
	 * typeCategory is declared above it; onCreate switches it to typeSearch when a search text
	 * argument is present.
	 */
	int loadType = typeCategory; // 当前查询方式
	int typeAttribute = 2; // 查询方式：按属性
	int typeSearch = 3; // 查询方式：按名称搜索
	ProductListAdapter adapter;
	AppsRefreshListView listView;
	AppsEmptyView emptyView;
	/**
	 * Checked by onLoadMore and onResume; while true, no further page is requested.
	 */
	boolean isLastPage; // 是否为最后页

	ArrayList<ProductConditionBean> conditionList = new ArrayList<ProductConditionBean>();// 搜索回来的标签
	String categoryCode; // 分类CategoryCode
	String customizeTabId; // customizeTabId
	String bigCategoryCode; // BigCategoryCode
	String searchText; // 查询字段
	private AppsLoadingDialog loadingDialog;
	private AppsHttpRequest httpRequest;
	private FragmentActivity activity;
	private ProductListReceiver receiver;

	private RelativeLayout navigationView;
	private RelativeLayout.LayoutParams layoutParams;
	private View choiceView;
	private Button choiceButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		activity = getActivity();
		loadingDialog = new AppsLoadingDialog(activity, R.style.LoadingDialog, this);
		this.fragmentInfo = AppsUtils.getLynxProductListFragmentInfo(activity);
		serverUrl = AppsDataInfo.getInstance(activity).getServer();
		productList = new ArrayList<SpecialPhotoInfoTabVO.SpecialPageInfo>();
		// These fields are filled before super.onCreate; a missing or empty categoryCode argument
		// becomes an empty string, which category mode sends as bigCateGoryCode.
		if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("categoryCode"))) {
			bigCategoryCode = getArguments().getString("categoryCode");
		} else {
			bigCategoryCode = "";
		}
		// Taken from the argument if non-empty, otherwise from the lynx product list fragment
		// info, otherwise an empty string, so the request parameter is never null.
		customizeTabId = (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("customizeTabId"))) ? getArguments().getString("customizeTabId") : AppsUtils
				.getLynxProductListFragmentInfo(activity).getCustomizeTabId() == null ? "" : AppsUtils.getLynxProductListFragmentInfo(activity).getCustomizeTabId();

		if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("text"))) {
			searchText = getArguments().getString("text");
			this.loadType = this.typeSearch;
		} else {
			searchText = "";
		}
		// The list_value argument replaces the empty default list of attribute conditions used in
		// attribute mode.
		if (getArguments() != null && getArguments().getSerializable("list_value") != null) {
			conditionList = (ArrayList<ProductConditionBean>) getArguments().getSerializable("list_value");
		}
		super.onCreate(savedInstanceState);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("productList");
		intentFilter.addAction("productSearch");
		receiver = new ProductListReceiver(this);
		// The receiver registered here is unregistered in onDestroy, so the two calls must stay
		// paired.
		activity.registerReceiver(receiver, intentFilter);
	}

	@SuppressLint("InlinedApi")
	@TargetApi(8)
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home_page_base_lynx_product_list, container, false);
		AppsFragmentActivity homeActivity = (AppsFragmentActivity) activity;
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		navigationView = (RelativeLayout) homeActivity.appsFragmentGetNavigationView();
		choiceView = inflater.inflate(R.layout.fragment_tabs_lynxproductlist_layout1_choice, null);
		// The choice view lives in the activity's navigation view, not in this fragment's layout,
		// which is why onDestroyView must remove it.
		navigationView.addView(choiceView, layoutParams);// 将需要悬浮的视图增加到导航视图
		choiceButton = (Button) choiceView.findViewById(R.id.button);

		// The adapter and choiceButton must exist before initView, which attaches the adapter to
		// the list and sets the button's listener.
		adapter = new ProductListAdapter(productList, activity);

		initView(view);
		// When opened from a search entry, the list hides the filter button.
		if (getArguments() != null && (String) getArguments().getSerializable("searchEnter") != null) {
			choiceButton.setVisibility(View.GONE);
		}
		return view;
	}

	public void initView(View pView) {
		emptyView = (AppsEmptyView) pView.findViewById(R.id.emptyview);
		listView = (AppsRefreshListView) pView.findViewById(R.id.listView);
		listView.setDividerHeight(0);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setOnItemClickListener(this);
		listView.setRefreshListViewListener(this);
		// The list stays invisible until onResume finds loaded data to show.
		listView.setVisibility(View.INVISIBLE);
		choiceButton.setBackgroundResource(R.drawable.right_meun);
		choiceButton.setOnClickListener(new ChoiceButtonClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		if (fragmentInfo != null && !TextUtils.isEmpty(fragmentInfo.getTitle())) {
			this.setTitle(fragmentInfo.getTitle());
		} else {
			this.setTitle(activity.getResources().getString(R.string.micromall_products));
		}
		// With no data yet, the first page is requested; otherwise the cached list is shown and
		// the last-page state is restored without a new request.
		if (productList == null || productList.size() <= 0) {
			this.onRefresh();
		} else {
			if (productList.size() > 0) {
				listView.setVisibility(View.VISIBLE);
				adapter.setCount(productList);
				if (isLastPage) {
					adapter.setCount(productList);
					listView.setIsLastPage(true);
				} else {
					listView.setIsLastPage(false);
					listView.setPullLoadEnable(true);
				}
			} else {
				this.onRefresh();
			}
		}
	}

	/**
	 * 按当前查询方式加载指定页的产品
	 */
	protected void loadProducts(int pCurrent) {
		if (httpRequest == null) {
			httpRequest = new AppsHttpRequest(activity);
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("customizeTabId", customizeTabId);
		params.put("current", String.valueOf(pCurrent));
		params.put("jsoncallback", "apps123callback");
		StringBuffer stringBuffer = new StringBuffer();
		String url = "";
		// Attribute mode joins the conditions into two parallel comma-separated strings, skipping
		// conditions with an empty value and sending @ for the value 全部; for example (color, red)
		// and (size, 全部) give attributekey color,size and attributeValue red,@.
		if (this.loadType == this.typeAttribute) {
			url = stringBuffer.append(serverUrl).append("/Apps123/tabs_getProductListByAttribute.action").toString();
			StringBuffer keyBuffer = new StringBuffer();
			StringBuffer valueBuffer = new StringBuffer();
			for (int i = 0; i < conditionList.size(); i++) {
				if (i != conditionList.size() - 1) {
					if (!TextUtils.isEmpty(conditionList.get(i).getAttributeValue())) {
						if (conditionList.get(i).getAttributeValue().trim().equalsIgnoreCase("全部")) {
							keyBuffer.append(conditionList.get(i).getAttributeKey()).append(",");
							valueBuffer.append("@").append(",");
						} else {
							keyBuffer.append(conditionList.get(i).getAttributeKey()).append(",");
							valueBuffer.append(conditionList.get(i).getAttributeValue()).append(",");
						}
					}
				} else {
					if (!TextUtils.isEmpty(conditionList.get(i).getAttributeValue())) {
						if (conditionList.get(i).getAttributeValue().trim().equalsIgnoreCase("全部")) {
							keyBuffer.append(conditionList.get(i).getAttributeKey());
							valueBuffer.append("@");
						} else {
							keyBuffer.append(conditionList.get(i).getAttributeKey());
							valueBuffer.append(conditionList.get(i).getAttributeValue());
						}
					}
				}
			}
			// The attribute parameters are sent only when at least one non-blank value was
			// collected.
			if (!valueBuffer.toString().trim().equalsIgnoreCase("")) {
				params.put("attributekey", keyBuffer.toString());
				params.put("attributeValue", valueBuffer.toString());
			}
			params.put("categoryCode", this.categoryCode);
		} else if (this.loadType == this.typeCategory) { 
			params.put("bigCateGoryCode", bigCategoryCode);
			url = stringBuffer.append(serverUrl).append("/Apps123/tabs_getZXProductListByCategory.action").toString();
		} else if (this.loadType == this.typeSearch) {
			params.put("productName", this.searchText);
			url = stringBuffer.append(serverUrl).append("/Apps123/tabs_getZXProductListByCategory.action").toString();
		}

		if (loadingDialog != null)
			loadingDialog.show(AppsStringUtils.getString(this.activity, R.string.str_loading));
		// ProductListCallback receives pCurrent, the page requested here; the dialog shown above
		// is closed through onCancelLoadingDialog.
		httpRequest.post(new ProductListCallback(this, pCurrent), url, params);
	}

	/**
	 * 关闭加载对话框
	 */
	@Override
	public void onCancelLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onRefresh() {
		// Refresh always restarts from page 1.
		loadProducts(1);
	}

	@Override
	public void onLoadMore() {
		if (!isLastPage) {
			// Load-more asks for the page after currentPage and does nothing once isLastPage is
			// set.
			loadProducts(currentPage + 1);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AppsFragmentInfo detailInfo = new AppsFragmentInfo();
		detailInfo.setCustomizeTabId(fragmentInfo.getCustomizeTabId());
		detailInfo.setTitle(activity.getResources().getString(R.string.micromall_products));
		detailInfo.setSysTabName(fragmentInfo.getSysTabName());
		detailInfo.setLayout(fragmentInfo.getLayout());
		Bundle bundle = new Bundle();
		bundle.putSerializable("mId", productList.get(position).getId());
		LynxProductListLayout1FragmentDetail fragment = new LynxProductListLayout1FragmentDetail();
		fragment.setArguments(bundle);
		// getDeclaredFields lists only fields declared on the detail class itself, so the flag is
		// set only if mIsFromProductCerter is declared there and not in a superclass; a failed set
		// is only logged.
		for (Field field : fragment.getClass().getDeclaredFields()) {
			if (field.getName().equals("mIsFromProductCerter")) {
				try {
					field.setAccessible(true);
					field.set(fragment, true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		navigationFragment.pushNext(fragment, true);
		// fragmentInfo is assigned after pushNext and carries the tab id, system tab name and
		// layout copied from this list.
		fragment.fragmentInfo = detailInfo;
	}

	@Override
	public void onDestroy() {
		activity.unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		navigationView.removeView(choiceView);
		// Each onCreateView builds a new adapter that opens its own database helper, so that
		// helper is closed here along with the view.
		adapter.databaseHelper.close();
		super.onDestroyView();
	}
}
