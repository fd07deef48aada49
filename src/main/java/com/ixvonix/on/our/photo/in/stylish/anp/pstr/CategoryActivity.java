/*
 * Shows the category grid and adds a banner ad when a network is available. Tapping a category
 * saves its position in OwnBitmaps.category_index and opens TattooActivity. Every finger-up on the
 * grid advances CC.totalClick1, and the fifteenth one resets the count and loads an interstitial
 * that shows itself once loaded. Back navigation trims OwnBitmaps.whole_bitmap and returns to
 * Splash with the activities above it cleared.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CategoryActivity extends Activity {

    private GridView gridViewcategory;

    FrameLayout adBar;
    Handler bannerHandler;
    AdView adView;
    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        adBar = findViewById(R.id.adBar);

        // Without a connection no AdView is created and adBar keeps whatever visibility the layout
        // gives it.
        if(isNetwork())
        {
            LoadBannerAd(adBar);
        }


        //load grid view
        gridViewcategory = findViewById(R.id.gridviewcategory);
        gridViewcategory.setAdapter(new ImageAdapter(this));

        gridViewcategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Remember the selected category
                OwnBitmaps.category_index = position;
                // Launching new Activity
                Intent i = new Intent(getApplicationContext(), TattooActivity.class);

                startActivity(i);
            }
        });

        gridViewcategory.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any gesture that ends on the grid is counted here, scrolls included, not just
                // item taps.
                if(event.getAction() == MotionEvent.ACTION_UP)
                {
                    CC.totalClick1++;	//Click Event Counter
                    LoadFullScreenAd();

                }
                // Returning false leaves the event unconsumed, so the grid still scrolls and still
                // fires onItemClick.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The newest bitmap is dropped only while more than one remains, so a single remaining
        // entry is kept; with zero or one entries nothing is removed.
        if(OwnBitmaps.whole_bitmap.size()>1)
        {
            OwnBitmaps.whole_bitmap.remove(OwnBitmaps.whole_bitmap.size() -1);
            OwnBitmaps.isTattooSelected=false;

            Intent i = new Intent(getApplicationContext(), Splash.class);
            // CLEAR_TOP brings an existing Splash forward and finishes the activities above it,
            // this one included. super.onBackPressed is never called, so this restart is the only
            // way back takes the user off this screen.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            return;
        }
        OwnBitmaps.isTattooSelected=false;
        Intent i = new Intent(getApplicationContext(), Splash.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

    }

    private void LoadBannerAd(final FrameLayout frame)
    {
        bannerHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                if(msg.what == 121){
                    // The callback shows the adBar field rather than the frame argument; onCreate
                    // passes adBar, so both are the same view.
                    adBar.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });

        /**CREATE AN AdView AND PUT IT INTO YOUR LAYOUT**/
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.admob_banner));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdListener(new BannerAdListner(CategoryActivity.this, bannerHandler));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, params);

        adView.loadAd(new AdRequest.Builder().build());

        System.out.println("admob called");
    }
    private void LoadFullScreenAd(){

        // Only an exact match triggers a load. With the counter at 14, the next finger-up makes it
        // 15, resets it to 0 and starts the load; any other value does nothing.
        if(CC.totalClick1 == 15)
        {
            CC.totalClick1 = 0;
            interstitialAd = new InterstitialAd(CategoryActivity.this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));

            interstitialAd.loadAd(new AdRequest.Builder().build());

            interstitialAd.setAdListener(new FullAdListener(CategoryActivity.this){

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad is shown from its own load callback, so it appears whenever loading
                    // completes, however long after the tap.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);

                }

            });
        }
    }
    public boolean isNetwork()
    {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Asks the ConnectivityManager for the active network three times; null means no active
        // network and short-circuits the check to false.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }
}
