/*
 * Shows a paged, searchable list of items of one kind and binds the picked item to the lift given
 * by the "liftId" extra. The int extra "bindType" (10, 20, 30, 40 or 50) picks both the page
 * endpoint that fills the list and the bind endpoint that sure calls; any other value loads
 * nothing and binds nothing. The number strings shown in the rows and the ids sent when binding
 * are kept in two parallel lists. Selection, search and load-more all share the page counter and
 * those lists. A successful bind posts an HLEvent.BindSuccess on the default EventBus and closes
 * the screen.
 */
package com.branemex.lift.ui.lift.record;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coder.zzq.smartshow.toast.g_2;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.KeyboardUtils;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.ActivityMonitorInfoBinding;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.ui.lift.bean.BindCameraBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class MonitorInfoActivity extends BaseActivity {
    /**
     * Filled from the "title" extra; it is public so the bound layout can read it.
     */
    public String title3;
    private RecyclerView recyclerView;
    private EditText searchInput;
    private BindAdapter adapter;
    /**
     * Read once in initViews with a default of 0. Both loadByBindType and sure switch on it, so a
     * value outside 10 to 50 leaves the list empty and makes sure do nothing.
     */
    private int bindType;
    private String liftId;
    private String keyword;
    /**
     * One-based page counter. The load-more listener raises it before each request, revertPage
     * lowers it again after a failed later page, and performSearch resets it to 1.
     */
    private int page = 1;
    /**
     * serialNos is the adapter's data, and ids holds the id of the same bean at the same index.
     * Both lists are always appended from the same response and cleared together, so
     * selectedPosition indexes matching entries in each.
     */
    private List<String> serialNos = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    /**
     * A value of -1 means nothing is picked, and sure refuses to bind in that case. Searches and
     * empty or error states reset it because they replace the rows it pointed at.
     */
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monitor_info;
    }

    @Override
    protected void initViews() {
        // The binding sets the content view and hands this activity to the layout, so the layout
        // can reach the public search and sure handlers and title3.
        ActivityMonitorInfoBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_monitor_info);
        dataBinding.setMonitorInfoActivity(this);

        recyclerView = dataBinding.recyclerView;
        searchInput = dataBinding.editText;
        bindType = getIntent().getIntExtra("bindType", 0);
        liftId = getIntent().getStringExtra("liftId");
        title3 = getIntent().getStringExtra("title");

        // Rows show only the number strings. The ids never reach the adapter and are read by index
        // when binding.
        adapter = new BindAdapter(R.layout.bind_item, serialNos);

        recyclerView.addItemDecoration(new RecyclerViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                2,
                ContextCompat.getColor(context, R.color.colorViewDivider),
                DensityUtils.dp2px(context, 10)));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // First load runs on page 1 with keyword still null. refresh is false, which is harmless
        // because both lists start empty.
        loadByBindType(false);
    }

    /**
     * Layout click handler; it takes the same path as the keyboard search key.
     */
    public void search(View view) {
        performSearch();
    }

    @Override
    protected void initData() {

        // A tap only records the position and tells the adapter to mark it; nothing is sent until
        // sure. The lambda's own adapter parameter hides the field, so the field is reached
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            this.adapter.setSelectedPosition(position);
        });

        // Only the IME search action is consumed. Returning false for other actions leaves them to
        // the default handling.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        // The counter is raised before the request, so the request asks for the next page.
        // Example: page 1 shown, the user scrolls, and page 2 is requested.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadByBindType(false);
        }, recyclerView);
    }

    /**
     * The selection is cleared first because the refreshed rows replace the old ones, and an old
     * index would point at a different item. refresh is true, so a successful response clears both
     * lists before appending.
     */
    private void performSearch() {
        selectedPosition = -1;
        adapter.setSelectedPosition(-1);
        page = 1;
        // The trimmed text is sent as is, including an empty string once a search has run.
        keyword = searchInput.getText().toString().trim();
        KeyboardUtils.hideKeyboard(searchInput);
        loadByBindType(true);
    }

    /**
     * Each bindType reaches the bind endpoint of the same kind as the list loaded for it. The
     * helper names differ from the endpoints: 10 runs bindScreen, which calls bindDevice; 20 runs
     * bindCameraType, which calls bindSim; 30 runs bindDevice, which calls bindCamera; 40 runs
     * bindSim, which calls bindScreen; 50 runs bindCamera, which calls bindButton.
     */
    public void sure(View view) {
        if (selectedPosition == -1) {
            Toast.makeText(context, "未选择", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (bindType) {
            case 10:
                bindScreen();
                break;
            case 20:
                bindCameraType();
                break;
            case 30:
                bindDevice();
                break;
            case 40:
                bindSim();
                break;
            case 50:
                bindCamera();
                break;
        }
    }

    /**
     * Dispatches as follows: 10 to the device page, 20 to the SIM page, 30 to the camera page, 40
     * to the screen page and 50 to the button page. Each uses a page size of 15, the current page
     * and the current keyword.
     */
    private void loadByBindType(boolean refresh) {
        switch (bindType) {
            case 10:
                loadDevices(refresh);
                break;
            case 20:
                loadSims(refresh);
                break;
            case 30:
                loadCameraPage(refresh);
                break;
            case 40:
                loadScreens(refresh);
                break;
            case 50:
                loadCameras(refresh);
                break;
        }
    }

    /**
     * The five loaders share one shape, traced here. On success the lists are cleared only for a
     * refresh, then both are appended. If the page reported by the observer equals the field,
     * load-more ends; otherwise it is completed so more pages can follow. An empty result goes to
     * showEmpty. A failure shows an error view on page 1 and rolls the page back after that.
     */
    private void loadDevices(boolean refresh) {
        networkModule.getDevicePage(
                15,
                page,
                keyword,
                2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<BindCameraBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onPageSuccess(int page, List<BindCameraBean> bindCameraBeans) {
                        if (refresh) {
                            serialNos.clear();
                            ids.clear();
                        }

                        // ids and serialNos are mapped from the same bean list in the same order,
                        // which keeps each index pointing at one bean in both lists.
                        ids.addAll(bindCameraBeans.stream().map(BindCameraBean::getId).collect(Collectors.toList()));
                        serialNos.addAll(bindCameraBeans.stream().map(BindCameraBean::getDeviceNo).collect(Collectors.toList()));

                        // The callback's page parameter hides the field, hence the qualified name.
                        // Example: the observer reports 3 while the field is 3, so loadMoreEnd
                        // runs; it reports 3 while the field is 1, so loadMoreComplete runs and
                        // scrolling can load page 2.
                        if (page == MonitorInfoActivity.this.page) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onEmpty() {
                        showEmpty("没有相关设备");
                    }

                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        // A first-page failure replaces the list with an error view. A later
                        // failure keeps the rows already shown.
                        if (MonitorInfoActivity.this.page == 1) {
                            showEmptyView(errorMsg, errorCode);
                        } else {
                            revertPage();
                        }
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }

    /**
     * Same flow as loadDevices; the rows show each bean's screen number.
     */
    private void loadScreens(boolean refresh) {
        networkModule.getScreenPage(
                15,
                page,
                keyword, 2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<BindCameraBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onPageSuccess(int page, List<BindCameraBean> bindCameras) {
                        if (refresh) {
                            serialNos.clear();
                            ids.clear();
                        }

                        ids.addAll(bindCameras.stream().map(BindCameraBean::getId).collect(Collectors.toList()));
                        serialNos.addAll(bindCameras.stream().map(BindCameraBean::getScreenNo).collect(Collectors.toList()));

                        if (page == MonitorInfoActivity.this.page) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onEmpty() {
                        showEmpty("没有相关广告屏");
                    }

                    @Override
                    protected void showError(String errorMsg, int errorCode) {

                        if (MonitorInfoActivity.this.page == 1) {
                            showEmptyView(errorMsg, errorCode);
                        } else {
                            revertPage();
                        }
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }

    /**
     * Same flow as loadDevices but uses the button page endpoint; the rows show each bean's serial
     * number.
     */
    private void loadCameras(boolean refresh) {
        networkModule
                .getButtonPage(
                        15,
                        page,
                        keyword,
                        2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<BindCameraBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onPageSuccess(int page, List<BindCameraBean> bindCameraBeans) {
                        if (refresh) {
                            serialNos.clear();
                            ids.clear();
                        }

                        ids.addAll(bindCameraBeans.stream().map(BindCameraBean::getId).collect(Collectors.toList()));
                        serialNos.addAll(bindCameraBeans.stream().map(BindCameraBean::getSerialNo).collect(Collectors.toList()));

                        if (page == MonitorInfoActivity.this.page) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void showError(String errorMsg, int errorCode) {

                        if (MonitorInfoActivity.this.page == 1) {
                            showEmptyView(errorMsg, errorCode);
                        } else {
                            revertPage();
                        }
                    }

                    @Override
                    protected void onEmpty() {
                        showEmpty("没有相关紧急按钮");
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    /**
     * Same flow as loadDevices; this endpoint takes one more trailing argument. serialNos is
     * filled before ids here, which is harmless because both are appended in the same callback.
     */
    private void loadCameraPage(boolean refresh) {
        networkModule
                .getCameraPage(
                        15,
                        page,
                        keyword, 2, 0)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<BindCameraBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onPageSuccess(int page, List<BindCameraBean> bindCameraBeans) {
                        if (refresh) {
                            serialNos.clear();
                            ids.clear();
                        }

                        serialNos.addAll(bindCameraBeans.stream().map(BindCameraBean::getSerialNo).collect(Collectors.toList()));
                        ids.addAll(bindCameraBeans.stream().map(BindCameraBean::getId).collect(Collectors.toList()));

                        if (page == MonitorInfoActivity.this.page) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void showError(String errorMsg, int errorCode) {

                        if (MonitorInfoActivity.this.page == 1) {
                            showEmptyView(errorMsg, errorCode);
                        } else {
                            revertPage();
                        }
                    }

                    @Override
                    protected void onEmpty() {
                        showEmpty("没有相关摄像头");
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    /**
     * Same flow as loadDevices; the rows show each bean's SIM number.
     */
    private void loadSims(boolean refresh) {
        networkModule.getSimPage(
                15,
                page,
                keyword, 2)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<BindCameraBean>() {
                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onPageSuccess(int page, List<BindCameraBean> bindCameraBeans) {
                        if (refresh) {
                            serialNos.clear();
                            ids.clear();
                        }

                        ids.addAll(bindCameraBeans.stream().map(BindCameraBean::getId).collect(Collectors.toList()));
                        serialNos.addAll(bindCameraBeans.stream().map(BindCameraBean::getSimNo).collect(Collectors.toList()));

                        if (page == MonitorInfoActivity.this.page) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onEmpty() {
                        showEmpty("没有相关SIM卡");
                    }

                    @Override
                    protected void showError(String errorMsg, int errorCode) {
                        if (MonitorInfoActivity.this.page == 1) {
                            showEmptyView(errorMsg, errorCode);
                        } else {
                            revertPage();
                        }
                    }

                    @Override
                    protected void onRelogin() {
                    }
                });
    }

    /**
     * Sends the lift id and the id at the selected index. sure's check guarantees the index is
     * valid, because every path that clears ids also resets the selection. On failure the screen
     * stays open so the user can press sure again.
     */
    private void bindCamera() {
        networkModule.bindButton(liftId, ids.get(selectedPosition))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String msg, int code) {
                        g_2.a("绑定失败，请重试");
                    }

                    @Override
                    protected void onRelogin() {
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Listeners get a BindSuccess carrying null; only bindScreen passes a
                        // value. finish() then closes the screen.
                        EventBus.getDefault().post(new HLEvent.BindSuccess(null));
                        g_2.b("绑定成功");
                        finish();
                    }

                });
    }

    /**
     * Same flow as bindCamera but calls networkModule.bindCamera; it is reached when bindType is
     * 30.
     */
    private void bindDevice() {
        networkModule.bindCamera(
                liftId, ids.get(selectedPosition))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String msg, int code) {
                        g_2.a("绑定失败，请重试");
                    }

                    @Override
                    protected void onRelogin() {
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        EventBus.getDefault().post(new HLEvent.BindSuccess(null));
                        g_2.b("绑定成功");
                        finish();
                    }

                });
    }

    /**
     * Reached when bindType is 10. It calls networkModule.bindDevice and is the only bind that
     * puts the picked number string into the event.
     */
    private void bindScreen() {
        networkModule.bindDevice(liftId, ids.get(selectedPosition))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String msg, int code) {
                        g_2.a("绑定失败，请重试");
                    }

                    @Override
                    protected void onRelogin() {
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // The number is read when the response arrives, using the same
                        // selectedPosition that supplied the id.
                        EventBus.getDefault().post(new HLEvent.BindSuccess(serialNos.get(selectedPosition)));
                        g_2.b("绑定成功");
                        finish();
                    }

                });
    }

    /**
     * Same flow as bindCamera but calls networkModule.bindScreen; it is reached when bindType is
     * 40.
     */
    private void bindSim() {
        networkModule.bindScreen(liftId, ids.get(selectedPosition))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String msg, int code) {
                        g_2.a("绑定失败，请重试");
                    }

                    @Override
                    protected void onRelogin() {
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        EventBus.getDefault().post(new HLEvent.BindSuccess(null));
                        g_2.b("绑定成功");
                        finish();
                    }

                });
    }

    /**
     * Same flow as bindCamera but calls networkModule.bindSim; it is reached when bindType is 20.
     */
    private void bindCameraType() {
        networkModule.bindSim(liftId, ids.get(selectedPosition))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void showError(String msg, int code) {
                        g_2.a("绑定失败，请重试");
                    }

                    @Override
                    protected void onRelogin() {
                    }

                    @Override
                    protected void onStart(Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        EventBus.getDefault().post(new HLEvent.BindSuccess(null));
                        g_2.b("绑定成功");
                        finish();
                    }

                });
    }

    private void showEmpty(String message) {
        // A later page that comes back empty ends load-more and keeps the rows shown.
        if (page > 1) {
            adapter.loadMoreEnd();
            return;
        }
        // On the first page an empty result clears both lists and the selection, then shows the
        // no-data view with the given message.
        if (serialNos.size() > 0) {
            serialNos.clear();
        }
        ids.clear();
        selectedPosition = -1;
        adapter.setSelectedPosition(-1);
        adapter.setEmptyView(inflateMessageViewWithIcon(message, false, R.mipmap.no_data_icon));
        adapter.notifyDataSetChanged();
    }

    /**
     * Called only for first-page failures. It performs the same reset as the first-page branch of
     * showEmpty, but passes the error code as the third argument of inflateMessageViewWithIcon.
     */
    private void showEmptyView(String message, int code) {
        if (serialNos.size() > 0) {
            serialNos.clear();
        }
        ids.clear();
        selectedPosition = -1;
        adapter.setSelectedPosition(-1);

        adapter.setEmptyView(inflateMessageViewWithIcon(message, false, code));
        adapter.notifyDataSetChanged();
    }

    /**
     * Undoes the load-more increment, so the next load-more asks for the same page again. Example:
     * a request for page 3 fails, page drops to 2, and the next scroll requests 3 again.
     */
    private void revertPage() {
        page--;
        adapter.loadMoreFail();
    }
}
