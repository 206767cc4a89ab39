/*
 * Common base for the app's activities. onCreate registers the activity with ActivityHelper and
 * lets content extend under the status bar. It then measures that bar, sets the subclass layout,
 * builds the user component if needed and injects the API fields before running initViews and
 * initData. Subclasses supply the layout id and the two init hooks. Helpers build a message view
 * whose optional retry button calls onRetryClick, and show or dismiss a progress dialog and a
 * title-less message dialog. onDestroy undoes the EventBus and ActivityHelper registrations.
 */
package com.branemex.lift.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;
import com.branemex.lift.app.MyApplication;
import com.branemex.lift.dialog.BaseCommonDialog;
import com.branemex.lift.dialog.ProgressBarDialog;
import com.branemex.lift.help.utils.ScreenUtils;
import com.branemex.lift.help.websocket.ActivityHelper;
import com.branemex.lift.R;

import org.greenrobot.eventbus.EventBus;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * @package: com.branemex.lift.base
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * These public fields are written by the injector in onCreate after setContentView. They are
     * therefore null before that point, but already set by the time initViews and initData run.
     */
    public LiftApi apiService;
    public CommonApi centralApi;
    public MonitorApi foreignApi;
    public PlaceholderApi headerInterceptor;
    public PartsBindApi networkModule;
    public MarkerApi legacyApi;
    public Context context;
    /**
     * Obtained in onCreate and used again in onDestroy to remove this same activity.
     */
    protected ActivityHelper activityHelper;

    protected String title;
    /**
     * Filled in onCreate before the layout is set. Because the window is laid out fullscreen,
     * subclasses can use it to offset views that would otherwise sit under the status bar.
     */
    public int statusBarHeight;
    /**
     * Created lazily on the first showProgressDialog call and reused afterwards.
     */
    private ProgressBarDialog progressDialog;
    /**
     * Holds the dialog from the latest showCommonDialog call. The dialog's negative listener sets
     * it back to null.
     */
    private BaseCommonDialog commonDialog;

    protected abstract void initViews();

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Inflates the message layout given by its numeric resource id and sets the text. A fixed
     * drawable is drawn above the text. The drawable is loaded through the injected context field,
     * so this helper only works after onCreate has injected. The retry button is made visible and
     * wired to onRetryClick only when showRetry is true; otherwise it keeps the visibility set in
     * the layout.
     */
    protected View inflateMessageView(String message, boolean showRetry) {
        View messageView = getLayoutInflater().inflate(2131558639, null);
        TextView messageTv = messageView.findViewById(R.id.message);
        Button retryBtn = messageView.findViewById(R.id.btn_retry);

        messageTv.setText(message);
        Drawable drawable = ContextCompat.getDrawable(context, 2131623961);

        messageTv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        if (showRetry) {
            retryBtn.setVisibility(View.VISIBLE);
            retryBtn.setOnClickListener(view -> onRetryClick());
        }

        return messageView;
    }

    /**
     * Same as inflateMessageView, except that the caller chooses the drawable shown above the
     * message, through iconId.
     */
    protected View inflateMessageViewWithIcon(String message, boolean showRetry, int iconId) {
        View messageView = getLayoutInflater().inflate(2131558639, null);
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

    /**
     * The base context is attached before onCreate, so wrapping it here is what lets ViewPump
     * intercept every view this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Repeated calls reuse one dialog, so show is called on an instance that may already be
     * showing.
     */
    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressBarDialog(BaseActivity.this);
        }
        progressDialog.show();
    }

    /**
     * Builds a new message-only dialog on every call, with its title and buttons hidden, and keeps
     * only the latest one in commonDialog. The int argument goes to the Builder unchanged.
     */
    protected void showCommonDialog(String message, int listener) {
        BaseCommonDialog.Builder builder = new BaseCommonDialog.Builder(this, listener);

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
     * Takes a View so it can be bound as an android:onClick handler in a layout. The view itself
     * is ignored.
     */
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before any other setup, so the activity is tracked even when the
        // steps below throw.
        activityHelper = ActivityHelper.getInstance();
        activityHelper.addActivity(this);

        // fill the whole screen
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Measured before setContentView, so the value is ready when initViews runs.
        statusBarHeight = ScreenUtils.getStatusBarHeight(this);

        // The layout must be set before initViews so that subclasses can look up their views.
        setContentView(getLayoutId());
        // The user component is created on demand, so injection works even when nothing has built
        // it yet.
        if (MyApplication.getUserComponent() == null) {
            MyApplication.createUserComponent();
        }
        // Injection runs before both init hooks, so subclasses can call the APIs from initViews
        // and initData.
        MyApplication.getUserComponent().inject(BaseActivity.this);
        // An exception from either hook is printed and swallowed. The activity stays open with
        // whatever was set up before the throw, and initData is skipped if initViews throws.
        try {
            initViews();
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty default, called by the retry button of the message views. Subclasses override it to
     * reload.
     */
    protected void onRetryClick() {
    }

    /**
     * Does nothing if the dialog was never created, is not showing, or the activity is already
     * finishing.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Subclasses may register themselves with EventBus. The isRegistered check lets those that
     * never did pass through, and removing the activity keeps ActivityHelper's list in step with
     * live activities.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activityHelper.removeActivity(BaseActivity.this);
    }
}
