/*
 * Asks the user for storage or camera access only when the context lacks it, using the run-time
 * checks from API 23; the answer returns to the activity's onRequestPermissionsResult under code 1
 * or 2.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks at run time for the permissions the editor needs, when they are not granted yet.
 */
public class MarshmallowPermission {
	private static final int STORAGE_REQUEST = 1;
	private static final int CAMERA_REQUEST = 2;

	public static void readExternalStoragePermission(Activity activity, Context context) {
		// Only read access is checked, yet read and write are asked for together.
		if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			activity.requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE }, STORAGE_REQUEST);
		}
	}

	public static void cameraPermission(Activity activity, Context context) {
		if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			activity.requestPermissions(new String[] { Manifest.permission.CAMERA }, CAMERA_REQUEST);
		}
	}
}
