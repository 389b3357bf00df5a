/*
 * Static helpers for the product list page info, sized image URLs and currency symbols.
 */
package cn.tormerio.base.utilities;

import android.content.Context;

import cn.tormerio.base.vo.AppsDataInfo;
import cn.tormerio.base.vo.AppsFragmentInfo;

import java.util.Currency;
import java.util.Locale;

/**
 * 通用工具
 */
public class AppsUtils {

	/**
	 * 产品列表页的页面信息
	 */
	public static AppsFragmentInfo getLynxProductListFragmentInfo(Context context) {
		return AppsDataInfo.getInstance(context).getLynxProductListInfo();
	}

	/**
	 * 图片服务器上该图片按指定宽高缩放后的地址
	 */
	public static String dealImageURL(String url, int width, int height) {
		// Appends a plain query, so a.jpg with 320 and 240 gives a.jpg?width=320&height=240.
		return url + "?width=" + width + "&height=" + height;
	}

	/**
	 * 币种代码转为货币符号，如CNY为¥
	 */
	public static String filterCurrency(String currency, Context context) {
		// Currency.getInstance throws IllegalArgumentException for an unknown code; the symbol is
		// the one shown in the China locale.
		return Currency.getInstance(currency).getSymbol(Locale.CHINA);
	}
}
