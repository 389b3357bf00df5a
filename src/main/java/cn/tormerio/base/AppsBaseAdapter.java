/*
 * Keeps a list and a context for a ListView adapter. Count, item and id all come from the list,
 * and setCount swaps in a new list and asks the view to redraw.
 */
package cn.tormerio.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类
 */
public abstract class AppsBaseAdapter<T> extends BaseAdapter {

	public List<T> list;
	public Context context;

	public AppsBaseAdapter(List<T> list, Context context) {
		this.list = list;
		this.context = context;
	}

	/**
	 * 更换数据源并刷新
	 */
	public void setCount(List<T> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position also serves as the row id.
		return position;
	}
}
