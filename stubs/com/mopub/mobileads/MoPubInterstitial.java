// Stand-in for MoPub (not on any registry here): with no network, load makes the ad ready at
// once, and show only logs it.
package com.mopub.mobileads;

import android.app.Activity;
import android.util.Log;

public class MoPubInterstitial {
	public interface MoPubInterstitialListener {
		void OnInterstitialLoaded();
		void OnInterstitialFailed();
	}

	private final String adUnitId;
	private MoPubInterstitialListener listener;
	private boolean ready;

	public MoPubInterstitial(Activity activity, String adUnitId) { this.adUnitId = adUnitId; }

	public void setListener(MoPubInterstitialListener listener) { this.listener = listener; }
	public boolean isReady() { return ready; }

	public void load() {
		ready = true;
		// Fires within load; the real ad calls back after fetching.
		if (listener != null) listener.OnInterstitialLoaded();
	}

	public void show() {
		Log.i("MoPub", "interstitial shown: " + adUnitId);
		ready = false;
	}
}
