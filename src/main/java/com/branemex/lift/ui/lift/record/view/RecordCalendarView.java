/*
 * Month calendar widget: a view pager of month pages, each a seven-column grid of day cells built
 * as months come into view. Each month is keyed by a year-month string in tasksByMonth. Its list
 * holds one null blank per weekday before the 1st, then one cell per day holding that day's
 * TaskPlanBean or null, and firstDayOffsets keeps the blank count. Whenever a page is selected,
 * jumped to or built, any missing month nearby is requested from the CalendarListener and an empty
 * grid is registered at once, so data passed later to putMonthTasks fills that same list in place
 * and a redraw shows it. Setup goes through Builder, whose apply() creates the pager adapter from
 * the dates set before it. Day clicks move the selected flag between cells and report the day to
 * the listener.
 */
package com.branemex.lift.ui.lift.record.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branemex.lift.R;
import com.branemex.lift.databinding.ViewRecordCalendarBinding;
import com.branemex.lift.help.utils.CalendarUtils;
import com.branemex.lift.help.utils.DateTimeUtils;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.lift.bean.TaskPlanBean;
import com.branemex.lift.widget.view.WrapViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The layout is inflated in the constructor, but the pager only gets its adapter and page listener
 * when Builder.apply() calls setupPager, so that must run before any paging method.
 */
public class RecordCalendarView extends FrameLayout {
    /**
     * Year-month key of the page on screen; onPageSelected sets it, and the arrow and picker
     * handlers parse it to find nearby months.
     */
    public ObservableField<String> title=new ObservableField<>("");
    private CalendarListener listener;
    /**
     * Grid views cached by page position; they stay here after their page is destroyed, so
     * instantiateItem reuses them and refresh calls can reach them by position.
     */
    private SparseArray<GridView> gridViews =new SparseArray<>();
    /**
     * Cell lists per year-month key; each list is shared by reference with that month's
     * DayAdapter, so edits to it show after notifyDataSetChanged.
     */
    private Map<String,List<TaskPlanBean>> tasksByMonth=new HashMap<>();
    /**
     * Blank-cell count before day 1 for each key: the weekday of the 1st counted from Sunday as 0,
     * so it ranges from 0 to 6.
     */
    private Map<String,Integer> firstDayOffsets=new HashMap<>();
    private WrapViewPager pager;
    private MonthPagerAdapter pagerAdapter;
    /**
     * As the adapter uses them, endDate fixes the first page's year and month and startDate fixes
     * the last page's.
     */
    private Date startDate,endDate;
    private Context context;
    /**
     * Selection state: year, one-based month and cell position (offset + day - 1, not the day
     * number); setupPager seeds it with today.
     */
    private int selectedYear = -1;
    private int selectedMonth = -1;
    private int selectedDay = -1;
    public RecordCalendarView(Context context) {
        this(context, null);
    }

    public RecordCalendarView(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateBinding();
    }

