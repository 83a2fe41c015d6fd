/*
 * A Cocos2d-x activity that loads the native "game" library and passes ad requests on to
 * AdunionIns. Each static method posts a numeric code to a static Handler. The handler turns that
 * code into an ad point, a banner show or a teardown, so the ad work runs on the handler's thread
 * and not on the caller's. The static activity field, set in onCreate, is what the handler passes
 * to GetInstance.
 */
package com.gardavan.ldzjkx;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.freeworld.unions.JoyBannerAdPosition;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CrazyAirBattle extends Cocos2dxActivity {
	
	static {
        System.loadLibrary("game");
    }
	
	static Activity activity;
	/**
	 * The no-argument Handler binds to the Looper of the thread that initialises this class.
	 * Example: pauseGame sends what=3, which runs ShowAds("gamepause"). Codes outside 0 to 6 are
	 * ignored.
	 */
	static Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				AdunionIns.GetInstance(activity).ShowAds("gamedefault");
				break;
			case 1:
				AdunionIns.GetInstance(activity).ShowAds("gamedetail");
				break;
			case 2:
				AdunionIns.GetInstance(activity).ShowAds("gamestart");
				break;
			case 3:
				AdunionIns.GetInstance(activity).ShowAds("gamepause");
				break;
			case 4:
				AdunionIns.GetInstance(activity).ShowAds("gameexit");
				break;
			case 5:
				AdunionIns.GetInstance(activity).ShowBannerAd(JoyBannerAdPosition.POS_MID_TOP);
				break;
			case 6:
				AdunionIns.GetInstance(activity).DestroyAd();
				break;
			default:
				break;
			}
		}

	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must be set before any message is handled, because the handler passes it to
        // GetInstance.
        activity = this;

        initAds();
    }

    @Override
    protected void onDestroy() {
    	Log.d("destroy", "destroy game");
    	super.onDestroy();
		
		// This runs after super.onDestroy. If destroyGame already cleared the instance,
		// GetInstance builds and initialises a new one with this activity just before destroying
		// it.
		AdunionIns.GetInstance(this).DestroyAd();
    }

    private void initAds() {
    	AdunionIns.GetInstance(this).InitAds();
    }

    /**
     * sendMessage only queues the request, so the ad call happens later on the handler's thread,
     * not before this method returns.
     */
    public static void moreGame() {
		Message msg = Message.obtain();
		msg.what = 0;
		mHandler.sendMessage(msg);
	}

	public static void rateGame() {
		Message msg = Message.obtain();
		msg.what = 1;
		mHandler.sendMessage(msg);
	}

	public static void startGame() {
		Message msg = Message.obtain();
		msg.what = 2;
		mHandler.sendMessage(msg);
	}

	public static void pauseGame() {
		Message msg = Message.obtain();
		msg.what = 3;
		mHandler.sendMessage(msg);
	}

	public static void exitGame() {
		Message msg = Message.obtain();
		msg.what = 4;
		mHandler.sendMessage(msg);
	}

	public static void showAD() {
		Message msg = Message.obtain();
		msg.what = 5;
		mHandler.sendMessage(msg);
	}
	
	public static void destroyGame(){
		Message msg = Message.obtain();
		msg.what = 6;
		mHandler.sendMessage(msg);
	}

}
