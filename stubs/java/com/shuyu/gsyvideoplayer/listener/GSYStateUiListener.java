// Stand-in for GSYVideoPlayer's GSYStateUiListener (not served): told each player state change
// (StandardGSYVideoPlayer's CURRENT_STATE_* codes).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
