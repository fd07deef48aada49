/*
 * Feeds the category grid one ImageView per entry of the static category array, ten cells in all,
 * each showing the drawable at the cell's position.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Category grid adapter. The order must match the case numbers in TattooActivity and Splash.
 */
public class ImageAdapter extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapter(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		return category.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable resource id, not a view.
		return category[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// With no recycled cell a new ImageView is made; a recycled cell came from this method, so
		// the cast holds.
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			imageView = (ImageView) convertView;
		}

		imageView.setImageResource(category[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] category = {
		R.drawable.cat_angel,
		R.drawable.cat_animal,
		R.drawable.cat_aquarius,
		R.drawable.cat_aries,
		R.drawable.cat_armband,
		R.drawable.cat_bat,
		R.drawable.cat_bee,
		R.drawable.cat_bull,
		R.drawable.cat_butterfly,
		R.drawable.cat_cartoon

	};
}
