// Stand-in for Google Play Games Services v2 LeaderboardsClient: submitted scores are kept in
// SUBMITTED (leaderboard id -> scores in order); the leaderboard intent names the board it shows.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
    public static final Map<String, List<Integer>> SUBMITTED = new HashMap<>();

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
    }

    public void submitScore(String leaderboardId, int score) {
        SUBMITTED.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }
}
