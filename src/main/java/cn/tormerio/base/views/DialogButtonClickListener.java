/*
 * Callbacks for AppsDialog; AppsDialog only calls the left and right ones.
 */
package cn.tormerio.base.views;

/**
 * AppsDialog的按钮回调
 */
public interface DialogButtonClickListener {

	void DialogLeftBTOnClick();

	void DialogRigtBTOnClick();

	void DialogOneButton();

	void callBack();
}
