/*
 * Activity that shows the navigation bar layout and owns one NavigationFragment stack. The back
 * key pops one page and closes the activity only when the stack holds fewer than two pages.
 */
package cn.tormerio.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.tormerio.shell.jiazhengshangcheng.R;

/**
 * 带导航栏与导航栈的Activity
 */
public class AppsFragmentActivity extends FragmentActivity {

	protected NavigationFragment navigationFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apps);
		// Created after setContentView, which supplies the container view that the stack adds
		// pages into.
		navigationFragment = new NavigationFragment(this);
	}

	/**
	 * 导航栏视图
	 */
	public View appsFragmentGetNavigationView() {
		return findViewById(R.id.navigation);
	}

	/**
	 * 栈顶页面
	 */
	public AppsFragment GetCurrentFragment() {
		// Null before any page has been pushed.
		return navigationFragment.getCurrentFragment();
	}

	@Override
	public void onBackPressed() {
		if (!navigationFragment.back()) {
			finish();
		}
	}
}
