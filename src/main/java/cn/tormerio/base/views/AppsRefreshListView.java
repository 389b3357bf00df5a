/*
 * A ListView with pull-to-refresh on touch and a load-more footer. A footer click and a long
 * enough downward drag that starts on the first row both call a RefreshListViewListener.
 * setPullLoadEnable controls whether the footer is visible, and setIsLastPage controls its text
 * and whether it is enabled.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.tormerio.shell.jiazhengshangcheng.R;

/**
 * 下拉刷新、底部加载更多的列表；没有头部视图，行位置即数据下标
 */
public class AppsRefreshListView extends ListView implements View.OnClickListener {

	/**
	 * Measured in raw touch pixels, with no density scaling.
	 */
	private static final int PULL_DISTANCE = 120; // 触发刷新的下拉距离

	private RefreshListViewListener listener;
	private boolean pullRefreshEnable;
	private boolean pullLoadEnable;
	private final TextView footerView;
	/**
	 * The Y of the press when it began with the first row visible, otherwise -1, which means no
	 * pull.
	 */
	private float downY = -1;

	public AppsRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		footerView = new TextView(context);
		footerView.setPadding(0, 30, 0, 30);
		footerView.setGravity(android.view.Gravity.CENTER);
		footerView.setOnClickListener(this);
		// Added as not selectable, so the footer takes no item clicks and the rows keep positions
		// 0 to n-1.
		addFooterView(footerView, null, false);
		// The footer starts hidden and showing the load-more text.
		setPullLoadEnable(false);
		setIsLastPage(false);
	}

	public void setRefreshListViewListener(RefreshListViewListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	/**
	 * 最后一页时底部不再加载
	 */
	public void setIsLastPage(boolean isLastPage) {
		footerView.setText(isLastPage ? R.string.str_last_page : R.string.str_load_more);
		// A disabled footer gets no clicks, so onLoadMore stops on the last page.
		footerView.setEnabled(!isLastPage);
	}

	@Override
	public void onClick(View v) {
		if (pullLoadEnable && listener != null) {
			listener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Pressing at y 100 and releasing at y 250 is a drag of 150, which is more than 120,
			// so it refreshes.
			if (pullRefreshEnable && downY >= 0 && ev.getY() - downY > PULL_DISTANCE && listener != null) {
				listener.onRefresh();
			}
			downY = -1;
		}
		// Events always go on to the ListView so normal scrolling and clicks still work.
		return super.onTouchEvent(ev);
	}
}
