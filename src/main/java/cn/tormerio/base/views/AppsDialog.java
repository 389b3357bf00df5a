/*
 * A message dialog with two buttons. Setters fill in the message and the button labels, and clicks
 * go to a DialogButtonClickListener.
 */
package cn.tormerio.base.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.tormerio.shell.jiazhengshangcheng.R;

/**
 * 提示对话框：一条消息、左右两个按钮
 */
public class AppsDialog extends Dialog implements View.OnClickListener {

	private DialogButtonClickListener listener;

	public AppsDialog(Context context) {
		super(context, R.style.LoadingDialog);
		setContentView(R.layout.dialog_apps);
		findViewById(R.id.dialog_left).setOnClickListener(this);
		findViewById(R.id.dialog_right).setOnClickListener(this);
	}

	public void setDialogMessage(String message) {
		((TextView) findViewById(R.id.dialog_message)).setText(message);
	}

	public void setDialogLeftButText(int resId) {
		((Button) findViewById(R.id.dialog_left)).setText(resId);
	}

	public void setDialogRightButText(int resId) {
		((Button) findViewById(R.id.dialog_right)).setText(resId);
	}

	public void setDialogBtClickinterfaceListen(DialogButtonClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Without a listener, either button just closes the dialog. With a listener, the dialog
		// stays open and the listener decides what happens.
		if (listener == null) {
			dismiss();
		} else if (v.getId() == R.id.dialog_left) {
			listener.DialogLeftBTOnClick();
		} else {
			// Any clicked view other than the left button counts as the right button.
			listener.DialogRigtBTOnClick();
		}
	}
}
