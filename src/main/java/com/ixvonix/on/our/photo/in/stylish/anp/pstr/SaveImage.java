package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a picture as a new file into the "Face Changer" folder of external storage and hands it
 * to the media scanner, so the gallery shows it. Splash shares the file by NameOfFile.
 */
public class SaveImage {
	public static String NameOfFile;

	public void Save(Context context, Bitmap bitmap) {
		File dir = new File(Environment.getExternalStorageDirectory(), "Face Changer");
		dir.mkdirs();
		try {
			File file = File.createTempFile("Tattoo_", ".png", dir);
			FileOutputStream out = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
			NameOfFile = file.getName();
			MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
