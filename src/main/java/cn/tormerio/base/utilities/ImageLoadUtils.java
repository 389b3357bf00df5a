/*
 * Downloads an image on a new thread and clips it to an oval of its own size. It then sets the
 * result as the ImageView's background on the main thread. Failures are only logged, and the view
 * is left as it was.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * 后台加载网络图片
 */
public class ImageLoadUtils {

	/**
	 * 加载图片并画成圆形，作为imageView的背景
	 */
	public static void imageload_yuan(final Context context, final ImageView imageView, final String url) {
		final Handler handler = new Handler(context.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					// decodeStream returns null for data it cannot decode; the next line then
					// throws, and the catch logs it.
					Bitmap source = BitmapFactory.decodeStream(in);
					in.close();
					final Bitmap round = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					// The shader paints the source pixels inside the oval, and the corners stay
					// transparent in the ARGB_8888 result.
					paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
					// A square image gives a circle, and a 320 by 240 image gives an ellipse.
					new Canvas(round).drawOval(new RectF(0, 0, source.getWidth(), source.getHeight()), paint);
					// Views may only be changed on the main thread, so the result is posted there.
					handler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), round));
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
