/*
 * Stand-in for an ad service (Google Mobile Ads), which is not rebuilt here: an ad request that
 * only holds the device ids added to it.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {

	/** The emulator's device id. */
	public static final String DEVICE_ID_EMULATOR = "emulator";

	final List<String> devices;

	private AdRequest(List<String> devices) {
		this.devices = devices;
	}

	public static final class Builder {

		private final List<String> devices = new ArrayList<String>();

		public Builder addTestDevice(String device) {
			devices.add(device);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(devices);
		}
	}
}
