/*
 * Shows the home task list, split over four tabs with a badge and a status line for each tab. The
 * presenter delivers each category through a showXTasks call, which copies it into that category's
 * own list and updates TaskModel and the badge. onTasksLoaded then copies the current tab's list
 * into the tasks list that the adapter displays. Tapping a row opens TaskDetailActivity unless the
 * task still awaits acknowledgement. The confirm button asks the presenter to confirm the task,
 * and onTaskConfirmed then patches that row in place. initViews uses the tab layout, refresh
 * layout and adapter that initData sets.
 */
package com.branemex.lift.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.BaseFragment;
import com.branemex.lift.bean.app.TabEntity;
import com.branemex.lift.bean.task.TaskBean;
import com.branemex.lift.databinding.Task;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.ui.task.content.TaskDetailActivity;
import com.branemex.lift.widget.view.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends BaseFragment implements TaskView {

    private Task binding;
    private TaskModel model;
    private RecyclerView recyclerView;
    private CustomSwipeRefreshLayout refreshLayout;
    private TaskAdapter adapter;

    /**
     * 选中状态的图标
     */
    private int[] selectedIcons = {2131623987, 2131624104, 2131624103, 2131624015};

    /**
     * 未选中状态的图标
     */
    private int[] unselectedIcons = {2131623987, 2131624104, 2131624103, 2131624015};

    /**
     * 上方TabLayout所需的集合
     */
    private String[] titles = {"关人", "维修", "维保", "年检"};
    /**
     * Filled in initData by matching indexes of titles and the two icon arrays, so those three
     * arrays must keep the same length.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private CommonTabLayout tabLayout;

    /**
     * Rows currently shown. showTasks refills this list in place, and click positions and
     * selectedPosition index into it.
     */
    private List<TaskBean.ListBean> tasks = new ArrayList<>();
    /**
     * Stays -1 until a row or its button is tapped; onTaskConfirmed uses it to find the row to
     * patch.
     */
    private int selectedPosition = -1;
    /**
     * Tab index 0 to 3, in the order of titles. onTasksLoaded redisplays this tab after every
     * reload.
     */
    private int currentTab = 0;

    /**
     * Per-category copies written by the showXTasks callbacks; showTasksByTab copies from them
     * into tasks.
     */
    private List<TaskBean.ListBean> personTasks = new ArrayList<>();
    private List<TaskBean.ListBean> repairTasks = new ArrayList<>();
    private List<TaskBean.ListBean> maintainTasks = new ArrayList<>();
    private List<TaskBean.ListBean> inspectTasks = new ArrayList<>();

    /**
     * Set by injection. logout and initInjection cast it to HomePresenterImpl, which is the class
     * TaskPresenterModule creates.
     */
    public TaskPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here makes the two @Subscribe handlers below receive events.
        EventBus.getDefault().register(this);

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("Appfragment", "taskFragment===onCreateView");
        // The binding and the model are created here so that initData can take rootView and the
        // child views from the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        binding.setFragment(this);
        model = new TaskModel(this);
        binding.setModel(model);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initViews() {
        // Only the second callback acts: it stores the tab and swaps the visible list.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void a(int position) {
            }

            @Override
            public void b(int position) {
                currentTab = position;
                showTasksByTab(currentTab);
            }
        });
        // Statuses 10 and 20 show a dialog asking the user to acknowledge the task first. Any
        // other status opens the detail screen, for example the 30 set by onTaskConfirmed.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (tasks == null || tasks.size() <= position) {
                return;
            }
            selectedPosition = position;
            TaskBean.ListBean task = tasks.get(position);
            switch (task.getTaskStatus()) {
                case 10:
                case 20:
                    showCommonDialog("请先点击任务知晓", R.string.warn_dialog_title);
                    break;
                default:
                    openTaskDetail(task);
                    break;

            }
        });
        // This listener only fires for btnConfirm. The position is stored so that onTaskConfirmed
        // patches the same row once the presenter reports success.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedPosition = position;
            TaskBean.ListBean task = tasks.get(position);
            presenter.confirmTask(task.getTaskId());
        });
        refreshLayout.setOnRefreshListener(() -> {
            presenter.loadTasks();
        });
    }

    @Override
    protected void initData() {
        // The order matters: the views come from the binding first, then initInjection sets
        // presenter, then presenter.attach and the loads run.
        rootView = binding.getRoot();
        this.tabLayout = binding.tabLayout;
        this.refreshLayout = binding.refreshLayout;
        this.recyclerView = binding.recyclerView;
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.primary_light);
        initInjection();
        adapter = new TaskAdapter(R.layout.rv_task_item, tasks);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        presenter.attach();
        // Creates one tab entry per title, taking both icons from the same index.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], selectedIcons[i], unselectedIcons[i]));
        }
        tabLayout.setTabData(tabEntities);

        presenter.loadTasks();
        presenter.loadStatistics();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        presenter.loadTasks();
    }

    /**
     * Rebuilding the component creates a new TaskPresenterModule and therefore a new
     * HomePresenterImpl before the reload.
     */
    public void reload() {
        initInjection();
        presenter.loadTasks();
    }

    /**
     * The presenter is released before BaseFragment's logout runs.
     */
    @Override
    public void logout() {
        ((HomePresenterImpl) presenter).release();
        super.logout();

    }

    private void openTaskDetail(TaskBean.ListBean task) {
        // taskId goes to preferences rather than into the intent. The label passed as projectName
        // uses the same "project build-lift" format as the adapter.
        PrefsUtils.putString2(context, "taskId", task.getTaskId());
        Intent intent = new Intent(getActivity(), TaskDetailActivity.class);
        intent.putExtra("taskType", task.getTaskType()); //任务类型
        intent.putExtra("childType", task.getWbIdent());
        intent.putExtra("liftId", task.getLiftId());
        intent.putExtra("address", task.getAddress());
        intent.putExtra("projectName", String.format("%s %s-%s", task.getProjectName(), task.getBuildNo(), task.getUseLiftNo()));
        startActivity(intent);
    }

    /**
     * 更新Tab角标数量，数量为0时隐藏角标
     */
    public void updateTabBadge(int position, int num) {
        if (num != 0) {
            tabLayout.a(position).setVisibility(View.VISIBLE);
            tabLayout.a(position, num);
            tabLayout.a(position).setStrokeWidth(0);
            tabLayout.a(position, -10.0F, 10.0F);
        } else {
            tabLayout.a(position).setVisibility(View.GONE);
        }
    }

    /**
     * Each index 0 to 3 pairs a category list with its empty-list message and updates the model's
     * tab. Any other index does nothing.
     */
    private void showTasksByTab(int tab) {
        switch (tab) {
            case 0:
                showTasks(personTasks, "没有关人任务哦~");
                model.setCurrentTab(0);
                break;
            case 1:
                showTasks(repairTasks, "没有维修任务哦~");
                model.setCurrentTab(1);

                break;
            case 2:
                showTasks(maintainTasks, "没有维保任务哦~");
                model.setCurrentTab(2);

                break;
            case 3:
                showTasks(inspectTasks, "没有年检/保驾任务哦~");
                model.setCurrentTab(3);
                break;
        }
    }

    private void showTasks(List<TaskBean.ListBean> listBeans, String text) {

        // Only an empty list sets the empty view.
        tasks.clear();
        tasks.addAll(listBeans);
        if (tasks.size() <= 0) {
            adapter.setEmptyView(inflateMessageViewWithIcon(text, false, R.mipmap.ic_empty));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * After the error dialog is shown, the tasks are reloaded straight away.
     */
    @Override
    public void showErrorMessage(String message) {
        showCommonDialog(message, R.string.warn_dialog_title);
        presenter.loadTasks();
    }

    @Override
    public void onRefreshFinished() {
        onRefreshResult(true);
        dismissProgressDialog();
    }

    @Override
    public void onTasksLoaded() {
        // Stops the refresh spinner, then shows the current tab from the freshly filled category
        // lists.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        showTasksByTab(currentTab);
    }

    @Override
    public void showEmptyView(String message, int icon) {
        adapter.setEmptyView(inflateMessageViewWithIcon(message, false, icon));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRepairTasks(List<TaskBean.ListBean> repairTasks, int unfinished) {
        this.repairTasks.clear();
        if (repairTasks != null) {
            this.repairTasks.addAll(repairTasks);
        }
        model.setRepairCount(this.repairTasks.size());
        model.setRepairUnfinished(unfinished);
        updateTabBadge(1, this.repairTasks.size());
    }

    @Override
    public void showMaintainTasks(List<TaskBean.ListBean> maintainTasks, int unfinished) {
        this.maintainTasks.clear();
        if (maintainTasks != null) {
            this.maintainTasks.addAll(maintainTasks);
        }
        model.setMaintainCount(this.maintainTasks.size());
        model.setMaintainUnfinished(unfinished);
        updateTabBadge(2, this.maintainTasks.size());
    }

    @Override
    public void showInspectTasks(List<TaskBean.ListBean> inspectTasks, int unfinished) {
        this.inspectTasks.clear();
        if (inspectTasks != null) {
            this.inspectTasks.addAll(inspectTasks);
        }
        model.setInspectCount(this.inspectTasks.size());
        model.setInspectUnfinished(unfinished);
        updateTabBadge(3, this.inspectTasks.size());

    }

    @Override
    public void showPersonTasks(List<TaskBean.ListBean> personTasks, int unfinished) {
        this.personTasks.clear();
        if (personTasks != null) {
            this.personTasks.addAll(personTasks);
        }
        model.setPersonCount(this.personTasks.size());
        model.setPersonUnfinished(unfinished);
        updateTabBadge(0, this.personTasks.size());
        model.setCurrentTab(0);

    }

    @Override
    public void onTaskConfirmed() {
        tasks.get(selectedPosition).setTaskKnowVisible(false);
        tasks.get(selectedPosition).setTaskStatus(30);
        tasks.get(selectedPosition).setTaskStatusInfo("发布%s");
        adapter.notifyItemChanged(selectedPosition);
        model.updateStatusText(true);
    }

    /**
     * Stops the spinner only if one is running. A toast appears only when success is false.
     */
    private void onRefreshResult(boolean success) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (!success) {
            Toast.makeText(context, "刷新失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so loadTasks is started from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveNotice(HLEvent.ReceiveNotice event) {
        presenter.loadTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerConfirm(HLEvent.CustomerConfirm event) {
        presenter.loadTasks();
    }

    private void initInjection() {
        // The fragment must be injected first: the second inject casts presenter, which is still
        // null until the first inject has run.
        DaggerTaskFragmentComponent.DaggerTaskFragmentComponentBuilder builder = DaggerTaskFragmentComponent.builder();
        builder.setAppModule(MyApplication.getUserComponent());
        builder.setPresenterModule(new TaskPresenterModule(this));
        TaskFragmentComponent component = builder.build();
        component.inject(this);
        component.inject((HomePresenterImpl) presenter);
    }
}
