/*
 * Drives MainActivity under Robolectric and checks its screen, ads and key feedback through
 * shadows and the log lines the ad classes write for each load, show and destroy. logged counts
 * those lines per tag and prefix. The interstitial load is posted to the main looper, so every
 * test idles that looper after starting the activity and before counting. feedback must run before
 * start, since it stores the preferences and installs the player listener that the activity's
 * clicks will reach.
 */
package com.melvanor.ac.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** How many log lines of the ad stand-ins under tag start with prefix. */
	static long logged(String tag, String prefix) {
		return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(prefix)).count();
	}

	/**
	 * setup runs create, start and resume; the idle then lets the posted interstitial load and its
	 * listener run before the caller asserts.
	 */
	static MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void startShowsKeysLogoBannerAndInterstitial() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		MainActivity activity = controller.get();
		// Keys are looked up by name, KeyButton1 to KeyButton11, so each of the eleven ids must
		// exist in the layout.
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
		// A rotation destroys the banner with its fragment, and the new fragment asks again.
		controller.recreate();
		assertEquals(1, logged("AdView", "banner destroyed"));
		assertEquals(2, logged("AdView", "banner loaded"));
	}

	@Test
	public void adReadyWhilePausedIsNotShown() {
		// Pausing before the looper idles means the load completes while paused; the count of one
		// also shows that no reload follows.
		Robolectric.buildActivity(MainActivity.class).create().start().resume().pause();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("InterstitialAd", "loaded"));
		assertEquals(0, logged("InterstitialAd", "shown"));
	}

	/** Stores the feedback settings, and collects the players that MediaPlayer.create makes. */
	static List<MediaPlayer> feedback(String sound, String vibrate) {
		Context context = RuntimeEnvironment.getApplication();
		// commit writes at once, so the values are in place before the activity reads them.
		context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
				.putString("sound", sound).putString("vibrate", vibrate).commit();
		Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.button);
		// Registers media info for the raw button sound's URI, so a shadow player created for it
		// can be prepared and started.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new MediaInfo());
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		return players;
	}

	static boolean vibrated40(Context context) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Both checks are needed: isVibrating alone would pass for a vibration of any length.
		return shadowOf(vibrator).isVibrating() && shadowOf(vibrator).getMilliseconds() == 40;
	}

	@Test
	public void keyPlaysSoundAndVibratesWhenEnabled() {
		// The upper-case "YES" still counts as enabled here, so the test expects the comparison to
		// ignore case.
		List<MediaPlayer> players = feedback("YES", "yes");
		MainActivity activity = start();
		activity.findViewById(R.id.KeyButton7).performClick();
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
		assertTrue(vibrated40(activity));
		// The player is released once the sound has played.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
	}

	@Test
	public void keyGivesNoFeedbackWhenUnsetOrOff() {
		// Neither "no" nor "0" turns feedback on.
		List<MediaPlayer> players = feedback("no", "0");
		MainActivity activity = start();
		activity.findViewById(R.id.KeyButton1).performClick();
		assertTrue(players.isEmpty());
		assertFalse(vibrated40(activity));
	}

	@Test
	public void logoGivesFeedbackThenOpensSettings() {
		List<MediaPlayer> players = feedback("yes", "no");
		MainActivity activity = start();
		activity.findViewById(R.id.imageAppIcon).performClick();
		assertEquals(1, players.size());
		// Robolectric does not really start the next activity; it only records the intent, so its
		// target class is read from it.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.class.getName(), next.getComponent().getClassName());
	}
}
