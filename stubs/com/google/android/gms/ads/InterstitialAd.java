// Stand-in for AdMob (not on any registry here): with no network, loadAd makes the ad ready at
// once, and show only logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) { }

	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	public void loadAd(AdRequest request) { loaded = true; }
	public boolean isLoaded() { return loaded; }

	public void show() {
		Log.i("AdMob", "interstitial shown: " + adUnitId);
		loaded = false;
	}
}
