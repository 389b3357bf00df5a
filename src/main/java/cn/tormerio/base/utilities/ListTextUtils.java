/*
 * Joins a list of strings with commas.
 */
package cn.tormerio.base.utilities;

import android.text.TextUtils;

import java.util.List;

/**
 * 列表文字工具
 */
public class ListTextUtils {

	/**
	 * 颜色、尺码等列表合为一段逗号分隔的文字
	 */
	public static String getText(List<String> list) {
		// A null list gives an empty string; [red, blue] gives red,blue.
		return list == null ? "" : TextUtils.join(",", list);
	}
}
