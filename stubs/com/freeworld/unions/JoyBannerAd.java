// Stand-in for the ad SDK's banner, which is not rebuilt here: it shows nothing and logs each call.
package com.freeworld.unions;

import android.app.Activity;
import android.util.Log;

public class JoyBannerAd {
	private static final String TAG = "JoyBannerAd";

	public void initBannerAd(Activity act, JoyBannerAdPosition pos) {
		Log.d(TAG, "initBannerAd " + act + " " + pos);
	}

	public void showBannerAd() {
		Log.d(TAG, "showBannerAd");
	}

	public void closeBannerAd() {
		Log.d(TAG, "closeBannerAd");
	}

	public void destroyBannerAd() {
		Log.d(TAG, "destroyBannerAd");
	}
}
