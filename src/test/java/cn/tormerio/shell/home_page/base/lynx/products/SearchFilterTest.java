/*
 * Checks searching and filtering. It covers a text argument that searches by name, the choice
 * button hidden when the list is entered from search, and picking a colour on the choice screen.
 * It also covers attribute conditions sent straight to the list's receiver.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import cn.tormerio.base.vo.ProductConditionBean;
import cn.tormerio.base.vo.SpecialPhotoInfoTabVO;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Test;

public class SearchFilterTest extends AppTestBase {

	@Test
	public void textArgumentSearchesByNameAndSearchEnterHidesTheChoiceButton() throws Exception {
		Home_PageBaseLynxProductsListFragment search = pushList("text", "工作服", "searchEnter", "1");
		waitFor(size(search, 2));
		assertEquals("红色工作服", search.productList.get(0).getProductName());
		assertEquals("蓝色工作服", search.productList.get(1).getProductName());
		// With searchEnter set, the choice button is gone rather than merely invisible.
		assertEquals(View.GONE, activity.findViewById(R.id.button).getVisibility());
	}

	@Test
	public void choiceScreenFiltersByTheChosenColour() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		activity.findViewById(R.id.button).performClick();
		final LynxProductListChoiceFragment choice = (LynxProductListChoiceFragment) top();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Two attributes give four children, a label and a spinner for each, so the wait
				// ends once the attribute answer has been drawn.
				return choice.getView().findViewById(R.id.choice_list) != null
						&& ((android.view.ViewGroup) choice.getView().findViewById(R.id.choice_list)).getChildCount() == 4;
			}
		});
		// Child 1 is the first attribute's spinner. Position 0 is the all entry that the choice
		// screen adds, and position 1 is the first value from the server.
		Spinner colour = (Spinner) ((android.view.ViewGroup) choice.getView().findViewById(R.id.choice_list)).getChildAt(1);
		assertEquals("全部", colour.getItemAtPosition(0));
		assertEquals("红", colour.getItemAtPosition(1));
		colour.setSelection(1);
		choice.getView().findViewById(R.id.choice_confirm).performClick();
		// Confirm broadcasts the conditions and pops the choice screen, so the list is on top
		// again before its reload finishes.
		assertEquals(list, top());
		waitFor(size(list, 3)); // 1, 3 and 4 are red; sizes sent as "@"
		for (SpecialPhotoInfoTabVO.SpecialPageInfo info : list.productList) {
			assertTrue(info.getColors().contains("红"));
		}
	}

	@Test
	public void attributeQueryJoinsAllAsAnyAndSkipsEmptyValues() throws Exception {
		Home_PageBaseLynxProductsListFragment list = startList();
		ArrayList<ProductConditionBean> conditions = new ArrayList<ProductConditionBean>();
		// The all value and the empty material value put no limit on the result, so size S alone
		// narrows category c1 to one product.
		for (String[] pair : new String[][] { { "color", "全部" }, { "size", "S" }, { "material", "" } }) {
			ProductConditionBean condition = new ProductConditionBean();
			condition.setAttributeKey(pair[0]);
			condition.setAttributeValue(pair[1]);
			conditions.add(condition);
		}
		activity.sendBroadcast(new Intent("productList").putExtra("list_value", conditions).putExtra("categoryCode", "c1"));
		waitFor(size(list, 1));
		assertEquals("清洁手套", list.productList.get(0).getProductName());
	}
}
