package com.melvanor.ac.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** How many log lines of the ad stand-ins under tag start with prefix. */
	static long logged(String tag, String prefix) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(prefix)).count();
	}

	static MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startShowsKeysLogoBannerAndInterstitial() {
		MainActivity activity = start();
		for (int i = 1; i <= 11; i++) {
			int id = activity.getResources().getIdentifier("KeyButton" + i, "id", activity.getPackageName());
			assertTrue(activity.findViewById(id) instanceof ImageButton);
		}
		assertTrue(activity.findViewById(R.id.imageAppIcon) instanceof ImageView);
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		assertEquals(1, logged("AdView", "banner loaded"));
		// The first interstitial is shown while resumed, then a new one is loaded.
		assertEquals(1, logged("InterstitialAd", "shown"));
		assertEquals(2, logged("InterstitialAd", "loaded"));
	}
}
