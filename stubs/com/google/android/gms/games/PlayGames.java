// Stand-in for Google Play Games services (a sign-in service, not on any registry here): keeps
// in memory what the game sends and logs each call.
package com.google.android.gms.games;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PlayGames {
	/**
	 * Static, so it outlasts each test; the real service keeps these server-side.
	 */
	private static final Map<String, Long> BEST_SCORES = new HashMap<String, Long>();
	private static final Set<String> UNLOCKED = new HashSet<String>();

	public static LeaderboardsClient getLeaderboardsClient(Activity activity) { return new LeaderboardsClient(); }
	public static AchievementsClient getAchievementsClient(Activity activity) { return new AchievementsClient(); }

	public static class LeaderboardsClient {
		public void submitScore(String leaderboardId, long score) {
			Log.i("PlayGames", "submitScore " + leaderboardId + " " + score);
			BEST_SCORES.merge(leaderboardId, score, Math::max);
		}

		public Map<String, Long> getBestScores() { return BEST_SCORES; }
	}

	public static class AchievementsClient {
		public void unlock(String achievementId) {
			Log.i("PlayGames", "unlock " + achievementId);
			UNLOCKED.add(achievementId);
		}

		public Set<String> getUnlocked() { return UNLOCKED; }
	}
}
