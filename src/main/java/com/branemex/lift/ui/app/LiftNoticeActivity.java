/*
 * Two-tab screen listing unconfirmed and confirmed notices, each tab backed by a notice fragment
 * that is shown or hidden in one container. A trouble type decides what both fragments list. It
 * comes from a sticky event, the launching intent or a push-notification click, and each later
 * source passes the new value to both fragments. The title is an observable field filled from the
 * intent or the push extras. Fragments restored after recreation are found by tag and reused
 * rather than built again.
 */
package com.branemex.lift.ui.app;

import android.content.Intent;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.branemex.lift.R;
import com.branemex.lift.app.HLEvent;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.bean.app.TabEntity;
import com.branemex.lift.databinding.ActivityLiftNoticeBinding;
import com.branemex.lift.help.utils.StringPaddingUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiftNoticeActivity extends BaseActivity {
    private CommonTabLayout tabLayout;
    /**
     * Index 0 holds the unconfirmed fragment and index 1 the confirmed one; switchFragment needs
     * exactly two entries because it finds the other tab as 1 - position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private NoticeFragment confirmedFragment;
    private NoticeFragment unconfirmedFragment;
    /**
     * Both start at 0, so the first switch shows the unconfirmed tab.
     */
    private int lastTab;
    private int currentTab;
    private final String[] tabTitles = new String[]{"未确认", "已确认"};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String troubleType;
    /**
     * Bound title text, set from the intent's "title" extra and from a push click's "troubleName".
     */
    public ObservableField<String> title2 = new ObservableField<>("");


    /**
     * Fragments are added on first use and then only shown or hidden. When position equals
     * lastTab, as on the first call with 0,0, only the other tab's fragment that a recreation
     * restored is hidden.
     */
    private void switchFragment(int position, int lastTab) {
        Fragment from = fragments.get(lastTab);
        Fragment to = fragments.get(position);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!to.isAdded()) {
            ft.add(R.id.fl_container, to, "notice" + position);
        }
        Fragment other = fragments.get(1 - position);
        if (position == lastTab && other.isAdded()) {
            ft.hide(other);
        }
        if (position == lastTab) {
            ft.show(to).commit();
        } else {
            ft.show(to).hide(from).commit();
        }
    }

    /**
     * Tags match the ones switchFragment adds with, so a fragment restored by the fragment manager
     * is reused; otherwise a new one is built with the given type and the current trouble type.
     */
    private NoticeFragment findNotice(int position, int type) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("notice" + position);
        return restored instanceof NoticeFragment ? (NoticeFragment) restored : NoticeFragment.newInstance(type, troubleType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lift_notice;
    }

    @Override
    protected void initData() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void b(int i) {
                currentTab = tabLayout.getCurrentTab();
                switchFragment(currentTab, lastTab);
                lastTab = currentTab;
            }

            @Override
            public void a(int i) {

            }
        });
    }

    @Override
    protected void initViews() {
        // Registering here delivers a pending sticky notice event at once, before the fragments
        // exist; that is why the handler checks for null, and a trouble type set that way stops
        // the intent extra from being read below.
        EventBus.getDefault().register(this);
        ActivityLiftNoticeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lift_notice);
        binding.setActivity(this);
        title2.set(getIntent().getStringExtra("title"));
        tabLayout = binding.tabLayout;
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        if (StringPaddingUtils.isEmpty(troubleType)) {
            troubleType = getIntent().getStringExtra("troubleType");
        }

        unconfirmedFragment = findNotice(0, 1);
        confirmedFragment = findNotice(1, 2);

        // Values from a push-notification click in the launching intent replace the trouble type
        // and title and are passed to both fragments, which already exist at this point.
        new PopupNotifyClick((noticeId, noticeTitle, extras) -> {
            troubleType = extras.get("troubleType");
            title2.set(extras.get("troubleName"));
            unconfirmedFragment.setTroubleType(troubleType);
            confirmedFragment.setTroubleType(troubleType);
        }).onCreate(this, getIntent());

        Log.d("aaaaaaaaaaaaaaa", "troubleType==" + troubleType);

        // The list must be filled before switchFragment reads indexes 0 and 1.
        fragments.add(unconfirmedFragment);
        fragments.add(confirmedFragment);
        switchFragment(currentTab, lastTab);

        tabLayout.setTabData(tabEntities);
    }

    @Override
    protected void onDestroy() {
        // The sticky event is removed on destroy so that a later launch does not receive this
        // screen's trouble type.
        HLEvent.NoticeTaskBean eventBus = EventBus.getDefault().getStickyEvent(HLEvent.NoticeTaskBean.class);
        if (eventBus != null) {
            EventBus.getDefault().removeStickyEvent(eventBus);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A push click delivered to the running screen updates the trouble type in both fragments;
        // the title keeps its current value.
        new PopupNotifyClick((noticeId, noticeTitle, extras) -> {
            troubleType = extras.get("troubleType");
            unconfirmedFragment.setTroubleType(troubleType);
            confirmedFragment.setTroubleType(troubleType);
        }).onCreate(this, intent);
        super.onNewIntent(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNoticeReceiver(HLEvent.NoticeTaskBean bean) {
        // The value is always stored, but the fragments only receive it once both exist.
        troubleType = bean.getTroubleType();
        if (unconfirmedFragment != null && confirmedFragment != null) {
            unconfirmedFragment.setTroubleType(troubleType);
            confirmedFragment.setTroubleType(troubleType);
        }
    }
}
