/*
 * Receives AppsRefreshListView's pull-to-refresh and footer load-more events.
 */
package cn.tormerio.base.views;

/**
 * 下拉刷新与加载更多
 */
public interface RefreshListViewListener {

	void onRefresh();

	void onLoadMore();
}
