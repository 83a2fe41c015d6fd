/*
 * Launches the app's launcher activity under Robolectric before each test and destroys it after.
 * Each test then drives the game's static calls and the AdunionIns singleton, and compares the
 * ordered messages JoyAd and JoyBannerAd log under their own tags with expected lists. Every
 * expected JoyAd list starts with the initAd logged during launch.
 */
package com.gardavan.ldzjkx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.freeworld.unions.JoyBannerAdPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrazyAirBattleTest {
	/**
	 * Reassigned when a test calls launch() again, so release() destroys the newest activity.
	 */
	private ActivityController<? extends Activity> mController;
	private Activity mAct;

	@Before
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Resolves whatever activity the manifest names for launching; asSubclass throws if that
		// class is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		mController = Robolectric.buildActivity(cls, intent).setup();
		mAct = mController.get();
	}

	@After
	public void release() {
		mController.destroy();
	}

	/** Runs what the game posted, then lists what the ad stand-in with this tag was asked. */
	private static List<String> asked(String tag) {
		// Running queued main-looper work first makes calls the game posts, not only those it
		// makes directly, appear in the log.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void launchIntentStartsGameAndInitsAdsWithIt() {
		assertTrue(mAct instanceof CrazyAirBattle);
		assertEquals(Arrays.asList("initAd " + mAct), asked("JoyAd"));
	}

	@Test
	public void gameMomentsShowTheirAdsInOrder() {
		CrazyAirBattle.moreGame();
		CrazyAirBattle.rateGame();
		CrazyAirBattle.startGame();
		CrazyAirBattle.pauseGame();
		CrazyAirBattle.exitGame();
		assertEquals(Arrays.asList("initAd " + mAct, "showAd gamedefault", "showAd gamedetail",
				"showAd gamestart", "showAd gamepause", "showAd gameexit"), asked("JoyAd"));
	}

	@Test
	public void bannerIsSetUpOncePerPosition() {
		CrazyAirBattle.showAD();
		CrazyAirBattle.showAD();
		assertEquals(Arrays.asList("initBannerAd " + mAct + " POS_MID_TOP", "showBannerAd", "showBannerAd"), asked("JoyBannerAd"));
		AdunionIns ins = AdunionIns.GetInstance(mAct);
		ins.ShowBannerAd(JoyBannerAdPosition.POS_LEFT_TOP);
		ins.CloseBannerAd();
		// The log keeps growing within a test, so the first check's three entries take indexes 0
		// to 2 and the new calls sit at 3 to 5.
		assertEquals(Arrays.asList("initBannerAd " + mAct + " POS_LEFT_TOP", "showBannerAd", "closeBannerAd"),
				asked("JoyBannerAd").subList(3, 6));
	}

	@Test
	public void destroyGameReleasesAdsAndNextCallInitsAgain() {
		CrazyAirBattle.destroyGame();
		CrazyAirBattle.startGame();
		// No banner was set up in this test, so only the destroy call is expected.
		assertEquals(Arrays.asList("destroyBannerAd"), asked("JoyBannerAd"));
		assertEquals(Arrays.asList("initAd " + mAct, "destroyAd", "initAd " + mAct, "showAd gamestart"), asked("JoyAd"));
	}

	@Test
	public void onDestroyReleasesAdsAndNextActivityInitsThem() throws Exception {
		Activity first = mAct;
		// Its destroyAd entry is expected between the two initAd entries.
		mController.destroy();
		launch();
		CrazyAirBattle.moreGame();
		assertEquals(Arrays.asList("initAd " + first, "destroyAd", "initAd " + mAct, "showAd gamedefault"), asked("JoyAd"));
	}

	@Test
	public void instanceKeepsItsActivityAndHandsOnSdkAnswers() {
		AdunionIns ins = AdunionIns.GetInstance(new Activity());
		// The instance is expected to keep the launched activity, so resumeAd logs mAct rather
		// than the new Activity passed above.
		assertSame(ins, AdunionIns.GetInstance(mAct));
		ins.ResumeAd();
		assertEquals(Arrays.asList("initAd " + mAct, "resumeAd " + mAct), asked("JoyAd"));
		assertTrue(ins.haveSupportAd());
		// 30 is the switch time JoyAd starts with.
		assertEquals(30, ins.getSwitchTime());
		ins.DestroyAd();
		// JoyAd.destroyAd clears the activity that haveSupportAd checks.
		assertFalse(ins.haveSupportAd());
	}
}
