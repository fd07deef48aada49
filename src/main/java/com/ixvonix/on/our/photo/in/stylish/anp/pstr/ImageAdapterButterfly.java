/*
 * Maps each of the 30 drawables in the static butterfly array to an ImageView in a GridView, so
 * position n shows butterfly_(n+1). getView reuses the recycled view the grid supplies and changes
 * only its image. The grid controls each cell's size and scaling.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterButterfly extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterButterfly(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// The cell count equals the array length, currently 30; adding an entry to butterfly adds
		// a cell.
		return butterfly.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed resource id at that index; positions outside 0–29 throw
		// ArrayIndexOutOfBoundsException.
		return butterfly[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so position is the only way to tell cells apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			// Cast is safe because the grid only recycles ImageViews that this adapter created.
			imageView = (ImageView) convertView;
		}

		// Position 0 shows butterfly_1 and position 29 shows butterfly_30.
		imageView.setImageResource(butterfly[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] butterfly = {
		R.drawable.butterfly_1,
		R.drawable.butterfly_2,
		R.drawable.butterfly_3,
		R.drawable.butterfly_4,
		R.drawable.butterfly_5,
		R.drawable.butterfly_6,
		R.drawable.butterfly_7,
		R.drawable.butterfly_8,
		R.drawable.butterfly_9,
		R.drawable.butterfly_10,
		R.drawable.butterfly_11,
		R.drawable.butterfly_12,
		R.drawable.butterfly_13,
		R.drawable.butterfly_14,
		R.drawable.butterfly_15,
		R.drawable.butterfly_16,
		R.drawable.butterfly_17,
		R.drawable.butterfly_18,
		R.drawable.butterfly_19,
		R.drawable.butterfly_20,
		R.drawable.butterfly_21,
		R.drawable.butterfly_22,
		R.drawable.butterfly_23,
		R.drawable.butterfly_24,
		R.drawable.butterfly_25,
		R.drawable.butterfly_26,
		R.drawable.butterfly_27,
		R.drawable.butterfly_28,
		R.drawable.butterfly_29,
		R.drawable.butterfly_30

	};
}
