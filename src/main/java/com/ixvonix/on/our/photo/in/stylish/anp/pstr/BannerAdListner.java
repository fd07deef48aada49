package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener: once a banner has loaded it sends message 121, on which the screen shows its
 * ad bar.
 */
public class BannerAdListner extends AdListener {

	private Context mContext;
	private Handler handler;

	public BannerAdListner(Context context, Handler handler) {
		this.mContext = context;
		this.handler = handler;
	}

	@Override
	public void onAdLoaded() {
		handler.sendEmptyMessage(121);
	}
}
