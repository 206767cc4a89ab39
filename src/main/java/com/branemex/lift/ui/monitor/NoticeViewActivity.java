/*
 * Shows one notice from intent extras and drives its video and actions. initViews turns the extras
 * into label fields before binding, then builds the player; initData maps player states onto
 * playState for the layout. startVideo asks the server to fetch the video, then plays the camera's
 * RTMP stream. The three action methods call the server and, on success, post DeleteTrouble and
 * finish. onDestroy releases the player and sets it to null, which startVideo's late callback
 * checks.
 */
package com.branemex.lift.ui.monitor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ActivityNoticeViewBinding;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.network.ServerUrl;
import com.branemex.lift.ui.lift.record.PlaybackState;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.stfalcon.frescoimageviewer.ImageViewer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One fault notice opened from NoticeFragment: where and when, the photo, the camera's video and
 * the actions. Confirm (requestType 1) and confirm-to-pass (requestType 2, only for the camera
 * alarms) mark it looked at; closing an error report deletes it. Each action posts DeleteTrouble
 * with the list type, so the list drops the row and the counts reload.
 */
public class NoticeViewActivity extends BaseActivity {

    public String timeLabel;
    public String projectLabel;
    public String buildingLabel;
    public String faultTypeLabel;
    public String liftLabel;
    /**
     * Electric bike and gas cylinder alarms come from the camera; their lift waits for someone
     * to let it pass.
     */
    public boolean isSpecialTrouble;
    /**
     * Only the unconfirmed list (type 1) can confirm.
     */
    public ObservableField<Boolean> confirmVisible = new ObservableField<>(false);
    public ObservableField<PlaybackState> playState = new ObservableField<>(PlaybackState.PREPARE);

    private ActivityNoticeViewBinding binding;
    private SimpleExoPlayer player;
    private String troubleId;
    /**
     * The list type from the intent, 0 when absent; it drives confirmVisible and is sent again in
     * DeleteTrouble.
     */
    private int type;
    /**
     * Empty or missing means the lift has no camera, and startVideo refuses to load.
     */
    private String cameraNo;
    private String troubleImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_view;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        troubleId = intent.getStringExtra("troubleId");
        type = intent.getIntExtra("type", 0);
        cameraNo = intent.getStringExtra("cameraNo");
        troubleImage = intent.getStringExtra("troubleImage");
        String title = intent.getStringExtra("title");
        // String.format writes a missing extra as the text null.
        timeLabel = String.format("拍摄于：%s", intent.getStringExtra("time"));
        projectLabel = String.format("项目名称：%s", intent.getStringExtra("projectName"));
        buildingLabel = String.format("楼栋号：%s", intent.getStringExtra("buildingNo"));
        faultTypeLabel = String.format("故障类型：%s", title);
        liftLabel = String.format("梯号：%s", intent.getStringExtra("liftNo"));
        // Exact title match. The literal is the receiver, so a null title gives false rather than
        // throwing.
        isSpecialTrouble = "电动车报警".equals(title) || "燃气瓶进入电梯".equals(title);
        // Only type 1 shows the confirm action; any other value, including the default 0, hides
        // it.
        confirmVisible.set(type == 1);

        // The labels are read when the activity is set, so they are filled first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_view);
        binding.setActivity(this);
        binding.titleText.setText(title);
        // Uri.parse throws on null, so a missing image becomes an empty string and the view gets
        // an empty Uri.
        binding.troubleImageView.setImageURI(Uri.parse(StringPaddingUtils.isEmpty(troubleImage) ? "" : troubleImage));

