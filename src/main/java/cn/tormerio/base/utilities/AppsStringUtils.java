/*
 * Small string helpers: a resource lookup and the choice of a unit label.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.text.TextUtils;

/**
 * 字符串工具
 */
public class AppsStringUtils {

	public static String getString(Context context, int resId) {
		return context.getResources().getString(resId);
	}

	/**
	 * 单位显示文字：有自定义文字时用之，否则用单位本身
	 */
	public static String filterUnit(String unit, String unitText) {
		// Unit kg with an empty text gives kg; unit kg with text kilogram gives kilogram.
		return TextUtils.isEmpty(unitText) ? unit : unitText;
	}
}
