package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import java.util.Random;

/**
 * Counters and bounds that pace the interstitial ads across the screens.
 */
public class CC {
	// Calls counted by the editor's buttons and BannerAndFullAD.loadFullScreenAdByCounter.
	public static int startAd = 0;
	// Finger releases counted in the category and tattoo grids.
	public static int totalClick1 = 0;
	// An interstitial comes after at least minBig and at most maxBig counted calls.
	public static int minBig = 3;
	public static int maxBig = 6;
	// True until the editor has started once.
	public static boolean firstEditorStart = true;

	private static final Random random = new Random();

	// A random number from min to max, both included.
	public static int randInt(int min, int max) {
		return random.nextInt((max - min) + 1) + min;
	}
}
