/*
 * Shows the maintenance item list for the current task, lets the user attach a camera photo to one
 * item, and submits the whole list with a remark. initViews binds the layout, puts the task id
 * into title, builds the adapter over maintenanceItems and starts loading. initData needs that
 * adapter, so it must run after initViews. A tap on add_image records the row and requests
 * permissions; CameraPermissionCallback then opens the camera. onActivityResult gets the image
 * path, and uploadImage sends it and updates that row. submitProgram sends a JSON copy of all
 * items and closes the screen on success.
 */
package com.branemex.lift.ui.task.wb;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.WBProgram;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.SoftKeyboardHelper;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.ScreenUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.report.bean.MaintenanceItemBean;
import com.branemex.lift.ui.task.content.bean.WBProgramBean;
import com.permissionx.guolindev.PermissionX;
import com.branemex.lift.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WBProgramActivity extends BaseActivity {
    /**
     * Built in initViews over the same maintenanceItems list, so rows appear or change only when
     * that list is changed and the adapter is notified.
     */
    private WBProgramAdapter adapter;

    /**
     * Row whose add_image button was tapped last; -1 means none yet, and uploadImage does nothing
     * in that state.
     */
    private int clickedPosition = -1;

    /**
     * Path returned by the camera screen; uploadImage sends it and, on success, stores it as the
     * row's image.
     */
    private String imagePath;

    private EditText remarkInput;

    /**
     * Starts true and turns false only after a successful submit; the add_image handler checks it,
     * and its null case, before requesting permissions.
     */
    public ObservableField<Boolean> submitEnabled = new ObservableField<>(true);

    /**
     * Sent with the submission; when null or empty, submitProgram sends a fixed placeholder text
     * instead.
     */
    public String remark;
    /**
     * One list shared with the adapter: loadMaintenanceItems appends to it, uploadImage edits one
     * entry in it, and submitProgram serializes all of it.
     */
    private List<MaintenanceItemBean> maintenanceItems = new ArrayList<>();

    private void uploadImage() {
        // Guards against a camera result with no recorded row, where get(-1) would throw.
        if (clickedPosition == -1) return;
        // Sends the task id, the row's id and image id, and the new local image path, on the
        // threads chosen by RxSchedulers.applySchedulers.
        apiService.addUpdateWblog(title, maintenanceItems.get(clickedPosition).getId(),
                maintenanceItems.get(clickedPosition).getImgid(), imagePath)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object bean) {
                        // The row's image is replaced only after the server accepts the upload,
                        // and then only that row is redrawn to show the new thumbnail.
                        maintenanceItems.get(clickedPosition).setImg(imagePath);
                        adapter.notifyItemChanged(clickedPosition);
                        // Closes the dialog opened in onActivityResult; showError does the same,
                        // so a failed upload does not leave the dialog open.
                        dismissProgressDialog();
                    }

                    @Override
                    protected void showError(String msg, int code) {
                        dismissProgressDialog();
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });

    }

    private void loadMaintenanceItems() {
        String childType = getIntent().getStringExtra("childType");
        String liftType = getIntent().getStringExtra("liftType");
        // Falls back to childType "4" when the Intent has no childType extra; liftType is passed
        // as it is, even when null, together with the maintenanceCorpId preference.
        apiService.getMaintenanceProgram(title, liftType, childType == null ? "4" : childType, PrefsUtils.getString(this, "maintenanceCorpId"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<WBProgramBean>() {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    protected void onSuccess(WBProgramBean bean) {
                        List<MaintenanceItemBean> list = bean.getMaintenance();
                        // Items are appended to whatever the list already holds. A null list or a
                        // failed request leaves the screen empty, because showError does nothing.
                        if (list != null) {
                            maintenanceItems.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void showError(String msg, int code) {
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return 2131558464;
    }

    @Override
    protected void initData() {
        // Child clicks come from the views that WBProgramAdapter.convert registers, and position
        // indexes maintenanceItems directly.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.image:
                    // Opens the viewer only when the row already has an image, giving it a
                    // one-element list that holds that image.
                    if (!StringPaddingUtils.isEmpty(maintenanceItems.get(position).getImg())) {
                        List<Object> images = new ArrayList<>();
                        images.add(maintenanceItems.get(position).getImg());
                        com.stfalcon.frescoimageviewer.b.c_2 imageViewer =
                                new com.stfalcon.frescoimageviewer.b.c_2<>(WBProgramActivity.this, images);
                        imageViewer.a(0);
                        imageViewer.b();
                    }
                    break;
                case R.id.add_image:
                    // Once a submit has succeeded, submitEnabled is false, so further taps on
                    // add_image are ignored.
                    if (submitEnabled.get() != null && submitEnabled.get()) {
                        // Saved before the permission request, because the camera result comes
                        // back later in onActivityResult with no row information.
                        clickedPosition = position;
                        PermissionX.init(this)
                                .permissions(android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new CameraPermissionCallback(this));


                    }
                    break;
            }
        });
        // Scroll the remark input so it stays visible above the soft keyboard
        SoftKeyboardHelper.attach(this, new SoftKeyboardHelper.OnSoftKeyBoardChangeListener() {
            // How far the parent was scrolled when the keyboard appeared, kept so onKeyboardHidden
            // can scroll back by the same amount.
            int keyboardOffset = 0;

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // Only undoes a scroll that onKeyboardShown actually made.
                if (keyboardOffset > 0)
                    ((View) remarkInput.getParent()).scrollBy(0, -keyboardOffset);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                int[] remarkLocation = new int[2];
                remarkInput.getLocationInWindow(remarkLocation);
                int remarkInputViewBottom = keyboardHeight + remarkLocation[1];
                // The amount by which the input's top, plus the keyboard height, plus a 200dp
                // margin, goes past the screen height. For example, with the input at y=1500, an
                // 800px keyboard, 600px for 200dp and a 2400px screen, the offset is 500 and the
                // parent scrolls 500px. Zero or less means nothing scrolls.
                keyboardOffset = remarkInputViewBottom + DensityUtils.dp2px(WBProgramActivity.this, 200.0F) - ScreenUtils.getScreenHeight(WBProgramActivity.this);
                if (keyboardOffset > 0) {
                    ((View) remarkInput.getParent()).scrollBy(0, keyboardOffset);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // The binding is given this activity, so the layout's activity variable points at this
        // screen and its public members.
        WBProgram binding = DataBindingUtil.setContentView(this, 2131558464);
        binding.setActivity(this);
        remarkInput = binding.editText;
        // title is an inherited field and holds the task id used by every request this screen
        // makes.
        title = PrefsUtils.getString(this, "taskId");
        RecyclerView recyclerView = binding.recyclerView;
        adapter = new WBProgramAdapter(2131558530, maintenanceItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(this, 2131099725)));
        recyclerView.setAdapter(adapter);
        // Started last, after the adapter is attached, because its onSuccess notifies the adapter.
        loadMaintenanceItems();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the camera screen started after the permission check
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Only a successful result with request code 10 is handled; a cancelled camera leaves
            // the row unchanged.
            imagePath = data.getStringExtra("imageUrl");
            uploadImage();
            // Shown after the upload starts; the upload's success or error callback dismisses it.
            showProgressDialog();
        }
    }

    public void submitProgram(View v) {
        // Round-trips the items through a JSON string, so the removals below act on a separate
        // copy and the beans keep their mp and mr values for the list display.
        JSONArray items = JSON.parseArray(JSON.toJSONString(maintenanceItems));
        // Drop the mr and mp fields before submitting
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = (JSONObject) items.get(i);
            item.remove("mr");
            item.remove("mp");
        }
        // The remark falls back to fixed placeholder text when empty, and the cleaned item array
        // is sent as one JSON string.
        apiService.submitTaskArchives(title,
                1,
                StringPaddingUtils.isEmpty(remark) ? "无" : remark,
                items.toString())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    protected void onSuccess(Object bean) {
                        com.coder.zzq.smartshow.toast.g_2.b("提交保养单成功");
                        EventBus.getDefault().post(new HLEvent.SubmitTaskReportSuccess());
                        // Disabling before finish blocks photo additions while the screen closes;
                        // the posted event lets other EventBus subscribers react to the
                        // submission.
                        submitEnabled.set(false);
                        finish();
                    }

                    @Override
                    protected void showError(String msg, int code) {
                        // Shows the server's message and leaves submitEnabled unchanged, so the
                        // user can submit again.
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }


}
