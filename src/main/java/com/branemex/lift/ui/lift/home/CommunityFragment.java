/*
 * Shows a paged, searchable and area-filtered list of communities, plus a lift total line.
 * reloadData pairs two independent requests: loadProjects fills projectList, which
 * CommunityAdapter reads, and loadLiftCount fills countInfo. pageNum, keyword and areaId are
 * shared state. Search, pull-to-refresh and area picks reset pageNum to 1 and reload with
 * refresh=true. Load-more increments pageNum, and a failed later page rolls it back. The area
 * picker's name lists are parsed lazily from a bundled area.json the first time the picker opens.
 */
package com.branemex.lift.ui.lift.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.a;
import com.branemex.lift.R;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.base.BaseFragment;
import com.branemex.lift.bean.app.ChinaAreaBean;
import com.branemex.lift.network.ApiPagesObserver;
import com.branemex.lift.network.RxSchedulers;
import com.branemex.lift.databinding.Project;
import com.branemex.lift.help.RecyclerViewDivider;
import com.branemex.lift.help.utils.DensityUtils;
import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.utils.KeyboardUtils;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.help.utils.SpanUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.lift.bean.ProjectBean;
import com.branemex.lift.widget.view.LoadMoreView;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment {

    /**
     * Bound to the layout through binding.setFragment(this). loadLiftCount sets it.
     */
    public ObservableField<SpannableStringBuilder> countInfo = new ObservableField<>();
    /**
     * Starts as the "城市" placeholder. The picker callback replaces it with the chosen area, city
     * or province name.
     */
    public ObservableField<String> areaText = new ObservableField<>("城市");
    /**
     * 1-based page sent with each request. Load-more increments it before requesting, and
     * onLoadMoreFail decrements it again.
     */
    private int pageNum = 1;
    /**
     * areaId and keyword are filters sent with every page request. They stay null until an area is
     * picked or a search, refresh or text read fills them.
     */
    private String areaId;
    private String keyword;
    private CommunityAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The same list instance is handed to CommunityAdapter. Clearing or adding to it, followed by
     * notifyDataSetChanged, is how rows change.
     */
    private List<ProjectBean> projectList = new ArrayList<>();
    private ChinaAreaBean areaData;
    private EditText searchEdit;
    /**
     * Parallel picker columns: provinceNames[i], cityNames[i][j] and areaNames[i][j][k]. They stay
     * null until showAreaPicker first runs.
     */
    private ArrayList<String> provinceNames;
    private ArrayList<ArrayList<String>> cityNames;
    private ArrayList<ArrayList<ArrayList<String>>> areaNames;
    private Project binding;
    /**
     * The last picked indices, so the picker reopens at the previous choice. All three start at 0.
     */
    private int selectedProvince, selectedCity, selectedArea;

    /**
     * Walks areaData once and appends into the three column lists, keeping their indices aligned
     * with areaData's province, city and area order.
     */
    private void parseAreaData(String areaJson) {
        areaData = JSON.parseObject(areaJson, ChinaAreaBean.class);

        List<ChinaAreaBean.ProvinceBean> provinceList = areaData.getProvince();
        for (ChinaAreaBean.ProvinceBean province : provinceList) {
            provinceNames.add(province.getName());

            List<ChinaAreaBean.ProvinceBean.CityBean> cities = province.getCity();
            ArrayList<String> cityNameList = new ArrayList<>();
            ArrayList<ArrayList<String>> areas = new ArrayList<>();
            if (cities != null) {
                for (ChinaAreaBean.ProvinceBean.CityBean city : cities) {
                    cityNameList.add(city.getName());

                    List<ChinaAreaBean.ProvinceBean.CityBean.AreaBean> areaList = city.getArea();
                    ArrayList<String> areaNameList = new ArrayList<>();
                    // A city with a null or empty area list gets one "" entry, so its area column
                    // is never empty.
                    if (areaList != null && areaList.size() != 0) {
                        for (ChinaAreaBean.ProvinceBean.CityBean.AreaBean area : areaList) {
                            areaNameList.add(area.getName());
                        }
                    } else {
                        areaNameList.add("");
                    }
                    areas.add(areaNameList);
                }
            } else {
                // A province with null cities gets a single "" city name. Its areas list stays
                // empty.
                cityNameList.add("");
            }
            cityNames.add(cityNameList);
            areaNames.add(areas);
        }
    }

    private void loadProjects(boolean refresh) {
        // Requests page pageNum with a page size of 15, filtered by areaId and keyword. Both
        // filters may be null.
        apiService.getProjectPage(pageNum, 15, areaId, keyword)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiPagesObserver<ProjectBean>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onPageSuccess(int pageIndex, List<ProjectBean> list) {
                        // isLastPage is true when the observer's pageIndex equals the current
                        // pageNum. In that case load-more is ended rather than completed.
                        showProjects(list, pageIndex == pageNum, refresh);
                    }

                    @Override
                    protected void showError(String msg, int code) {
                        // A first-page error replaces the list with an error view. A later-page
                        // error keeps the loaded rows and only rolls pageNum back.
                        if (pageNum == 1) {
                            CommunityFragment.this.showError(msg, code);
                        } else {
                            onLoadMoreFail();
                        }
                    }

                    @Override
                    protected void onRelogin() {

                    }

                    @Override
                    protected void onEmpty() {
                        showNoProjects();
                    }
                });
    }

    private void loadLiftCount() {
        // Runs alongside loadProjects, and only this request stops the pull-to-refresh spinner.
        apiService.getTotalLift()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new com.branemex.lift.network.ApiObserver<String>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(String data) {
                        // The spinner is cleared on both success and error. The null check covers
                        // a callback arriving before initData has set refreshLayout.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // With "income" on and data "12", the text reads "电梯总台数：12台 总收益：--". With
                        // it off, it ends at "12台".
                        if (PrefsUtils.getBoolean(getActivity(), "income", false)) {
                            countInfo.set(new SpanUtils(getActivity()).append("电梯总台数：")
                                    .append(data).setForegroundColor(ContextCompat.getColor(context, R.color.count_text_color))
                                    .append("台 总收益：--").create());
                        } else {
                            countInfo.set(new SpanUtils(getActivity()).append("电梯总台数：")
                                    .append(data).setForegroundColor(ContextCompat.getColor(context, R.color.count_text_color))
                                    .append("台").create());
                        }
                    }

                    @Override
                    protected void showError(String msg, int code) {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onRelogin() {

                    }
                });
    }

    /**
     * Resets to page 1 and reads the trimmed query. It then hides the keyboard and reloads,
     * replacing the current rows.
     */
    private void onSearch() {
        pageNum = 1;
        keyword = searchEdit.getText().toString().trim();
        KeyboardUtils.hideKeyboard(searchEdit);
        reloadData(true);
    }

    private void onLoadMoreFail() {
        // Undoes the increment made by the load-more listener, so the next load-more asks for the
        // same page again.
        pageNum--;
        adapter.loadMoreFail();
    }

    private void showNoProjects() {
        // A later page that comes back empty ends load-more and keeps the rows shown.
        if (pageNum > 1) {
            adapter.loadMoreEnd();
            return;
        }
        // Only the first page gets here. Old rows are cleared so that the adapter shows the empty
        // view.
        if (projectList.size() > 0) {
            projectList.clear();
        }
        adapter.setEmptyView(inflateMessageViewWithIcon("没有可以查看的小区哦～", false, R.mipmap.icon_no_data));
        adapter.notifyDataSetChanged();
    }

    /**
     * With refresh set, the old rows are cleared before appending. Otherwise the page is appended
     * after what is already shown.
     */
    private void showProjects(List<ProjectBean> list, boolean isLastPage, boolean refresh) {
        if (refresh) {
            projectList.clear();
        }
        projectList.addAll(list);
        if (isLastPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the rows so the error view shows. The code is passed on as the third argument of
     * inflateMessageViewWithIcon.
     */
    private void showError(String msg, int code) {
        if (projectList.size() > 0) {
            projectList.clear();
        }
        adapter.setEmptyView(inflateMessageViewWithIcon(msg, false, code));
        adapter.notifyDataSetChanged();
    }

    /**
     * Both requests are issued back to back and finish independently. Neither waits for the other.
     */
    private void reloadData(boolean refresh) {
        loadProjects(refresh);
        loadLiftCount();
    }


    /**
     * Reads the assets file line by line. readLine drops line breaks, so the lines are
     * concatenated directly. On any exception the stack trace is printed and the initial value of
     * text is returned.
     */
    private String readAreaJson() {
        String text = "";
        try {
            InputStream is = getResources().getAssets().open("area.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            is.close();
            text = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public void showAreaPicker(View v) {
        // provinceNames doubles as the "already parsed" marker, so the file is read and parsed at
        // most once.
        if (provinceNames == null) {
            provinceNames = new ArrayList<>();
            cityNames = new ArrayList<>();
            areaNames = new ArrayList<>();
            parseAreaData(readAreaJson());
        }
        // The callback receives the three chosen indices. It stores them, resets paging, sets the
        // label and areaId, then reloads.
        a.a_2 builder = new a.a_2(getActivity(), (options1, option2, options3, v1) -> {
            pageNum = 1;
            selectedProvince = options1;
            selectedCity = option2;
            selectedArea = options3;

            // Indexes areaData directly with the same indices that select into the parallel name
            // lists.
            String area = areaData.getProvince().get(options1).getCity().get(option2).getArea().get(options3).getName();
            // Label fallback: the area name, unless it is empty or "全部". Then the city name is
            // used, with the same test, and finally the province name. For example, area "全部" with
            // city "X" gives "X".
            if (StringPaddingUtils.isEmpty(area) || area.equals("全部")) {
                String city = areaData.getProvince().get(options1).getCity().get(option2).getName();
                if (StringPaddingUtils.isEmpty(city) || city.equals("全部")) {
                    areaText.set(areaData.getProvince().get(options1).getName());
                } else {
                    areaText.set(city);
                }
            } else {
                areaText.set(area);
            }
            // areaId always comes from the selected area entry, even when the label fell back to
            // the city or province.
            areaId = areaData.getProvince().get(options1).getCity().get(option2).getArea().get(options3).getId();
            reloadData(true);
        });
        builder.a("选择地区");
        builder.a(selectedProvince, selectedCity, selectedArea);
        builder.a(false, false, false);
        a pv = builder.a();
        pv.a(provinceNames, cityNames, areaNames);
        pv.k();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initViews() {
        // position indexes projectList, the adapter's own data. The id, name and tag 2 are passed
        // to LiftActivity.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), LiftActivity.class);
            intent.putExtra("projectId", projectList.get(position).getId());
            intent.putExtra("projectName", projectList.get(position).getName());
            intent.putExtra("tag", 2);
            startActivity(intent);
        });

        // Pull-to-refresh also picks up whatever is typed in the search box, even if it was never
        // submitted.
        refreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            keyword = searchEdit.getText().toString().trim();
            reloadData(true);
        });

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed. Other actions return false and get default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch();
                return true;
            }
            return false;
        });

        // Advances the page, then appends the next page without clearing.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadProjects(false);
        }, recyclerView);
    }

    @Override
    protected void initData() {
        // Wires views from binding, which onCreateView must have inflated before this runs.
        // initViews depends on the adapter and views set here.
        rootView = binding.getRoot();
        searchEdit = binding.searchInput;
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;

        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        searchEdit.setBackground(DrawableUtils.createRoundDrawable(context, R.color.grey_color, 14.0F));
        adapter = new CommunityAdapter(R.layout.community_item_layout, projectList);
        adapter.setLoadMoreView(new LoadMoreView());
        recyclerView.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL, 2,
                ContextCompat.getColor(context, R.color.line_color), DensityUtils.dp2px(context, 10.0F)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // The first load appends to the still-empty list, so refresh=false is enough here.
        reloadData(false);
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        reloadData(true);
    }

    /**
     * Injects from the user component, then reloads only while the fragment is attached.
     */
    public void onUserReady() {
        MyApplication.getUserComponent().inject(this);
        if (isAdded()) {
            reloadData(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, with the fragment set as its variable, before the base
        // class builds the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        binding.setFragment(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
