/*
 * Base class for pages on a NavigationFragment stack. pushNext sets navigationFragment, and
 * setTitle writes into the host activity's shared title view, so it needs an attached fragment.
 */
package cn.tormerio.base;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.tormerio.base.vo.AppsFragmentInfo;
import cn.tormerio.shell.jiazhengshangcheng.R;

/**
 * 导航栈中的页面基类
 */
public class AppsFragment extends Fragment {

	public NavigationFragment navigationFragment; // 所在的导航栈
	public AppsFragmentInfo fragmentInfo; // 页面信息

	/**
	 * 设置导航栏标题
	 */
	public void setTitle(String title) {
		((TextView) getActivity().findViewById(R.id.navigation_title)).setText(title);
	}
}
