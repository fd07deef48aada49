/*
 * Runs the photo editor screen: a picture taken with the camera or picked from the gallery becomes
 * the background of a frame, and a movable tattoo image can be laid over it. Edits are kept as a
 * history stack in OwnBitmaps.whole_bitmap, and the stack's last entry is the one shown as
 * background. setImage flattens the frame and its overlay into a new entry, and undo pops entries.
 * State shared with TattooActivity and the category screen lives in OwnBitmaps static fields, so
 * the picked category and position must be set before this activity is created. Every toolbar
 * press also reloads the banner and may show a full-screen ad.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Splash extends Activity {
	/**
	 * Overlay view for the current tattoo; it is null until one is placed, and onCreate builds a
	 * new one each time it restores or places a tattoo.
	 */
	TouchImageView tattoo = null;
	Drawable drawable;
	FrameLayout frame = null;
	ImageView btnSave, btnGetImage, btnTattoo, btnUndo, btnShare;
	SaveImage saveImage;
	/**
	 * Stays true until a tattoo is placed in this instance. While it holds and only the original
	 * picture is on the stack, the tattoo button opens the chooser without flattening. Undo sets
	 * it back to true when only the original remains.
	 */
	boolean firsttattoo = true;
	/**
	 * Request codes that onActivityResult uses to tell a camera result from a gallery pick.
	 */
	private final static int CAMERA_REQUEST = 1888;
	private final static int FILE_REQUEST = 2000;

	AdView adView;
	FrameLayout adBar; // frame layout holding the banner ad
	InterstitialAd interstitialAd;
	/**
	 * Made fresh by LoadBannerAd and handed to BannerAdListner; it shows adBar again when a
	 * message with what equal to 121 arrives.
	 */
	Handler bannerHandler; // handler for show admob visible after load

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		MyCustomGCM.myGCM(this, "VETtattooPE", "Tattoo Photo Editor (VET)");

		// The flag is cleared at once, so this load happens only on the first creation while the
		// flag is set. A second load follows below when a network is up.
		if (CC.firstEditorStart) {
			CC.firstEditorStart = false;
			BannerAndFullAD.loadFullScreenAd(getApplicationContext());
		}

		frame = findViewById(R.id.image);
		btnSave = findViewById(R.id.btnsave);
		btnGetImage = findViewById(R.id.btnimage);
		btnShare = findViewById(R.id.btnshare);
		btnUndo = findViewById(R.id.btnundo);
		btnTattoo = findViewById(R.id.btnsticker);
		adBar = findViewById(R.id.adBar);

		if (isNetwork()) {
			LoadBannerAd(adBar);
			BannerAndFullAD.loadFullScreenAd(getApplicationContext());
		}

		// Coming back from the tattoo grid, the last stacked picture becomes the background and
		// the chosen tattoo becomes a new overlay. This path expects whole_bitmap to hold at least
		// one picture.
		if (OwnBitmaps.isTattooSelected == true) {

			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()
							- 1));
			frame.setBackgroundDrawable(drawable);
			tattoo = new TouchImageView(getApplicationContext());
			tattoo.setScaleType(ImageView.ScaleType.MATRIX);

			// category_index picks the resource array and tatooPosition picks the entry in it. For
			// an index outside 0 to 9, the overlay is still added but has no image.
			switch (OwnBitmaps.category_index) {
			case 0:
				tattoo.setImageResource(ImageAdapterAngel.angel[OwnBitmaps.tatooPosition]);
				break;
			case 1:

				tattoo.setImageResource(ImageAdapterAnimal.animal[OwnBitmaps.tatooPosition]);
				break;
			case 2:

				tattoo.setImageResource(ImageAdapterAquarius.aquarius[OwnBitmaps.tatooPosition]);
				break;
			case 3:

				tattoo.setImageResource(ImageAdapterAries.aries[OwnBitmaps.tatooPosition]);
				break;
			case 4:

				tattoo.setImageResource(ImageAdapterArmband.armband[OwnBitmaps.tatooPosition]);
				break;
			case 5:

				tattoo.setImageResource(ImageAdapterBat.bat[OwnBitmaps.tatooPosition]);
				break;
			case 6:

				tattoo.setImageResource(ImageAdapterBee.bee[OwnBitmaps.tatooPosition]);
				break;
			case 7:

				tattoo.setImageResource(ImageAdapterBull.bull[OwnBitmaps.tatooPosition]);
				break;
			case 8:

				tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
				break;
			case 9:

				tattoo.setImageResource(ImageAdapterCartoon.cartoon[OwnBitmaps.tatooPosition]);
				break;

			default:
				break;
			}
			frame.addView(tattoo);
			// A count above zero records that a placed tattoo is on screen and has not yet been
			// flattened by save or share, nor undone.
			OwnBitmaps.count += 1;
			firsttattoo = false;

		} else if (OwnBitmaps.whole_bitmap.size() > 0) {
			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()
							- 1));
			frame.setBackgroundDrawable(drawable);

			if (OwnBitmaps.count > 0) {
				tattoo = new TouchImageView(getApplicationContext());
				tattoo.setScaleType(ImageView.ScaleType.MATRIX);
				switch (OwnBitmaps.category_index) {
				case 0:

					tattoo.setImageResource(ImageAdapterAngel.angel[OwnBitmaps.tatooPosition]);
					break;
				case 1:

					tattoo.setImageResource(ImageAdapterAnimal.animal[OwnBitmaps.tatooPosition]);
					break;
				case 2:

					tattoo.setImageResource(ImageAdapterAquarius.aquarius[OwnBitmaps.tatooPosition]);
					break;
				case 3:

					tattoo.setImageResource(ImageAdapterAries.aries[OwnBitmaps.tatooPosition]);
					break;
				case 4:

					tattoo.setImageResource(ImageAdapterArmband.armband[OwnBitmaps.tatooPosition]);
					break;
				case 5:

					tattoo.setImageResource(ImageAdapterBat.bat[OwnBitmaps.tatooPosition]);
					break;
				case 6:

					tattoo.setImageResource(ImageAdapterBee.bee[OwnBitmaps.tatooPosition]);
					break;
				case 7:

					tattoo.setImageResource(ImageAdapterBull.bull[OwnBitmaps.tatooPosition]);
					break;
				case 8:

					tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
					break;
				case 9:

					tattoo.setImageResource(ImageAdapterCartoon.cartoon[OwnBitmaps.tatooPosition]);
					break;

				default:
					break;
				}
				frame.addView(tattoo);
				OwnBitmaps.isTattooSelected = true;
			}

		}

		// btnGetImage

		btnGetImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each press hides the banner and reloads it, and the handler in LoadBannerAd
				// makes it visible again. The full-screen counter also advances.
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();

				LayoutInflater layoutInflaterAndroid = LayoutInflater.from(Splash.this
						.getApplicationContext());
				View imageDialogView = layoutInflaterAndroid.inflate(
						R.layout.image_dialog, null);
				final AlertDialog imageDialog = new AlertDialog.Builder(
						Splash.this).create();
				imageDialog.setView(imageDialogView);

				imageDialogView.findViewById(R.id.button_camera)
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								imageDialog.dismiss();
								BannerAndFullAD.loadFullScreenAd(getApplicationContext());
								Intent cameraIntent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								// The captured picture comes back in onActivityResult under
								// CAMERA_REQUEST.
								startActivityForResult(cameraIntent,
										CAMERA_REQUEST);

							}
						});
				imageDialogView.findViewById(R.id.button_gallery)
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								imageDialog.dismiss();
								BannerAndFullAD.loadFullScreenAd(getApplicationContext());
								Intent i = new Intent(Intent.ACTION_PICK,
										MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								startActivityForResult(i, FILE_REQUEST);
							}
						});

				imageDialog.show();
			}
		});

		// btnSave button
		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				// imageselectedflag is set only in onActivityResult, once a picture has been
				// loaded.
				if (OwnBitmaps.imageselectedflag == true) {
					// A stack holding just the original with no overlay has nothing new to save.
					if (OwnBitmaps.whole_bitmap.size() == 1
							&& OwnBitmaps.isTattooSelected == false) {

						Toast.makeText(getApplicationContext(),
								"Please select one tattoo.", Toast.LENGTH_LONG).show();
					} else {
						// Flattening before saving puts the tattoo into the saved bitmap. The
						// overlay is then removed, and count reset, because the new background
						// already contains it and would otherwise show it twice.
						setImage();
						// Save receives the top of the stack, which setImage has just pushed.
						saveImage = new SaveImage();
						saveImage.Save(getApplicationContext(),
								OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap
										.size() - 1));
						Toast.makeText(getApplicationContext(),
								"Picture saved to gallery.", Toast.LENGTH_LONG).show();

						frame.removeView(tattoo);
						OwnBitmaps.count = 0;
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_SHORT).show();
				}
			}
		});

		btnTattoo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				if (OwnBitmaps.imageselectedflag == true) {
					OwnBitmaps.isTattooSelected = true;
					// For the first tattoo on a fresh picture there is nothing to flatten yet.
					// Otherwise setImage bakes the current overlay into a new stack entry before
					// another tattoo is chosen, so the earlier tattoo stays in the picture.
					if (OwnBitmaps.whole_bitmap.size() == 1 && firsttattoo) {
						Log.d("Size", "" + OwnBitmaps.whole_bitmap.size());
						Intent i = new Intent(getApplicationContext(),
								CategoryActivity.class);
						startActivity(i);

					} else {
						setImage();
						Log.d("Size", "" + OwnBitmaps.whole_bitmap.size());
						Intent i = new Intent(getApplicationContext(),
								CategoryActivity.class);
						startActivity(i);
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_SHORT).show();
				}
			}
		});

		btnShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				if (OwnBitmaps.imageselectedflag == true) {
					// Sharing requires an active network that is both available and connected, the
					// same test isNetwork makes.
					ConnectivityManager conMgr = (ConnectivityManager) Splash.this
							.getSystemService(Context.CONNECTIVITY_SERVICE);

					if (conMgr.getActiveNetworkInfo() != null
							&& conMgr.getActiveNetworkInfo().isAvailable()
							&& conMgr.getActiveNetworkInfo().isConnected()) {

						if (OwnBitmaps.whole_bitmap.size() == 1
								&& OwnBitmaps.isTattooSelected == false) {

							Toast.makeText(getApplicationContext(),
									"Please select one tattoo.", Toast.LENGTH_LONG).show();
						} else {
							setImage();
							saveImage = new SaveImage();
							saveImage.Save(getApplicationContext(),
									OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap
											.size() - 1));
							Intent sharingIntent = new Intent();
							sharingIntent.setAction(Intent.ACTION_SEND);
							sharingIntent.setType("image/*");
							// The stream Uri is built from SaveImage.NameOfFile, read after Save
							// returns, so Save must run first for the name to refer to the new
							// file.
							sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri
									.parse("file:///sdcard/Face Changer/"
											+ SaveImage.NameOfFile));
							startActivity(Intent.createChooser(sharingIntent,
									"Share via"));
							frame.removeView(tattoo);
							OwnBitmaps.count = 0;
						}

					} else {
						Toast.makeText(getApplicationContext(),
								"Internet Connection Not Available.", Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image.", Toast.LENGTH_SHORT).show();
				}

			}
		});

		btnUndo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				if (OwnBitmaps.imageselectedflag == true) {

					// Undo works in two steps. An overlay still on screen is removed first, and a
					// stacked picture is popped only when there is no overlay. Example: stack
					// [original, flat1] with no overlay pops flat1, leaves [original], resets
					// count and shows the original.
					if (OwnBitmaps.isTattooSelected == true) {
						frame.removeView(tattoo);
						OwnBitmaps.isTattooSelected = false;
						OwnBitmaps.count = 0;
					} else {
						// The original picture is never popped, so the stack keeps at least one
						// entry.
						if (OwnBitmaps.whole_bitmap.size() == 1) {
							Toast.makeText(getApplicationContext(),
									"Please select one tattoo.", Toast.LENGTH_LONG).show();
							firsttattoo = true;
						} else {
							OwnBitmaps.whole_bitmap
									.remove(OwnBitmaps.whole_bitmap.size() - 1);

							if (OwnBitmaps.whole_bitmap.size() == 1) {
								OwnBitmaps.count = 0;
							}
							drawable = new BitmapDrawable(
									getResources(),
									OwnBitmaps.whole_bitmap
											.get(OwnBitmaps.whole_bitmap.size() - 1));
							frame.setBackgroundDrawable(drawable);
						}
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	@SuppressWarnings("deprecation")
	private void setImage() {
		// Cleared first, so that undo, save and share treat the overlay as already merged.
		OwnBitmaps.isTattooSelected = false;
		// The frame must already be laid out, because createBitmap throws on zero width or height.
		// frame.draw then paints the background and every child view, the tattoo included, so the
		// overlay is merged at its current position and scale.
		Bitmap image = Bitmap.createBitmap(frame.getWidth(),
				frame.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		frame.draw(canvas);

		OwnBitmaps.frame_bitmap = image;
		OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
		drawable = new BitmapDrawable(getResources(),
				OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
		frame.setBackgroundDrawable(drawable);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each permission request has its own try, so a failure in the first still lets the second
		// run. Exceptions are dropped.
		try {
			MarshmallowPermission.readExternalStoragePermission(this,
					getApplicationContext());
		} catch (Exception e) {}
		try {
			MarshmallowPermission.cameraPermission(this,
					getApplicationContext());
		} catch (Exception e) {}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CAMERA_REQUEST
				&& resultCode == Activity.RESULT_OK) {

			// Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra, and
			// that bitmap is what gets stacked.
			OwnBitmaps.frame_bitmap = (Bitmap) data.getExtras().get("data");
			OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.frame_bitmap);
			frame.setBackgroundDrawable(drawable);
			OwnBitmaps.imageselectedflag = true;
		} else if (requestCode == FILE_REQUEST
				&& resultCode == Activity.RESULT_OK) {
			Uri selectedImage = data.getData();
			// The DATA column holds a file path. It is read from the cursor's first row, and the
			// cursor is closed before decoding.
			String[] filePath = { MediaStore.Images.Media.DATA };
			Cursor c = getContentResolver().query(selectedImage, filePath,
					null, null, null);
			c.moveToFirst();
			int columnIndex = c.getColumnIndex(filePath[0]);
			@SuppressWarnings("deprecation")
			String picturePath = c.getString(columnIndex);
			c.close();

			BitmapFactory.Options o = new BitmapFactory.Options();
			// inSampleSize 4 decodes each side at a quarter, so a 4000 by 3000 photo becomes 1000
			// by 750 and uses one sixteenth of the memory.
			o.inSampleSize = 4;
			o.inDither = false;
			o.inPurgeable = true;
			Bitmap thumbnail = BitmapFactory.decodeFile(picturePath, o);
			// A row without a readable picture file (no path, as for a cloud item) keeps the
			// current picture.
			if (thumbnail == null) {
				return;
			}

			try {
				ExifInterface exif = new ExifInterface(picturePath);
				int orientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				Matrix matrix = new Matrix();
				// Only the three turns are undone. Normal and mirrored orientations are kept as decoded.
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
					matrix.postRotate(90);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					matrix.postRotate(180);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
					matrix.postRotate(270);
				}
				// The filtered copy is rotated. For 90 or 270 degrees width and height swap, so
				// 1000 by 750 becomes 750 by 1000.
				OwnBitmaps.frame_bitmap = Bitmap.createBitmap(thumbnail, 0, 0,
						thumbnail.getWidth(), thumbnail.getHeight(), matrix,
						true);
				OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);

			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.frame_bitmap);

			frame.setBackgroundDrawable(drawable);
			OwnBitmaps.imageselectedflag = true;

		}
	}

	@Override
	public void onBackPressed() {
		// Back leaves the editor for MoreApps and finishes this screen.
		Intent intent = new Intent(getApplicationContext(), MoreApps.class);
		startActivity(intent);
		finish();

	}

	/**
	 * The parameter shadows the frame field, so the banner goes into the layout passed in; every
	 * call here passes adBar.
	 */
	private void LoadBannerAd(final FrameLayout frame){
		//handler 
		bannerHandler = new Handler(new Handler.Callback() {
		
			public boolean handleMessage(Message msg) {
				if(msg.what==121){
					adBar.setVisibility(View.VISIBLE);
				}
			return false;
			}
		});
		// The banner from the previous press is taken out and destroyed, so only one stays.
		if (adView != null) {
			frame.removeView(adView);
			adView.destroy();
		}
		// SMART_BANNER sizes the ad to the screen width, and the layout params center it
		// horizontally in the bar.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new BannerAdListner(this, bannerHandler));
		FrameLayout.LayoutParams paramsBig = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL);
		frame.addView(adView, paramsBig);
		adView.loadAd(new AdRequest.Builder().build());
		System.out.println("admob called");

	}
	
	/**
	 * Each call adds one to CC.startAd. An ad is requested when the counter equals CC.maxBig, or
	 * equals the value CC.randInt(CC.minBig, CC.maxBig) returns on this call, and the counter then
	 * goes back to 0. Example: at 3 with randInt returning 3, an ad loads; at 3 with randInt
	 * returning 5 and maxBig at 6, nothing loads yet.
	 */
	private void loadFullScreenAd() {
		CC.startAd++;
		if (CC.startAd == CC.maxBig
				|| CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {
			CC.startAd = 0;
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
			interstitialAd.loadAd(new AdRequest.Builder().build());
			// The ad is shown as soon as it loads. A failed load shows nothing, and the counter
			// has already been reset either way.
			interstitialAd.setAdListener(new FullAdListener(this) {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						
					}
				}

				@Override
				public void onAdFailedToLoad(int error) {
					super.onAdFailedToLoad(error);
					
				}
			});
		}
	}
	/**
	 * Returns true only when there is an active network that reports itself both available and
	 * connected. With no active network it returns false.
	 */
	public boolean isNetwork() {
		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {

			return false;
		}
	}
}
