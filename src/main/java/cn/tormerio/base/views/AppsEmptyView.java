/*
 * A TextView subclass with only the XML inflation constructor, so layouts can place it.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 无数据时显示的视图
 */
public class AppsEmptyView extends TextView {

	public AppsEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
