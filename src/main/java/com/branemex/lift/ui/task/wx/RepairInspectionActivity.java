/*
 * Builds the list of inspection entries for a repair report, and each entry is filled by three
 * clicks in order: an overhaul item, then a reason, then a handling. The three pick lists and any
 * existing entries arrive as parcelable extras. The list shown on screen is the same list that the
 * clicks append to and that the delete buttons remove from. The shared selectionStep decides
 * whether an overhaul click starts a new entry, renames the unfinished one or is refused. The
 * confirm button posts the list on EventBus for RepairReportActivity and closes the screen.
 */
package com.branemex.lift.ui.task.wx;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.databinding.RepairInspection;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.ui.report.RepairInfoAdapter;
import com.branemex.lift.ui.report.bean.CheckInfo;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairInspectionActivity extends BaseActivity {

    private RepairInfoAdapter inspectionAdapter;
    /**
     * Flags bound to the layout. checkSelected turns on with each overhaul click, and both flags
     * turn off once a handling is picked or the unfinished entry is deleted.
     */
    public ObservableField<Boolean> checkSelected = new ObservableField<>(false);
    public ObservableField<Boolean> reasonSelected = new ObservableField<>(false);
    // 0: nothing picked yet, 1: inspection picked, 2: reason picked, 3: handling picked (entry complete)
    private int selectionStep;
    private List<CheckInfo.Inspection> inspections = new ArrayList<>();
    /**
     * The entry that the reason and handling clicks write into; it is null until the first
     * overhaul click creates one.
     */
    private CheckInfo.Inspection currentInspection;
    /**
     * True while the list has entries; the delete listener recomputes it from the list size.
     */
    public ObservableField<Boolean> hasInspections = new ObservableField<>(false);

    private RecyclerView inspectionRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_inspection;
    }

    @Override
    protected void initViews() {
        RepairInspection binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_inspection);
        binding.setActivity(this);

        // The binding shows its checkRecycler once an inspection is picked and its
        // inspectionRecycler once a reason is picked: the reasons and the handlings go there.
        RecyclerView checkRecycler = binding.overhaulRecycler;
        RecyclerView reasonRecycler = binding.checkRecycler;
        RecyclerView dealRecycler = binding.inspectionRecycler;
        inspectionRecycler = binding.inspectionList;

        Intent intent = getIntent();
        // If the extra is missing, the list stays empty and hasInspections stays false. Received
        // entries are copied into the field list, which the adapter and the confirm button use.
        List<CheckInfo.Inspection> inspections = intent.getParcelableArrayListExtra("checkInfo");
        if (inspections != null) {
            hasInspections.set(inspections.size() > 0);
            this.inspections.addAll(inspections);
        }

        // The adapter holds the field list itself, so adds and removes made below appear after
        // each notify call.
        inspectionAdapter = new RepairInfoAdapter(R.layout.item_inspection, this.inspections);
        inspectionAdapter.setShowOperate(true);
        inspectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        inspectionRecycler.addItemDecoration(new RecyclerViewDivider(
                context, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(context, R.color.white), DensityUtils.dp2px(this, 10.0F)));
        inspectionRecycler.setAdapter(inspectionAdapter);

        List<WXInfoBean.OverhaulInfoListBean> inspectionItems = intent.getParcelableArrayListExtra("inspection");
        if (inspectionItems != null) {
            BaseQuickAdapter checkAdapter = new CheckAdapter(R.layout.item_repair_tag, inspectionItems);
            checkRecycler.setLayoutManager(new LinearLayoutManager(this));
            checkRecycler.setAdapter(checkAdapter);
            checkAdapter.setOnItemClickListener((adapter, view, position) -> {
                checkSelected.set(true);
                // At steps 0 and 3 a new entry is appended. At step 1 the unfinished entry's
                // overhaul name is replaced, so picking A then B leaves one entry named B. At step
                // 2 the click is refused until a handling is picked.
                switch (selectionStep) {
                    case 0:
                    case 3:
                        currentInspection = new CheckInfo.Inspection();
                        this.inspections.add(currentInspection);
                        break;
                    case 1:
                        break;
                    case 2:
                        Toast.makeText(context, "请选择处理方式", Toast.LENGTH_SHORT).show();
                        hasInspections.set(true);
                        return;
                }
                currentInspection.setInspection(inspectionItems.get(position).getOverhaulName());
                inspectionAdapter.notifyDataSetChanged();
                selectionStep = 1;
                hasInspections.set(true);
            });
        }

        List<WXInfoBean.RepairReasonsBean> reasonItems = intent.getParcelableArrayListExtra("reason");
        if (reasonItems != null) {
            BaseQuickAdapter reasonAdapter = new ReasonAdapter(R.layout.item_repair_tag, reasonItems);
            reasonRecycler.setLayoutManager(new LinearLayoutManager(this));
            reasonRecycler.setAdapter(reasonAdapter);
            reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Another reason click before a handling overwrites the reason of the same entry.
                selectionStep = 2;
                reasonSelected.set(true);
                currentInspection.setReason(reasonItems.get(position).getReasonName());
                inspectionAdapter.notifyDataSetChanged();
            });
        }

        List<WXInfoBean.HlHandleFaultsBean> dealItems = intent.getParcelableArrayListExtra("deal");
        if (dealItems != null) {
            BaseQuickAdapter dealAdapter = new DealAdapter(R.layout.item_repair_tag, dealItems);
            dealRecycler.setLayoutManager(new LinearLayoutManager(this));
            dealRecycler.setAdapter(dealAdapter);
            dealAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Step 3 makes the next overhaul click start a new entry; a further handling click
                // still rewrites this entry's handling.
                selectionStep = 3;
                checkSelected.set(false);
                reasonSelected.set(false);
                RepairInspectionActivity.this.currentInspection.setHandle(dealItems.get(position).getHandleName());
                inspectionAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    protected void initData() {
        inspectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // remove returns the deleted entry. Only when that entry is the unfinished current one
            // does the state go back to step 0, so the next overhaul click starts a new entry
            // instead of filling the deleted one.
            if (inspections.remove(position) == currentInspection && selectionStep != 3) {
                selectionStep = 0;
                checkSelected.set(false);
                reasonSelected.set(false);
            }
            inspectionAdapter.notifyItemRemoved(position);
            hasInspections.set(inspections.size() != 0);
        });
    }

    /**
     * At steps 1 and 2 the last entry has no handling yet, so it is dropped. For example, 3
     * entries at step 2 post 2. An empty list is posted too, so entries deleted here leave the
     * report screen as well.
     */
    public void sureSelect(View view) {
        // drop the last entry when it was started but not completed
        if (selectionStep != 3 && selectionStep != 0) {
            if (inspections.size() > 0) {
                inspections.remove(inspections.size() - 1);
            }
        }
        // The field list itself is posted; the report screen copies its items into its own list.
        EventBus.getDefault().post(inspections);
        finish();
    }
}
