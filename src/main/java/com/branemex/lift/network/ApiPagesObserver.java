/*
 * Handles paged BasePagesEntity results from an RxJava stream, splitting them into page, empty,
 * relogin and error callbacks by status string. On "200" it reads the page count and the item list
 * from the nested data object, then calls onPageSuccess or onEmpty. Other statuses and stream
 * errors go to showError with a message and an icon, and the network icon is used only for
 * ConnectException.
 */
package com.branemex.lift.network;

import android.util.Log;

import com.branemex.lift.R;
import com.branemex.lift.bean.app.BasePagesEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.util.List;

public abstract class ApiPagesObserver<T> implements Observer<BasePagesEntity<T>> {
    @Override
    public void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onError(Throwable e) {
        int resId;
        String errMsg;
        Log.d("aaaaaaaaaaaaaa",e.toString());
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
    public void onNext(BasePagesEntity<T> entity) {
        switch (entity.getStatus()) {
            case "200":
                //请求成功
                BasePagesEntity.DataBean<T> dataBean = entity.getData();
                int totalPage = dataBean.getPages();
                List<T> list = dataBean.getList();
                // totalPage is passed on only with a non-empty list; for example, a result with
                // pages 3 and an empty list still ends in onEmpty, and the count is not delivered.
                if (list != null && list.size() != 0) {
                    onPageSuccess(totalPage, list);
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
                showError(errMsg == null ? "服务异常" : errMsg, R.mipmap.icon_error_default);
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onStart(Disposable d);

    protected abstract void onPageSuccess(int totalPage, List<T> list);

    protected abstract void showError(String errMsg, int errorResId);

    protected abstract void onEmpty();

    protected abstract void onRelogin();
}
