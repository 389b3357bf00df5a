/*
 * Loads one image off the UI thread for the zoom fragment and hands it back to that fragment.
 * onPreExecute shows the fragment's loading dialog, doInBackground runs loadBitmap, and
 * onPostExecute dismisses the dialog. When a bitmap came back, onPostExecute also stores it in
 * fragment.bitmap, redraws the given ImageView and saves it under fragment.imageName. loadBitmap
 * tries three sources in order: the saved copy under fragment.imageName, then a file in imageDir
 * named after the last segment of the URL, then an HTTP GET of the URL.
 */
package cn.tormerio.shell.home_page.base.lynx.information;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.tormerio.base.utilities.AppsStringUtils;
import cn.tormerio.base.utilities.ImageUtils;
import cn.tormerio.shell.jiazhengshangcheng.R;

import java.io.File;
import java.io.FileInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 加载图片：优先读取本地缓存，其次读取缓存目录中的文件，最后从网络下载
 */
public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
	final Home_PageLayaoutBaseLynxFragmentZoomIormation fragment;
	ImageView imageView;

	public ImageLoadTask(Home_PageLayaoutBaseLynxFragmentZoomIormation fragment, ImageView imageView) {
		super();
		this.fragment = fragment;
		this.imageView = imageView;
	}

	@Override
	protected void onPostExecute(Bitmap image) {
		// The dialog is dismissed even when loading failed, so a null result still clears the
		// loading state.
		fragment.onCancelLoadingDialog();
		if (image != null) {
			fragment.bitmap = image;
			fragment.refreshImage(imageView, image, false);
			// The bitmap is saved under the same fragment.imageName key that loadBitmap looks up
			// first.
			ImageUtils.saveImageToLocal(fragment.context, image, fragment.imageName);
		}
		super.onPostExecute(image);
	}

	private Bitmap loadBitmap(String... params) {
		Bitmap bitmap = null;

		try {
			String path = params[0];

			// A null URL skips every source and the task returns null.
			if (path != null) {

				bitmap = ImageUtils.getImageFromLocal(fragment.context, fragment.imageName);
				if (bitmap != null) {
					return bitmap;
				}
				// inSampleSize 1 decodes at full resolution and ARGB_8888 uses four bytes per
				// pixel, so a large image can exhaust memory, which the inner catch absorbs.
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = false;
				opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
				opts.inPurgeable = true;
				opts.inInputShareable = true;
				opts.inSampleSize = 1;

				String fileName = null;
				if (path != null && path.length() != 0) {
					// For a path like img/a/b.jpg the file name is b.jpg; with no slash,
					// lastIndexOf gives -1 and the whole path is used.
					int pos = path.lastIndexOf("/");
					fileName = path.substring(pos + 1);
				}
				File sd = new File(Home_PageLayaoutBaseLynxFragmentZoomIormation.imageDir);
				if (!sd.exists()) {
					sd.mkdir();
				}

				File tempFile = new File(sd, fileName);

				try {
					if (tempFile.exists()) {
						FileInputStream fis = new FileInputStream(tempFile.getPath());
						try {
							bitmap = BitmapFactory.decodeStream(fis, null, opts);
						} finally {
							fis.close();
						}
					} else {
						HttpClient httpClient = new DefaultHttpClient();
						HttpGet httpGet = new HttpGet(path);
						try {
							HttpResponse httpResponse = httpClient.execute(httpGet);
							if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
								bitmap = BitmapFactory.decodeStream(httpResponse.getEntity().getContent(), null, opts);
							}
						} finally {
							// Shutting the client down closes its connection and the response stream.
							httpClient.getConnectionManager().shutdown();
						}
					}

				} catch (OutOfMemoryError e) {
					// An OutOfMemoryError during decoding leaves bitmap null instead of ending the
					// task.
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	@Override
	protected void onPreExecute() {
		if (fragment.loadingDialog != null) {
			fragment.loadingDialog.show(AppsStringUtils.getString(fragment.context, R.string.str_loading));
		}
		super.onPreExecute();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadBitmap(params);
	}
}
