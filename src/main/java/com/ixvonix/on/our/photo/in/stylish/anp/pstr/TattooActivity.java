/*
 * Shows a grid of tattoos from the category stored earlier in OwnBitmaps.category_index and hands
 * the picked one to the editor. A tap stores the grid position and sets isTattooSelected, then
 * returns to Splash with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen, so Splash can read both
 * values when it builds its overlay. Finger lifts on the grid are counted toward a full-screen ad.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TattooActivity extends Activity {

	private GridView gridView;
	AdView adView;
	InterstitialAd interstitialAd;
	Handler bannerHandler;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tattoo);
		BannerAndFullAD.loadFullScreenAd(getApplicationContext());
		gridView = findViewById(R.id.gridviewtattoo);
		
		// Uses the same index-to-category mapping as Splash does when it looks up the tattoo, so
		// positions here match its resource arrays. Any other index leaves the grid without an
		// adapter.
		switch (OwnBitmaps.category_index) {
		case 0:
			gridView.setAdapter(new ImageAdapterAngel(this));
			break;
		case 1:
			gridView.setAdapter(new ImageAdapterAnimal(this));
			break;
		case 2:
			gridView.setAdapter(new ImageAdapterAquarius(this));
			break;
		case 3:
			gridView.setAdapter(new ImageAdapterAries(this));
			break;
		case 4:
			gridView.setAdapter(new ImageAdapterArmband(this));
			break;
		case 5:
			gridView.setAdapter(new ImageAdapterBat(this));
			break;
		case 6:
			gridView.setAdapter(new ImageAdapterBee(this));
			break;
		case 7:
			gridView.setAdapter(new ImageAdapterBull(this));
			break;
		case 8:
			gridView.setAdapter(new ImageAdapterButterfly(this));
			break;
		case 9:
			gridView.setAdapter(new ImageAdapterCartoon(this));
			break;

		default:
			break;
		}

		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
	        	// Splash uses this position as an index into the array of the same category.
	        	OwnBitmaps.tatooPosition=position;
	        	OwnBitmaps.isTattooSelected=true;
        		Intent i=new Intent(getApplicationContext(),Splash.class);
        		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				finish();
	        }
	    });
		
		gridView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves the event to the grid, so item clicks still fire while
				// lifts are counted.
				if(event.getAction() == MotionEvent.ACTION_UP){
					CC.totalClick1++;
					LoadFullScreenAd();
				}
				return false;
			}
		});
	}
	//load full screen Ad ----------------
	private void LoadFullScreenAd() {

		// This is an exact match: the counter rises by one per lift, is reset to 0 here once it
		// equals 15, and counting then starts over.
		if (CC.totalClick1 == 15 ) {
			CC.totalClick1 = 0;
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
			interstitialAd.loadAd(new AdRequest.Builder().build());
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
}
