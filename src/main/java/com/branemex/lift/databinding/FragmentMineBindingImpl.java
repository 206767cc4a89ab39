/*
 * Binds the mine-fragment layout to a MineFragment. setFragment and three observable fields on the
 * fragment (profileImageRes, userName and dutyName) set bits in dirtyFlags. executeBindings then
 * reads and clears those bits and updates only the views whose mask matches. A new fragment or a
 * full rebind refreshes everything: the eight click listener stubs, switchAccountView visibility
 * from isBossAccount, profileBackground's background resource, and the phoneView and balanceView
 * texts. A change to one observable touches only its own view. Each nested listener class forwards
 * clicks to one MineFragment method.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.branemex.lift.BR;
import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.app.MineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Only slots 13 and 14 are found through this map; the constructor casts them to the
        // divider View and levelView. mapBindings fills the remaining slots without the map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362646, 13);
        viewIdMap.put(2131362539, 14);
    }

    /**
     * Listener stubs are created on first use in executeBindings and kept for later rebinds; each
     * holds the current fragment.
     */
    private RecordCalendarClickListener recordCalendarListener;
    private LiftProfileListAllClickListener liftProfileListAllListener;
    private SwitchAccountClickListener switchAccountListener;
    private AccountInfoPageClickListener accountInfoPageListener;
    private AccountInfoClickListener accountInfoListener;
    private SystemSettingsClickListener systemSettingsListener;
    private HistoryStaticsClickListener historyStaticsListener;
    private LiftProfileListClickListener liftProfileListListener;
    /**
     * Views known only to this subclass, cast from their slots in the constructor.
     */
    @NonNull
    private final ImageView avatarView2;
    @NonNull
    private final TextView historyStaticsView;
    @NonNull
    private final TextView recordCalendarView;
    @NonNull
    private final TextView systemSettingsView;
    @NonNull
    private final FrameLayout accountInfoContainer;
    @NonNull
    private final TextView switchAccountView;
    @NonNull
    private final View profileBackground;
    @NonNull
    private final TextView accountInfoView;
    // 0x1: count, 0x2: phone, 0x4: nickname, 0x8: fragment, 0x10: full rebind
    private long dirtyFlags = -1;

    /**
     * mapBindings fills a 15-slot array, slots 0 to 14, from root. includes is null, so no
     * included layouts are expanded.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable local fields: 0 for profileImageRes, 1 for userName and 2 for
        // dutyName, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (SimpleDraweeView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[14]
                , (View) bindings[13]
        );
        // Each bound view's lookup tag is cleared once the view has been placed in its field.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.avatarView2 = (ImageView) bindings[1];
        this.avatarView2.setTag(null);
        this.historyStaticsView = (TextView) bindings[10];
        this.historyStaticsView.setTag(null);
        this.recordCalendarView = (TextView) bindings[11];
        this.recordCalendarView.setTag(null);
        this.systemSettingsView = (TextView) bindings[12];
        this.systemSettingsView.setTag(null);
        this.accountInfoContainer = (FrameLayout) bindings[2];
        this.accountInfoContainer.setTag(null);
        this.switchAccountView = (TextView) bindings[6];
        this.switchAccountView.setTag(null);
        this.profileBackground = (View) bindings[8];
        this.profileBackground.setTag(null);
        this.accountInfoView = (TextView) bindings[9];
        this.accountInfoView.setTag(null);
        this.phoneView.setTag(null);
        this.balanceView.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links root to this binding, and invalidateAll queues the first full bind with
        // flag 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask in executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c), so
            // this single bit forces a full rebind.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any flag remains; executeBindings zeroes the field when it runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 91 maps to the fragment; other ids return false without changing anything.
        if (91 == variableId) {
            setFragment((MineFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable MineFragment fragment) {
        // Flag 0x8 is in each of the masks 0x19, 0x18, 0x1a and 0x1c. A new fragment therefore
        // rebinds listeners, visibility, background and both texts, and re-registers all three
        // observables.
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 1:
                return onPhoneChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onNicknameChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, which of the masks only 0x19 contains. Only profileBackground's background is
     * reapplied.
     */
    private boolean onCountChanged(ObservableField<Integer> countObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which of the masks only 0x1a contains. Only phoneView's text is refreshed.
     */
    private boolean onPhoneChanged(ObservableField<java.lang.String> phoneObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which of the masks only 0x1c contains. Only balanceView's text is refreshed.
     */
    private boolean onNicknameChanged(ObservableField<java.lang.String> nicknameObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed under the lock, so bits set by observable changes during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int profileBackgroundAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        MineFragment fragment = this.fragment;
        java.lang.String nicknameGet = null;
        java.lang.String phoneGet = null;
        int countGet = 0;
        AccountInfoClickListener fragmentOpenAccountInfoListener = null;
        RecordCalendarClickListener fragmentOpenRecordCalendarListener = null;
        SystemSettingsClickListener fragmentOpenSystemSettingsListener = null;
        LiftProfileListClickListener fragmentOpenLiftProfileListListener = null;
        SwitchAccountClickListener fragmentSwitchAccountListener = null;
        boolean dutyIsBossAccountGetIsBossAccount = false;
        AccountInfoPageClickListener fragmentOpenAccountInfoPageListener = null;
        LiftProfileListAllClickListener fragmentOpenLiftProfileListAllListener = null;
        HistoryStaticsClickListener fragmentOpenHistoryStaticsListener = null;

        // Example: after a userName change the flags are 0x2. Only the 0x1a blocks run, here and
        // below, re-reading userName and setting phoneView's text; listeners and visibility are
        // left alone.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                ObservableField<Integer> fragmentCount = null;
                // The integer observable read here is fragment.profileImageRes; its value is later
                // applied as profileBackground's background resource.
                if (fragment != null) {
                    // read fragment.count
                    fragmentCount = fragment.profileImageRes;
                }
                // Registering under local id 0 routes later changes of this observable to
                // onCountChanged. Doing it on every pass follows a replaced fragment.
                updateRegistration(0, fragmentCount);

                // read safeUnbox(fragment.count.get())
                countGet = safeUnbox(fragmentCount != null ? fragmentCount.get() : null);
            }

            if ((dirtyFlags & 0x18L) != 0) {

                // With a null fragment, all listener locals stay null and isBossAccount stays
                // false, so switchAccountView becomes GONE.
                if (fragment != null) {
                    // read fragment::openAccountInfo
                    if (accountInfoListener == null) {
                        accountInfoListener = new AccountInfoClickListener();
                    }
                    // bindFragment returns the stub for a non-null fragment, so one object per
                    // listener type is reused across rebinds.
                    fragmentOpenAccountInfoListener = accountInfoListener.bindFragment(fragment);
                    // read fragment::openRecordCalendar
                    if (recordCalendarListener == null) {
                        recordCalendarListener = new RecordCalendarClickListener();
                    }
                    fragmentOpenRecordCalendarListener = recordCalendarListener.bindFragment(fragment);
                    // read fragment::openSystemSettings
                    if (systemSettingsListener == null) {
                        systemSettingsListener = new SystemSettingsClickListener();
                    }
                    fragmentOpenSystemSettingsListener = systemSettingsListener.bindFragment(fragment);
                    // read fragment::openLiftProfileList
                    if (liftProfileListListener == null) {
                        liftProfileListListener = new LiftProfileListClickListener();
                    }
                    fragmentOpenLiftProfileListListener = liftProfileListListener.bindFragment(fragment);
                    // read fragment::switchAccount
                    if (switchAccountListener == null) {
                        switchAccountListener = new SwitchAccountClickListener();
                    }
                    fragmentSwitchAccountListener = switchAccountListener.bindFragment(fragment);
                    // read fragment.isBossAccount
                    dutyIsBossAccountGetIsBossAccount = fragment.isBossAccount;
                    // read fragment::openAccountInfoPage
                    if (accountInfoPageListener == null) {
                        accountInfoPageListener = new AccountInfoPageClickListener();
                    }
                    fragmentOpenAccountInfoPageListener = accountInfoPageListener.bindFragment(fragment);
                    // read fragment::openLiftProfileListAll
                    if (liftProfileListAllListener == null) {
                        liftProfileListAllListener = new LiftProfileListAllClickListener();
                    }
                    fragmentOpenLiftProfileListAllListener = liftProfileListAllListener.bindFragment(fragment);
                    // read fragment::openHistoryStatics
                    if (historyStaticsListener == null) {
                        historyStaticsListener = new HistoryStaticsClickListener();
                    }
                    fragmentOpenHistoryStaticsListener = historyStaticsListener.bindFragment(fragment);
                }


                // The 0x20 and 0x40 bits are set only on the local copy, and none of the masks
                // tested below contain them.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (dutyIsBossAccountGetIsBossAccount) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read fragment.isBossAccount ? View.VISIBLE : View.GONE
                profileBackgroundAndroidViewViewVISIBLEAndroidViewViewGONE = dutyIsBossAccountGetIsBossAccount ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                // userName feeds phoneView and is registered as local id 1.
                ObservableField<java.lang.String> fragmentPhone = null;
                if (fragment != null) {
                    // read fragment.phone
                    fragmentPhone = fragment.userName;
                }
                updateRegistration(1, fragmentPhone);

                // A null observable leaves phoneGet null, and that null is what phoneView's text
                // is set to.
                if (fragmentPhone != null) {
                    // read fragment.phone.get()
                    phoneGet = fragmentPhone.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                // dutyName feeds balanceView and is registered as local id 2.
                ObservableField<java.lang.String> fragmentNickname = null;
                if (fragment != null) {
                    // read fragment.nickname
                    fragmentNickname = fragment.dutyName;
                }
                updateRegistration(2, fragmentNickname);

                if (fragmentNickname != null) {
                    // read fragment.nickname.get()
                    nicknameGet = fragmentNickname.get();
                }
            }
        }
        // Listeners and switchAccountView visibility change only on a fragment change or a full
        // rebind. avatarView2 and systemSettingsView both get the openSystemSettings stub, and
        // accountInfoContainer and accountInfoView share the openAccountInfoPage stub.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setClickListener(this.avatarView, fragmentOpenAccountInfoListener);
            ViewBindings.setClickListener(this.nameView, fragmentOpenLiftProfileListAllListener);
            ViewBindings.setClickListener(this.avatarView2, fragmentOpenSystemSettingsListener);
            ViewBindings.setClickListener(this.historyStaticsView, fragmentOpenHistoryStaticsListener);
            ViewBindings.setClickListener(this.recordCalendarView, fragmentOpenRecordCalendarListener);
            ViewBindings.setClickListener(this.systemSettingsView, fragmentOpenSystemSettingsListener);
            ViewBindings.setClickListener(this.accountInfoContainer, fragmentOpenAccountInfoPageListener);
            ViewBindings.setClickListener(this.switchAccountView, fragmentSwitchAccountListener);
            // VISIBLE only for a boss account, GONE otherwise.
            this.switchAccountView.setVisibility(profileBackgroundAndroidViewViewVISIBLEAndroidViewViewGONE);
            ViewBindings.setClickListener(this.profileBackground, fragmentOpenLiftProfileListListener);
            ViewBindings.setClickListener(this.accountInfoView, fragmentOpenAccountInfoPageListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setBackgroundRes(this.profileBackground, countGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.phoneView, phoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.balanceView, nicknameGet);
        }
    }

    // Listener Stub Implementations
    public static class HistoryStaticsClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Stores the fragment and returns this stub, or null for a null fragment. executeBindings
         * then hands the view null rather than a stub with no target.
         */
        public HistoryStaticsClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to openHistoryStatics. It expects
            // bindFragment to have stored a non-null fragment.
            this.fragment.openHistoryStatics(arg0);
        }
    }

    public static class SystemSettingsClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Same bind pattern; this stub is set on both avatarView2 and systemSettingsView.
         */
        public SystemSettingsClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to openSystemSettings.
            this.fragment.openSystemSettings(arg0);
        }
    }

    public static class AccountInfoClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Same bind pattern; the stub is set on avatarView.
         */
        public AccountInfoClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to openAccountInfo.
            this.fragment.openAccountInfo(arg0);
        }
    }

    public static class AccountInfoPageClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Same bind pattern; one stub serves both accountInfoContainer and accountInfoView.
         */
        public AccountInfoPageClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to openAccountInfoPage.
            this.fragment.openAccountInfoPage(arg0);
        }
    }

    public static class SwitchAccountClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Same bind pattern; the stub is set on switchAccountView, which is GONE unless
         * isBossAccount is true.
         */
        public SwitchAccountClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to switchAccount.
            this.fragment.switchAccount(arg0);
        }
    }

    public static class LiftProfileListAllClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Same bind pattern; the stub is set on nameView.
         */
        public LiftProfileListAllClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to openLiftProfileListAll.
            this.fragment.openLiftProfileListAll(arg0);
        }
    }

    public static class RecordCalendarClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Same bind pattern; the stub is set on recordCalendarView.
         */
        public RecordCalendarClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to openRecordCalendar.
            this.fragment.openRecordCalendar(arg0);
        }
    }

    public static class LiftProfileListClickListener implements android.view.View.OnClickListener {
        private MineFragment fragment;

        /**
         * Same bind pattern; the stub is set on profileBackground.
         */
        public LiftProfileListClickListener bindFragment(MineFragment fragment) {
            this.fragment = fragment;
            return this.fragment == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to openLiftProfileList.
            this.fragment.openLiftProfileList(arg0);
        }
    }
}
