/*
 * Feeds a tattoo grid one ImageView per entry of the static animal array, so the grid shows twenty
 * cells where position 0 shows animal_1 and position 19 shows animal_20.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter over the static animal array, which has 20 entries.
 */
public class ImageAdapterAnimal extends BaseAdapter {
	private Context mContext;

	// Constructor
	public ImageAdapterAnimal(Context c) {
		mContext = c;
	}

	@Override
	public int getCount() {
		return animal.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed drawable id at that position; a position outside 0 to 19 throws
		// ArrayIndexOutOfBoundsException.
		return animal[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A cell handed back for reuse is one this method made, so casting it to ImageView holds;
		// only a null one needs a new view.
		if (convertView == null) {
			imageView = new ImageView(mContext);

		} else {
			imageView = (ImageView) convertView;
		}

		imageView.setImageResource(animal[position]);


		return imageView;
	}



	// Keep all Images in array
	public static Integer[] animal = {
		R.drawable.animal_1,
		R.drawable.animal_2,
		R.drawable.animal_3,
		R.drawable.animal_4,
		R.drawable.animal_5,
		R.drawable.animal_6,
		R.drawable.animal_7,
		R.drawable.animal_8,
		R.drawable.animal_9,
		R.drawable.animal_10,
		R.drawable.animal_11,
		R.drawable.animal_12,
		R.drawable.animal_13,
		R.drawable.animal_14,
		R.drawable.animal_15,
		R.drawable.animal_16,
		R.drawable.animal_17,
		R.drawable.animal_18,
		R.drawable.animal_19,
		R.drawable.animal_20

	};
}
