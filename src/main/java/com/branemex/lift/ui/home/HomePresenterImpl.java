/*
 * Presents the home task screen: each public method makes one request through apiService, applies
 * RxSchedulers.applySchedulers() and hands the result to the TaskView held by BasePresenter.
 * loadTasks annotates every item in four task groups, passes each group with its count of items
 * awaiting acknowledgement to the view, then posts the grand total on EventBus. attach saves the
 * server's version data to preferences and asks MainActivity for an update dialog when the
 * installed versionName differs. loadStatistics rewrites seven boolean permission flags in
 * preferences. Both of those use the context field, so it must be set, as
 * HomePresenterImpl_MembersInjector does, before their results arrive.
 */
package com.branemex.lift.ui.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BasePresenter;
import com.branemex.lift.bean.task.TaskBean;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.network.ApiListObserver;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.ui.account.PermissionBean;
import com.branemex.lift.ui.app.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePresenterImpl extends BasePresenter<TaskView> implements TaskPresenter {

    /**
     * Assigned by HomePresenterImpl_MembersInjector and read only by the attach and loadStatistics
     * callbacks, for preferences and package lookup.
     */
    public Context context;

    /**
     * Package-private, so instances are created from within this package; the view passed here is
     * the one every callback below reaches as view.
     */
    HomePresenterImpl(TaskView view) {
        super(view);
    }
    /**
     * Makes a single getTaskTotal request; a successful reply always ends in onTasksLoaded and a
     * budge event, even when the bean is null.
     */
    @Override
    public void loadTasks() {

        apiService.getTaskTotal()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<TaskBean>() {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {
                        // Registers the subscription with BasePresenter so the base class keeps
                        // hold of it.
                        addDisposable(d);
                    }

                    @Override
                    protected void onRelogin() {
                        // A re-login reply logs the user out through the view instead of showing
                        // an error.
                        view.logout();
                    }

                    @Override
                    protected void onSuccess(TaskBean bean) {
                        // Called first so the refresh indicator stops whether or not the bean
                        // carries any lists.
                        view.onRefreshFinished();
                        // Sum of the sizes of the non-null groups, e.g. 3 personal, 2 repair, a
                        // null maintenance list and 1 inspection item give 6.
                        int budge = 0;
                            // With a null bean none of the show methods run and the posted total
                            // is 0.
                            if (bean != null) {
                                List<TaskBean.ListBean> grList = bean.getGrList();
                                List<TaskBean.ListBean> wxList = bean.getWxList();
                                List<TaskBean.ListBean> wbList = bean.getWbList();
                                // Kept as a raw List so bjList items can be appended to it before
                                // the loop casts it back to ListBean.
                                List njList = bean.getNjList();
                                List<TaskBean.ListBean> bjList = bean.getBjList();
                                // A null group still reaches the view as (null, 0), so a group
                                // from an earlier load is replaced rather than left on screen.
                                if (grList != null) {
                                    int confirmCount = 0;
                                    for (TaskBean.ListBean item : grList) {
                                        int status = item.getTaskStatus();
                                        // status 10 and 20 still wait for the task to be acknowledged
                                        if (status == 10 || status == 20) {
                                            item.setTaskKnowVisible(true);
                                            // The status info keeps its %s placeholder; nothing in
                                            // this class fills it in.
                                            item.setTaskStatusInfo("发布%s,请先任务知晓");
                                            // Counts only status 10 and 20 items; the count goes
                                            // to the view alongside the list.
                                            confirmCount++;
                                        } else {
                                            item.setTaskKnowVisible(false);
                                            item.setTaskStatusInfo("发布%s");
                                        }
                                        // The tip is the einlass time formatted with
                                        // monthDayTimeFormat, followed by the literal text in the
                                        // pattern, including its & separator.
                                        item.setTaskTip(String.format("%s&前到达",
                                                DateTimeUtils.formatDate(DateTimeUtils.monthDayTimeFormat, item.getEinlass())));
                                    }
                                    budge += grList.size();
                                    view.showPersonTasks(grList, confirmCount);
                                } else {
                                    view.showPersonTasks(null, 0);
                                }
                                // Repair tasks follow exactly the same status and tip rules as
                                // personal tasks.
                                if (wxList != null) {
                                    int confirmCount = 0;
                                    for (TaskBean.ListBean item : wxList) {
                                        int status = item.getTaskStatus();
                                        if (status == 10 || status == 20) {
                                            item.setTaskKnowVisible(true);
                                            item.setTaskStatusInfo("发布%s,请先任务知晓");
                                            confirmCount++;
                                        } else {
                                            item.setTaskKnowVisible(false);
                                            item.setTaskStatusInfo("发布%s");
                                        }
                                        item.setTaskTip(String.format("%s&前到达",
                                                DateTimeUtils.formatDate(DateTimeUtils.monthDayTimeFormat, item.getEinlass())));

                                    }
                                    budge += wxList.size();
                                    view.showRepairTasks(wxList, confirmCount);
                                } else {
                                    view.showRepairTasks(null, 0);
                                }
                                // Maintenance items also get a middle type label, and their tip
                                // uses monthDayFormat, a date without a time, and a different
                                // suffix.
                                if (wbList != null) {
                                    int confirmCount = 0;
                                    for (TaskBean.ListBean item : wbList) {
                                        // Only the wbIdent values "1" to "4" set a label; any
                                        // other value leaves middleType as it was.
                                        switch (item.getWbIdent()) {
                                            case "1":
                                                item.setMiddleType("半月保");
                                                break;
                                            case "2":
                                                item.setMiddleType("季度保");
                                                break;
                                            case "3":
                                                item.setMiddleType("半年保");
                                                break;
                                            case "4":
                                                item.setMiddleType("年度保");
                                                break;
                                        }
                                        int status = item.getTaskStatus();
                                        if (status == 10 || status == 20){
                                            item.setTaskKnowVisible(true);
                                            item.setTaskStatusInfo("发布%s,请先任务知晓");
                                            confirmCount++;
                                        } else {
                                            item.setTaskKnowVisible(false);
                                            item.setTaskStatusInfo("发布%s");
                                        }
                                        // Same einlass date source as the other groups, but
                                        // formatted as month and day only.
                                        item.setTaskTip(String.format("%s&完成任务",
                                                DateTimeUtils.formatDate(DateTimeUtils.monthDayFormat, item.getEinlass())));

                                    }
                                    budge += wbList.size();
                                    view.showMaintainTasks(wbList, confirmCount);
                                } else {
                                    view.showMaintainTasks(null, 0);
                                }
                                // bjList is only displayed by being merged into njList, so when
                                // njList is null the bjList items are not shown or counted.
                                if (njList != null) {
                                    if (bjList != null) {
                                        // addAll changes the list object returned by
                                        // bean.getNjList rather than a copy made here.
                                        njList.addAll(bjList);
                                    }
                                    int confirmCount = 0;
                                    for (TaskBean.ListBean item : (List<TaskBean.ListBean>) njList) {
                                        // taskType "4" gets one label and every other value gets
                                        // the other, so unknown types are never left unlabelled.
                                        item.setMiddleType(item.getTaskType().equals("4")
                                                ? "年检" : "保驾");
                                        int status = item.getTaskStatus();
                                        if (status == 10 || status == 20) {
                                            item.setTaskKnowVisible(true);
                                            item.setTaskStatusInfo("发布%s,请先任务知晓");
                                            confirmCount++;
                                        } else {
                                            item.setTaskKnowVisible(false);
                                            item.setTaskStatusInfo("发布%s");
                                        }
                                        item.setTaskTip(String.format("%s&完成任务",
                                                DateTimeUtils.formatDate(DateTimeUtils.monthDayFormat, item.getEinlass())));
                                    }
                                    // Counts the merged list, e.g. 2 inspection plus 1 bj item add
                                    // 3 to budge.
                                    budge += njList.size();
                                    view.showInspectTasks(njList, confirmCount);
                                } else {
                                    view.showInspectTasks(null, 0);
                                }
                            }
                            view.onTasksLoaded();
                            // Publishes the total on the default EventBus; the subscribers are not
                            // in this class.
                            EventBus.getDefault().post(new HLEvent.TotalTaskBudge(budge));
                    }
                    @Override
                    protected void showError(String error, int code) {
                        // On failure the refresh also stops, and the view shows its empty state
                        // with the error text and code.
                        view.onRefreshFinished();
                        view.showEmptyView(error, code);
                    }
                });
    }


    /**
     * Fetches the app version list, whose first three entries are read as server version, version
     * notes and a forced-update flag.
     */
    @Override
    public void attach() {

            apiService.getAppVersion()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiListObserver<String>() {
                        @Override
                        protected void onStart(io.reactivex.disposables.Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        protected void onEmpty() {
                        }

                        @Override
                        protected void onListSuccess(List<String> data) {
                            // Server version and notes are written to preferences before the
                            // comparison, so they are stored even when no dialog is shown.
                            String serverVersion = data.get(0);
                            PrefsUtils.putString2(context, "appVersion", serverVersion);
                            String versionInfo = data.get(1);
                            PrefsUtils.putString2(context, "versionInfo", versionInfo);
                            String isForcedUpdate = data.get(2);
                            // Catches the package lookup's NameNotFoundException and any other
                            // exception raised in this block, including a failed cast, and only
                            // prints it.
                            try {
                                PackageManager manager = context.getPackageManager();
                                PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                                String currentVersion = info.versionName;
                                // Any difference in the strings triggers the dialog, whether the
                                // server version is newer or older; equal strings show nothing.
                                if (!currentVersion.equals(serverVersion)) {
                                    ((MainActivity) ((TaskFragment) view).getActivity()).showUpdateDialog(serverVersion,
                                            isForcedUpdate.equals("Y"),versionInfo);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        protected void onRelogin() {
                        }

                        @Override
                        protected void showError(String errorMsg) {
                        }
                    });

    }

    /**
     * Sends receiveTask for the given id; success calls onTaskConfirmed and any error message goes
     * straight to the view.
     */
    @Override
    public void confirmTask(String taskId) {


            apiService.receiveTask(taskId).compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        protected void onStart(io.reactivex.disposables.Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        protected void onRelogin() {
                        }

                        @Override
                        protected void showError(String error, int code) {
                            view.showErrorMessage(error);

                        }

                        @Override
                        protected void onSuccess(Object data) {
                            view.onTaskConfirmed();
                        }

                    });
    }

    /**
     * Despite the name, this fetches the user's permission list and turns it into boolean flags in
     * preferences.
     */
    @Override
    public void loadStatistics() {

            apiService.getUserPermissions()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiListObserver<PermissionBean>() {
                        @Override
                        protected void onStart(io.reactivex.disposables.Disposable d) {
                        }

                        @Override
                        protected void onEmpty() {
                        }

                        @Override
                        protected void onListSuccess(List<PermissionBean> data) {
                            // All seven flags are reset to false first, so a permission missing
                            // from the new list is cleared rather than kept from an earlier call.
                            PrefsUtils.putBoolean2(context, "videoPermission", false);
                            PrefsUtils.putBoolean2(context, "signAnyWhere", false);
                            PrefsUtils.putBoolean2(context, "publishTask", false);
                            PrefsUtils.putBoolean2(context, "income", false);
                            PrefsUtils.putBoolean2(context, "bind", false);
                            PrefsUtils.putBoolean2(context, "unbind", false);
                            PrefsUtils.putBoolean2(context, "warning", false);
                            // A null or empty list therefore leaves every flag false.
                            if (data != null && data.size() > 0) {
                                for (PermissionBean item : data) {
                                    // Each known id sets exactly one flag to true; unknown ids are
                                    // skipped and a repeated id just writes true again.
                                    switch (item.getId()) {
                                        case "1001":
                                            PrefsUtils.putBoolean2(context, "videoPermission", true);
                                            break;
                                        case "1008":
                                            PrefsUtils.putBoolean2(context, "signAnyWhere", true);
                                            break;
                                        case "1011":
                                            PrefsUtils.putBoolean2(context, "publishTask", true);
                                            break;
                                        case "1014":
                                            PrefsUtils.putBoolean2(context, "income", true);
                                            break;
                                        case "1003":
                                            PrefsUtils.putBoolean2(context, "bind", true);
                                            break;
                                        case "1004":
                                            PrefsUtils.putBoolean2(context, "unbind", true);
                                            break;
                                        case "1015":
                                            PrefsUtils.putBoolean2(context, "warning", true);
                                            break;
                                    }
                                }
                            }
                        }

                        @Override
                        protected void onRelogin() {
                            // A re-login reply clears all seven flags, the same reset as a
                            // successful empty list.
                            PrefsUtils.putBoolean2(context, "videoPermission", false);
                            PrefsUtils.putBoolean2(context, "signAnyWhere", false);
                            PrefsUtils.putBoolean2(context, "publishTask", false);
                            PrefsUtils.putBoolean2(context, "income", false);
                            PrefsUtils.putBoolean2(context, "bind", false);
                            PrefsUtils.putBoolean2(context, "unbind", false);
                            PrefsUtils.putBoolean2(context, "warning", false);
                        }

                        @Override
                        protected void showError(String errorMsg) {
                        }
                    });

    }
}
