/*
 * Static helpers that place an AdMob banner into a caller's FrameLayout, check connectivity, and
 * load interstitials that show themselves as soon as they finish loading. The banner path first
 * creates a Handler that reveals the frame on message 121. It hands that Handler to
 * BannerAdListner, then adds the AdView to the frame and requests an ad. Both interstitial paths
 * keep the ad in a static field that their listener reads back on load. The counter variant first
 * advances CC.startAd and loads only when the count matches.
 */
package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BannerAndFullAD {

     /**
      * Shared by every caller; each call to LoadBannerAd replaces the previous instance.
      */
     static AdView adView;
    static Handler bannerHandler;
    static  InterstitialAd interstitialAd;

    public static void LoadBannerAd(final FrameLayout frame, Context c)
    {
        // The Handler is bound to the Looper of the calling thread, so LoadBannerAd has to run on
        // a thread that has one, such as the main thread.
        bannerHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {

                if(msg.what == 121){
                    frame.setVisibility(View.VISIBLE);
                }

                // Returning false lets the Handler's own handleMessage also run after this
                // callback.
                return false;
            }
        });

        /**CREATE AN AdView AND PUT IT INTO YOUR LAYOUT**/
        adView = new AdView(c);
        adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
        adView.setAdSize(AdSize.SMART_BANNER);
        // The Handler goes to BannerAdListner, which is the only object here that can post message
        // 121 to reveal the frame.
        adView.setAdListener(new BannerAdListner(c, bannerHandler));

        // Wrap-content size with horizontal-centre gravity centres the banner across the frame's
        // width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL);
        frame.addView(adView, params);

        adView.loadAd(new AdRequest.Builder().build());

        System.out.println("admob called");
    }

    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager 
        = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which yields false
        // here rather than a NullPointerException.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    //Create and Load Full Screen Ad
    public static void loadFullScreenAd(Context c){
        interstitialAd = new InterstitialAd(c);
        interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new FullAdListener(c){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The listener reads the static field, so it acts on whichever interstitial was
                // assigned most recently.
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
    /***
     Loads a full screen ad only when the
     call counter hits the threshold
     */
    public static void loadFullScreenAdByCounter(Context c){
        CC.startAd++;
        // The CC.randInt comparison runs only when the first comparison fails, and it is called
        // afresh on each such call. Either match resets the counter to 0 and starts a load;
        // otherwise the call only increments the count.
        if(CC.startAd == CC.maxBig || CC.startAd == CC.randInt(CC.minBig, CC.maxBig)){
            CC.startAd = 0;
            interstitialAd = new InterstitialAd(c);
            interstitialAd.setAdUnitId(c.getResources().getString(R.string.admob_intersitials));

            interstitialAd.loadAd(new AdRequest.Builder().build());

            interstitialAd.setAdListener(new FullAdListener(c){

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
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

}
