/*
 * Shows live and historical passenger counts for one escalator device. initViews reads the camera
 * and device numbers from the launching intent and opens a realtime websocket whose JSON messages
 * update the total, crowding and retrograde fields bound to the layout. It also points the video
 * player at the camera's stream and fetches today's totals. The today, month and year handlers
 * switch rangeType between 0, 1 and 2 and reuse cached entry lists, so each range is fetched only
 * the first time it is chosen. Player state codes are mapped onto playState, and onDestroy closes
 * the socket and releases the player.
 */
package com.branemex.lift.ui.lift.record;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.ActivityEscalatorBinding;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.websocket.SocketManager;
import com.branemex.lift.network.ApiListObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.lift.bean.DHSocketBean;
import com.branemex.lift.ui.lift.bean.TimePersonCountBean;
import com.branemex.lift.widget.EmptyControlVideo;
import com.branemex.lift.widget.view.MyMarkerView;
import com.branemex.lift.network.ServerUrl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class EscalatorActivity extends BaseActivity {

    /**
     * Exactly one of these three flags is true at a time, because the range handlers set all three
     * together; today starts true to match rangeType starting at 0.
     */
    public ObservableField<Boolean> isToday = new ObservableField<>(true);
    public ObservableField<Boolean> isMonth = new ObservableField<>(false);
    public ObservableField<Boolean> isYear = new ObservableField<>(false);
    /**
     * These "--" placeholders stay on screen until the first parseable websocket message arrives.
     */
    public ObservableField<String> inTotal = new ObservableField<>("--");
    public ObservableField<String> crowding = new ObservableField<>("--");
    public ObservableField<String> retrograde = new ObservableField<>("--");
    private EmptyControlVideo videoPlayer;
    private LineChart chart;
    private SocketManager webSocket;
    private String deviceNo, cameraNo;
    /**
     * rangeType is 0 for today, 1 for month and 2 for year, and starts at 0 as an int field
     * default. initChart reads the hour, day and month only once, so a page left open past
     * midnight keeps the old values.
     */
    private int currentHour, currentDay, currentMonth,rangeType;

    /**
     * playState starts at PREPARE. startVideo moves it to LOADING, and the player listener moves
     * it to PLAYING, STOP or ERROR.
     */
    public ObservableField<PlaybackState> playState = new ObservableField<>(PlaybackState.PREPARE);

    /**
     * loadRecords clears a list before refilling it, so a repeated fetch does not add duplicate
     * x values.
     */
    ArrayList<Entry> todayEntries = new ArrayList<>();
    ArrayList<Entry> monthEntries = new ArrayList<>();
    ArrayList<Entry> yearEntries = new ArrayList<>();

    /**
     * The entries are sorted in place, so the caller's cached list is reordered. They then go into
     * a single unnamed cubic-curve data set. bg is the fill drawable, and selectedX is the current
     * hour, day or month for the chosen range.
     */
    private void showChart(ArrayList<Entry> entries, int bg, int selectedX) {
        //对数据点进行排序
        Collections.sort(entries, new f.d.a.a.i.b());
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.b(1.0f);
        dataSet.b(true);
        dataSet.setFillDrawable(ContextCompat.getDrawable(this, bg));
        dataSet.f(ContextCompat.getColor(this, R.color.primary_dark));
        dataSet.d(false);
        dataSet.c(false);
        dataSet.a(false);

        LineData lineData = new LineData(dataSet);

        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        chart.setData(lineData);
        chart.a(selectedX, 0);
        // Forces a redraw so the new data shows even when the chart is already on screen.
        chart.invalidate();
    }

    /**
     * Requests totals for range code "d", "m" or "y" and rebuilds the matching cache list in
     * response order. The chart is redrawn only if that range is still selected when the response
     * arrives, so a late month reply after switching to year only fills the cache.
     */
    private void loadRecords(String rangeType) {
        foreignApi.getPassengerFlow(deviceNo, rangeType)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiListObserver<TimePersonCountBean>() {
                    @Override
                    protected void showError(String message) {

                    }

                    @Override
                    protected void onListSuccess(List<TimePersonCountBean> list) {
                        // Only the three codes below are ever passed in by this class's callers;
                        // any other code would leave every list untouched.
                        switch (rangeType) {
                            case "d":
                                todayEntries.clear();
                                for (int i=0;i<list.size();i++) {
                                    // x counts from 1 in list order: totals [5, 8, 3] become the
                                    // points (1,5), (2,8) and (3,3).
                                    todayEntries.add(new Entry(i+1, list.get(i).getTotal()));
                                }
                                if (EscalatorActivity.this.rangeType == 0) showChart(todayEntries, R.drawable.ic_point, currentHour);
                                break;
                            case "m":
                                monthEntries.clear();
                                for (int i=0;i<list.size();i++) {
                                    monthEntries.add(new Entry(i+1,list.get(i).getTotal()));
                                }
                                if (EscalatorActivity.this.rangeType == 1) showChart(monthEntries, R.drawable.ic_point1, currentDay);
                                break;
                            case "y":
                                yearEntries.clear();
                                for (int i=0;i<list.size();i++) {
                                    yearEntries.add(new Entry(i+1,list.get(i).getTotal()));
                                }
                                if (EscalatorActivity.this.rangeType == 2) showChart(yearEntries, R.drawable.ic_point2, currentMonth);
                                break;
                        }
                    }

                    @Override
                    protected void onEmpty() {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    @Override
    public void back(View view) {
        closePage();
    }

    private void closePage() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_escalator;
    }

    /**
     * Uses webSocket and videoPlayer, which initViews assigns; if this ran before initViews, both
     * calls would throw a NullPointerException.
     */
    @Override
    protected void initData() {
        webSocket.setOnWSReceiveListener(new SocketManager.MessageListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onMessage(String message) {
                Log.d("webSocket", message);
                // The field updates are posted to the UI thread because they drive data-bound
                // views.
                runOnUiThread(() -> {
                    // Only frames that look like a JSON object are parsed; any other text is
                    // logged and otherwise ignored.
                    if (message.startsWith("{")) {
                        DHSocketBean result = JSON.parseObject(message, DHSocketBean.class);
                        // A missing crowding or retrograde value throws inside this try. inTotal
                        // has already been set by then, so only the later fields keep their old
                        // text.
                        try {
                            inTotal.set(String.valueOf(result.getInTotal()));
                            // Exactly "N" shows the no text; any other value, including lowercase
                            // "n", shows yes.
                            crowding.set(result.getCrowding().equals("N") ? "否" : "是");
                            retrograde.set(result.getRetrograde().equals("N") ? "否" : "是");
                        } catch (Exception e) {
                            Log.d("web", e.toString());
                        }
                    }
                });
            }

            @Override
            public void onError(Exception e) {
            }
        });

        // Codes 1 and 3 leave playState unchanged, 2 means playing and 5 means stopped. Every
        // other code, such as 0 or 7, is treated as an error.
        videoPlayer.setGSYStateUiListener(state -> {
            Log.d("bbbbbbbbbbbbbbbb", "state===" + state);
            switch (state) {
                case 1:
                case 3:
                    // keep the current state
                    break;
                case 2:
                    playState.set(PlaybackState.PLAYING);
                    break;
                case 5:
                    playState.set(PlaybackState.STOP);
                    break;
                default:
                    playState.set(PlaybackState.ERROR);
                    break;
            }
        });
    }

    @Override
    protected void initViews() {
        // Binding the activity lets the layout read the observable fields and reach the public
        // handlers.
        ActivityEscalatorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_escalator);
        binding.setActivity(this);
        videoPlayer = binding.videoPlayer;
        chart = binding.chart;

        // Runs before any data load so that the current hour, day and month are set before
        // loadRecords can pass them to showChart.
        initChart();

        Intent i = getIntent();
        cameraNo = i.getStringExtra("cameraNo");
        deviceNo = i.getStringExtra("dhNO");
        webSocket = SocketManager.getInstance(this);
        String url = "wss://service.example/boxwss/socket-server/websocket/connect?code=realtime&token=%s&liftNumber=%s&deviceId=%s";
        try {
            // A connection failure is only logged. The counters then stay at their placeholders
            // while the chart and video still load.
            webSocket.connect(String.format(url, PrefsUtils.getString(this, "token"), i.getStringExtra("liftNumber"), deviceNo));
        } catch (Exception e) {
            Log.d("error", e.toString());
        }

        // Only today's data is fetched up front; month and year wait until their range is first
        // chosen.
        loadRecords("d");
        String urlFormat = "rtmp://203.0.113.10:1935/live/%s";
        String url1 = String.format(urlFormat, cameraNo);
        // The stream is only set up here; startVideo begins playback.
        videoPlayer.setUp(ServerUrl.of(url1), true, "");
    }

    private void initChart() {

        Calendar instance = Calendar.getInstance();
        currentHour = instance.get(Calendar.HOUR_OF_DAY);
        currentDay = instance.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so March reads 2 and is stored as 3.
        currentMonth = instance.get(Calendar.MONTH)+1;

        MarkerView markerView = new MyMarkerView(this, R.layout.custom_marker_view);
        markerView.setChartView(chart); // For bounds control
        chart.setMarker(markerView); // Set the marker to the chart

        chart.setDragEnabled(true);

        XAxis xAxis = chart.getXAxis();
        xAxis.c(false);
        xAxis.e(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.b(true);
        xAxis.a(Color.WHITE);
        xAxis.c(Color.WHITE);
        xAxis.a((float) DensityUtils.dp2px(this, 0.5f));
        xAxis.c(1f);
        xAxis.d(true);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.c(true);
        leftAxis.a(Color.WHITE);
        leftAxis.c(Color.WHITE);
        leftAxis.b(true);
        leftAxis.d(true);
        leftAxis.c(1f);
        leftAxis.d(Color.WHITE);
        leftAxis.a(10f, 10f, 0f);
        leftAxis.b(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.a(false);

        Description description = new Description();
        description.a(false);
        chart.setDescription(description);

        Legend legend = chart.getLegend();
        // NONE draws no legend symbol, which suits the single unnamed data set.
        legend.setForm(Legend.LegendForm.NONE);
    }

    /**
     * LOADING is set first. The player listener later replaces it with PLAYING, STOP or ERROR,
     * while states 1 and 3 leave LOADING in place.
     */
    public void startVideo(View view) {
        playState.set(PlaybackState.LOADING);
        videoPlayer.startPlayLogic();
    }

    public void today(View view) {
        // Choosing the range that is already active returns early, so nothing is redrawn or
        // fetched.
        if (rangeType==0)return;
        rangeType = 0;
        isToday.set(true);
        isMonth.set(false);
        isYear.set(false);
        // With no cached hours yet, nothing is drawn here. The initial "d" response draws them
        // when it arrives, because rangeType is 0 again.
        if (todayEntries.size() != 0) {
            showChart(todayEntries, R.drawable.ic_point, currentHour);
        }
    }

    public void month(View view) {
        if (rangeType==1)return;
        rangeType = 1;
        isToday.set(false);
        isMonth.set(true);
        isYear.set(false);
        // An empty cache means the range was never loaded or its response held no rows, so it is
        // fetched again. Otherwise the cached points are redrawn without a request.
        if (monthEntries.size() == 0) {
            loadRecords("m");
        }else {
            showChart(monthEntries, R.drawable.ic_point1, currentDay);
        }
    }

    public void year(View view) {
        if (rangeType==2)return;
        rangeType = 2;
        isToday.set(false);
        isMonth.set(false);
        isYear.set(true);
        // Follows the same cache rule as month, with the month of the year as the selected x.
        if (yearEntries.size() == 0) {
            loadRecords("y");
        }else {
            showChart(yearEntries,R.drawable.ic_point2,currentMonth);
        }
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    @Override
    protected void onDestroy() {
        // The socket is closed and its listener cleared before the player is released, so the
        // socket manager no longer holds this activity.
        webSocket.disconnect();
        webSocket.setOnWSReceiveListener(null);

        videoPlayer.setVideoAllCallBack(null);
        com.shuyu.gsyvideoplayer.c_2.g();
        videoPlayer = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
