/*
 * Shared base for app-level tests. BackendStub is started before each test, and startList brings
 * up MainActivity and waits for its first product page. waitFor, size and top let a test step the
 * main looper while background requests finish.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.shell.jiazhengshangcheng.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.BackendStub;

/**
 * Starts the backend's stand-in and the launcher activity, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected MainActivity activity;

	@Before
	public void startStub() throws Exception {
		BackendStub.start();
	}

	protected Home_PageBaseLynxProductsListFragment startList() throws Exception {
		activity = Robolectric.setupActivity(MainActivity.class);
		// MainActivity pushes the product list first, so the current fragment here is that list.
		final Home_PageBaseLynxProductsListFragment list = (Home_PageBaseLynxProductsListFragment) activity.GetCurrentFragment();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !list.productList.isEmpty();
			}
		});
		return list;
	}

	/** Starts the list, then pushes another list over it with these arguments (key, value, ...). */
	protected Home_PageBaseLynxProductsListFragment pushList(String... arguments) throws Exception {
		Home_PageBaseLynxProductsListFragment list = new Home_PageBaseLynxProductsListFragment();
		Bundle bundle = new Bundle();
		// Arguments come as key and value pairs; an odd count throws when arguments[i + 1] is
		// read.
		for (int i = 0; i < arguments.length; i += 2) {
			bundle.putString(arguments[i], arguments[i + 1]);
		}
		list.setArguments(bundle);
		startList().navigationFragment.pushNext(list, true);
		top();
		return list;
	}

	static Callable<Boolean> size(final Home_PageBaseLynxProductsListFragment list, final int size) {
		return new Callable<Boolean>() {
			public Boolean call() {
				// Also waits for the ListView to finish any pending layout, so its child rows
				// match the data before a test reads them.
				return list.productList.size() == size && !list.listView.isLayoutRequested();
			}
		};
	}

	/** Runs the main looper until the condition holds, while background requests go on. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// Runs at most 300 rounds with a 20 ms sleep between them, about six seconds of waiting on
		// top of the looper work, before the test fails.
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}

	protected AppsFragment top() {
		// Idling first runs pending fragment transactions, so a fragment that was just pushed is
		// the one returned.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.GetCurrentFragment();
	}

	protected String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
