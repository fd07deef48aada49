package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * The editor's state, kept across its screens. whole_bitmap is the undo stack: the base photo
 * first, then each flattened picture.
 */
public class OwnBitmaps {
	public static ArrayList<Bitmap> whole_bitmap = new ArrayList<Bitmap>();
	public static Bitmap frame_bitmap;
	public static int category_index;
	public static int tatooPosition;
	public static int count;
	public static boolean isTattooSelected;
	public static boolean imageselectedflag;
}
