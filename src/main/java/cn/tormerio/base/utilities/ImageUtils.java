/*
 * Saves bitmaps as PNG files in the app's private files directory and reads them back by file
 * name.
 */
package cn.tormerio.base.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片的本地保存与读取（应用自己的文件目录）
 */
public class ImageUtils {

	public static void saveImageToLocal(Context context, Bitmap bitmap, String name) {
		try {
			FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name));
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 没有保存过时返回null
	 */
	public static Bitmap getImageFromLocal(Context context, String name) {
		File file = new File(context.getFilesDir(), name);
		// A file that exists but cannot be decoded also gives null, because decodeFile returns
		// null.
		return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}
}
