/*
 * Loads one page of a project's lifts for LiftActivity and turns each outcome of the request into
 * one view call. Each subscription is handed to addDisposable as it starts. Rows reach the view
 * through showLifts, and failures go to the retry, load-more or message calls depending on the
 * page number.
 */
package com.branemex.lift.ui.lift.home;

import com.branemex.lift.base.BasePresenter;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.lift.bean.LiftBean;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

public class LiftListPresenter extends BasePresenter<LiftActivity> {

  LiftListPresenter(LiftActivity view) {
    super(view);
  }

  /**
   * Asks for 15 lifts per page for the given project.
   */
  public void loadLifts(String proId, int page, boolean isRefresh) {
    apiService.getProjectLifts(page, 15, proId)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new ApiPagesObserver<LiftBean>() {
          @Override
          protected void onPageSuccess(int total, List<LiftBean> data) {
            // The second argument is true when the returned total equals the requested page. With
            // a total of 3, page 3 is marked as the last page and page 2 is not.
            view.showLifts(data, total == page, isRefresh);
          }

          @Override
          protected void showError(String errorMsg, int errorCode) {
            // A failed first page gets the retry screen; a failed later page only reports a failed
            // load-more.
            if (page == 1) {
              view.showErrorWithRetry(errorMsg);
            } else {
              view.onLoadMoreFail();
            }
          }

          @Override
          protected void onEmpty() {
            // A later page that comes back empty ends load-more and keeps the rows shown.
            if (page > 1) {
              view.showLifts(Collections.emptyList(), true, isRefresh);
              return;
            }
            // An empty first page is reported as a message rather than as an empty list.
            view.showError("项目没有电梯哦～");
          }

          @Override
          protected void onRelogin() {

          }

          @Override
          protected void onStart(Disposable d) {
            addDisposable(d);
          }
        });
  }
}
