// Stand-in for FlycoTabLayout's CommonTabLayout (not served): a row of tabs (icon over title) built
// from setTabData; a click selects the tab (then tells the listener's b) or, on the current tab,
// calls the listener's a; setCurrentTab selects without telling. Each tab has a MsgView badge.
// Short names as the app calls them: a(i) = getMsgView, a(i, n) = showMsg, a(i, x, y) =
// setMsgMargin (dp from the badge's place at the icon's top right), b(i) = hideMsg.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends FrameLayout {
    private static final int SELECTED_COLOR = 0xFF2B7CF6;
    private static final int UNSELECTED_COLOR = 0xFF8A8A8A;

    private final LinearLayout tabsContainer;
    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final float density;
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads none of the tl_ attributes in attrs and draws no indicator, unlike FlycoTabLayout,
     * which styles its indicator, text and icons from those attributes; here colours and sizes are
     * fixed.
     */
    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            tabsContainer.addView(createTab(i, tabEntities.get(i)),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    private View createTab(final int position, CustomTabEntity entity) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setVisibility(entity.getTabSelectedIcon() == 0 && entity.getTabUnselectedIcon() == 0 ? GONE : VISIBLE);
        content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MsgView msg = new MsgView(context);
        msg.setVisibility(GONE);
        LayoutParams msgParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        msgParams.leftMargin = dp(24);
        tab.addView(msg, msgParams);
        tab.setTag(new Tab(icon, title, msg));
        tab.setOnClickListener(v -> {
            if (currentTab != position) {
                setCurrentTab(position);
                if (listener != null) listener.b(position);
            } else if (listener != null) {
                listener.a(position);
            }
        });
        return tab;
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            Tab tab = tab(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            tab.title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (icon != 0) {
                tab.icon.setImageResource(icon);
            }
            tab.icon.setSelected(selected);
            tabsContainer.getChildAt(i).setSelected(selected);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    /** getMsgView */
    public MsgView a(int position) {
        return tab(position).msg;
    }

    /** showMsg: the number, 99+ above 99 */
    public void a(int position, int num) {
        MsgView msg = a(position);
        // A count of zero or below still shows its number here, while FlycoTabLayout's showMsg
        // turns the badge into a small dot without text for such counts.
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        msg.setVisibility(VISIBLE);
    }

    /** setMsgMargin: moves the badge right by leftPadding dp and up by bottomPadding dp */
    public void a(int position, float leftPadding, float bottomPadding) {
        MsgView msg = a(position);
        msg.setTranslationX(leftPadding * density);
        msg.setTranslationY(-bottomPadding * density);
    }

    /** hideMsg */
    public void b(int position) {
        a(position).setVisibility(GONE);
    }

    private Tab tab(int position) {
        // A position past the last tab throws here; FlycoTabLayout's getMsgView, showMsg and
        // hideMsg move such a position to the last tab instead.
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            throw new IndexOutOfBoundsException("no tab " + position);
        }
        return (Tab) tabsContainer.getChildAt(position).getTag();
    }

    private int dp(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private static final class Tab {
        final ImageView icon;
        final TextView title;
        final MsgView msg;

        Tab(ImageView icon, TextView title, MsgView msg) {
            this.icon = icon;
            this.title = title;
            this.msg = msg;
        }
    }
}
