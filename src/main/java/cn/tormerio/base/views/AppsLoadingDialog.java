/*
 * A dialog that shows one padded TextView. show(String) sets the text and then shows the dialog,
 * and cancelling it calls the listener.
 */
package cn.tormerio.base.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * 加载中对话框，返回键取消时通知监听者
 */
public class AppsLoadingDialog extends Dialog implements DialogInterface.OnCancelListener {

	/**
	 * Must be non-null, since onCancel calls it without a check.
	 */
	private final OnCancelLoadingListener listener;
	private final TextView textView;

	public AppsLoadingDialog(Context context, int theme, OnCancelLoadingListener listener) {
		super(context, theme);
		this.listener = listener;
		textView = new TextView(context);
		textView.setPadding(40, 40, 40, 40);
		setContentView(textView);
		// Fires when the dialog is cancelled, e.g. by the back key, but not on a plain dismiss().
		setOnCancelListener(this);
	}

	public void show(String text) {
		textView.setText(text);
		show();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		listener.onCancelLoadingDialog();
	}
}
