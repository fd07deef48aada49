/*
 * Serves the 21 drawables in the static bull array to a GridView, one ImageView per position.
 * getView reuses a recycled view when given one and only resets its image. Position n shows
 * bull_(n+1).
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterBull extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterBull(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// Returns 21, the length of bull.
		return bull.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable id; a position outside 0–20 throws
		// ArrayIndexOutOfBoundsException.
		return bull[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is fixed at 0 for every item.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			// Reuse keeps one view per visible cell; the cast holds since this adapter only
			// creates ImageViews.
			imageView = (ImageView) convertView;
		}

		// Position 20, the last cell, shows bull_21.
		imageView.setImageResource(bull[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] bull = {
		R.drawable.bull_1,
		R.drawable.bull_2,
		R.drawable.bull_3,
		R.drawable.bull_4,
		R.drawable.bull_5,
		R.drawable.bull_6,
		R.drawable.bull_7,
		R.drawable.bull_8,
		R.drawable.bull_9,
		R.drawable.bull_10,
		R.drawable.bull_11,
		R.drawable.bull_12,
		R.drawable.bull_13,
		R.drawable.bull_14,
		R.drawable.bull_15,
		R.drawable.bull_16,
		R.drawable.bull_17,
		R.drawable.bull_18,
		R.drawable.bull_19,
		R.drawable.bull_20,
		R.drawable.bull_21


	};
}
