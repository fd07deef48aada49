/*
 * Provides the GridView with 30 ImageView cells drawn from the static bee array, with position n
 * showing bee_(n+1). A view recycled by the grid is kept and only its image is swapped. The array
 * is public and static, so it is shared by every instance and readable without an adapter.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterBee extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterBee(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		// The count is taken from the array, currently 30.
		return bee.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed resource id; an index outside 0–29 throws
		// ArrayIndexOutOfBoundsException.
		return bee[position];
	}

	@Override
	public long getItemId(int position) {
		// Every position maps to id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
		
		} else {
			// The cast is valid because only ImageViews are ever returned to the grid from here.
			imageView = (ImageView) convertView;
		}

		// Position 0 shows bee_1 and position 29 shows bee_30.
		imageView.setImageResource(bee[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] bee = {
		R.drawable.bee_1,
		R.drawable.bee_2,
		R.drawable.bee_3,
		R.drawable.bee_4,
		R.drawable.bee_5,
		R.drawable.bee_6,
		R.drawable.bee_7,
		R.drawable.bee_8,
		R.drawable.bee_9,
		R.drawable.bee_10,
		R.drawable.bee_11,
		R.drawable.bee_12,
		R.drawable.bee_13,
		R.drawable.bee_14,
		R.drawable.bee_15,
		R.drawable.bee_16,
		R.drawable.bee_17,
		R.drawable.bee_18,
		R.drawable.bee_19,
		R.drawable.bee_20,
		R.drawable.bee_21,
		R.drawable.bee_22,
		R.drawable.bee_23,
		R.drawable.bee_24,
		R.drawable.bee_25,
		R.drawable.bee_26,
		R.drawable.bee_27,
		R.drawable.bee_28,
		R.drawable.bee_29,
		R.drawable.bee_30


	};
}
