/*
 * Pages a list of lift notices from foreignApi into a RecyclerView. newInstance puts the list type
 * and trouble type in the arguments, and onViewCreated reads them and loads the first page.
 * Pull-to-refresh resets paging and the time-tag flags, and load-more raises pageIndex, which a
 * failed later page rolls back. Each loaded notice is sorted into one of three age buckets counted
 * from the start of today, and only the first notice seen in a bucket gets a tag, giving one
 * header per bucket. A tap opens NoticeViewActivity and remembers the row, which a DeleteTrouble
 * event later removes.
 */
package com.branemex.lift.ui.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseFragment;
import com.branemex.lift.bean.task.LiftNoticeBean;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.ui.monitor.NoticeViewActivity;
import com.branemex.lift.widget.view.CustomLoadMoreView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeFragment extends BaseFragment {

    /**
     * The adapter is built on this same list, so each change here is followed by a notify call.
     */
    private List<LiftNoticeBean> noticeList = new ArrayList<>();
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private LiftNoticeAdapter adapter;
    /**
     * Set from the "type" argument; the request sends listType - 1, so type 1 asks for 0, and
     * onDeleteTrouble acts only on types 1 and 2.
     */
    private int listType;
    /**
     * Pages are counted from 1.
     */
    private int pageIndex = 1;
    /**
     * -1 means no row has been opened since the last removal.
     */
    private int selectedPosition = -1;
    /**
     * A value given through setTroubleType before onViewCreated is kept, because the argument is
     * read only when this is empty.
     */
    private String troubleType;

    /**
     * These flags survive across pages so each bucket is tagged once in the whole list; only a
     * refresh clears them.
     */
    private boolean earlierTagged;
    private boolean sevenDaysTagged;
    private boolean todayTagged;
    /**
     * currentTime is the start of today, not the current moment; both bounds are computed once in
     * initData and are not recomputed later.
     */
    private long currentTime;
    private long sixDaysAgoTime;

    public static NoticeFragment newInstance(int type, String troubleType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("troubleType", troubleType);
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lift_notice;
    }

    @Override
    protected void initViews() {
        // The title is read by casting the host activity to LiftNoticeActivity, so the fragment
        // must be hosted there; selectedPosition is stored for a later DeleteTrouble event.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            Intent intent = new Intent(getActivity(), NoticeViewActivity.class);
            intent.putExtra("troubleId", noticeList.get(position).getTroubleId());
            intent.putExtra("type", listType);
            intent.putExtra("cameraNo", noticeList.get(position).getZallanoSerialNo());
            intent.putExtra("projectName", noticeList.get(position).getProjectName());
            intent.putExtra("buildingNo", noticeList.get(position).getBuildNum());
            intent.putExtra("liftNo", noticeList.get(position).geteNum());
            intent.putExtra("troubleType", troubleType);
            intent.putExtra("title", ((LiftNoticeActivity) getActivity()).title2.get());

            // A null trouble image is sent as an empty string.
            intent.putExtra("troubleImage", noticeList.get(position).getTroubleImg() == null ? "" : noticeList.get(position).getTroubleImg());
            intent.putExtra("time", noticeList.get(position).getCreateTime());
            startActivity(intent);
        });

        // pageIndex is raised before the request; rollbackPageOnFailure lowers it again if that
        // page fails.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            fetchNotices(false);
        }, recyclerView);

        // Paging restarts at 1 and all three tag flags are cleared so the reloaded list gets fresh
        // bucket headers.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            earlierTagged = false;
            sevenDaysTagged = false;
            todayTagged = false;

            fetchNotices(true);
        });
    }

    @Override
    protected void initData() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        refreshLayout.setRefreshHeader(header);

        currentTime = DateTimeUtils.getTodayStartMillis();
        // Six days are 518,400,000 ms, so the second bucket covers the six days before today,
        // seven days counting today.
        sixDaysAgoTime = DateTimeUtils.getTodayStartMillis() - 6 * 24 * 60 * 60 * 1000L;

        adapter = new LiftNoticeAdapter(R.layout.item_lift_notice, noticeList);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {

    }

    private void fetchNotices(boolean shouldRefresh) {
        // Requests 15 notices per page for the user id stored under "id".
        foreignApi.getPushNoticePage(listType - 1, pageIndex, 15, troubleType,
                PrefsUtils.getString(context, "id"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<LiftNoticeBean>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onPageSuccess(int totalCount, List<LiftNoticeBean> data) {
                        // On refresh the old rows are dropped before the new page is added, so the
                        // list is replaced rather than extended.
                        if (shouldRefresh) {
                            noticeList.clear();
                            refreshLayout.finishRefresh();
                        }

                        // Items later than today's start go to the first bucket, items later than
                        // six days before it to the second, and the rest to the third. For a first
                        // page holding two items from today and one from ten days ago, only the
                        // first of the two today items and the old item get tags.
                        data = data.stream().map(noticeBean -> {
                            if (noticeBean.getCreateTimee() > currentTime) {
                                if (!todayTagged) {
                                    noticeBean.setTimeTag("今天");
                                    todayTagged = true;
                                }
                            } else if (noticeBean.getCreateTimee() > sixDaysAgoTime) {
                                if (!sevenDaysTagged) {
                                    noticeBean.setTimeTag("七天内");
                                    sevenDaysTagged = true;
                                }
                            } else {
                                if (!earlierTagged) {
                                    noticeBean.setTimeTag("更早");
                                    earlierTagged = true;
                                }
                            }
                            return noticeBean;
                        }).collect(Collectors.toList());

                        noticeList.addAll(data);

                        // Load-more stops once pageIndex equals totalCount from the response; for
                        // example, with totalCount 3 it stops after the third page.
                        if (pageIndex == totalCount) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onEmpty() {
                        // An empty later page only ends load-more and keeps the rows already
                        // shown.
                        if (!shouldRefresh && pageIndex > 1) {
                            adapter.loadMoreEnd();
                            return;
                        }
                        if (shouldRefresh) {
                            noticeList.clear();
                            refreshLayout.finishRefresh();
                        }

                        // An empty first load or refresh clears the list and shows the no-records
                        // view.
                        showEmptyView("没有相关记录");
                    }

                    @Override
                    protected void showError(String errorMsg, int code) {
                        // A failure on the first page replaces the list with an error view; a
                        // failure on a later page keeps the rows and undoes the page increment.
                        if (pageIndex == 1) {
                            if (shouldRefresh) {
                                noticeList.clear();
                                refreshLayout.finishRefresh();
                            }

                            showEmptyViewWithCode(errorMsg, code);
                        } else {
                            rollbackPageOnFailure();
                        }
                    }
                });
    }

    private void showEmptyView(String errorMsg) {
        // The list is cleared so the adapter shows only the empty view.
        if (noticeList.size() > 0) noticeList.clear();
        adapter.setEmptyView(inflateMessageViewWithIcon(errorMsg, false, R.drawable.no_records));
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as showEmptyView but passes the error code to inflateMessageViewWithIcon.
     */
    private void showEmptyViewWithCode(String errorMsg, int code) {
        if (noticeList.size() > 0) noticeList.clear();
        adapter.setEmptyView(inflateMessageViewWithIcon(errorMsg, false, code));
        adapter.notifyDataSetChanged();
    }

    /**
     * Undoes the increment made by the load-more listener, so the next load-more asks for the same
     * page again.
     */
    private void rollbackPageOnFailure() {
        pageIndex--;
        adapter.loadMoreFail();
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTrouble(HLEvent.DeleteTrouble deleteTrouble) {
        int type = deleteTrouble.getType();
        if (listType == 1) {
            if (listType == type && selectedPosition != -1) {
                adapter.notifyItemRangeRemoved(selectedPosition, 1);
                noticeList.remove(selectedPosition);
                selectedPosition = -1;
            }
        }

        if (listType == 2) {
            if (listType == type && selectedPosition != -1) {
                adapter.notifyItemRangeRemoved(selectedPosition, 1);
                noticeList.remove(selectedPosition);
                selectedPosition = -1;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != getArguments()) {
            listType = getArguments().getInt("type");
            if (StringPaddingUtils.isEmpty(troubleType)) {
                troubleType = getArguments().getString("troubleType");
            }
            fetchNotices(false);
        }
    }
}
