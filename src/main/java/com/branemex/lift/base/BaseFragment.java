/*
 * Common base for fragments. onCreateView inflates the layout only once and keeps it across view
 * recreation. It then injects the context and API fields through the user component and runs
 * initData followed by initViews. lazyLoad runs at most once per fragment instance, when the
 * fragment is seen as visible to the user. It fires either in onCreateView, when the visible hint
 * is already true, or later from setUserVisibleHint, with dataLoaded preventing a second call.
 * Helpers build a message view, show a message dialog, log out to LoginActivity, and unregister
 * from EventBus when the view is destroyed.
 */
package com.branemex.lift.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.dialog.BaseCommonDialog;
import com.branemex.lift.dialog.ProgressBarDialog;
import com.branemex.lift.help.utils.PrefsUtils;
import com.branemex.lift.ui.app.LoginActivity;
import com.branemex.lift.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @package: com.branemex.lift.base
 */
public abstract class BaseFragment extends Fragment {
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void lazyLoad();

    /**
     * Kept after the first inflation, so later onCreateView calls return the same view instead of
     * inflating again.
     */
    protected View rootView;
    /**
     * Set to true just before lazyLoad is called and never reset, which limits lazyLoad to one
     * call per fragment instance.
     */
    private boolean dataLoaded;
    public LiftApi apiService;
    public CommonApi centralApi;
    public MonitorApi foreignApi;
    private ProgressBarDialog progressDialog;
    private BaseCommonDialog commonDialog;
    /**
     * Injected in onCreateView. inflateMessageViewWithIcon and logout rely on it.
     */
    public Context context;

    /**
     * Inflates through the hosting activity's inflater and loads the icon through the injected
     * context field. The retry button is wired to onRetryClick only when showRetry is true.
     */
    protected View inflateMessageViewWithIcon(String message, boolean showRetry, int iconId) {
        View messageView = LayoutInflater.from(getActivity()).inflate(2131558639, null);
        TextView messageTv = messageView.findViewById(R.id.message);
        Button retryBtn = messageView.findViewById(R.id.btn_retry);

        messageTv.setText(message);
        Drawable drawable = ContextCompat.getDrawable(context, iconId);

        messageTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        if (showRetry) {
            retryBtn.setVisibility(View.VISIBLE);
            retryBtn.setOnClickListener(view -> onRetryClick());
        }

        return messageView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates. The container is not attached here (false), because the
        // fragment framework adds the returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // The user component is built on demand so that injection never meets a null component.
        if (MyApplication.getUserComponent() == null) {
            MyApplication.createUserComponent();
        }
        // Injection runs on every onCreateView, so the fields are refreshed each time the view is
        // created again.
        MyApplication.getUserComponent().inject(BaseFragment.this);
        // The order here is initData before initViews, the reverse of BaseActivity. Exceptions are
        // logged under the tag "error" and swallowed.
        try {
            initData();
            initViews();
        } catch (Exception e) {
            Log.d("error", e.toString());
            e.printStackTrace();
        }
        // For a fragment that is not in a pager, the visible hint defaults to true, so lazyLoad
        // runs right after the first view creation. For an off-screen pager page the hint is
        // false, and the load waits for setUserVisibleHint(true).
        if (getUserVisibleHint() && !dataLoaded) {
            dataLoaded = true;
            lazyLoad();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists fails isVisible(). In that case the load is
        // left to the check in onCreateView.
        if (isVisibleToUser && !dataLoaded && isVisible()) {
            dataLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Same dialog as in BaseActivity, built on the hosting activity. Each call replaces the stored
     * reference.
     */
    protected void showCommonDialog(String message, int listener) {
        BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(getActivity(), listener);

        builder.setHideTitle(true);
        builder.setHideButtons(true);
        builder.setMessage(message);
        builder.setNegativeListener(view -> {
            commonDialog = null;
        }, true);
        commonDialog = builder.create();
        commonDialog.show();
    }

    /**
     * Clears preferences through clear2 before opening LoginActivity. The hosting activity is not
     * finished here.
     */
    public void logout() {
        PrefsUtils.clear2(context);
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so that subclasses which registered themselves
        // stop getting events once their views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected void onRetryClick() {
    }

    /**
     * Does nothing unless the dialog exists and is showing.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
