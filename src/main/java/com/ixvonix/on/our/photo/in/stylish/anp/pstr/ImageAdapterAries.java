/*
 * Backs a GridView with the 25 drawables in the static aries array, one ImageView per position.
 * getView recycles the view the grid passes back and only replaces its image. Position n shows
 * aries_(n+1).
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterAries extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterAries(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// Yields 25, the length of aries.
		return aries.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id for the cell; an index outside 0–24 throws
		// ArrayIndexOutOfBoundsException.
		return aries[position];
	}

	@Override
	public long getItemId(int position) {
		// A constant 0 for every item, so ids carry no information.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			// Safe to cast because getView only hands the grid ImageViews to recycle.
			imageView = (ImageView) convertView;
		}

		// Position 24, the last cell, shows aries_25.
		imageView.setImageResource(aries[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] aries = {
		R.drawable.aries_1,
		R.drawable.aries_2,
		R.drawable.aries_3,
		R.drawable.aries_4,
		R.drawable.aries_5,
		R.drawable.aries_6,
		R.drawable.aries_7,
		R.drawable.aries_8,
		R.drawable.aries_9,
		R.drawable.aries_10,
		R.drawable.aries_11,
		R.drawable.aries_12,
		R.drawable.aries_13,
		R.drawable.aries_14,
		R.drawable.aries_15,
		R.drawable.aries_16,
		R.drawable.aries_17,
		R.drawable.aries_18,
		R.drawable.aries_19,
		R.drawable.aries_20,
		R.drawable.aries_21,
		R.drawable.aries_22,
		R.drawable.aries_23,
		R.drawable.aries_24,
		R.drawable.aries_25,
	


	};
}
