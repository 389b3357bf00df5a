/*
 * Shows one picture at full size from the url argument. onCreate reads the url, takes its last
 * path segment as the local file name and sets the shared cache directory, while onCreateView
 * returns a bare ImageView that either gets a bitmap already held or is handed to ImageLoadTask.
 * The loading dialog is built with this fragment as its cancel listener, so cancelling it comes
 * back to onCancelLoadingDialog.
 */
package cn.tormerio.shell.home_page.base.lynx.information;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.base.views.AppsLoadingDialog;
import cn.tormerio.base.views.OnCancelLoadingListener;
import cn.tormerio.shell.jiazhengshangcheng.R;

/**
 * 查看大图：图片地址由参数url给出
 */
public class Home_PageLayaoutBaseLynxFragmentZoomIormation extends AppsFragment implements OnCancelLoadingListener {

	/**
	 * Static, so all instances and the tests read one value; each onCreate sets it again.
	 */
	public static String imageDir; // 图片缓存目录
	Context context;
	String imageName; // 本地保存的文件名
	Bitmap bitmap;
	AppsLoadingDialog loadingDialog;
	private String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		imageDir = context.getCacheDir().getPath() + "/image";
		loadingDialog = new AppsLoadingDialog(context, R.style.LoadingDialog, this);
		url = getArguments().getString("url");
		// The url argument must be present, or substring throws. For ".../upload/p2.png" the name
		// is "p2.png"; a url with no slash gives lastIndexOf -1, so the name is the whole url.
		imageName = url.substring(url.lastIndexOf("/") + 1);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView imageView = new ImageView(context);
		if (bitmap != null) {
			refreshImage(imageView, bitmap, false);
		} else {
			new ImageLoadTask(this, imageView).execute(url);
		}
		return imageView;
	}

	@Override
	public void onCancelLoadingDialog() {
		loadingDialog.dismiss();
	}

	public void refreshImage(ImageView imageView, Bitmap bitmap, boolean animated) {
		imageView.setImageBitmap(bitmap);
	}
}
