/*
 * Base presenter that holds a view reference and the RxJava subscriptions of its requests.
 * Subclasses pass each Disposable to addDisposable. The owner calls release when its view goes
 * away, which drops the view and disposes every collected subscription.
 */
package com.branemex.lift.base;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @program: com.branemex.lift.base
 */
//基类Presenter层的实现
public class BasePresenter<T> {

    public LiftApi apiService;
    public CommonApi centralApi;
    public T view;                 //View 层（ V 一般是接口）
    private CompositeDisposable disposables; //管理所有请求的订阅

    public BasePresenter(T view) {
        setView(view);
    }

    private void setView(T view) {
        this.view = view;
    }

    /**
     * Disposing the composite also disposes every subscription added to it so far.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it at once. Creating a fresh one
     * here therefore keeps requests added after release alive.
     */
    public void addDisposable(Disposable disposable) {  //添加请求
        if (disposables == null || disposables.isDisposed())  //集合为空或已释放时新建一个
        {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    //释放View并取消所有订阅
    public void release() {
        // After release the view is null, so callbacks that still arrive must check it before use.
        view = null;
        clearDisposables();
    }
}
