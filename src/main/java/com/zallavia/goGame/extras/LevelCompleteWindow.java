/*
 * Shows the end-of-level score window and handles the work that goes with it. The constructor
 * starts loading an interstitial ad and attaches two empty text children. display() then fills in
 * the current and best scores and saves a new best to shared preferences. It also submits the
 * score to the leaderboard, unlocks achievements and attaches the window to the scene. A persisted
 * counter decides when showadd() tries to show the ad that initadd() started loading.
 */
package com.zallavia.goGame.extras;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zallavia.goGame.R;
import com.zallavia.goGame.manager.ResourcesManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Its texture is the complete_window_region loaded by ResourcesManager.loadGameGraphics, so that
 * method must have run before this is constructed.
 */
public class LevelCompleteWindow extends Sprite {

	private VertexBufferObjectManager vbom;
	private Text gameScore, gameScorePrev;
	private ResourcesManager rm;
	/**
	 * Only one of these two ad objects is created, depending on the admob_or_mopub string
	 * resource; showadd() uses that same resource to pick which one to touch.
	 */
	private MoPubInterstitial mInterstitial;
	private InterstitialAd interstitial;
	private Activity activity;
	
	@SuppressWarnings("deprecation")
	public LevelCompleteWindow(VertexBufferObjectManager pVertexBufferObjectManager, ResourcesManager _rm, Camera camera, Activity activity) {
		super(0, 0, 650, 400, ResourcesManager.getInstance().complete_window_region, pVertexBufferObjectManager);
		vbom = pVertexBufferObjectManager;
		rm = _rm;
		// Must be assigned before initadd(), which reads the activity's resources and posts work
		// to its UI thread.
		this.activity = activity;
		initadd();
		gameScore = new Text(0, 0, rm.font, "", 15, vbom);
		gameScorePrev = new Text(0, 0, rm.font, "", 15, vbom);
		
		// These coordinates are relative to the window because the texts are attached as its
		// children; the current score sits above the best score.
		gameScore.setPosition(400, 235);
		gameScorePrev.setPosition(400, 175);
		
		this.attachChild(gameScore);
		this.attachChild(gameScorePrev);
	}
	
	/**
	 * The caller passes the raw score and a multiplier; the displayed and stored score is their
	 * product truncated to int, e.g. 250 × 1.5 gives 375 and 101 × 0.5 gives 50.
	 */
	public void display(Scene scene, int score, double scoreMultiplier, int beeKilled, int pooKilled, Camera camera, Context context) {
		// Hiding the HUD and clearing the chase entity keeps the camera still, so the camera
		// centre used next stays where the window is drawn.
		camera.getHUD().setVisible(false);
		camera.setChaseEntity(null);
		this.setPosition(camera.getCenterX(), camera.getCenterY());
		int finalScore = (int)(score * scoreMultiplier);
		int best = rm.sharedpreferences.getInt("bestscored", 0);
		
		gameScore.setText("" + finalScore);
		// With no saved best (0), the best-score text stays empty unless the new score is positive
		// and fills it below.
		if(best > 0)
			gameScorePrev.setText("" + best);
		
		// Only a strictly higher score is written, so equalling the best leaves preferences
		// unchanged.
		if(finalScore > best) {
			writeBestScore(finalScore);
			gameScorePrev.setText("" + finalScore);
		}
		
		// Submission and achievements run on every call, not only on a new best.
		rm.gh.submitScore(finalScore, context.getString(R.string.leaderboard_id), context);
		handleAchievements(finalScore, beeKilled, pooKilled, context);
		scene.attachChild(this);
		// Raising the texts' z-index and re-sorting makes them draw above any other children of
		// the window.
		gameScore.setZIndex(999);
		gameScorePrev.setZIndex(999);
		this.sortChildren();
		
		if(activity.getString(R.string.show_interstitialAd).equals("true")) {
			// The counter in "ads" counts displays since the last attempt. If this resource parses
			// to 3, stored values 0, 1 and 2 only increment, and the fourth display reads 3, tries
			// an ad and stores 1. After that, every third display tries again.
			int max = Integer.parseInt(activity.getString(R.string.show_interstitialAd_after_nr_of_popups));
			int n = rm.sharedpreferences.getInt("ads", 0);
			// The counter resets whether or not showadd() finds an ad ready, so a not-yet-loaded
			// ad skips that turn.
			if(max <= n) {
				n = 0;
				showadd();
			}
			n++;
			SharedPreferences.Editor editor = rm.sharedpreferences.edit();
			editor.putInt("ads", n);
			editor.commit();
		}
	}
	
