/*
 * Checks picture loading through the app. A list row's picture arrives at the row's size with
 * transparent corners, and the zoom fragment takes a saved copy first, then the cache image
 * directory, then the server. The helper open pushes a zoom fragment over the current screen,
 * waits for its loading dialog to close, pops it again and returns the ImageView for checks.
 */
package cn.tormerio.shell.home_page.base.lynx.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.shell.home_page.base.lynx.products.AppTestBase;
import cn.tormerio.shell.jiazhengshangcheng.MainActivity;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.BackendStub;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest extends AppTestBase {

	private static final String SERVER = "http://127.0.0.1:" + BackendStub.PORT + "/upload/";
	private static final String NOBODY = "http://127.0.0.1:1/upload/"; // nothing listens there

	@Test
	public void rowPictureIsLoadedAtRowSizeAndDrawnRound() throws Exception {
		startList();
		final View imageView = ((ListView) activity.findViewById(R.id.listView)).getChildAt(0).findViewById(R.id.imageView);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return imageView.getBackground() instanceof BitmapDrawable;
			}
		});
		Bitmap bitmap = ((BitmapDrawable) imageView.getBackground()).getBitmap();
		// The bitmap is decoded at the row's size, 160 by 120; its corner pixel has alpha 0, while
		// the centre pixel is opaque.
		assertEquals(160, bitmap.getWidth());
		assertEquals(120, bitmap.getHeight());
		assertEquals(0, bitmap.getPixel(0, 0) >>> 24); // corner left out
		assertEquals(0xFFE53935, bitmap.getPixel(80, 60));
	}

	private ImageView open(String url) throws Exception {
		// Reuses the activity across calls within one test, so later opens find files left by
		// earlier ones.
		if (activity == null) {
			activity = Robolectric.setupActivity(MainActivity.class);
		}
		Home_PageLayaoutBaseLynxFragmentZoomIormation zoom = new Home_PageLayaoutBaseLynxFragmentZoomIormation();
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		zoom.setArguments(bundle);
		AppsFragment list = activity.GetCurrentFragment();
		list.navigationFragment.pushNext(zoom, true);
		shadowOf(Looper.getMainLooper()).idle();
		final ImageView imageView = (ImageView) ((ViewGroup) zoom.getView()).getChildAt(0);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !ShadowDialog.getLatestDialog().isShowing();
			}
		});
		// Pops the zoom fragment so that the next open pushes over the list again; the returned
		// view can still be read after the pop.
		activity.onBackPressed();
		return imageView;
	}

	@Test
	public void zoomTakesSavedCopyThenImageDirThenServer() throws Exception {
		ImageView downloaded = open(SERVER + "p2.png");
		assertEquals(320, ((BitmapDrawable) downloaded.getDrawable()).getBitmap().getWidth());
		// The first open downloads the picture and saves it in the files directory under the last
		// path segment. The second open points at a port where nothing answers, so it can only
		// have used that saved copy.
		assertTrue(new File(activity.getFilesDir(), "p2.png").exists());
		assertTrue(open(NOBODY + "p2.png").getDrawable() instanceof BitmapDrawable);

		// imageDir is static and is set only in the zoom fragment's onCreate, so this copy must
		// come after an open call.
		Files.copy(new File("stubs/p3.png").toPath(), new File(Home_PageLayaoutBaseLynxFragmentZoomIormation.imageDir, "p9.png").toPath());
		assertEquals(0xFF43A047, ((BitmapDrawable) open(NOBODY + "p9.png").getDrawable()).getBitmap().getPixel(1, 1));

		// A url the server has no file for leaves the view without a drawable and saves nothing.
		assertNull(open(SERVER + "missing.png").getDrawable());
		assertFalse(new File(activity.getFilesDir(), "missing.png").exists());
	}
}
