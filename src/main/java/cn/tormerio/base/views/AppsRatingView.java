/*
 * A TextView that shows a rating of zero to five as filled and empty star characters.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 五星评分
 */
public class AppsRatingView extends TextView {

	public AppsRatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param rating 评分的首个字符，'4'显示四颗实星
	 */
	public void setRating(char rating) {
		// Clamped to 0..5: '4' gives ★★★★☆, '9' gives five filled stars and a space gives none.
		int stars = Math.max(0, Math.min(5, rating - '0'));
		setText("★★★★★".substring(0, stars) + "☆☆☆☆☆".substring(stars));
	}
}
