package cn.tormerio.base.views;

import android.widget.AdapterView;

/**
 * 刷新列表的行点击
 */
public interface RefreshListItemClickListener extends AdapterView.OnItemClickListener {
}
