package com.branemex.lift.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * 统一线程处理
     *
     * @param <T> 指定的泛型类型
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Returns the same upstream chained through subscribeOn and then observeOn. The element type T is unchanged.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