    /**
     * Builds the adapter from the dates already set, seeds the selection with today, hooks the
     * page listener and moves to this month's page.
     */
    private void setupPager() {
        pagerAdapter = new MonthPagerAdapter(context);
        pager.setPageTransformer(true, new ScaleFadeTransformer());
        pager.setAdapter(pagerAdapter);
        Calendar now = Calendar.getInstance();
        selectedMonth=now.get(Calendar.MONTH) + 1;
        selectedYear=now.get(Calendar.YEAR);
        // Day 0 of a month is the last day of the month before; its DAY_OF_WEEK (Sunday 1 to
        // Saturday 7, with Saturday folded to 0) equals the Sunday-first column of the 1st.
        // Example: if the 1st is a Wednesday, the day before is Tuesday, giving 3.
        Calendar cal = new GregorianCalendar(selectedYear, selectedMonth - 1, 0);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        if (week == 7) {
            week = 0;
        }
        // Cell index of today: the 10th in a month whose offset is 3 is cell 12.
        selectedDay=now.get(Calendar.DAY_OF_MONTH)+week-1;
        // Page index with January 2020 as page 0: for March 2025 monthCount is 5*12+3 = 63, so
        // currentMonth is 62.
        int monthCount = (now.get(Calendar.YEAR) - 2020) * 12 + (now.get(Calendar.MONTH) + 1);
        int currentMonth = monthCount - 1;
        // Added before setCurrentItem so that, when that call changes the page, onPageSelected
        // also runs for the first page shown.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                title.set(pagerAdapter.getPageTitle(position).toString());
                Calendar calendar = Calendar.getInstance();
                // Parsing the title back gives the shown month, from which the months before and
                // after are derived; Calendar arithmetic carries across years, so January 2025
                // yields December 2024 and February 2025.
                calendar.setTime(DateTimeUtils.parseDate(String.valueOf(pagerAdapter.getPageTitle(position)),DateTimeUtils.yearMonthFormat));
                calendar.add(Calendar.MONTH, -1);
                int previous_month = calendar.get(Calendar.MONTH);
                int previous_year = calendar.get(Calendar.YEAR);
                String previous = String.format(Locale.CHINA, "%d-%s", previous_year, StringPaddingUtils.padLeftWithString(String.valueOf(previous_month+1), 2, "0"));
                calendar.add(Calendar.MONTH, 2);
                int next_month=calendar.get(Calendar.MONTH);
                int next_year=calendar.get(Calendar.YEAR);
                String next=String.format(Locale.CHINA, "%d-%s", next_year, StringPaddingUtils.padLeftWithString(String.valueOf(next_month+1), 2, "0"));
                // The listener is called before the empty grid is registered. If it fills the
                // month at once through putMonthTasks, the later null call finds the list and does
                // nothing; if it answers later, its data lands in the empty list registered here.
                if (tasksByMonth.get(previous)==null){
                    if (listener!=null){
                        listener.loadMonth(previous_year,previous_month+1);
                    }
                    putMonthTasks(previous_year,previous_month+1,String.format(Locale.CHINA, "%d-%s", previous_year, StringPaddingUtils.padLeftWithString(String.valueOf(previous_month+1), 2, "0")),null);
                }
                if (tasksByMonth.get(next)==null){
                    if (listener!=null){
                        listener.loadMonth(next_year,next_month+1);
                    }
                    putMonthTasks(next_year,next_month+1,String.format(Locale.CHINA, "%d-%s", next_year, StringPaddingUtils.padLeftWithString(String.valueOf(next_month+1), 2, "0")),null);
                }
                // Redraws the new page's grid in case its data arrived while it was off screen.
                GridView gridView = gridViews.get(position);
                if (gridView != null) {
                    ((DayAdapter) gridView.getAdapter()).notifyDataSetChanged();
                }
                // Sizes the pager to this month's rows at 70dp each, with rows = ceil(cells / 7):
                // 31 days with offset 6 is 37 cells, so 6 rows and 420dp. If the month has no list
                // yet the height is left unchanged.
                int total=0;
                List<TaskPlanBean> taskPlanBeans = tasksByMonth.get(pagerAdapter.getPageTitle(position).toString());
                if (taskPlanBeans!=null){
                    total = taskPlanBeans.size() / 7;
                    if (taskPlanBeans.size() % 7 != 0){
                        total = total + 1;
                    }
                    int h= DensityUtils.dp2px(context,70.0f)*total;
                    LinearLayout.LayoutParams params  =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
                    pager.setLayoutParams(params);
                }
            }
        });
        pager.setCurrentItem(currentMonth);
    }

    //通过viewDatabinding调用mvvm加载view
    private void inflateBinding() {
        // Attached to this view; setting calendarView lets the layout bind title and call the
        // View-taking handlers below.
        ViewRecordCalendarBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_record_calendar, this, true);
        databinding.setCalendarView(this);
        pager = databinding.pager;
    }
    /**
     * Only redraws a grid that already exists; the month's cell list must be changed first, for
     * example through putMonthTasks.
     */
    public void refreshMonth(int year,int month){
        // month is zero-based here, matching the page index scheme: (year-2020)*12 + month.
        // A month whose page is not there (past the last page, or not made yet) is left alone.
        GridView gridView = gridViews.get((year - 2020) * 12 + month);
        if (gridView != null) {
            ((DayAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
    }
    /**
     * month is one-based and monthString must be the same year-month key the rest of the class
     * builds. The first call for a key creates the list; later calls only place plans into it.
     */
    public void putMonthTasks(int year,int month,String monthString,List<TaskPlanBean> list){
        List<TaskPlanBean> orginList = tasksByMonth.get(monthString);
        if (orginList==null){
            // The offset is found as in setupPager; the list then holds that many null blanks
            // followed by one null slot per day, so 30 days with offset 3 gives 33 cells.
            GregorianCalendar calendar = new GregorianCalendar(year, month-1, 0);
            int monthCount=CalendarUtils.getDaysInMonth(year,month);
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            if (week == 7) {
                week = 0;
            }
            firstDayOffsets.put(monthString,week);
            List<TaskPlanBean> addList=new ArrayList<>(monthCount+week);
            for (int j = 0; j < monthCount+week; j++) {
                addList.add(null);
            }
            if (list!=null&&list.size()>0){
                for (TaskPlanBean planBean : list) {
                    // Each plan goes to cell offset + dayOfMonth - 1, so the 15th with offset 3
                    // lands at 17. A later plan for the same day overwrites an earlier one, and a
                    // day past the list's end throws IndexOutOfBoundsException.
                    int day = DateTimeUtils.getDayOfMonth(planBean.getPlanDate(),DateTimeUtils.dateFormat);
                    int position = week+day - 1;
                    addList.set(position,planBean);
                }
            }
            tasksByMonth.put(monthString,addList);
        }else if (list!=null&&list.size()>0){
            for (TaskPlanBean planBean : list) {
                int day = DateTimeUtils.getDayOfMonth(planBean.getPlanDate(),DateTimeUtils.dateFormat);
                int position = firstDayOffsets.get(monthString) + day - 1;
                orginList.set(position, planBean);
            }
        }
    }
    /**
     * Handler for choosing a month directly: the callback below registers the chosen month and the
     * months on either side of it, then jumps to its page.
     */
    public void showDatePicker(View view){
        com.bigkoo.pickerview.b.a pvTime = new com.bigkoo.pickerview.b.a(context, (date, v) -> {
            try {
                String dateStr = DateTimeUtils.formatDate(DateTimeUtils.yearMonthFormat, date);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // position here is years since 2020 and month is zero-based; together they give
                // the page index years*12 + month used in setupPager, so April 2026 is 6*12+3 =
                // 75.
                int position = cal.get(Calendar.YEAR)-2020;
                int month = cal.get(Calendar.MONTH);
                // Loading is skipped when the chosen month is already shown, but the jump below
                // still runs.
                if (!dateStr.equals(title.get())){
                    if (tasksByMonth.get(dateStr)==null){
                        if (listener!=null){
                            listener.loadMonth(cal.get(Calendar.YEAR),month+1);
                        }
                        putMonthTasks(cal.get(Calendar.YEAR),month+1,String.format(Locale.CHINA, "%d-%s", cal.get(Calendar.YEAR), StringPaddingUtils.padLeftWithString(String.valueOf(month+1), 2, "0")),null);
                    }
                    // Stepping back one month, forward two, then back one leaves cal on the chosen
                    // month after both nearby months are read.
                    cal.add(Calendar.MONTH,-1);
                    int previous_month=cal.get(Calendar.MONTH);
                    int previous_year=cal.get(Calendar.YEAR);
                    String previous=String.format(Locale.CHINA, "%d-%s", previous_year, StringPaddingUtils.padLeftWithString(String.valueOf(previous_month+1), 2, "0"));
                    cal.add(Calendar.MONTH,2);
                    int next_month=cal.get(Calendar.MONTH);
                    int next_year=cal.get(Calendar.YEAR);
                    String next=String.format(Locale.CHINA, "%d-%s", next_year, StringPaddingUtils.padLeftWithString(String.valueOf(next_month+1), 2, "0"));
                    cal.add(Calendar.MONTH,-1);
                    if (tasksByMonth.get(previous)==null){
                        if (listener!=null){
                            listener.loadMonth(previous_year,previous_month+1);
                        }
                        putMonthTasks(previous_year,previous_month+1,String.format(Locale.CHINA, "%d-%s", previous_year, StringPaddingUtils.padLeftWithString(String.valueOf(previous_month+1), 2, "0")),null);
                    }
                    if (tasksByMonth.get(next)==null){
                        if (listener!=null){
                            listener.loadMonth(next_year,next_month+1);
                        }
                        putMonthTasks(next_year,next_month+1,String.format(Locale.CHINA, "%d-%s", next_year, StringPaddingUtils.padLeftWithString(String.valueOf(next_month+1), 2, "0")),null);
                    }
                }
                pager.setCurrentItem(position*12+month);
            }catch (Exception e){
                // Any failure in parsing or lookup is only logged, and the page does not move
                // because setCurrentItem sits at the end of the try.
                Log.d("aaaaaaaaaaaaa",e.toString());
            }
        });
        pvTime.a(new boolean[]{true, true, false, false, false, false});
        pvTime.a(2020, Calendar.getInstance().get(Calendar.YEAR) + 1);
        pvTime.a("年", "月", "", "", "", "");
        pvTime.a().k();
    }
    /**
     * Parses the date and redraws that month's grid if it exists; the zero-based Calendar month
     * matches refreshMonth's index scheme. The selection is not changed.
     */
    public void selectDate(String date,String format) {
        Date date1 = DateTimeUtils.parseDate(date, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        refreshMonth(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH));
    }
    /**
     * Registers the month two before the title, the one just before the page about to be shown;
     * onPageSelected then covers the other side. Example: a title of January 2025 minus two is
     * November 2024, requested as loadMonth(2024, 11).
     */
    public void showPreviousMonth(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateTimeUtils.parseDate(title.get(),DateTimeUtils.yearMonthFormat));
        calendar.add(Calendar.MONTH,-2);
        int month=calendar.get(Calendar.MONTH);
        int year=calendar.get(Calendar.YEAR);
        String dateStr = String.format(Locale.CHINA, "%d-%s", year, StringPaddingUtils.padLeftWithString(String.valueOf(month+1), 2, "0"));
        if (tasksByMonth.get(dateStr)==null){
            if (listener!=null){
                listener.loadMonth(year,month+1);
            }
            putMonthTasks(year,month+1,String.format(Locale.CHINA, "%d-%s", year, StringPaddingUtils.padLeftWithString(String.valueOf(month+1), 2, "0")),null);
        }
        // Redraws the target page before the move. On page 0, get(-1) returns null and ViewPager
        // clamps setCurrentItem(-1) to 0, so nothing moves.
        GridView gridView = gridViews.get(pager.getCurrentItem()-1);
        if (gridView != null) {
            ((DayAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
        pager.setCurrentItem(pager.getCurrentItem()-1,true);
    }
    /**
     * Mirror of showPreviousMonth: a title of December 2024 plus two is February 2025, requested
     * as loadMonth(2025, 2).
     */
    public void showNextMonth(View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateTimeUtils.parseDate(title.get(),DateTimeUtils.yearMonthFormat));
        calendar.add(Calendar.MONTH,2);
        int month=calendar.get(Calendar.MONTH);
        int year=calendar.get(Calendar.YEAR);
        String dateStr = String.format(Locale.CHINA, "%d-%s", year, StringPaddingUtils.padLeftWithString(String.valueOf(month+1), 2, "0"));
        if (tasksByMonth.get(dateStr)==null){
            if (listener!=null){
                listener.loadMonth(year,month+1);
            }
            putMonthTasks(year,month+1,String.format(Locale.CHINA, "%d-%s", year, StringPaddingUtils.padLeftWithString(String.valueOf(month+1), 2, "0")),null);
        }
        GridView gridView = gridViews.get(pager.getCurrentItem()+1);
        if (gridView != null) {
            ((DayAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
        pager.setCurrentItem(pager.getCurrentItem()+1,true);
    }
    /**
     * Writes straight into the view's fields. setStartDate and setEndDate must come before apply,
     * because the adapter constructor reads them once to fix its first month; the listener is read
     * at each use and can be set any time.
     */
    public static class Builder {
        private final RecordCalendarView view;
        public Builder(RecordCalendarView calendarPickerView) {
            this.view = calendarPickerView;
        }
        public Builder setListener(CalendarListener listener) {
            view.listener = listener;
            return this;
        }
        public Builder setStartDate(Date startDate){
            view.startDate=startDate;
            return this;
        }
        public void apply() {
            view.setupPager();
        }
        public Builder setEndDate(Date endDate) {
            view.endDate = endDate;
            return this;
        }
    }
    /**
     * The month values passed to both methods are one-based.
     */
    public interface CalendarListener {
        /**
         * day is the one-based day of the month; the plan is the one bound to the cell when it was
         * drawn and may be null for an empty day.
         */
        void onDayClick(int year,int month,int day,TaskPlanBean taskPlanBean);
        /**
         * Called whenever a needed month has no key in tasksByMonth; an empty grid is registered
         * right after, so data can be handed back at any later time through putMonthTasks.
         */
        void loadMonth(int year,int month);
    }
    /**
     * Pages run forward month by month from startYear and startMonth; each page is that month's
     * cached GridView with a fresh DayAdapter.
     */
    class MonthPagerAdapter extends PagerAdapter {
        /**
         * Holds the time when the adapter was made; the defaults below and the fallback year in
         * getCount come from it.
         */
        private final Calendar calendar = Calendar.getInstance();
        private LayoutInflater inflater;
        /**
         * Zero-based month of the first page: the current month unless endDate overrides it.
         */
        private Integer startMonth=calendar.get(Calendar.MONTH);
        /**
         * Zero-based month of the last page: by default the month before the current one, which in
         * January is -1 % 12 = -1 in Java, a value getCount treats as no trim.
         */
        private Integer startDateMonth=((calendar.get(Calendar.MONTH) - 1) % 12);
        private Integer startYear=calendar.get(Calendar.YEAR);
        public MonthPagerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            RecordCalendarView.this.context = context;
            if (startDate!=null){
                startDateMonth=CalendarUtils.getMonth(startDate)-1;
            }
            if (endDate!=null){
                startYear=CalendarUtils.getYear(endDate);
                startMonth=CalendarUtils.getMonth(endDate)-1;
            }
        }
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
        @Override
        public int getCount() {
            int currentYear = calendar.get(Calendar.YEAR);
            int allY=12;
            int c=12-startDateMonth-1;
            // Whole years from the first page's year to the last page's year, times 12, minus the
            // months before startMonth in the first year and the c months after startDateMonth in
            // the last. Example: endDate in March 2024 and startDate in June 2026 give 3*12 - 2 -
            // 6 = 28 pages, March 2024 through June 2026.
            return ((startDate==null?2025:CalendarUtils.getYear(startDate))- (endDate==null?currentYear:CalendarUtils.getYear(endDate))+ 1) * allY-(startMonth!=-1?startMonth:0)-(startDateMonth!=-1?c:0);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // Month arithmetic from the first page: startYear 2024, startMonth 2 and position 11
            // give year 2024 + 0 + 13/12 = 2025 and month 13 % 12 = 1, which is February 2025.
            int year = startYear + position / 12 + ( startMonth+(position % 12))/ 12;
            int month =  (startMonth+(position % 12)) % 12;
            return String.format("%s-%s", year, StringPaddingUtils.padLeftWithString(String.valueOf(month+1), 2, "0"));
        }
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The GridView for a position is made once and reused after destroyItem, but it gets a
            // new adapter each time the page is built.
            GridView gridView = gridViews.get(position);
            if (gridView == null) {
                gridView = (GridView) inflater.inflate(R.layout.view_record_calendar_day, container, false);
                gridViews.put(position, gridView);
            }
            int year = startYear + position / 12 + ( startMonth+(position % 12))/ 12;
            int month =  (startMonth+(position % 12)) % 12;
            YearMonth yearMonth=new YearMonth(year,month+1);
            String monthString = String.format(Locale.CHINA, "%d-%s", year, StringPaddingUtils.padLeftWithString(String.valueOf(month+1), 2, "0"));
            // A page whose month is not registered yet is asked for and registered here, as
            // onPageSelected does for the neighbours. Both the cell
            // list and the offset (unboxed to int) are read from the maps here.
            if (tasksByMonth.get(monthString) == null) {
                if (listener != null) {
                    listener.loadMonth(year, month+1);
                }
                putMonthTasks(year, month+1, monthString, null);
            }
            DayAdapter dayAdapter = new DayAdapter(yearMonth, tasksByMonth.get(monthString), firstDayOffsets.get(monthString));
            gridView.setAdapter(dayAdapter);
            container.addView(gridView);
            return gridView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the GridView itself.
            return view == object;
        }
    }
    /**
     * month is one-based here.
     */
    static class YearMonth{
        private int year;
        private int month;

        public YearMonth(int year, int month) {
            this.year = year;
            this.month = month;
        }
    }
    /**
     * Draws one month: tasks is the shared cell list from tasksByMonth and offset is its count of
     * leading blank cells.
     */
    class DayAdapter extends BaseAdapter {
        private List<TaskPlanBean> tasks;
        private YearMonth yearMonth;
        private int offset;
        public DayAdapter(YearMonth yearMonth,List<TaskPlanBean> tasks, int offset) {
            this.tasks = tasks;
            this.yearMonth=yearMonth;
            this.offset=offset;
        }
        @Override
        public int getCount() {
            return tasks.size();
        }
        // -1 marks the blank cells before the first day of the month
        @Override
        public Object getItem(int position) {
            if (position < offset) {
                return -1;
            }
            // Zero-based day index: with offset 3, cell 3 is index 0 and is shown as 1.
            return position - offset;
        }
        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            DayViewHolder viewHolder = null;
            final TaskPlanBean taskPlan = tasks.get(position);
            final int day = (int) getItem(position);
            // View-holder reuse: the child lookups happen only when a cell view is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_task_date, parent, false);
                viewHolder = new DayViewHolder();
                viewHolder.dayText = (TextView) convertView.findViewById(R.id.tv_day);
                viewHolder.itemLayout=convertView.findViewById(R.id.item_layout);
                viewHolder.totalText=convertView.findViewById(R.id.tv_total);
                viewHolder.finishText=convertView.findViewById(R.id.tv_finish_total);
                viewHolder.chaoText=convertView.findViewById(R.id.tv_chao_total);
                viewHolder.markerView=convertView.findViewById(R.id.markerView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (DayViewHolder) convertView.getTag();
            }
            // Blank cells clear only the day and total texts; for day cells the plan's counts and
            // selected state are written only when a plan exists.
            if (day == -1) {
                viewHolder.dayText.setText("");
                viewHolder.totalText.setText("");
            } else {
                viewHolder.dayText.setText(String.valueOf(day + 1));
                if (taskPlan!=null){
                    viewHolder.totalText.setText(taskPlan.getTotal());
                    viewHolder.finishText.setText(taskPlan.getFinish());
                    viewHolder.chaoText.setText(taskPlan.getChao());
                    viewHolder.itemLayout.setSelected(taskPlan.isDaySelected());
                    viewHolder.dayText.setSelected(taskPlan.isDaySelected());
                }
            }
            // Blank cells and an empty list are ignored. A click on a cell other than the current
            // selection clears the old cell's flag and marks this one, creating an empty
            // TaskPlanBean as a placeholder when the day had none, so the selection shows after
            // the redraw.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position >= offset && listener!=null&&tasks!=null&&!tasks.isEmpty()) {
                        try {
                            // Clicking the cell that is already selected skips the update but
                            // still reports the click.
                            if (selectedYear!=yearMonth.year||selectedMonth!=yearMonth.month||selectedDay!=position) {
                                // The old selection is found in this list when it is in the same
                                // month, otherwise in tasksByMonth under the key rebuilt from
                                // selectedYear and the one-based selectedMonth; selectedDay is a
                                // cell index, so it is used directly.
                                List<TaskPlanBean> orginTask = selectedYear == yearMonth.year && selectedMonth == yearMonth.month ? tasks : tasksByMonth.get(String.format(Locale.CHINA, "%d-%s", selectedYear, StringPaddingUtils.padLeftWithString(String.valueOf(selectedMonth), 2, "0")));
                                TaskPlanBean orginPlan = orginTask.get(selectedDay);
                                if (orginPlan != null) {
                                    orginPlan.setDaySelected(false);
                                }
                                if (taskPlan == null) {
                                    TaskPlanBean planBean = new TaskPlanBean();
                                    planBean.setDaySelected(true);
                                    tasks.set(position, planBean);
                                } else {
                                    tasks.get(position).setDaySelected(true);
                                }
                                selectedYear = yearMonth.year;
                                selectedMonth = yearMonth.month;
                                selectedDay = position;
                                notifyDataSetChanged();
                            }
                        }catch (Exception e){

                        }
                        // Reached whether the selection changed, stayed or hit an exception, since
                        // any exception above is dropped. It reports the plan captured when the
                        // cell was drawn, so a day that just got a placeholder still reports null.
                        listener.onDayClick(yearMonth.year,yearMonth.month,day+1,taskPlan);
                    }
                }
            });
            return convertView;
        }
    }
    /**
     * Holds a cell's child views so getView looks them up once per inflated view.
     */
    public static class DayViewHolder{
        public View markerView;
        public ConstraintLayout itemLayout;
        public TextView dayText,totalText,finishText,chaoText;
    }
    /**
     * Page animation: the leaving page (position -1 to 0) stays at normal size and opacity, while
     * the entering page (0 to 1) is held in place by an opposite translation and fades and grows
     * as it comes in.
     */
    class ScaleFadeTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            // Pages more than one width away are hidden.
            if (position < -1) {
                page.setAlpha(0);
            } else if (position <= 0) {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else if (position <= 1) {
                page.setAlpha(1 - position);
                page.setTranslationX(pageWidth * -position);
                // Scale runs from 0.75 at position 1 to 1 at position 0; at 0.5 the page has scale
                // 0.875, alpha 0.5 and a shift of minus half its width.
                float scaleFactor = 0.75f + (1 - Math.abs(position)) * 0.25f;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                page.setAlpha(0);
            }
        }
    }
}
