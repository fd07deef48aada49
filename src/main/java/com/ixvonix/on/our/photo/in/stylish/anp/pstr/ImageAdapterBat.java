/*
 * Turns the static bat array into GridView cells, one ImageView per drawable. The array holds 29
 * entries, so it ends at bat_29. getView reuses any recycled view and only changes which drawable
 * it shows.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterBat extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterBat(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// Returns 29, so valid positions run from 0 to 28.
		return bat.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable id; position 29 or above throws
		// ArrayIndexOutOfBoundsException.
		return bat[position];
	}

	@Override
	public long getItemId(int position) {
		// Returns 0 for all items, so ids do not distinguish cells.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			// The new ImageView gets no layout parameters, so the grid's column settings size it.
			imageView = new ImageView(mContext);
		
		} else {
			imageView = (ImageView) convertView;
		}

		// Position 28 shows bat_29, the final drawable.
		imageView.setImageResource(bat[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] bat = {
		R.drawable.bat_1,
		R.drawable.bat_2,
		R.drawable.bat_3,
		R.drawable.bat_4,
		R.drawable.bat_5,
		R.drawable.bat_6,
		R.drawable.bat_7,
		R.drawable.bat_8,
		R.drawable.bat_9,
		R.drawable.bat_10,
		R.drawable.bat_11,
		R.drawable.bat_12,
		R.drawable.bat_13,
		R.drawable.bat_14,
		R.drawable.bat_15,
		R.drawable.bat_16,
		R.drawable.bat_17,
		R.drawable.bat_18,
		R.drawable.bat_19,
		R.drawable.bat_20,
		R.drawable.bat_21,
		R.drawable.bat_22,
		R.drawable.bat_23,
		R.drawable.bat_24,
		R.drawable.bat_25,
		R.drawable.bat_26,
		R.drawable.bat_27,
		R.drawable.bat_28,
		R.drawable.bat_29

	};
}
