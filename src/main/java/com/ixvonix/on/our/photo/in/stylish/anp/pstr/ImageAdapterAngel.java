/*
 * Supplies a GridView with one ImageView per drawable in the static angel array, which holds 30
 * entries, so the grid shows 30 cells. getView reuses a recycled cell when the grid offers one and
 * only swaps its image. Size and scaling are left to the grid.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterAngel extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterAngel(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// The cell count follows the array, so adding a drawable to angel adds a cell.
		return angel.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable resource id; a position outside 0–29 throws
		// ArrayIndexOutOfBoundsException.
		return angel[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell cells apart; rely on position instead.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			// The cast holds because this adapter only ever creates ImageViews for the grid to
			// recycle.
			imageView = (ImageView) convertView;
		}

		// Position 0 shows angel_1 and position 29 shows angel_30.
		imageView.setImageResource(angel[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] angel = {
		R.drawable.angel_1,
		R.drawable.angel_2,
		R.drawable.angel_3,
		R.drawable.angel_4,
		R.drawable.angel_5,
		R.drawable.angel_6,
		R.drawable.angel_7,
		R.drawable.angel_8,
		R.drawable.angel_9,
		R.drawable.angel_10,
		R.drawable.angel_11,
		R.drawable.angel_12,
		R.drawable.angel_13,
		R.drawable.angel_14,
		R.drawable.angel_15,
		R.drawable.angel_16,
		R.drawable.angel_17,
		R.drawable.angel_18,
		R.drawable.angel_19,
		R.drawable.angel_20,
		R.drawable.angel_21,
		R.drawable.angel_22,
		R.drawable.angel_23,
		R.drawable.angel_24,
		R.drawable.angel_25,
		R.drawable.angel_26,
		R.drawable.angel_27,
		R.drawable.angel_28,
		R.drawable.angel_29,
		R.drawable.angel_30,


	};
}
