/*
 * Opens the product list through startList, prints the navigation title and each row's name,
 * price, unit and rating texts, waits for each row's picture, then draws the whole window into an
 * ARGB bitmap and saves it as a PNG.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import cn.tormerio.shell.jiazhengshangcheng.R;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (see README): the launcher activity against the backend's stand-in; prints the title
 * and the rows the screen shows and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

	@Test
	public void start() throws Exception {
		final Home_PageBaseLynxProductsListFragment list = startList();
		System.out.println("title: " + text(activity.findViewById(R.id.navigation), R.id.navigation_title));
		for (int i = 0; i < list.adapter.getCount(); i++) {
			// getView gets a null convertView, so the adapter builds each row anew rather than
			// reusing one from the list.
			final View row = list.adapter.getView(i, null, list.listView);
			System.out.println("row: " + text(row, R.id.textview_name) + "  " + text(row, R.id.textview_price) + " "
					+ text(row, R.id.textview_unit) + "  " + text(row, R.id.rating_view));
			// The condition holds once the row's imageView has a BitmapDrawable background, so
			// each row's picture is awaited before the screenshot is drawn.
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return row.findViewById(R.id.imageView).getBackground() instanceof BitmapDrawable;
				}
			});
		}
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory; FileOutputStream throws
		// FileNotFoundException if the target folder does not exist.
		FileOutputStream out = new FileOutputStream("target/start.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("screenshot: target/start.png");
	}
}
