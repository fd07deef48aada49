/*
 * Robolectric tests of ad pacing and push registration, driven through the real launcher and
 * grids. Interstitials are counted from log lines, and network loss is simulated through the
 * connectivity shadow. Each test starts from the state that EditorTest's reset sets.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import static com.ixvonix.on.our.photo.in.stylish.anp.pstr.EditorTest.click;
import static com.ixvonix.on.our.photo.in.stylish.anp.pstr.EditorTest.idle;
import static com.ixvonix.on.our.photo.in.stylish.anp.pstr.EditorTest.noNetwork;
import static com.ixvonix.on.our.photo.in.stylish.anp.pstr.EditorTest.startLauncher;
import static com.ixvonix.on.our.photo.in.stylish.anp.pstr.EditorTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {

	@Before
	public void resetState() {
		new EditorTest().resetState();
	}

	/** Interstitials shown so far. */
	static long shown() {
		// A show counts as one InterstitialAd log line whose message is exactly show.
		return ShadowLog.getLogsForTag("InterstitialAd").stream().filter(l -> l.msg.equals("show")).count();
	}

	static void release(GridView grid) {
		// An ACTION_UP on the grid is what the grid counts as one release; idling runs any ad work
		// it posts.
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		idle();
	}

	@Test
	public void adBarsShowOnlyOnceTheirBannerHasLoaded() throws Exception {
		Splash editor = (Splash) startLauncher();
		assertEquals(View.VISIBLE, editor.adBar.getVisibility());
		assertTrue(editor.adBar.getChildAt(0) instanceof AdView);
		// Save hides the bar until its banner loads again; the idle below delivers the load, and
		// the bar still holds a single AdView afterwards.
		editor.findViewById(R.id.btnsave).performClick();
		assertEquals(View.GONE, editor.adBar.getVisibility());
		idle();
		assertEquals(View.VISIBLE, editor.adBar.getVisibility());
		assertEquals(1, editor.adBar.getChildCount());

		CategoryActivity categories = started(Robolectric.buildActivity(CategoryActivity.class));
		assertEquals(View.VISIBLE, categories.adBar.getVisibility());
		noNetwork();
		categories = started(Robolectric.buildActivity(CategoryActivity.class));
		// Without a network the categories screen keeps its bar hidden.
		assertEquals(View.GONE, categories.adBar.getVisibility());

		FrameLayout frame = new FrameLayout(editor);
		frame.setVisibility(View.GONE);
		BannerAndFullAD.LoadBannerAd(frame, editor);
		assertEquals(View.GONE, frame.getVisibility());
		idle();
		// The frame turns visible only when the looper handles the loaded banner's message, not
		// when the load is asked for.
		assertEquals(View.VISIBLE, frame.getVisibility());
	}

	@Test
	public void onlyTheFirstEditorStartShowsAnInterstitial() throws Exception {
		noNetwork();
		startLauncher();
		assertFalse(CC.firstEditorStart);
		assertEquals(1, shown());
		startLauncher();
		// A second launch finds firstEditorStart false and shows nothing more.
		assertEquals(1, shown());
	}

	@Test
	public void openingATattooGridShowsAnInterstitial() {
		started(Robolectric.buildActivity(TattooActivity.class));
		assertEquals(1, shown());
	}

	@Test
	public void everyFifteenthReleaseInEitherGridShowsAnInterstitial() {
		CategoryActivity categories = started(Robolectric.buildActivity(CategoryActivity.class));
		GridView grid = categories.findViewById(R.id.gridviewcategory);
		for (int i = 0; i < 14; i++) {
			release(grid);
		}
		assertEquals(14, CC.totalClick1);
		assertEquals(0, shown());
		release(grid);
		assertEquals(0, CC.totalClick1);
		// The fifteenth release shows one interstitial and resets the shared counter to 0.
		assertEquals(1, shown());

		TattooActivity tattoos = started(Robolectric.buildActivity(TattooActivity.class));
		CC.totalClick1 = 14;
		release(tattoos.findViewById(R.id.gridviewtattoo));
		assertEquals(0, CC.totalClick1);
		// Three in total: one from the category grid's fifteenth release, one from opening the
		// tattoo grid, and one from the tattoo grid's release at count 14.
		assertEquals(3, shown());
	}

	@Test
	public void pacingCounterShowsAnInterstitialAtMaxBigThenStartsAgain() throws Exception {
		noNetwork();
		CC.firstEditorStart = false;
		Splash editor = (Splash) startLauncher();
		click(editor, R.id.btnsave);
		assertEquals(1, CC.startAd);
		assertEquals(0, shown());
		// With the counter one short of maxBig (6), the next save reaches it, shows an
		// interstitial and starts counting again from 0.
		CC.startAd = CC.maxBig - 1;
		click(editor, R.id.btnsave);
		assertEquals(0, CC.startAd);
		assertEquals(1, shown());

		CC.startAd = CC.maxBig - 1;
		BannerAndFullAD.loadFullScreenAdByCounter(editor);
		idle();
		assertEquals(0, CC.startAd);
		assertEquals(2, shown());
	}

	@Test
	public void pushRegistrationRunsOnceAndKeepsTheIdWithAppCodeAndName() throws Exception {
		startLauncher();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// Registration runs on its own thread, so this polls up to 100 times at 50 ms each, five
		// seconds in all, for the id.
		for (int i = 0; i < 100 && prefs.getString("regId", "").isEmpty(); i++) {
			Thread.sleep(50);
		}
		String regId = prefs.getString("regId", "");
		assertFalse(regId.isEmpty());
		assertEquals("VETtattooPE", prefs.getString("appCode", ""));
		assertEquals("Tattoo Photo Editor (VET)", prefs.getString("appName", ""));

		startLauncher();
		Thread.sleep(300);
		// A stored id makes the second launch skip registering, so the id stays the same.
		assertEquals(regId, prefs.getString("regId", ""));
	}
}
