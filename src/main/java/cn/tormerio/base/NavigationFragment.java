/*
 * Keeps the pages as a list used as a stack. pushNext detaches the current top and adds the new
 * page, pop removes the pages above an index and reattaches the new top, and back goes one level
 * down through pop. Each change is one committed FragmentTransaction.
 */
package cn.tormerio.base;

import android.support.v4.app.FragmentTransaction;

import cn.tormerio.shell.jiazhengshangcheng.R;

import java.util.ArrayList;

/**
 * 导航栈：只有栈顶页面挂在界面上，下面的页面保留数据、释放视图
 */
public class NavigationFragment {

	private final AppsFragmentActivity activity;
	/**
	 * The bottom page is at index 0 and the top is at the end; the list changes at once, while the
	 * committed transaction runs later.
	 */
	private final ArrayList<AppsFragment> fragments = new ArrayList<AppsFragment>();

	public NavigationFragment(AppsFragmentActivity activity) {
		this.activity = activity;
	}

	/**
	 * 压入新页面；事务只提交，不立即执行
	 */
	public void pushNext(AppsFragment fragment, boolean animated) {
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		if (!fragments.isEmpty()) {
			// Detach keeps the page object and its fields but drops its view.
			transaction.detach(getCurrentFragment());
		}
		fragment.navigationFragment = this;
		transaction.add(R.id.container, fragment);
		transaction.commit();
		fragments.add(fragment);
	}

	/**
	 * 返回到栈中第index个页面，移除其上的页面
	 */
	public void pop(int index) {
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		// pop(0) on a stack of 3 removes indexes 2 and 1 and reattaches index 0; an index at or
		// above the top removes nothing.
		while (fragments.size() > index + 1) {
			transaction.remove(fragments.remove(fragments.size() - 1));
		}
		transaction.attach(getCurrentFragment());
		transaction.commit();
	}

	/**
	 * 该类页面在栈中的位置，没有时为-1
	 */
	public int fragmentIsExist(Class<?> fragmentClass) {
		for (int i = 0; i < fragments.size(); i++) {
			// Compares the exact class, so a subclass of fragmentClass does not match, and the
			// lowest index wins.
			if (fragments.get(i).getClass() == fragmentClass) {
				return i;
			}
		}
		return -1;
	}

	public AppsFragment getCurrentFragment() {
		return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
	}

	/**
	 * 返回上一页；已在首页时返回false
	 */
	public boolean back() {
		if (fragments.size() < 2) {
			return false;
		}
		// With 3 pages this pops to index 1.
		pop(fragments.size() - 2);
		return true;
	}
}
