/*
 * Binds product records to list rows and adds products to the local shopping cart database. The
 * constructor opens an AppsDatabaseHelper and gets the orders DAO from it; the owning list
 * fragment closes that helper in onDestroyView. getView builds each row once per position and
 * keeps it in viewCache, then fills image, rating, price, unit and name from the record. It also
 * attaches a ShoppingCartClickListener that calls addShopingCar for that position.
 */
package cn.tormerio.shell.home_page.base.lynx.products;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tormerio.base.AppsBaseAdapter;
import cn.tormerio.base.config.AppsConfig;
import cn.tormerio.base.database.AppsDatabaseHelper;
import cn.tormerio.base.database.entity.ShoppingCart;
import cn.tormerio.base.utilities.AppsStringUtils;
import cn.tormerio.base.utilities.AppsUtils;
import cn.tormerio.base.utilities.ImageLoadUtils;
import cn.tormerio.base.utilities.ImageUtils;
import cn.tormerio.base.utilities.ListTextUtils;
import cn.tormerio.base.views.AppsRatingView;
import cn.tormerio.base.vo.SpecialPhotoInfoTabVO;
import cn.tormerio.shell.jiazhengshangcheng.R;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home页产品列表适配器
 */
public final class ProductListAdapter extends AppsBaseAdapter<SpecialPhotoInfoTabVO.SpecialPageInfo> {

	/**
	 * Stored as the type of each cart row this adapter creates, and used as a match key when
	 * checking for an existing row.
	 */
	public static int typeProduct = 2;	
	public static int typeDefault = 1;

	/**
	 * Rows are keyed by list position and are not removed anywhere in this adapter, so each
	 * position keeps the first view inflated for it.
	 */
	HashMap<Integer, View> viewCache = new HashMap<Integer, View>();
	
	private ImageUtils imageUtils = new ImageUtils();
	private int lastPosition = 0;
	public boolean hasMore = false;
	public boolean editable = false;
	/**
	 * Stays null if getting the DAO fails in the constructor.
	 */
	private Dao<ShoppingCart, Integer> ordersDao = null;// 购物车数据库

	AppsDatabaseHelper databaseHelper = null;

