/*
 * Adds no behaviour of its own to StandardGSYVideoPlayer; the two constructors, one for code and
 * one for layout inflation, are passed straight through.
 */
package com.branemex.lift.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 无控制栏的视频播放器：只显示画面，播放由页面的按钮控制。
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
