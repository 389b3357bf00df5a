/*
 * Launcher activity: after the base setup it pushes the product list fragment as the first screen
 * on the navigation stack.
 */
package cn.tormerio.shell.jiazhengshangcheng;

import android.os.Bundle;

import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.shell.home_page.base.lynx.products.Home_PageBaseLynxProductsListFragment;

/**
 * 启动页：首页产品列表
 */
public class MainActivity extends AppsFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navigationFragment.pushNext(new Home_PageBaseLynxProductsListFragment(), false);
	}
}
