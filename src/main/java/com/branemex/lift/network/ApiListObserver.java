/*
 * Turns each BaseListEntity result from an RxJava stream into one of a few abstract callbacks,
 * chosen by its status string. Status "200" goes to onListSuccess when the list is non-empty and
 * to onEmpty when it is null or empty, "10515" goes to onRelogin, and any other status goes to
 * showError with the entity's message. Stream errors also end in showError, with the network
 * message used only for ConnectException.
 */
package com.branemex.lift.network;

import com.branemex.lift.bean.app.BaseListEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.util.List;

public abstract class ApiListObserver<T> implements Observer<BaseListEntity<T>> {
    @Override
    public void onSubscribe(Disposable d) {
        // Passes the Disposable on so subclasses can keep it and cancel the request.
        onStart(d);
    }

    @Override
    public void onError(Throwable e) {
        String errMsg;
        if (e instanceof ConnectException) {
            errMsg = "网络出错，请稍后重试";
        } else {
            errMsg = "数据加载异常，请稍后重试";
        }
        showError(errMsg);
    }

    @Override
    public void onNext(BaseListEntity<T> entity) {
        switch (entity.getStatus()) {
            case "200":
                //请求成功
                List<T> data = entity.getData();
                if (data != null && data.size() != 0) {
                    onListSuccess(data);
                } else {
                    onEmpty();
                }
                break;
            case "10515":
                //重新登录
                onRelogin();
                break;
            default:
                //请求失败
                String errMsg = entity.getMsg();
                showError(errMsg == null ? "服务异常" : errMsg);
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onStart(Disposable d);

    protected abstract void showError(String errMsg);

    protected abstract void onListSuccess(List<T> data);

    protected abstract void onEmpty();

    protected abstract void onRelogin();


}
