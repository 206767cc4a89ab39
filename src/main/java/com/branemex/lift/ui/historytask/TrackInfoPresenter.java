/*
 * Loads a task's staff list and progress nodes with the injected apiService and passes each
 * successful result to the TrackInfoView it was built with. Both calls go through
 * RxSchedulers.applySchedulers before subscribing. The API fields are assigned by
 * TrackInfoPresenter_MembersInjector, so the presenter has to be injected before either load
 * method is called.
 */
package com.branemex.lift.ui.historytask;

import com.branemex.lift.base.BasePresenter;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.historytask.bean.TrackInfoBean;
import com.branemex.lift.ui.task.content.bean.TaskNodeModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TrackInfoPresenter extends BasePresenter<TrackInfoView> {

    /**
     * The same view passed to BasePresenter, kept here for the success callbacks.
     */
    private TrackInfoView view2;

    TrackInfoPresenter(TrackInfoView view) {
        super(view);
        this.view2 = view;
    }

    public void loadProgress(String taskId) {
        apiService.getTaskProgress(taskId).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<TaskNodeModel>() {
                    @Override
                    protected void onSuccess(TaskNodeModel result) {
                        List<TaskNodeModel.ProgressBean> progressList = result.getProgress();
                        // Only a list of exactly seven nodes is shown; any other size, or null,
                        // drops the result. In a seven-node list, index 3 (the fourth node) gets
                        // qdImg and index 5 (the sixth) gets finishImg, replacing whatever image
                        // those nodes had.
                        if (progressList != null && progressList.size() == 7) {
                            progressList.get(3).setImage(result.getQdImg());
                            progressList.get(5).setImage(result.getFinishImg());
                            view2.showProgressList(progressList);
                        }
                    }

                    @Override
                    protected void showError(String redMsg, int errorCode) {

                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }
                });
    }

    /**
     * Requests the track for taskId and hands its staff list to showPersonList.
     */
    public void loadTrackInfo(String taskId) {
        apiService.getTaskTrack(taskId).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<TrackInfoBean>() {
                    @Override
                    protected void onSuccess(TrackInfoBean result) {
                        // A track without staff (emplDtos null) adds no one.
                        if (result.getEmplDtos() != null) {
                            view2.showPersonList(result.getEmplDtos());
                        }
                    }

                    @Override
                    protected void showError(String redMsg, int errorCode) {

                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onStart(Disposable d) {
                        // The subscription is handed to BasePresenter through addDisposable.
                        addDisposable(d);
                    }
                });
    }
}
