package com.zallavia.goGame.base;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.games.PlayGames;

/**
 * Hands scores and achievements on to Google Play Games services for the signed-in player.
 */
public class GameHelper {

	private Activity activity;

	/**
	 * Every Play Games client is made for this activity.
	 */
	public GameHelper(Activity activity) {
		this.activity = activity;
	}

	public void submitScore(int score, String leaderboardId, Context context) {
		// A client is fetched anew on each call.
		PlayGames.getLeaderboardsClient(activity).submitScore(leaderboardId, score);
	}

	public void unlockAchievement(String achievementId, Context context) {
		PlayGames.getAchievementsClient(activity).unlock(achievementId);
	}
}
