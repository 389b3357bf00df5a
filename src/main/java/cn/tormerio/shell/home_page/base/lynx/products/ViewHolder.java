/*
 * Holds the child views of one product row; getView stores it as the row's tag and reads it back
 * when the cached row is reused.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tormerio.base.views.AppsRatingView;

/**
 * 产品列表项的视图缓存
 */
final class ViewHolder{

    final ProductListAdapter adapter;
    ImageView imageView;
    RelativeLayout shoppingCarView;
    TextView nameView;
    TextView unitView;
    TextView priceView;
    AppsRatingView ratingView;

    ViewHolder(ProductListAdapter adapter) {
        this.adapter = adapter;
    }
}
