/*
 * Wraps one JoyAd for full-screen ads and one JoyBannerAd for a banner behind a single static
 * instance bound to the Activity it was first created with. Construction initialises the ad object
 * with that Activity. Banner setup waits until the first show, runs on the UI thread, and repeats
 * whenever the requested position changes. DestroyAd tears both objects down and clears the static
 * instance, so the next GetInstance builds a new one.
 */
package com.gardavan.ldzjkx;

import android.app.Activity;

import com.freeworld.unions.JoyAd;
import com.freeworld.unions.JoyBannerAd;
import com.freeworld.unions.JoyBannerAdPosition;


public class AdunionIns {
	
	private static AdunionIns mInstanceAdunion = null;
	private JoyAd		 	mAd                = null;
	private Activity  		mAdAct             = null;
	private boolean    		mIsBannerInited    = false;
	private JoyBannerAd 	mBanner            = null;
	private boolean      	mIsAdInit          = false;
	private JoyBannerAdPosition mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
	private boolean			mInitBanner		   = false;
	
	private AdunionIns(Activity act) {
		if (!mIsAdInit) {
			mIsAdInit = true;
			if (mAd == null) {
				mAd = new JoyAd();
			}
			mAdAct = act;
			mAd.initAd(mAdAct);
									
			if (mBanner == null) {
				mBanner = new JoyBannerAd();
			}
		}
	}
	
	/**
	 * Not synchronized. The Activity argument is used only when no instance exists; later calls
	 * return the existing wrapper whatever act is.
	 */
	public static AdunionIns GetInstance(Activity act) {
		if (mInstanceAdunion == null) {
			mInstanceAdunion = new AdunionIns(act);
		}
		return mInstanceAdunion;
	}
	
	public void InitAds() {
				
	}
	
	public void ShowBannerAd(JoyBannerAdPosition pos) {
		
		// A changed position forces the banner to be set up again
		if ( !mShowPosition.equals(pos) ) {
			mInitBanner = true;
		}
		
		mShowPosition = pos;
		
		// The runnable reads mShowPosition when it runs, so the last position set before it
		// executes is the one used.
		mAdAct.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Example: the current position is POS_LEFT_TOP and the call passes POS_MID_TOP,
				// so mInitBanner is true and the banner is set up again at POS_MID_TOP with the
				// flag cleared. A second call with POS_MID_TOP only shows the banner.
				if (!mIsBannerInited || mInitBanner) {
					mBanner.initBannerAd(mAdAct, mShowPosition);
					mIsBannerInited = true;
					mInitBanner = false;
				}
				
				if (mBanner != null) {
					if (null == mInstanceAdunion) {
						return;
					}
					mBanner.showBannerAd();
				}
			}});
		
	}
	
	public void CloseBannerAd() {
		if (mBanner != null) {
			if (null == mInstanceAdunion) {
				return;
			}
			mBanner.closeBannerAd();
		}
	}
	
	public void ShowAds(String adpoint) {
		if (null == mInstanceAdunion) {
			return;
		}
		
		if (mAd != null) {
			mAd.showAd(adpoint);
		}
	}
	
	public void ResumeAd() {
		if (null == mInstanceAdunion) {
			return;
		}
		
		if (mAd != null) {
			mAd.resumeAd(mAdAct);
		}
	}
	
	public void DestroyAd() {
		
		if (null != mInstanceAdunion && mAd != null) {
			mAd.destroyAd();
		}
		if (null != mInstanceAdunion && mBanner != null) {
			mBanner.destroyBannerAd();
		}
		
		// After the static reference is cleared, ShowAds and ResumeAd on this old object return
		// early.
		mInstanceAdunion = null;
		mAdAct = null;
		mIsBannerInited = false;
		mShowPosition = JoyBannerAdPosition.POS_LEFT_TOP;
		mBanner = null;
		mAd = null;
		mIsAdInit = false;
	}
	
	/**
	 * Builds a JoyAd without calling initAd if none exists, for example after DestroyAd, so this
	 * query works with no initialised ad.
	 */
	public boolean haveSupportAd() {
		if (mAd == null) {
			mAd = new JoyAd();
		}
		return mAd.haveSupportAd();
	}
	
	public int getSwitchTime() {
		if (mAd == null) {
			mAd = new JoyAd();
		}
		return mAd.getSwitchTime();
	}
	
}
