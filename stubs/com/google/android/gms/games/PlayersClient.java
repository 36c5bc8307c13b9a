// Stand-in for Google Play Games Services v2 PlayersClient: the current player is the stand-in one.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PlayersClient {
    public Task<Player> getCurrentPlayer() {
        return Tasks.forResult(new Player("standin-player-1", "Jugador Play Games"));
    }
}
