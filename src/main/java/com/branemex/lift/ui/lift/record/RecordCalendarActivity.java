/*
 * Shows a month calendar of maintenance task plans and the task counts for the day the user picks.
 * On start it seeds the calendar view with empty entries for last, this and next month. It then
 * requests each of those months from the API and replaces the entry when the answer arrives. Other
 * months are fetched when the view asks for them through its listener. Only the current month's
 * load marks today as selected and fills the three counters, adding an empty entry for today when
 * the API has none. Day clicks refresh the counters and the selected-date text, which the bound
 * layout reads.
 */
package com.branemex.lift.ui.lift.record;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.branemex.lift.R;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.network.ApiListObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.ActivityRecordCalendayBinding;
import com.branemex.lift.help.utils.CalendarUtils;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.lift.bean.TaskPlanBean;
import com.branemex.lift.ui.lift.record.view.RecordCalendarView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordCalendarActivity extends BaseActivity {

    public String title4 = "保养日历";

    private RecordCalendarView calendarView;


    /**
     * The counters hold strings because the plan beans return their counts as strings and the
     * values go straight to the bound layout; all start at "0".
     */
    public ObservableField<String> totalCount = new ObservableField<>("0");//任务总数
    public ObservableField<String> finishCount = new ObservableField<>("0");//完成任务数
    public ObservableField<String> chaoCount = new ObservableField<>("0");//超标任务数
    public ObservableField<String> selectedDate = new ObservableField<>("");//选中的日期

    /**
     * Today's day of month, -1 until initViews sets it; loadMonthPlans reads it to build the
     * year-MM-dd date it marks as selected in the current month.
     */
    private int selectedDay = -1;//选中的天


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_calenday;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // Binding the activity itself lets the layout read the public ObservableFields, so setting
        // them updates the screen.
        ActivityRecordCalendayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_record_calenday);
        binding.setActivity(this);

        this.calendarView = binding.calendarView;

        Calendar calendar = Calendar.getInstance();

        selectedDate.set(DateTimeUtils.formatDate(DateTimeUtils.dateFormat, new Date()));

        int currentYear, previousYear, nextYear;
        int currentMonth, previousMonth, nextMonth;

        // Calendar.MONTH is zero-based, hence the +1 wherever a month is passed on; in January it
        // is 0, and adding -1 rolls back to 11 of the previous year, so previousYear can differ
        // from currentYear.
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        selectedDay = calendar.get(Calendar.DATE);

        calendar.add(Calendar.MONTH, -1);
        previousMonth = calendar.get(Calendar.MONTH);
        previousYear = calendar.get(Calendar.YEAR);

        // Adds 2 because the calendar already sits one month back; from December this lands on
        // month 0 of the next year.
        calendar.add(Calendar.MONTH, 2);
        nextMonth = calendar.get(Calendar.MONTH);
        nextYear = calendar.get(Calendar.YEAR);

        // Each seed uses a null task list and a year-MM key with the month padded to two digits,
        // so month 3 becomes "03".
        calendarView.putMonthTasks(currentYear,currentMonth+1,String.format(Locale.CHINA,"%d-%s",currentYear,StringPaddingUtils.padLeftWithString(String.valueOf(currentMonth+1),2,"0")),null);
        calendarView.putMonthTasks(previousYear,previousMonth+1,String.format(Locale.CHINA,"%d-%s",previousYear,StringPaddingUtils.padLeftWithString(String.valueOf(previousMonth+1),2,"0")),null);
        calendarView.putMonthTasks(nextYear,nextMonth+1,String.format(Locale.CHINA,"%d-%s",nextYear,StringPaddingUtils.padLeftWithString(String.valueOf(nextMonth+1),2,"0")),null);

        // Three independent requests that may finish in any order; only the current month passes
        // true, so only it selects today and sets the counters.
        loadMonthPlans(previousYear, previousMonth + 1, false);
        loadMonthPlans(currentYear, currentMonth + 1, true); //调用接口加载数据
        loadMonthPlans(nextYear, nextMonth + 1, false);

        //日历设置
        RecordCalendarView.Builder builder = new RecordCalendarView.Builder(calendarView);
        // The pages run up to January of next year (a fixed "2025-01-01" left this month out once
        // it had passed).
        builder.setStartDate(DateTimeUtils.parseDate(String.format(Locale.CHINA, "%d-01-01", currentYear + 1),"yyyy-MM-dd"));//可选日期范围开始日期
        builder.setEndDate(DateTimeUtils.parseDate("2020-01-01","yyyy-MM-dd"));// 可选日期范围结束日期
        // loadMonth sends a month the view asks for to the same loader without selecting a day;
        // onDayClick hands over the tapped day's plan, or null.
        builder.setListener(new RecordCalendarView.CalendarListener() {
            @Override
            public void loadMonth(int year, int month) {
                loadMonthPlans(year, month, false);
            }

            @Override
            public void onDayClick(int year, int month, int day, TaskPlanBean bet) {
                // A day without a plan resets all counters to zero, and blank fields of an
                // existing plan are also shown as "0".
                if (bet == null) {
                    setStatistics("0", "0", "0");
                } else {
                    setStatistics(StringPaddingUtils.isEmpty(bet.getTotal()) ? "0" : bet.getTotal(), StringPaddingUtils.isEmpty(bet.getFinish()) ? "0" : bet.getFinish(), StringPaddingUtils.isEmpty(bet.getChao()) ? "0" : bet.getChao());
                }
                // Rebuilds the clicked date as year-MM-dd, padding month 3 and day 5 to "03" and
                // "05".
                selectedDate.set(String.format("%s-%s-%s",year,StringPaddingUtils.padLeftWithString(String.valueOf(month),2,"0"),StringPaddingUtils.padLeftWithString(String.valueOf(day),2,"0")));
            }
        });
        builder.apply();

    }

    //每月数据加载 是否选中当天
    private void loadMonthPlans(int year, int month, boolean isSelectDay) {
        // The same year-MM key is the API argument and the key for putMonthTasks and selectDate,
        // so all three refer to one month.
        String monthDate = String.format(Locale.CHINA,"%d-%s",year, StringPaddingUtils.padLeftWithString(String.valueOf(month),2,"0"));
        foreignApi.getMaintenanceTaskPlan(monthDate)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiListObserver<TaskPlanBean>() {
                    // The error, start and relogin handlers are empty, so a failed month keeps its
                    // seeded null entry.
                    @Override
                    protected void showError(String error) {

                    }

                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onListSuccess(List<TaskPlanBean> result) {
                        if (isSelectDay) {
                            String selectDate = String.format("%s-%s",monthDate,StringPaddingUtils.padLeftWithString(String.valueOf(selectedDay),2,"0"));
                            boolean haveSelectedDay = false;
                            for (TaskPlanBean taskDay : result) {
                                // The first entry whose planDate matches today is marked and its
                                // counts shown; break stops there, so a later duplicate date is
                                // not marked.
                                if (taskDay.getPlanDate().equals(selectDate)) {
                                    taskDay.setDaySelected(true);
                                    setStatistics(taskDay.getTotal(), taskDay.getFinish(), taskDay.getChao());
                                    haveSelectedDay = true;
                                    break;
                                }
                            }

                            // Without an entry for today, an empty selected one is appended to the
                            // API's list so that today is still marked, and the counters drop to
                            // zero.
                            if (!haveSelectedDay) {
                                TaskPlanBean newEmptyTaskDay = new TaskPlanBean();
                                newEmptyTaskDay.setPlanDate(selectDate);
                                newEmptyTaskDay.setDaySelected(true);
                                result.add(newEmptyTaskDay);
                                setStatistics("0", "0", "0");
                            }
                        }

                        // Replaces the seeded entry for this month; every finished load also calls
                        // selectDate with its own month, including the neighbouring months and
                        // months loaded on request.
                        calendarView.putMonthTasks(year, month, monthDate, result);
                        calendarView.selectDate(monthDate, DateTimeUtils.yearMonthFormat);
                    }

                    @Override
                    protected void onEmpty() {
                        List<TaskPlanBean> result = new ArrayList<>();

                        if (isSelectDay) {
                            TaskPlanBean newEmptyTaskDay = new TaskPlanBean();
                            newEmptyTaskDay.setPlanDate(String.format("%s-%s",monthDate,StringPaddingUtils.padLeftWithString(String.valueOf(selectedDay),2,"0")));
                            newEmptyTaskDay.setDaySelected(true);
                            result.add(newEmptyTaskDay);
                            setStatistics("0", "0", "0");
                        }

                        calendarView.putMonthTasks(year, month, monthDate, result);
                        calendarView.selectDate(monthDate, DateTimeUtils.yearMonthFormat);
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    //设置统计数据
    private void setStatistics(String total, String finish, String chao) {
        // Values are shown as given; callers put "0" in place of blanks themselves.
        totalCount.set(total);
        finishCount.set(finish);
        chaoCount.set(chao);
    }
}
