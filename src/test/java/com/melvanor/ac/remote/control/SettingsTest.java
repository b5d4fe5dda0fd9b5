/*
 * Drives the Settings activity under Robolectric. Each dialog opens by clicking its text view, and
 * its effect is read back through readPref or the log lines of the ad and tracker classes.
 * Settings and MainActivity share the "pref" file, so a value written here changes what the remote
 * does. click idles the main looper so posted work has run before the latest dialog is returned.
 */
package com.melvanor.ac.remote.control;

import static com.melvanor.ac.remote.control.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * setup runs create, start and resume; the idle lets the posted interstitial load reach
	 * SettingsAdLoadedListener.
	 */
	static Settings open() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return settings;
	}

	static void store(Settings settings, String name, String value) {
		settings.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString(name, value).commit();
	}

	/**
	 * Returns ShadowDialog's latest dialog, so it relies on the click having opened a new one;
	 * otherwise an earlier dialog or null comes back.
	 */
	static Dialog click(Settings settings, int id) {
		settings.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	static boolean checked(Dialog dialog, int id) {
		return ((RadioButton) dialog.findViewById(id)).isChecked();
	}

	@Test
	public void openingStartsTrackerAndAdAndShowsStoredFeedback() {
		// Built without setup only to reach the preferences, so the values exist before open runs
		// onCreate on a fresh activity.
		Settings settings = Robolectric.buildActivity(Settings.class).get();
		// "Yes" with a capital still checks the box.
		store(settings, "vibrate", "Yes");
		store(settings, "sound", "no");
		settings = open();
		// The first two tracker calls, in order, are the session start and the ad preparation,
		// each with the code Settings passes.
		assertEquals("session tracker-placeholder", ShadowLog.getLogsForTag("AppTracker").get(0).msg);
		assertEquals("prepare ad-placeholder", ShadowLog.getLogsForTag("AppTracker").get(1).msg);
		// SettingsAdLoadedListener shows the first interstitial once it is ready.
		assertEquals(1, logged("InterstitialAd", "shown"));
		assertTrue(((CheckBox) settings.findViewById(R.id.vibrateCheck)).isChecked());
		assertFalse(((CheckBox) settings.findViewById(R.id.soundCheck)).isChecked());
	}

	@Test
	public void feedbackBoxesStoreYesOrNoAndTheRemoteFollows() {
		Settings settings = open();
		// Each click toggles the box and stores the lower-case word: first yes, then no.
		settings.findViewById(R.id.soundCheck).performClick();
		assertEquals("yes", settings.readPref("sound"));
		settings.findViewById(R.id.soundCheck).performClick();
		assertEquals("no", settings.readPref("sound"));
		settings.findViewById(R.id.vibrateCheck).performClick();
		assertEquals("yes", settings.readPref("vibrate"));
		// The remote reads the same file, so the vibrate value set here makes its key vibrate for
		// 40 ms.
		MainActivity remote = MainActivityTest.start();
		remote.findViewById(R.id.KeyButton2).performClick();
		assertTrue(MainActivityTest.vibrated40(remote));
	}

	@Test
	public void modeDialogKeepsOnlyTheCheckedModeAndCancelKeepsIt() {
		Settings settings = open();
		Dialog dialog = click(settings, R.id.connectionModeText);
		// With nothing stored, no mode starts checked.
		assertFalse(checked(dialog, R.id.irportbutton) || checked(dialog, R.id.irblasterbutton)
				|| checked(dialog, R.id.wifibutton));
		dialog.findViewById(R.id.wifibutton).performClick();
		// Choosing irport after wifi leaves only irport stored as yes and unchecks wifi, so the
		// three modes act as one group.
		dialog.findViewById(R.id.irportbutton).performClick();
		assertEquals("yes no no", settings.readPref("irport") + " " + settings.readPref("irblaster")
				+ " " + settings.readPref("wifi"));
		assertFalse(checked(dialog, R.id.wifibutton));
		// Cancel only closes the dialog; the mode was already stored on click.
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("yes", settings.readPref("irport"));
	}

	@Test
	public void modeDialogOpensWithStoredModeAndOkCloses() {
		Settings settings = open();
		store(settings, "irblaster", "yes");
		Dialog dialog = click(settings, R.id.connectionModeText);
		assertTrue(checked(dialog, R.id.irblasterbutton));
		assertFalse(checked(dialog, R.id.irportbutton) || checked(dialog, R.id.wifibutton));
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void ipDialogSavesTextAsTyped() {
		Settings settings = open();
		Dialog dialog = click(settings, R.id.ipText);
		EditText input = (EditText) dialog.findViewById(R.id.ipAddress);
		assertEquals("0", input.getText().toString());
		input.setText("127.0.0.1");
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("127.0.0.1", settings.readPref("tvip"));
	}

	@Test
	public void ipDialogCancelStoresNothing() {
		Settings settings = open();
		Dialog dialog = click(settings, R.id.ipText);
		((EditText) dialog.findViewById(R.id.ipAddress)).setText("127.0.0.1");
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		// The typed text was never saved, so the unset value 0 is read back.
		assertEquals("0", settings.readPref("tvip"));
	}

	static ListView modelList(Dialog dialog) {
		return (ListView) dialog.findViewById(R.id.modelList);
	}

	static boolean rowChecked(Dialog dialog, int row) {
		// Reads the radio button inside one row of the model list; getChildAt reaches only rows
		// the list has laid out.
		return ((RadioButton) modelList(dialog).getChildAt(row).findViewById(R.id.radiobutton)).isChecked();
	}

	@Test
	public void modelDialogShowsTheStoredModelAndStoresTheCheckedOne() {
		Settings settings = open();
		String[] models = settings.getResources().getStringArray(R.array.tvmodels);
		// As after a restart, the stored name is read back from the file: equal, not the same string.
		store(settings, "tvname", new String(models[2]));
		Dialog dialog = click(settings, R.id.modelText);
		assertEquals(models.length, modelList(dialog).getChildCount());
		assertTrue(rowChecked(dialog, 2));
		modelList(dialog).getChildAt(0).findViewById(R.id.radiobutton).performClick();
		// Idles so work posted by the click has run before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(rowChecked(dialog, 0));
		assertFalse(rowChecked(dialog, 2));
		assertEquals(models[0], settings.readPref("tvname"));
	}

	@Test
	public void modelTimerAlternatesAdAndTracker() {
		Settings settings = open();
		click(settings, R.id.modelText);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(2, logged("InterstitialAd", "shown"));
		assertEquals(0, logged("AppTracker", "show"));
		click(settings, R.id.modelText);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(2, logged("InterstitialAd", "shown"));
		assertEquals(1, logged("AppTracker", "show"));
		click(settings, R.id.modelText);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(3, logged("InterstitialAd", "shown"));
	}

	@Test
	public void backReturnsAndCallsTracker() {
		Settings settings = open();
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
		assertEquals(1, logged("AppTracker", "show"));
	}
}
