/*
 * Lists ten fixed lift trouble categories with their icons and fills in a count for each from the
 * server. initData builds the rows from parallel name and icon arrays. loadTroubleList matches
 * each server item to a row by its type string and copies the count and trouble type onto that
 * row. The list reloads on lazy load, on pull-to-refresh, when inject runs while the fragment is
 * added, and on each DeleteTrouble event received on the main thread. Tapping a row opens the
 * notice screen with that row's name and trouble type.
 */
package com.branemex.lift.ui.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.BaseFragment;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.FragmentMonitorBinding;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.app.LiftNoticeActivity;
import com.branemex.lift.ui.monitor.bean.TroubleListBean;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitorFragment extends BaseFragment {
    private FragmentMonitorBinding binding;
    private RecyclerView recyclerView;

    private TroubleListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * One row per category, in display order, at the same indexes as troubleNames.
     */
    List<TroubleListBean.TroubleBean> troubles = new ArrayList<>();
    /**
     * Kept parallel to troubles so that indexOf on a server type string gives the row to update.
     */
    List<String> troubleNames = new ArrayList<>();
    /**
     * Entry i is the icon for name i, so this array must keep the same order and length, ten
     * entries, as the names in initData.
     */
    int[] troubleIcons = new int[]{
            R.drawable.ic_monitor_zhudong,
            R.drawable.ic_monitor_chedai,
            R.drawable.ic_monitor_qiping,
            R.drawable.ic_monitor_519,
            R.drawable.ic_monitor_519_t,
            R.drawable.ic_monitor_4_1,
            R.drawable.ic_monitor_519_t_up,
            R.drawable.ic_monitor_520,
            R.drawable.ic_monitor_510_t,
            R.drawable.ic_monitor_zhudong_1
   };
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor;
    }

    @Override
    protected void initViews() {
        // Uses the adapter and refreshLayout created in initData, so it depends on initData having
        // run first.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), LiftNoticeActivity.class);
            intent.putExtra("title", troubles.get(position).getTroubleName());
            // A row whose trouble type is still empty, for example one the server never reported,
            // sends the fixed value "9999" instead.
            intent.putExtra("troubleType",StringPaddingUtils.isEmpty(troubles.get(position).getTroubleType())?"9999":troubles.get(position).getTroubleType());
            startActivity(intent);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> loadTroubleList());
    }

    @Override
    protected void initData() {
        // binding is inflated in onCreateView, which must therefore run before this.
        rootView = binding.getRoot();

        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        // These strings must match the server's type values exactly, because rows are found by
        // string equality.
        String[] troubleStr = new String[]{
                "紧急呼叫",
                "电动车报警",
                "燃气瓶进入电梯",
                "长时间关人",
                "非平层停车关人",
                "长时间不关门",
                "非平层停车",
                "轿厢意外移动",
                "外部电源断电",
                "运行中意外开门"
        };
        troubleNames.addAll(Arrays.asList(troubleStr));
        recyclerView = binding.recyclerView;


        // The bound of 10 matches the lengths of both the name and icon arrays.
        for (int i = 0; i < 10; i++) {
            troubles.add(new TroubleListBean.TroubleBean(troubleStr[i], troubleIcons[i]));
        }
        adapter = new TroubleListAdapter(R.layout.item_trouble_list, troubles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerViewDivider(context,
                LinearLayoutManager.VERTICAL,
                2,
                ContextCompat.getColor(context, R.color.colorGrayF6),
                DensityUtils.dp2px(context, 10.0F)
        ));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        loadTroubleList();
    }

    private void loadTroubleList() {
        foreignApi.getTroubleCount(PrefsUtils.getString(context, "userType")).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<TroubleListBean>() {
            @Override
            protected void onSuccess(TroubleListBean entity) {
                // Loads also come from lazy load and events, so the refresh header is finished
                // only when a pull started it.
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
                List<TroubleListBean.TroubleBean> beans = entity.getList();
                for (TroubleListBean.TroubleBean tb : beans) {
                    // A type outside the ten names is skipped. When two items share a type, the
                    // later item overwrites the earlier one.
                    int index = troubleNames.indexOf(tb.getType());
                    if (index != -1) {
                        // Rows are never reset, so a category missing from a later response keeps
                        // its earlier count.
                        troubles.get(index).setCount(tb.getCount());
                        troubles.get(index).setTroubleType(tb.getTroubleType());
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            protected void showError(String message, int errorCode) {
                // On error only the refresh header stops, and the existing counts stay on screen.
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
            }

            @Override
            protected void onRelogin() {

            }

            @Override
            protected void onStart(Disposable d) {

            }
        });

    }

    public void inject() {
        MyApplication.getUserComponent().inject(this);
        // Loads only when the fragment is attached to an activity.
        if (isAdded()){
            loadTroubleList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so DeleteTrouble events can reach this fragment from then on.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, before the base class builds its view, so that initData can
        // read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_monitor, container, false);
        binding.setFragment(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTrouble(HLEvent.DeleteTrouble event) {
        // Refreshes the counts after a trouble is deleted elsewhere.
        loadTroubleList();
    }

}
