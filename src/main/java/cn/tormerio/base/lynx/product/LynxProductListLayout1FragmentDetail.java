/*
 * Product detail page. onCreateView posts the mId argument to the product-detail action on the
 * configured server. onResult then fills the name, the price and a round first image from the
 * reply's product object. Once an image URL is known, tapping the image pushes a zoom page with
 * that URL onto the same stack. A failed request or a parse or field error shows the empty view.
 */
package cn.tormerio.base.lynx.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.base.utilities.AppsHttpRequest;
import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.ImageLoadUtils;
import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.SpecialPhotoInfoTabVO;
import cn.tormerio.shell.home_page.base.lynx.information.Home_PageLayaoutBaseLynxFragmentZoomIormation;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 产品详情：按mId从服务器加载
 */
public class LynxProductListLayout1FragmentDetail extends AppsFragment implements AppsHttpRequest.Callback, View.OnClickListener {

	private boolean mIsFromProductCerter; // 是否从产品列表进入
	private View view;
	/**
	 * Set only when the first image has a non-empty URL; while it is null, tapping the image does
	 * nothing.
	 */
	private String imageURL;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_lynx_product_detail, container, false);
		view.findViewById(R.id.detail_image).setOnClickListener(this);
		Map<String, String> params = new HashMap<String, String>();
		// The arguments must hold mId as a String, or the cast throws.
		params.put("id", (String) getArguments().getSerializable("mId"));
		// Names the wrapper that the reply comes in, which parseJSON strips off.
		params.put("jsoncallback", "apps123callback");
		new AppsHttpRequest(getActivity()).post(this, AppsDataInfo.getInstance(getActivity()).getServer()
				+ "/Apps123/tabs_getProductDetail.action", params);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// When fragmentInfo is unset, the title is left as it is.
		if (fragmentInfo != null) {
			setTitle(fragmentInfo.getTitle());
		}
	}

	/**
	 * Runs on the main thread. A failed request gives null content, which parseJSON turns into an
	 * exception and so into the empty view.
	 */
	@Override
	public void onResult(String content) {
		try {
			SpecialPhotoInfoTabVO.SpecialPageInfo info = SpecialPhotoInfoTabVO.SpecialPageInfo.createFromJSON(AppsHttpRequest
					.parseJSON(content).getJSONObject("product"));
			((TextView) view.findViewById(R.id.detail_name)).setText(info.getProductName());
			((TextView) view.findViewById(R.id.detail_price)).setText(new DecimalFormat("0.00").format(Double.valueOf(info.getPrice())));
			// Only the first entry of productImageList is used; productImageVOList is not read
			// here.
			if (!info.getProductImageList().isEmpty() && !TextUtils.isEmpty(info.getProductImageList().get(0).getImageURL())) {
				imageURL = info.getProductImageList().get(0).getImageURL();
				// Asks for a 320 by 240 version, i.e. url?width=320&height=240.
				ImageLoadUtils.imageload_yuan(getActivity(), (ImageView) view.findViewById(R.id.detail_image),
						AppsUtils.dealImageURL(imageURL, 320, 240));
			}
		} catch (Exception e) {
			e.printStackTrace();
			view.findViewById(R.id.emptyview).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 点击图片查看大图
	 */
	@Override
	public void onClick(View v) {
		if (imageURL != null) {
			Home_PageLayaoutBaseLynxFragmentZoomIormation fragment = new Home_PageLayaoutBaseLynxFragmentZoomIormation();
			Bundle bundle = new Bundle();
			bundle.putString("url", imageURL);
			fragment.setArguments(bundle);
			navigationFragment.pushNext(fragment, true);
		}
	}
}
