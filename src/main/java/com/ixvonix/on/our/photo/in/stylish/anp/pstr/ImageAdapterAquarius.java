/*
 * Feeds a GridView one ImageView for each of the 30 drawables in the static aquarius array,
 * mapping position n to aquarius_(n+1). A recycled view from the grid is reused and only its image
 * is changed. No layout parameters are set, so each cell's size and scaling come from the grid.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterAquarius extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterAquarius(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// Tracks the array length, so the grid grows or shrinks with the aquarius entries.
		return aquarius.length;
	}

	@Override
	public Object getItem(int position) {
		// Hands back the boxed resource id; positions outside 0–29 throw
		// ArrayIndexOutOfBoundsException.
		return aquarius[position];
	}

	@Override
	public long getItemId(int position) {
		// The id is always 0 whatever the position, so callers identify items by position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// The first pass for a cell creates a bare ImageView.
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			imageView = (ImageView) convertView;
		}

		// setImageResource loads the drawable on the calling thread each time a cell is bound.
		imageView.setImageResource(aquarius[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] aquarius = {
		R.drawable.aquarius_1,
		R.drawable.aquarius_2,
		R.drawable.aquarius_3,
		R.drawable.aquarius_4,
		R.drawable.aquarius_5,
		R.drawable.aquarius_6,
		R.drawable.aquarius_7,
		R.drawable.aquarius_8,
		R.drawable.aquarius_9,
		R.drawable.aquarius_10,
		R.drawable.aquarius_11,
		R.drawable.aquarius_12,
		R.drawable.aquarius_13,
		R.drawable.aquarius_14,
		R.drawable.aquarius_15,
		R.drawable.aquarius_16,
		R.drawable.aquarius_17,
		R.drawable.aquarius_18,
		R.drawable.aquarius_19,
		R.drawable.aquarius_20,
		R.drawable.aquarius_21,
		R.drawable.aquarius_22,
		R.drawable.aquarius_23,
		R.drawable.aquarius_24,
		R.drawable.aquarius_25,
		R.drawable.aquarius_26,
		R.drawable.aquarius_27,
		R.drawable.aquarius_28,
		R.drawable.aquarius_29,
		R.drawable.aquarius_30,


	};
}
