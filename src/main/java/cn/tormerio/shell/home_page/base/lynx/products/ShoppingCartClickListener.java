/*
 * Handles a tap on a row's cart button by adding the product at the stored position through the
 * adapter. It then shows a two-button dialog whose message reflects the result and whose buttons
 * ShoppingCartDialogListener handles.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.view.View;

import cn.tormerio.base.views.AppsDialog;
import cn.tormerio.base.vo.SpecialPhotoInfoTabVO;
import cn.tormerio.shell.jiazhengshangcheng.R;

/**
 * 购物车按钮点击：加入购物车并弹出提示对话框
 */
final class ShoppingCartClickListener implements View.OnClickListener {

    final ProductListAdapter adapter;
    final int position;

    ShoppingCartClickListener(ProductListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SpecialPhotoInfoTabVO.SpecialPageInfo model = adapter.list.get(position);
        int flag = adapter.addShopingCar(model);
        String message = "";
        // addShopingCar returns 2 for a newly created cart row and 1 when the row already existed
        // or could not be added; any other value leaves the message empty.
        if (flag == 2) {
            message = adapter.context.getResources().getString(R.string.micro_mall_add_shopingcar);
        } else if (flag == 3) {
            return;
        } else if (flag == 1) {
            message = adapter.context.getResources().getString(R.string.micro_mall_exist_shopingcar);
        }

        AppsDialog dialog = new AppsDialog(adapter.context);
        dialog.show();
        dialog.setDialogMessage(message);
        dialog.setDialogLeftButText(R.string.micro_mall_stroll);
        dialog.setDialogRightButText(R.string.micro_mall_shopingcar);
        dialog.setDialogBtClickinterfaceListen(new ShoppingCartDialogListener(this, dialog));
    }
}
