/*
 * Robolectric tests that walk the editor as a user would: launch, take or pick a photo, choose a
 * category and tattoo through the real grids, drag or pinch the tattoo, then save, share, undo or
 * go back. They check the saved file, the toasts and the started intents. The static helpers here
 * are shared with AdsTest, and resetState clears the static editor and ad state so no test sees
 * counters or bitmaps left by another.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

	@Before
	public void resetState() {
		OwnBitmaps.whole_bitmap.clear();
		OwnBitmaps.frame_bitmap = null;
		OwnBitmaps.category_index = 0;
		OwnBitmaps.tatooPosition = 0;
		OwnBitmaps.count = 0;
		OwnBitmaps.isTattooSelected = false;
		OwnBitmaps.imageselectedflag = false;
		// The ad counters go back to their start values, and firstEditorStart goes back to true,
		// so the first launch in a test shows its interstitial again.
		CC.startAd = 0;
		CC.totalClick1 = 0;
		CC.firstEditorStart = true;
	}

	/** Starts the activity the manifest names as launcher, as Android does. */
	static Activity startLauncher() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Resolving the launcher intent through the package manager makes the test follow
		// whichever activity the manifest marks as launcher, which the first test checks is
		// Splash.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
		Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		return started(Robolectric.buildActivity(cls, main));
	}

	/** Creates, resumes and lays out the activity, and lets posted work (loaded ads) run. */
	static <T extends Activity> T started(ActivityController<T> controller) {
		T activity = controller.setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs every message queued on the paused main looper, so posted work finishes before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void noNetwork() {
		Context app = RuntimeEnvironment.getApplication();
		// A null active network is how the editor's checks see no connection; it lasts for the
		// rest of the test.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Photo button, then the dialog's camera control, then the camera's "data" bitmap comes back. */
	static Bitmap takePhoto(Splash splash) {
		click(splash, R.id.btnimage);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.findViewById(R.id.button_camera).performClick();
		// The camera control starts the camera for a result, and the test answers it itself with a
		// 300 by 300 white bitmap in the data extra; the drag test's white corner comes from this
		// bitmap.
		Intent capture = shadowOf(splash).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.WHITE);
		shadowOf(splash).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		return photo;
	}

	/** Tattoo button, a category cell, a tattoo cell, and the editor the tattoo grid starts. */
	static Splash chooseTattoo(Splash splash, int category, int tattoo) {
		click(splash, R.id.btnsticker);
		Intent toCategories = shadowOf(splash).getNextStartedActivity();
		// Each screen is built from the intent the previous one started, so the extras it set
		// travel as they would on a device.
		CategoryActivity categories = started(Robolectric.buildActivity(CategoryActivity.class, toCategories));
		GridView categoryGrid = categories.findViewById(R.id.gridviewcategory);
		// performItemClick with a null view calls the grid's item listener with the given
		// position.
		categoryGrid.performItemClick(null, category, 0);
		TattooActivity tattoos = started(
				Robolectric.buildActivity(TattooActivity.class, shadowOf(categories).getNextStartedActivity()));
		GridView tattooGrid = tattoos.findViewById(R.id.gridviewtattoo);
		tattooGrid.performItemClick(null, tattoo, 0);
		Intent back = shadowOf(tattoos).getNextStartedActivity();
		assertEquals(Splash.class.getName(), back.getComponent().getClassName());
		// The editor that comes back is a new Splash, not the one passed in.
		return started(Robolectric.buildActivity(Splash.class, back));
	}

	static File lastSaved() {
		// The file name comes from SaveImage's static field, so this names the last file written.
		return new File(new File(Environment.getExternalStorageDirectory(), "Face Changer"), SaveImage.NameOfFile);
	}

	@Test
	public void launcherOpensEditorWithFrameAndFiveButtons() throws Exception {
		Activity editor = startLauncher();
		assertTrue(editor instanceof Splash);
		assertTrue(editor.findViewById(R.id.image) instanceof FrameLayout);
		for (int id : new int[] { R.id.btnimage, R.id.btnsticker, R.id.btnundo, R.id.btnsave, R.id.btnshare }) {
			assertEquals(View.VISIBLE, editor.findViewById(id).getVisibility());
		}
		// Launching also asks for camera access, which is the first permission in the last
		// request.
		assertEquals(android.Manifest.permission.CAMERA, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
	}

	@Test
	public void cameraPhotoBecomesThePicture() throws Exception {
		Splash splash = (Splash) startLauncher();
		Bitmap photo = takePhoto(splash);
		assertTrue(OwnBitmaps.imageselectedflag);
		// The returned bitmap itself, not a copy, sits on top of the undo stack.
		assertSame(photo, OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
	}

	@Test
	public void chosenTattooFloatsAndDragMovesItIntoTheSavedPicture() throws Exception {
		Splash splash = (Splash) startLauncher();
		takePhoto(splash);
		Splash editor = chooseTattoo(splash, 2, 4);
		assertNotNull(editor.tattoo);
		// The tattoo is a child view of the frame, over the photo.
		assertSame(editor.frame, editor.tattoo.getParent());

		long t = 0;
		editor.tattoo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// Down at (10,10) and a move to (110,90) shift the tattoo by (100,80).
		editor.tattoo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 110, 90, 0));
		editor.tattoo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 110, 90, 0));
		click(editor, R.id.btnsave);

		assertEquals("Picture saved to gallery.", ShadowToast.getTextOfLatestToast());
		File saved = lastSaved();
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
		Bitmap picture = BitmapFactory.decodeFile(saved.getAbsolutePath());
		// The saved picture is as wide as the frame, so the tattoo keeps the place it had on
		// screen.
		assertEquals(editor.frame.getWidth(), picture.getWidth());
		// The aquarius placeholders are solid circles of #00838F, 96 pixels wide.
		assertEquals(Color.parseColor("#00838F"), picture.getPixel(48 + 100, 48 + 80));
		// The circle's centre moves from (48,48) to (148,128), leaving the first spot showing the
		// white photo.
		assertEquals(Color.WHITE, picture.getPixel(48, 48));
	}

	@Test
	public void pinchChangesTheTattoosSizeInTheSavedPicture() throws Exception {
		Splash splash = (Splash) startLauncher();
		takePhoto(splash);
		Splash editor = chooseTattoo(splash, 2, 4);
		editor.tattoo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 48, 0));
		// The second finger goes down at x 50, so oldDist is 50 and the midpoint is (25,48); the
		// move to 100 makes the scale 100 / 50 = 2.
		editor.tattoo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50));
		editor.tattoo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 100));
		click(editor, R.id.btnsave);
		// Doubled around (25,48), the circle reaches from -50 to 142 across.
		Bitmap picture = BitmapFactory.decodeFile(lastSaved().getAbsolutePath());
		// Pixel 130 on the centre row lies past the unscaled circle's right edge at 96, so it has
		// the circle's colour only if the pinch took effect.
		assertEquals(Color.parseColor("#00838F"), picture.getPixel(130, 48));
	}

	/** Fingers at (0,48) and (spread,48). */
	static MotionEvent twoFingers(int action, float spread) {
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		// Pointer ids are 0 and 1; the first finger stays at x 0 and only the second one moves.
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].y = at[1].y = 48;
		at[1].x = spread;
		return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** The MediaStore row that the gallery hands back: its _data column names the picture file. */
	public static class PhotoRows extends ContentProvider {
		static String path;
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			MatrixCursor rows = new MatrixCursor(columns);
			// Every query gets one row holding path, so setting path to null gives a row with no
			// file.
			rows.addRow(new Object[] { path });
			return rows;
		}
		@Override public String getType(Uri uri) { return "image/jpeg"; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** Photo button, then the dialog's gallery control, then the gallery hands back a MediaStore row. */
	static void pickFromGallery(Splash splash) {
		click(splash, R.id.btnimage);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.button_gallery).performClick();
		Intent pick = shadowOf(splash).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(splash).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
	}

	@Test
	public void galleryPictureComesBackAtAQuarterTurnedByItsExifOrientation() throws Exception {
		// Registered under the MediaStore authority, so the editor's query for the picked content
		// Uri reaches PhotoRows.
		Robolectric.setupContentProvider(PhotoRows.class, MediaStore.AUTHORITY);
		Splash splash = (Splash) startLauncher();
		File jpeg = new File(splash.getCacheDir(), "photo.jpg");
		// A 400 by 200 JPEG: each case expects it back with both sides at a quarter, 100 by 50,
		// with width and height swapped for 90 and 270 degrees.
		Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(jpeg)) {
			wide.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		PhotoRows.path = jpeg.getAbsolutePath();
		// Orientation, then the width and height that come back.
		int[][] cases = { { ExifInterface.ORIENTATION_NORMAL, 100, 50 }, { ExifInterface.ORIENTATION_ROTATE_90, 50, 100 },
				{ ExifInterface.ORIENTATION_ROTATE_180, 100, 50 }, { ExifInterface.ORIENTATION_ROTATE_270, 50, 100 } };
		for (int[] c : cases) {
			ExifInterface exif = new ExifInterface(jpeg.getAbsolutePath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(c[0]));
			// saveAttributes rewrites the orientation tag into the same file before each pick, so
			// one JPEG serves all four cases.
			exif.saveAttributes();
			pickFromGallery(splash);
			Bitmap picture = OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1);
			assertEquals("orientation " + c[0], c[1] + "x" + c[2], picture.getWidth() + "x" + picture.getHeight());
		}
		assertTrue(OwnBitmaps.imageselectedflag);

		// A row without a file path (a cloud item) leaves the picture as it was.
		PhotoRows.path = null;
		pickFromGallery(splash);
		// Four successful picks pushed four bitmaps; the fifth pick, with no path, adds none.
		assertEquals(4, OwnBitmaps.whole_bitmap.size());
	}

	@Test
	public void undoTakesTheTattooFirstThenFlattenedPicturesButNeverTheBasePhoto() throws Exception {
		Splash splash = (Splash) startLauncher();
		Bitmap photo = takePhoto(splash);
		Splash editor = chooseTattoo(splash, 1, 0);
		click(editor, R.id.btnundo);
		// The first undo only detaches the floating tattoo; the stack keeps the base photo alone.
		assertEquals(null, editor.tattoo.getParent());
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		click(editor, R.id.btnundo);
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
		// A second undo with no tattoo left warns the user and keeps the base photo at index 0.
		assertSame(photo, OwnBitmaps.whole_bitmap.get(0));

		editor = chooseTattoo(editor, 9, 3);
		click(editor, R.id.btnsave);
		// Saving flattens photo and tattoo into a second bitmap on the stack; undo pops it back to
		// the base photo.
		assertEquals(2, OwnBitmaps.whole_bitmap.size());
		click(editor, R.id.btnundo);
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		assertSame(photo, OwnBitmaps.whole_bitmap.get(0));
	}

	@Test
	public void shareSendsTheSavedFileOrSaysThereIsNoNetwork() throws Exception {
		Splash splash = (Splash) startLauncher();
		takePhoto(splash);
		Splash editor = chooseTattoo(splash, 0, 0);
		click(editor, R.id.btnshare);
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share starts a chooser that wraps an ACTION_SEND whose EXTRA_STREAM ends in the
		// saved file's name, so sharing writes the picture first.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(lastSaved().getName(), stream.getLastPathSegment());
		assertTrue(lastSaved().length() > 0);

		noNetwork();
		click(editor, R.id.btnshare);
		// With no network the share shows this toast instead.
		assertEquals("Internet Connection Not Available.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void checkedMistakesWithoutPictureOrTattoo() throws Exception {
		Splash editor = (Splash) startLauncher();
		// Before any picture, save, tattoo and undo show the same toast, without the final period
		// that share's message has.
		for (int id : new int[] { R.id.btnsave, R.id.btnsticker, R.id.btnundo }) {
			click(editor, id);
			assertEquals("Please select one image", ShadowToast.getTextOfLatestToast());
		}
		click(editor, R.id.btnshare);
		assertEquals("Please select one image.", ShadowToast.getTextOfLatestToast());

		takePhoto(editor);
		click(editor, R.id.btnsave);
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
		// Save without a tattoo adds nothing to the stack.
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
	}

	@Test
	public void backFromCategoriesDropsTheFlattenedPictureAndFromEditorOpensMoreApps() throws Exception {
		Splash splash = (Splash) startLauncher();
		takePhoto(splash);
		Splash editor = chooseTattoo(splash, 0, 0);
		click(editor, R.id.btnsticker);
		// Choosing a new tattoo flattens the current one first, so the stack grows to two.
		assertEquals(2, OwnBitmaps.whole_bitmap.size());
		CategoryActivity categories = started(
				Robolectric.buildActivity(CategoryActivity.class, shadowOf(editor).getNextStartedActivity()));
		shadowOf(categories).clearNextStartedActivities();
		// Back from categories drops that flattened bitmap and starts exactly one activity, the
		// editor.
		categories.onBackPressed();
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		assertEquals(Splash.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(categories).getNextStartedActivity());

		editor.onBackPressed();
		// Back in the editor finishes it and starts MoreApps, whose first control opens a market:
		// Uri and whose second control finishes it.
		assertTrue(editor.isFinishing());
		Intent more = shadowOf(editor).getNextStartedActivity();
		MoreApps moreApps = started(Robolectric.buildActivity(MoreApps.class, more));
		click(moreApps, R.id.btnmoreapps);
		Intent store = shadowOf(moreApps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market", store.getData().getScheme());
		click(moreApps, R.id.btnexit);
		assertTrue(moreApps.isFinishing());
	}
}
