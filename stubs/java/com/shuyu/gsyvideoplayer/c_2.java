// Stand-in for GSYVideoPlayer's GSYVideoManager (not served), under the short name the app calls:
// g() = releaseAllVideos, releasing every player still playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    private static final List<StandardGSYVideoPlayer> PLAYERS = new ArrayList<>();

    private c_2() {
    }

    public static synchronized void register(StandardGSYVideoPlayer player) {
        if (!PLAYERS.contains(player)) PLAYERS.add(player);
    }

    public static synchronized void unregister(StandardGSYVideoPlayer player) {
        PLAYERS.remove(player);
    }

    /** releaseAllVideos */
    public static void g() {
        List<StandardGSYVideoPlayer> players;
        synchronized (c_2.class) {
            players = new ArrayList<>(PLAYERS);
        }
        for (StandardGSYVideoPlayer player : players) {
            player.release();
        }
    }
}
