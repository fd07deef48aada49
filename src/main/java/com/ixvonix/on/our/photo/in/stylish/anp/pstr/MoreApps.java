package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Shown on Back from the editor: one control opens the maker's apps in the store app, the other
 * leaves the app.
 */
public class MoreApps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_apps);

		findViewById(R.id.btnmoreapps).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_uri))));
			}
		});
		findViewById(R.id.btnexit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
