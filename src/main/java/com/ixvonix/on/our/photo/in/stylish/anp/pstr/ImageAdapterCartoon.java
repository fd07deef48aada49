/*
 * Backs a tattoo grid with the twenty drawables of the static cartoon array, one ImageView per
 * cell, where position 0 shows cartoon_1 and position 19 shows cartoon_20.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over the static cartoon array, which has 20 entries.
 */
public class ImageAdapterCartoon extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterCartoon(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		return cartoon.length;
	}

	@Override
	public Object getItem(int position) {
		// Hands back the boxed resource id; any position below 0 or past 19 throws
		// ArrayIndexOutOfBoundsException.
		return cartoon[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// Reuses the grid's recycled cell when there is one, which this method created, and only
		// builds a new ImageView on null, so scrolling adds no views.
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			imageView = (ImageView) convertView;
		}

		imageView.setImageResource(cartoon[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] cartoon = {
		R.drawable.cartoon_1,
		R.drawable.cartoon_2,
		R.drawable.cartoon_3,
		R.drawable.cartoon_4,
		R.drawable.cartoon_5,
		R.drawable.cartoon_6,
		R.drawable.cartoon_7,
		R.drawable.cartoon_8,
		R.drawable.cartoon_9,
		R.drawable.cartoon_10,
		R.drawable.cartoon_11,
		R.drawable.cartoon_12,
		R.drawable.cartoon_13,
		R.drawable.cartoon_14,
		R.drawable.cartoon_15,
		R.drawable.cartoon_16,
		R.drawable.cartoon_17,
		R.drawable.cartoon_18,
		R.drawable.cartoon_19,
		R.drawable.cartoon_20

	};
}