	public ProductListAdapter(List<SpecialPhotoInfoTabVO.SpecialPageInfo> list, Context pContext) {
		super(list, pContext);
		databaseHelper = new AppsDatabaseHelper(pContext);
		try {
			// A failure here is only logged.
			ordersDao = databaseHelper.getOrdersDao();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns 1 when a cart row with the same id, typeProduct, colors and sizes already exists (or
	 * when pInfo is null or a SQLException occurs), and 2 when a new row was created. Colors and
	 * sizes go into the match only when non-empty.
	 */
	public final int addShopingCar(SpecialPhotoInfoTabVO.SpecialPageInfo pInfo) {
		int result = 1;
		try {
			if (pInfo != null) {
				// The lookup matches on record id and type, and on colors and sizes only when
				// their joined text is non-empty, so a product without colors matches an existing
				// row for that id and type whatever its colors.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("recordId", pInfo.getId());
				map.put("type", typeProduct);
				if (!TextUtils.isEmpty(ListTextUtils.getText(pInfo.getColors()))) {
					map.put("colors", ListTextUtils.getText(pInfo.getColors()));
				}
				if (!TextUtils.isEmpty(ListTextUtils.getText(pInfo.getSizes()))) {
					map.put("sizes", ListTextUtils.getText(pInfo.getSizes()));
				}
				List<ShoppingCart> shoppingCarList = ordersDao.queryForFieldValues(map);
				if (shoppingCarList != null && shoppingCarList.size() > 0) {
					result = 1;
				} else {
					ShoppingCart shoppingCart = new ShoppingCart();
					if (!TextUtils.isEmpty(ListTextUtils.getText(pInfo.getColors()))) {
						shoppingCart.setColors(ListTextUtils.getText(pInfo.getColors()));
					}
					if (!TextUtils.isEmpty(ListTextUtils.getText(pInfo.getSizes()))) {
						shoppingCart.setSizes(ListTextUtils.getText(pInfo.getSizes()));
					}
					if (!TextUtils.isEmpty(pInfo.getUnit())) {
						shoppingCart.setUnit(pInfo.getUnit());
					}
					if (!TextUtils.isEmpty(pInfo.getUnit_text())) {
						shoppingCart.setUnit_text(pInfo.getUnit_text());
					}
					if (!TextUtils.isEmpty(pInfo.getPrice())) {
						// The price string is parsed as a float, so "12.5" becomes 12.5f; an empty
						// price leaves it unset.
						shoppingCart.setPrice(Float.valueOf(pInfo.getPrice()));
					}
					shoppingCart.setType(typeProduct);
					shoppingCart.setAmount(1);
					if (!TextUtils.isEmpty(pInfo.getCategoryCode())) {
						shoppingCart.setProductCode(pInfo.getCategoryCode());
					}
					shoppingCart.setTitle(pInfo.getProductName());
					// The cart image is the first URL of the product image VO list, falling back
					// to the first entry of the plain image list, in the same order getView uses.
					if (pInfo.getProductImageVOList() != null && pInfo.getProductImageVOList().size() > 0
							&& !TextUtils.isEmpty(pInfo.getProductImageVOList().get(0).getImageURL())) {
						shoppingCart.setImageUrl(pInfo.getProductImageVOList().get(0).getImageURL());
					} else if (pInfo.getProductImageList() != null && pInfo.getProductImageList().size() > 0
							&& !TextUtils.isEmpty(pInfo.getProductImageList().get(0).getImageURL())) {
						shoppingCart.setImageUrl(pInfo.getProductImageList().get(0).getImageURL());
					}

					if (!TextUtils.isEmpty(pInfo.getRating())) {
						shoppingCart.setRating(pInfo.getRating());
					}
					shoppingCart.setRecordId(pInfo.getId());
					// create returns the number of rows inserted, so only a positive count reports
					// 2; otherwise the result stays 1.
					if (ordersDao.create(shoppingCart) > 0) {
						result = 2;
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return result;
	}

    @Override
    public View getView(final int position, View convertView,ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        // convertView is not consulted: the cached row for this position is reused, or a new row
        // is inflated and cached with its ViewHolder as tag.
        if(viewCache.get(position) == null) {
            viewHolder = new ViewHolder(this);
            view = LayoutInflater.from(context).inflate(
                    R.layout.adapter_home_page_base_lynx_layout1_product, null);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.imageView);
            viewHolder.shoppingCarView = (RelativeLayout) view.findViewById(R.id.shoping_car);
            viewHolder.ratingView = (AppsRatingView) view.findViewById(R.id.rating_view);
            viewHolder.nameView = (TextView) view.findViewById(R.id.textview_name);
            viewHolder.priceView = (TextView) view.findViewById(R.id.textview_price);
            viewHolder.unitView = (TextView) view.findViewById(R.id.textview_unit);
            viewCache.put(position, view);
            view.setTag(viewHolder);
        } else {
            view = viewCache.get(position);
            viewHolder = (ViewHolder) view.getTag();
        }

        SpecialPhotoInfoTabVO.SpecialPageInfo model = list.get(position);

        // The display image uses the same order as the cart: the first non-empty URL of the VO
        // list, then of the plain image list; with neither, the image background is cleared.
        String purl = null;
        if (model != null && model.getProductImageVOList() != null && model.getProductImageVOList().size() > 0
                && model.getProductImageVOList().get(0) != null
                && !TextUtils.isEmpty(model.getProductImageVOList().get(0).getImageURL())) {
            purl = model.getProductImageVOList().get(0).getImageURL();
        } else if(model != null && model.getProductImageList() != null && model.getProductImageList().size() >0
                && model.getProductImageList().get(0) != null
                && !TextUtils.isEmpty(model.getProductImageList().get(0).getImageURL())) {
            purl = model.getProductImageList().get(0).getImageURL();
        }

        // A new listener is attached on every bind so it always carries this row's position.
        viewHolder.shoppingCarView.setOnClickListener(new ShoppingCartClickListener(this,position));

        if (!TextUtils.isEmpty(purl)) {
            // The URL is passed through dealImageURL with 160 and 120 before loading.
            String url=AppsUtils.dealImageURL(purl, 160, 120);
            ImageLoadUtils.imageload_yuan(context, viewHolder.imageView, url);
        } else {
            viewHolder.imageView.setBackgroundDrawable(null);
        }
        if (!TextUtils.isEmpty(model.getRating())) {
            // Only the first character of the rating string is passed, so "4.5" gives '4'.
            viewHolder.ratingView.setRating(model.getRating().charAt(0));
        } else {
            viewHolder.ratingView.setText("");
        }
        if (!TextUtils.isEmpty(model.getPrice())) {
            double price = Double.valueOf(model.getPrice());
            // Prices show two fixed decimals: "12.5" shows 12.50 and "3" shows 3.00.
            DecimalFormat df = new DecimalFormat("0.00");
            viewHolder.priceView.setText(df.format(price));
        } else {
            viewHolder.priceView.setText("");
        }
        // With hidePrice set, the price, unit, cart button and rating of the row are all hidden.
        if (AppsConfig.hidePrice) {
            viewHolder.priceView.setVisibility(View.INVISIBLE);
            viewHolder.unitView.setVisibility(View.INVISIBLE);
            viewHolder.shoppingCarView.setVisibility(View.INVISIBLE);
            viewHolder.ratingView.setVisibility(View.INVISIBLE);
        }
        try {
            if (!TextUtils.isEmpty(model.getUnit())) {
                // Shows the filtered currency, a slash and the filtered unit; without a unit only
                // the currency is shown.
                viewHolder.unitView.setText(AppsUtils.filterCurrency(model.getCurrency(), context) + "/"
                        + AppsStringUtils.filterUnit(model.getUnit(), model.getUnit_text().toString()));
            } else {
                viewHolder.unitView.setText(AppsUtils.filterCurrency(model.getCurrency(), context));
            }
        } catch (Exception e) {
            // 单位信息异常时不显示单位
        }
        viewHolder.nameView.setText(model.getProductName());

        return view;
    }

}
