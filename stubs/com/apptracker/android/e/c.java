/*
 * Stand-in for an ad service (the app tracker), which is not rebuilt here: each call only logs
 * what it was asked, with the code it was given.
 */
package com.apptracker.android.e;

import android.content.Context;
import android.util.Log;

public final class c {

	static final String TAG = "AppTracker";

	/** Starts a session. */
	public static void c(Context context, String code) {
		Log.i(TAG, "session " + code);
	}

	/** Prepares an ad. */
	public static void a(Context context, String code) {
		Log.i(TAG, "prepare " + code);
	}

	/** Shows an ad. */
	public static void b(Context context, String code) {
		Log.i(TAG, "show " + code);
	}
}
