// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a video view that plays the
// URL given to setUp when startPlayLogic is called, handing on to ExoPlayer (served; rtmp:// goes
// through the RTMP extension's stand-in), and reports its states to the GSYStateUiListener.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final SurfaceView surface;
    private SimpleExoPlayer player;
    private String url;
    private String title;
    private int state = CURRENT_STATE_NORMAL;
    private GSYStateUiListener stateUiListener;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * cacheWithPlay is ignored, so nothing is cached while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        // Kept but never shown; the library's player shows the title in its title bar.
        this.title = title;
        return true;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public int getCurrentState() {
        return state;
    }

    public void startPlayLogic() {
        if (url == null) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        release();
        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.setVideoSurfaceView(surface);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_BUFFERING && state == CURRENT_STATE_PLAYING) {
                    setState(CURRENT_STATE_PLAYING_BUFFERING_START);
                } else if (playbackState == Player.STATE_READY) {
                    setState(player.getPlayWhenReady() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
                } else if (playbackState == Player.STATE_ENDED) {
                    setState(CURRENT_STATE_AUTO_COMPLETE);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                setState(CURRENT_STATE_ERROR);
            }
        });
        Uri uri = Uri.parse(url);
        DataSource.Factory factory = "rtmp".equals(uri.getScheme())
                ? new RtmpDataSourceFactory() : new DefaultDataSourceFactory(getContext(), "GSYVideoPlayer");
        player.setMediaSource(new ProgressiveMediaSource.Factory(factory).createMediaSource(uri));
        c_2.register(this);
        setState(CURRENT_STATE_PREPAREING);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Stops and frees the player; the view keeps its URL and can start again. */
    public void release() {
        c_2.unregister(this);
        if (player != null) {
            player.release();
            player = null;
            setState(CURRENT_STATE_NORMAL);
        }
    }

    private void setState(int state) {
        this.state = state;
        if (stateUiListener != null) {
            stateUiListener.onStateChanged(state);
        }
    }
}
