/*
 * Runs the task screen's server calls and reports each result to a TaskView. Each method sends one
 * apiService request through the shared schedulers and subscribes an ApiObserver that turns
 * success into a view call. Three of the four also register their subscription with addDisposable.
 * apiService is inherited and set by TaskPresenter_MembersInjector, so injectPresenter has to run
 * before any method here is called.
 */
package com.branemex.lift.ui.task.content;

import android.content.Context;

import com.branemex.lift.base.BasePresenter;
import com.branemex.lift.bean.task.SignInfo;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel.ProgressBean;

import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class TaskPresenterImpl extends BasePresenter<TaskView> implements TaskPresenter {

    /**
     * Public so the members injector can set it; nothing in this class reads it.
     */
    public Context context;

    TaskPresenterImpl(TaskView view) {
        super(view);
    }

    @Override
    public void loadTask(String taskId) {
        // This request never passes its subscription to addDisposable. Its error and relogin
        // callbacks are empty, so a failed load leaves the view as it was.
        apiService.getTaskProgress(taskId).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<TaskNodeModel>() {
                    @Override
                    protected void onSuccess(TaskNodeModel response) {
                        List<ProgressBean> data = response.getProgress();
                        // The node list must hold exactly seven entries, because indexes 3 and 5
                        // are written below. A null list or any other size is dropped without
                        // telling the view.
                        if (data == null || data.size() != 7) {
                            return;
                        }
                        // Node 3 gets the response's QdImg and node 5 its FinishImg, and the
                        // adapter shows an image only when that string is non-empty. For example,
                        // a response with finishImg set and qdImg null shows a photo only on the
                        // sixth row.
                        data.get(3).setImage(response.getQdImg());
                        data.get(5).setImage(response.getFinishImg());
                        view.showNodeStatus(response.getLiftType(), response.getCurrentNode());
                        view.showProgress(data);
                    }

                    @Override
                    protected void onStart(Disposable disposable) {
                    }

                    @Override
                    protected void showError(String message, int code) {

                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }


    @Override
    public void submitProgress(String taskId, String description) {
        apiService.submitApproach(taskId, description).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // The view gets the device's own clock in milliseconds at the moment of
                        // success, not a time from the server.
                        view.showSubmitTime(new Date().getTime());
                    }

                    @Override
                    protected void showError(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    @Override
    public void submitFinish(String taskId, String signText, String image) {
        apiService.finishTask(taskId, signText, image).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        view.onFinishSuccess();
                    }

                    @Override
                    protected void showError(String message, int code) {
                        view.showMessage(message);
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    @Override
    public void loadLocation(String id) {
        apiService.getTaskStatus(id).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<SignInfo>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onSuccess(SignInfo response) {
                        String position = response.getPosition();
                        if (position == null) {
                            return;
                        }
                        // The position comes as two comma-separated coordinates, passed to the view in reverse order
                        String[] arr = position.split(",");
                        // Any other part count, such as one with no comma or with three values, is
                        // ignored. A part that is not a number makes parseDouble throw
                        // NumberFormatException. For "10.5,20.25" the view receives
                        // showLocation(20.25, 10.5).
                        if (arr.length != 2) {
                            return;
                        }
                        view.showLocation(Double.parseDouble(arr[1]), Double.parseDouble(arr[0]));
                    }

                    @Override
                    protected void showError(String message, int code) {

                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }
}