	/**
	 * Thresholds are nested and strict, so reaching a tier also unlocks every lower one. 5 kills
	 * unlocks the first tier, 10 the second and 15 the third.
	 */
	public void handleAchievements(int finalScore, int beeKilled, int pooKilled, Context context) {
		//Flying
		if(beeKilled > 4) {
			rm.gh.unlockAchievement(context.getString(R.string.achievement_5_flying_enemies_killed), context);
			if(beeKilled > 9) {
				rm.gh.unlockAchievement(context.getString(R.string.achievement_10_flying_enemies_killed), context);
				if(beeKilled > 14) {
					rm.gh.unlockAchievement(context.getString(R.string.achievement_15_flying_enemies_killed), context);
				}
			}
		}
		//Walking
		if(pooKilled > 4) {
			rm.gh.unlockAchievement(context.getString(R.string.achievement_5_walking_enemies_killed), context);
			if(pooKilled > 9) {
				rm.gh.unlockAchievement(context.getString(R.string.achievement_10_walking_enemies_killed), context);
				if(pooKilled > 14) {
					rm.gh.unlockAchievement(context.getString(R.string.achievement_15_walking_enemies_killed), context);
				}
			}
		}
		
		//SCORE
		if(finalScore > 100) {
			rm.gh.unlockAchievement(context.getString(R.string.achievement_score_100_points), context);
			if(finalScore > 300) {
				rm.gh.unlockAchievement(context.getString(R.string.achievement_score_300_points), context);
				if(finalScore > 700) {
					rm.gh.unlockAchievement(context.getString(R.string.achievement_score_700_points), context);
					if(finalScore > 1000) {
						rm.gh.unlockAchievement(context.getString(R.string.achievement_score_1000_points), context);
						if(finalScore > 1300) {
							rm.gh.unlockAchievement(context.getString(R.string.achievement_score_1300_points), context);
							if(finalScore > 1700) {
								rm.gh.unlockAchievement(context.getString(R.string.achievement_score_1700_points), context);
								if(finalScore > 2000) {
									rm.gh.unlockAchievement(context.getString(R.string.achievement_score_2000_points), context);
									if(finalScore > 3000) {
										rm.gh.unlockAchievement(context.getString(R.string.achievement_score_3000_points), context);
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	//ADS
	public void initadd() {
	    // Runs from the constructor, so an ad begins loading as soon as the window object exists,
	    // well before display() may call showadd().
	    try{
	    	if(activity.getString(R.string.admob_or_mopub).equals("admob")) {
				interstitial=new InterstitialAd(activity);
				interstitial.setAdUnitId(activity.getString(R.string.admob_interstitialAd_id));
				final AdRequest adRequest = new AdRequest.Builder().build();
				// The AdMob object is created on the calling thread, but loadAd is posted to the
				// UI thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						interstitial.loadAd(adRequest);
					}
				});
			} else {
		        // For MoPub, both creating the interstitial and loading it happen on the UI
		        // thread, so mInterstitial stays null until that runnable has run.
		        activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mInterstitial =  new MoPubInterstitial(activity, activity.getString(R.string.mopub_interstitialAd_id));
						// On a failed load the listener immediately calls load() again; nothing is
						// done on success because showadd() polls isReady().
						mInterstitial.setListener(new MoPubInterstitial.MoPubInterstitialListener() { 
					        public void OnInterstitialLoaded() { }
					        public void OnInterstitialFailed() {
					            mInterstitial.load();
					        }
						});
						mInterstitial.load();
					}
				});
			}
		}
	    catch (Exception e) {
	    	Log.e("Ads", e.getMessage());
		}
	}
	
	public void showadd() {
		try{
			// Showing is posted to the UI thread and does nothing if the chosen ad has not
			// finished loading.
			if(activity.getString(R.string.admob_or_mopub).equals("admob")) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(interstitial.isLoaded()) {
					        interstitial.show();
					    }
					}
				});
			} else {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (mInterstitial.isReady()) {
							mInterstitial.show();
					    }
					}
				});
			}
		}
		catch (Exception e) {
			Log.v("Adview",e.getMessage());
		}
	}
	/**
	 * commit() writes synchronously; display() reads the same "bestscored" key with a default of
	 * 0.
	 */
	public void writeBestScore(int value) {
	  	SharedPreferences.Editor editor = rm.sharedpreferences.edit();
	   	editor.putInt("bestscored", value);
	   	editor.commit();
	}
}
