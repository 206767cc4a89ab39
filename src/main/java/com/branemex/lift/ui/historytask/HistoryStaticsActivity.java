/*
 * Shows per-type counts of history tasks for a month picked with a year wheel and a month wheel,
 * and opens the task list for one type. setupPickers fills both wheels, selects the current year
 * and month, and loads counts for that month. The wheels' listeners only record selectedYear and
 * selectedMonth; sure() joins them into the month string and reloads, while cancel() clears the
 * month and loads counts with null. The month field is also passed to HistoryTaskActivity, so the
 * list opened uses whichever month is current.
 */
package com.branemex.lift.ui.historytask;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiListObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.ActivityHistoryStaticsBinding;
import com.branemex.lift.ui.historytask.bean.HistoryTaskStaticsEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史工作统计
 */
public class HistoryStaticsActivity extends BaseActivity {
    private DatePickerView yearPicker;
    private DatePickerView monthPicker;
    private ObservableField<String> month = new ObservableField<>();
    /**
     * Counts for task type codes "1" to "5" in that order, bound by the layout through the getters
     * and filled by onListSuccess.
     */
    private ObservableField<Integer> count1 = new ObservableField<>(0);
    private ObservableField<Integer> count2 = new ObservableField<>(0);
    private ObservableField<Integer> count3 = new ObservableField<>(0);
    private ObservableField<Integer> count4 = new ObservableField<>(0);
    private ObservableField<Integer> count5 = new ObservableField<>(0);

    private String selectedYear;
    private String selectedMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_statics;
    }

    @Override
    protected void initViews() {
        ActivityHistoryStaticsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_history_statics);
        binding.setActivity(this);
        // The layout's endPicker holds years and startPicker holds months.
        yearPicker = binding.endPicker;
        monthPicker = binding.startPicker;
        setupPickers();
    }

    @Override
    protected void initData() {
        // Listeners fire only after a wheel settles, so these fields keep the last settled values
        // until sure() reads them.
        yearPicker.setOnSelectListener(text -> selectedYear = text);
        monthPicker.setOnSelectListener(text -> selectedMonth = text);
    }

    /**
     * Each of these handlers opens the list for one task type code; the code and its title go to
     * HistoryTaskActivity as extras.
     */
    public void wx(View view) {
        startTaskList("2", "维修任务");
    }

    public void gr(View view) {
        startTaskList("1", "关人任务");
    }

    public void wb(View view) {
        startTaskList("3", "维保任务");
    }

    public void nj(View view) {
        startTaskList("4", "年检任务");
    }

    public void bj(View view) {
        startTaskList("5", "保驾任务");
    }

    public void cancel(View view) {
        // An empty month opens the list screen with no month, and the counts are requested with
        // null.
        month.set("");
        loadStatistics(null);
    }

    public void sure(View view) {
        // Joins year and month with a hyphen; the month is already two digits.
        month.set(String.format("%s-%s", selectedYear, selectedMonth));
        loadStatistics(month.get());
    }

    private void startTaskList(String type, String  typeTitle) {
        Intent intent = new Intent(HistoryStaticsActivity.this, HistoryTaskActivity.class);
        intent.putExtra("taskType", type);
        intent.putExtra("type", typeTitle);
        // Passes the month currently shown, which is empty after cancel().
        intent.putExtra("month", month.get());
        startActivity(intent);
    }

    private void setupPickers() {
        List<String> yearList = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        // Years 2020 to the current year.
        for (int i=2020; i<=Calendar.getInstance().get(Calendar.YEAR); i++) yearList.add(String.valueOf(i));
        // Months are zero-padded to two digits to match the format of selectedMonth.
        for (int i=1; i<=12; i++) monthList.add(i < 10 ? "0" + i : String.valueOf(i));

        // Neither wheel loops, so each list keeps its order and setSelected only sets the index.
        yearPicker.setData(yearList);
        monthPicker.setData(monthList);
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        yearPicker.setSelected(String.valueOf(nowYear));
        // Months run in order from index 0, so the current month sits at nowMonth − 1.
        monthPicker.setSelected(nowMonth - 1);
        // Set directly because setSelected does not call the listener; without this these fields
        // would stay null until the user drags.
        selectedYear = String.valueOf(nowYear);
        selectedMonth = nowMonth < 10 ? "0" + nowMonth : String.valueOf(nowMonth);
        month.set(String.format("%s-%s", selectedYear, selectedMonth));
        loadStatistics(month.get());
    }

    /**
     * The parameter shadows the month field; null or the chosen month is sent unchanged.
     */
    private void loadStatistics(String month) {
        apiService.getAllTypeTaskStatistics(month).compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiListObserver<HistoryTaskStaticsEntity>(){

                    @Override
                    protected void onStart(Disposable d) { }

                    @Override
                    protected void showError(String message) { }

                    @Override
                    protected void onRelogin() { }

                    @Override
                    protected void onEmpty() {
                        // An empty result resets all five counts to zero.
                        count1.set(0);
                        count2.set(0);
                        count3.set(0);
                        count4.set(0);
                        count5.set(0);
                    }

                    @Override
                    protected void onListSuccess(List<HistoryTaskStaticsEntity> list) {
                        // Types missing from a non-empty response keep their earlier counts, and
                        // unknown codes are ignored.
                        for(HistoryTaskStaticsEntity item : list) {
                            switch (item.getTaskType()) {
                                case "1":
                                    count1.set(item.getCountType());
                                    break;
                                case "2":
                                    count2.set(item.getCountType());
                                    break;
                                case "3":
                                    count3.set(item.getCountType());
                                    break;
                                case "4":
                                    count4.set(item.getCountType());
                                    break;
                                case "5":
                                    count5.set(item.getCountType());
                                    break;
                                default: break;
                            }
                        }
                    }
                });
    }

    public ObservableField<String> getMonth() {
        return month;
    }

    public ObservableField<Integer> getCount1() {
        return count1;
    }

    public ObservableField<Integer> getCount2() {
        return count2;
    }

    public ObservableField<Integer> getCount3() {
        return count3;
    }

    public ObservableField<Integer> getCount4() {
        return count4;
    }

    public ObservableField<Integer> getCount5() {
        return count5;
    }
}
