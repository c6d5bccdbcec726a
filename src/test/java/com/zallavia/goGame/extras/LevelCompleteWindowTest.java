/*
 * Checks LevelCompleteWindow against the started game and the in-memory Play Games record. The
 * display test covers the shown and best score, the saved preference, the leaderboard submission,
 * attachment to the scene and the hidden HUD. Separate tests cover the threshold for each
 * achievement and how the displays counted in preferences decide when an interstitial is shown.
 * Play Games keeps its record in static fields that outlive a test, so the record is cleared
 * before anything is asserted.
 */
package com.zallavia.goGame.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.zallavia.goGame.GameActivity;
import com.zallavia.goGame.R;
import com.zallavia.goGame.manager.ResourcesManager;
import com.google.android.gms.games.PlayGames;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LevelCompleteWindowTest {

	private GameActivity activity;
	private ResourcesManager rm;
	private Scene scene;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		rm = ResourcesManager.getInstance();
		scene = activity.getEngine().getScene();
	}

	/**
	 * Builds a fresh window and displays it on the running scene at (0, 0). Every call also moves
	 * the ad counter and may raise the best score kept in preferences.
	 */
	private LevelCompleteWindow display(int score, double multiplier) {
		LevelCompleteWindow window = new LevelCompleteWindow(rm.vbom, rm, rm.camera, activity);
		window.display(scene, score, multiplier, 0, 0, rm.camera, activity);
		return window;
	}

	@Test
	public void displayShowsFinalScoreAndKeepsBest() {
		PlayGames.getLeaderboardsClient(activity).getBestScores().clear();
		LevelCompleteWindow window = display(123, 1.5);
		// 123 × 1.5 = 184.5 is expected to show as 184, without the half. Child 0 holds this score
		// and child 1 the best.
		assertEquals("184", ((Text) window.getChildByIndex(0)).getText().toString());
		assertEquals("184", ((Text) window.getChildByIndex(1)).getText().toString());
		assertEquals(184, rm.sharedpreferences.getInt("bestscored", 0));
		assertEquals(Long.valueOf(184), PlayGames.getLeaderboardsClient(activity).getBestScores().get(activity.getString(R.string.leaderboard_id)));
		assertSame(window, scene.getChildByIndex(scene.getChildCount() - 1));
		// Showing the window is expected to hide the HUD that GameActivity put on the camera.
		assertFalse(rm.camera.getHUD().isVisible());

		// A lower score of 100 is shown as it is, but the best stays 184 on screen and in
		// preferences.
		window = display(100, 1);
		assertEquals("100", ((Text) window.getChildByIndex(0)).getText().toString());
		assertEquals("184", ((Text) window.getChildByIndex(1)).getText().toString());
		assertEquals(184, rm.sharedpreferences.getInt("bestscored", 0));
	}

	/**
	 * Clears the static unlocked set, runs only the achievement step and copies the result, so
	 * later calls can't change what is returned.
	 */
	private Set<String> unlockedFor(int score, int beeKilled, int pooKilled) {
		Set<String> unlocked = PlayGames.getAchievementsClient(activity).getUnlocked();
		unlocked.clear();
		new LevelCompleteWindow(rm.vbom, rm, rm.camera, activity).handleAchievements(score, beeKilled, pooKilled, activity);
		return new HashSet<String>(unlocked);
	}

	/**
	 * Turns resource ids into the achievement id strings that the window passes to Play Games.
	 */
	private Set<String> ids(int... resIds) {
		Set<String> ids = new HashSet<String>();
		for (int id : resIds) ids.add(activity.getString(id));
		return ids;
	}

	@Test
	public void achievementsUnlockAtTheirThresholds() {
		// Kill tiers unlock at 5, 10 and 15 or more, and each lower kill tier unlocks with a
		// higher one. Score tiers need more than their value, so 4 kills each and 100 points
		// unlock nothing.
		assertEquals(ids(), unlockedFor(100, 4, 4));
		assertEquals(ids(R.string.achievement_5_flying_enemies_killed, R.string.achievement_5_walking_enemies_killed,
				R.string.achievement_score_100_points), unlockedFor(101, 5, 5));
		assertEquals(ids(R.string.achievement_5_flying_enemies_killed, R.string.achievement_5_walking_enemies_killed),
				unlockedFor(0, 9, 9));
		assertEquals(ids(R.string.achievement_5_flying_enemies_killed, R.string.achievement_10_flying_enemies_killed),
				unlockedFor(0, 14, 0));
		assertEquals(ids(R.string.achievement_5_flying_enemies_killed, R.string.achievement_10_flying_enemies_killed,
				R.string.achievement_15_flying_enemies_killed), unlockedFor(0, 15, 0));
		assertEquals(ids(R.string.achievement_5_walking_enemies_killed, R.string.achievement_10_walking_enemies_killed),
				unlockedFor(0, 0, 10));
		assertEquals(ids(R.string.achievement_5_walking_enemies_killed, R.string.achievement_10_walking_enemies_killed,
				R.string.achievement_15_walking_enemies_killed), unlockedFor(0, 0, 15));
		// For each score tier, exactly the tier value unlocks only the tiers below it, and one
		// point more adds that tier. For example, 100 unlocks none and 101 unlocks the 100-point
		// tier.
		int[] tiers = {100, 300, 700, 1000, 1300, 1700, 2000, 3000};
		int[] tierIds = {R.string.achievement_score_100_points, R.string.achievement_score_300_points,
				R.string.achievement_score_700_points, R.string.achievement_score_1000_points,
				R.string.achievement_score_1300_points, R.string.achievement_score_1700_points,
				R.string.achievement_score_2000_points, R.string.achievement_score_3000_points};
		for (int i = 0; i < tiers.length; i++) {
			assertEquals(ids(Arrays.copyOf(tierIds, i)), unlockedFor(tiers[i], 0, 0));
			assertEquals(ids(Arrays.copyOf(tierIds, i + 1)), unlockedFor(tiers[i] + 1, 0, 0));
		}
	}

	@Test
	public void interstitialShowsOnEveryThirdDisplayAfterTheFirst() {
		// The "ads" preference counts displays 1, 2, 3 and then wraps to 1. The fourth display,
		// where it wraps, is the only one that logs an AdMob interstitial.
		int[] expectedCounter = {1, 2, 3, 1};
		for (int i = 0; i < expectedCounter.length; i++) {
			// Clearing the log makes each round count only its own AdMob lines.
			ShadowLog.clear();
			display(50, 1);
			assertEquals(expectedCounter[i], rm.sharedpreferences.getInt("ads", 0));
			assertEquals(i == 3 ? 1 : 0, ShadowLog.getLogsForTag("AdMob").size());
		}
	}
}
