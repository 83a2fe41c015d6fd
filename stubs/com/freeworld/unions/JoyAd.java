// Stand-in for the ad SDK, which is not rebuilt here: it shows no ad and logs each call.
package com.freeworld.unions;

import android.app.Activity;
import android.util.Log;

public class JoyAd {
	private static final String TAG = "JoyAd";
	private Activity mAct = null;
	private int mSwitchTime = 30;

	public void initAd(Activity act) {
		mAct = act;
		Log.d(TAG, "initAd " + act);
	}

	public void showAd(String adpoint) {
		Log.d(TAG, "showAd " + adpoint);
	}

	public void resumeAd(Activity act) {
		Log.d(TAG, "resumeAd " + act);
	}

	public void destroyAd() {
		mAct = null;
		Log.d(TAG, "destroyAd");
	}

	public boolean haveSupportAd() {
		return mAct != null;
	}

	public int getSwitchTime() {
		return mSwitchTime;
	}
}
