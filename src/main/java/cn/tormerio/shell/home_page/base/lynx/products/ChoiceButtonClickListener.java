/*
 * Click handler of the list's choice button: it pushes the choice screen over the list and passes
 * the list's bigCategoryCode as the categoryCode argument, so the attributes offered belong to
 * that category.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.os.Bundle;
import android.view.View;

/**
 * 筛选按钮：打开筛选页
 */
final class ChoiceButtonClickListener implements View.OnClickListener {

	final Home_PageBaseLynxProductsListFragment fragment;

	ChoiceButtonClickListener(Home_PageBaseLynxProductsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		LynxProductListChoiceFragment choiceFragment = new LynxProductListChoiceFragment();
		Bundle bundle = new Bundle();
		bundle.putString("categoryCode", fragment.bigCategoryCode);
		choiceFragment.setArguments(bundle);
		fragment.navigationFragment.pushNext(choiceFragment, true);
	}
}
