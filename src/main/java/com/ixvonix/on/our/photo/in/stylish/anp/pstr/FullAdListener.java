package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Base interstitial listener whose callbacks do nothing. Callers override onAdLoaded to show the
 * ad.
 */
public class FullAdListener extends AdListener {

    private Context mContext;

    public FullAdListener(Context context) {
        this.mContext = context;
    }

    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.       
    }

    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                break;
        }
    }

    public void onAdOpened() {
        // Code to be executed when an ad opens an overlay that covers the screen.
    }

    public void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
    }

    public void onAdClosed() {
        // Code to be executed when the user is about to return
        // to the app after tapping on an ad.
    }
}
