/*
 * Reacts to the cart dialog's buttons: each button cancels the dialog, and the right one then
 * opens the shopping cart in the current navigation stack. If a cart fragment of that class is
 * already in the stack, the stack is popped back to its index. Otherwise a new cart fragment is
 * pushed, with the tab id, system tab name and layout copied from the current fragment.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import cn.tormerio.base.AppsFragment;
import cn.tormerio.base.AppsFragmentActivity;
import cn.tormerio.base.lynx.car.LynxProductListLayout1CarFragment;
import cn.tormerio.base.views.AppsDialog;
import cn.tormerio.base.views.DialogButtonClickListener;
import cn.tormerio.base.vo.AppsFragmentInfo;

/**
 * 购物车提示对话框的按钮处理：右键跳转到购物车
 */
 final class ShoppingCartDialogListener implements DialogButtonClickListener {
    final ShoppingCartClickListener clickListener;
    final AppsDialog dialog;

    ShoppingCartDialogListener(ShoppingCartClickListener clickListener, AppsDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void DialogLeftBTOnClick() {
        dialog.cancel();
    }

    @Override
    public void DialogRigtBTOnClick() {
        dialog.cancel();
        // The adapter's context must be an AppsFragmentActivity for this cast to succeed.
        AppsFragmentActivity activity = (AppsFragmentActivity) clickListener.adapter.context;
        AppsFragment currentFragment = activity.GetCurrentFragment();
        LynxProductListLayout1CarFragment cartFragment=new LynxProductListLayout1CarFragment();
        // The new instance is used here only for its class; a negative index means no cart
        // fragment is in the stack.
        int cartIndex=currentFragment.navigationFragment.fragmentIsExist(cartFragment.getClass());
        if(cartIndex<0) {
            AppsFragmentInfo cartInfo = new AppsFragmentInfo();
            cartInfo.setCustomizeTabId(currentFragment.fragmentInfo.getCustomizeTabId());
            cartInfo.setSysTabName(currentFragment.fragmentInfo.getSysTabName());
            cartInfo.setLayout(currentFragment.fragmentInfo.getLayout());
            currentFragment.navigationFragment.pushNext(cartFragment, true);
            cartFragment.fragmentInfo = cartInfo;
        }else{
            currentFragment.navigationFragment.pop(cartIndex);
        }
    }

    @Override
    public void DialogOneButton() {
        dialog.cancel();
    }

    @Override
    public void callBack() {
        dialog.cancel();
    }
}