        // initData adds its listener to this player, so initViews must run first.
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
    }

    @Override
    protected void initData() {
        // Maps player states onto playState: READY to PLAYING, BUFFERING to LOADING, and ENDED
        // back to PREPARE. IDLE has no case, so playState keeps its last value then.
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_READY:
                        playState.set(PlaybackState.PLAYING);
                        break;
                    case Player.STATE_BUFFERING:
                        playState.set(PlaybackState.LOADING);
                        break;
                    // Ended: the start view shows again for another look.
                    case Player.STATE_ENDED:
                        player.setPlayWhenReady(false);
                        playState.set(PlaybackState.PREPARE);
                        break;
                }
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                playState.set(PlaybackState.ERROR);
            }
        });
    }

    /**
     * Asks the server to have the device send the notice's video, then plays the camera's stream.
     * The error view calls this too, as a retry.
     */
    public void startVideo(View view) {
        // Without a camera there is no stream, so no server call is made.
        if (StringPaddingUtils.isEmpty(cameraNo)) {
            com.coder.zzq.smartshow.toast.g_2.a("未安装摄像头");
            return;
        }
        // LOADING is set before the request so the loading view also covers the server round trip.
        playState.set(PlaybackState.LOADING);
        foreignApi.downloadVideo(troubleId).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onSuccess(Object data) {
                // The reply can arrive after onDestroy has released the player and set it to null;
                // the callback then does nothing.
                if (player == null) return;
                // The stream path is /zallano/ plus the camera number and ,1, so camera C7 plays
                // from /zallano/C7,1. ServerUrl.of keeps the rtmp scheme and swaps the host and
                // port when lift.server is set.
                player.prepare(new ProgressiveMediaSource.Factory(new RtmpDataSourceFactory())
                        .createMediaSource(Uri.parse(ServerUrl.of(String.format("rtmp://203.0.113.10:61001/zallano/%s,1", cameraNo)))));
                // Playback begins once enough is buffered; the listener then moves playState to
                // PLAYING.
                player.setPlayWhenReady(true);
            }

            @Override
            protected void showError(String errMsg, int errorResId) {
                // A failed request shows the error view, from which the user can retry.
                playState.set(PlaybackState.ERROR);
                com.coder.zzq.smartshow.toast.g_2.a(errMsg);
            }

            @Override
            protected void onRelogin() {

            }
        });
    }

    /**
     * Opens the photo full-screen as a one-item list; with no photo the tap does nothing.
     */
    public void troubleImageClick(View view) {
        if (!StringPaddingUtils.isEmpty(troubleImage)) {
            List<String> urls = new ArrayList<>();
            urls.add(troubleImage);
            new ImageViewer.Builder<>(NoticeViewActivity.this, urls).setStartPosition(0).show();
        }
    }

    public void confirm(View view) {
        updateLookStatus(1);
    }

    public void confirmToPass(View view) {
        updateLookStatus(2);
    }

    /**
     * requestType 1 confirms and 2 confirms-to-pass. Success posts DeleteTrouble with the screen's
     * list type, not the request type, then finishes. An error keeps the screen open with the
     * server message, and onRelogin only closes the dialog.
     */
    private void updateLookStatus(int requestType) {
        showProgressDialog();
        foreignApi.updateLookStatus(troubleId, requestType).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onSuccess(Object data) {
                dismissProgressDialog();
                com.coder.zzq.smartshow.toast.g_2.a("确认成功");
                EventBus.getDefault().post(new HLEvent.DeleteTrouble(type));
                finish();
            }

            @Override
            protected void showError(String errMsg, int errorResId) {
                dismissProgressDialog();
                com.coder.zzq.smartshow.toast.g_2.a(errMsg);
            }

            @Override
            protected void onRelogin() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Deletes the notice by troubleId and ends the same way as updateLookStatus: on success the
     * list is told through DeleteTrouble and the screen closes.
     */
    public void closeErrorReport(View view) {
        showProgressDialog();
        foreignApi.deleteTrouble(troubleId).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<Object>() {
            @Override
            protected void onStart(Disposable d) {

            }

            @Override
            protected void onSuccess(Object data) {
                dismissProgressDialog();
                com.coder.zzq.smartshow.toast.g_2.a("删除成功");
                EventBus.getDefault().post(new HLEvent.DeleteTrouble(type));
                finish();
            }

            @Override
            protected void showError(String errMsg, int errorResId) {
                dismissProgressDialog();
                com.coder.zzq.smartshow.toast.g_2.a(errMsg);
            }

            @Override
            protected void onRelogin() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and set to null, so a late startVideo
        // reply finds it gone.
        if (player != null) player.release();
        player = null;
        super.onDestroy();
    }
}
