/*
 * Fills a GridView from the static armband array, whose 17 drawables become 17 ImageView cells.
 * Recycled views are reused and only their image is replaced. Size and scaling are left to the
 * grid.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterArmband extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterArmband(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// Returns 17, one cell per armband entry.
		return armband.length;
	}

	@Override
	public Object getItem(int position) {
		// Gives the boxed resource id at that index; a position outside 0–16 throws
		// ArrayIndexOutOfBoundsException.
		return armband[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item shares id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
		
		} else {
			// Reuse avoids creating a view per scroll step; the cast holds since only ImageViews
			// are made here.
			imageView = (ImageView) convertView;
		}

		// Position 0 shows armband_1 and position 16 shows armband_17.
		imageView.setImageResource(armband[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] armband = {
		R.drawable.armband_1,
		R.drawable.armband_2,
		R.drawable.armband_3,
		R.drawable.armband_4,
		R.drawable.armband_5,
		R.drawable.armband_6,
		R.drawable.armband_7,
		R.drawable.armband_8,
		R.drawable.armband_9,
		R.drawable.armband_10,
		R.drawable.armband_11,
		R.drawable.armband_12,
		R.drawable.armband_13,
		R.drawable.armband_14,
		R.drawable.armband_15,
		R.drawable.armband_16,
		R.drawable.armband_17,
	


	};
}
