/*
 * Maps each BaseEntity result from an RxJava stream to subclass callbacks, pairing each error
 * message with an icon resource. Status "200" passes the data to onSuccess even when it is null,
 * "10515" calls onRelogin, and any other status calls showError with the entity's message or a
 * fallback. Stream errors pick the network icon and message only for ConnectException, and the
 * default ones otherwise.
 */
package com.branemex.lift.network;

import android.util.Log;

import com.branemex.lift.R;
import com.branemex.lift.bean.app.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

public abstract class ApiObserver<T> implements Observer<BaseEntity<T>> {
    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onError(Throwable e) {
        int resId;
        String errMsg;
        // Logs the throwable's text at debug level before the message is chosen.
        Log.d("aaaaaaaaa","index=="+e.toString());
        if (e instanceof ConnectException) {
            resId = R.mipmap.icon_error_network;
            errMsg = "网络出错，请稍后重试";
        } else {
            resId = R.mipmap.icon_error_default;
            errMsg = "数据加载异常，请稍后重试";
        }
        showError(errMsg, resId);
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        switch (entity.getStatus()) {
            case "200":
                //请求成功
                onSuccess(entity.getData());
                break;
            case "10515":
                //重新登录
                onRelogin();
                break;
            default:
                //请求失败
                String errMsg = entity.getMsg();
                showError(errMsg == null ? "服务异常" : errMsg, R.mipmap.icon_error_default);
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onStart(Disposable d);

    protected abstract void onSuccess(T data);

    protected abstract void showError(String errMsg, int errorResId);

    protected abstract void onRelogin();
}
