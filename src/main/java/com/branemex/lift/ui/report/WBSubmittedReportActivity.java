/*
 * Shows a submitted maintenance report for the task id passed in the intent extra taskId.
 * initViews binds the layout to this activity, connects the items list to WBProgramAdapter and
 * starts loadReport. loadReport fetches the task archive and fills the avatar image, three bound
 * text fields and the shared items list. A tap on an item photo opens DragPhotoActivity with the
 * thumbnail's screen bounds.
 */
package com.branemex.lift.ui.report;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.WbReport;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.utils.SpanUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.app.DragPhotoActivity;
import com.branemex.lift.ui.report.bean.MaintenanceItemBean;
import com.branemex.lift.ui.report.bean.TaskReportBean;
import com.branemex.lift.ui.task.wb.WBProgramAdapter;

import java.util.ArrayList;
import java.util.List;

public class WBSubmittedReportActivity extends BaseActivity {
    private WBProgramAdapter programAdapter;
    private SimpleDraweeView imageView;
    /**
     * This is the same list object the adapter was built with: loadReport appends to it and then
     * notifies the adapter, and the photo click reads from it by position.
     */
    private List<MaintenanceItemBean> items = new ArrayList<>();
    /**
     * These ObservableFields are public so the layout, given this activity through setActivity,
     * can observe them; loadReport sets each one once.
     */
    public ObservableField<SpannableStringBuilder> memoText = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> opinionText = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> satisfactionText = new ObservableField<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wb_submitted_report;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        WbReport report = DataBindingUtil.setContentView(this, R.layout.activity_wb_submitted_report);
        report.setActivity(this);
        RecyclerView list = report.reportList;
        imageView = report.avatarImage;

        programAdapter = new WBProgramAdapter(R.layout.item_wb_program, items);
        programAdapter.setShowAddButton(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new RecyclerViewDivider(this, 1, 1, ContextCompat.getColor(this, R.color.colorLineLight)));

        list.setAdapter(programAdapter);
        // A tap on an item's photo opens it full screen, growing out of the thumbnail's place.
        programAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int[] location = new int[2];
            // Fills location with the clicked view's x and y on screen, which become the left and
            // top extras; together with width and height they give DragPhotoActivity the starting
            // rectangle.
            view.getLocationOnScreen(location);
            Intent intent = new Intent(this, DragPhotoActivity.class);
            intent.putExtra("image", items.get(position).getImg());
            intent.putExtra("left", location[0]);
            intent.putExtra("top", location[1]);
            intent.putExtra("width", view.getWidth());
            intent.putExtra("height", view.getHeight());
            startActivity(intent);
            // Passing 0 for both animations turns off the default window transition between the
            // two activities.
            overridePendingTransition(0, 0);
        });

        loadReport();
    }

    private void loadReport() {
        // The archive request uses the taskId extra from the launching intent, and its outcome
        // comes back through the ApiObserver callbacks below.
        apiService.getTaskArchives(getIntent().getStringExtra("taskId")).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<TaskReportBean>() {
            @Override
            protected void onSuccess(TaskReportBean data) {
                List<MaintenanceItemBean> rst = data.getRstli();
                imageView.setImageURI(Uri.parse(data.getImgAddress()));

                // These local names shadow the fields but refer to the same ObservableField
                // objects, so set() updates what the layout shows.
                ObservableField<SpannableStringBuilder> memoText = WBSubmittedReportActivity.this.memoText;
                SpanUtils memoBuilder = new SpanUtils(WBSubmittedReportActivity.this);
                memoBuilder.append("维保工作的说明事项：");
                memoBuilder.appendLine();
                // Each text is a heading, a line break, then the value; a memo that isEmpty
                // reports as empty shows 无 instead.
                memoBuilder.append(StringPaddingUtils.isEmpty(data.getMemo()) ? "无" : data.getMemo());
                memoText.set(memoBuilder.create());

                ObservableField<SpannableStringBuilder> opinionText = WBSubmittedReportActivity.this.opinionText;
                SpanUtils opinionBuilder = new SpanUtils(WBSubmittedReportActivity.this);
                opinionBuilder.append("其他意见、要求或建议：");
                opinionBuilder.appendLine();
                // The trimmed check also treats whitespace-only input as empty: an opinion of
                // three spaces trims to "" and shows 无.
                opinionBuilder.append(StringPaddingUtils.isEmpty(data.getOpinion())
                        || StringPaddingUtils.isEmpty(data.getOpinion().trim()) ? "无" : data.getOpinion());
                opinionText.set(opinionBuilder.create());

                ObservableField<SpannableStringBuilder> satisfactionText = WBSubmittedReportActivity.this.satisfactionText;
                SpanUtils satisfactionBuilder = new SpanUtils(WBSubmittedReportActivity.this);
                satisfactionBuilder.append("客户满意度评价：");
                satisfactionBuilder.appendLine();
                // Satisfaction is appended as received, with no empty check.
                satisfactionBuilder.append(data.getSatisfaction());
                satisfactionText.set(satisfactionBuilder.create());
                // A null item list leaves items and the adapter untouched. Otherwise new items are
                // appended after any already present, and the adapter redraws.
                if (rst != null) {
                    items.addAll(rst);
                    programAdapter.notifyDataSetChanged();
                }
            }
            @Override
            protected void showError(String errorMessage, int errorCode) {

            }

            @Override
            protected void onRelogin() {

            }

            @Override
            protected void onStart(io.reactivex.disposables.Disposable d) {

            }
        });
    }
}
