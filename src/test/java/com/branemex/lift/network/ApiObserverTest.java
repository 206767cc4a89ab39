/*
 * Checks how ApiObserver sorts server replies and failures into its callbacks. An anonymous
 * subclass records each callback as a string in call order. Six inputs pass through it, and one
 * assertion compares the recorded list with the expected routing.
 */
package com.branemex.lift.network;

import static org.junit.Assert.assertEquals;

import com.branemex.lift.R;
import com.branemex.lift.bean.app.BaseEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

/**
 * How every screen's replies are routed: "200" to onSuccess, "10515" to onRelogin, another status
 * to showError with the server's message, and failures to showError with the network or the
 * default text.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiObserverTest {

    /**
     * Shared by the observer below, so the list keeps the order in which callbacks fire.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * onStart does nothing, since the test calls onNext and onError directly without a
     * subscription.
     */
    private final ApiObserver<String> observer = new ApiObserver<String>() {
        @Override
        protected void onStart(Disposable d) {
        }

        @Override
        protected void onSuccess(String data) {
            calls.add("success " + data);
        }

        @Override
        protected void showError(String errMsg, int errorResId) {
            // The resource id tells the network icon apart from any other, so each error line
            // records which one was chosen.
            calls.add("error " + errMsg + (errorResId == R.mipmap.icon_error_network ? " network" : " default"));
        }

        @Override
        protected void onRelogin() {
            calls.add("relogin");
        }
    };

    /**
     * The TypeToken keeps the data field typed as String. Gson's fromJson reads leniently, which
     * accepts the single-quoted, unquoted-name JSON used below.
     */
    private static BaseEntity<String> reply(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseEntity<String>>() {
        }.getType());
    }

    @Test
    public void repliesAndFailuresAreRouted() {
        observer.onNext(reply("{status:'200', data:'ok'}"));
        observer.onNext(reply("{status:'10515', msg:'登录已过期'}"));
        observer.onNext(reply("{status:'500', msg:'任务不存在'}"));
        // With no msg in the reply, showError falls back to "服务异常".
        observer.onNext(reply("{status:'500'}"));
        // A ConnectException gets the network text and icon, while a plain IOException below gets
        // the default text.
        observer.onError(new ConnectException());
        observer.onError(new IOException());

        assertEquals(List.of("success ok", "relogin", "error 任务不存在 default", "error 服务异常 default",
                "error 网络出错，请稍后重试 network", "error 数据加载异常，请稍后重试 default"), calls);
    }
}
