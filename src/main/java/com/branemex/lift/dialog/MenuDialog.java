/*
 * A centered three-entry menu dialog whose layout is inflated with data binding, with the dialog
 * itself bound as the layout variable so the layout can reach the public click handlers. Each
 * handler forwards to the optional OnMenuSelectListener and then dismisses. applyWindowLayout runs
 * in onCreate after setContentView, so the window already has its content when its gravity,
 * animation and width are set.
 */
package com.branemex.lift.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.branemex.lift.databinding.DialogMenuVideoBinding;
import com.branemex.lift.help.utils.DensityUtils;

public class MenuDialog extends AppCompatDialog {

    private Context context;
    private OnMenuSelectListener menuSelectListener;

    public MenuDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The width is fixed at 270dp, converted to pixels by DensityUtils; the height is left as the
     * existing window attributes give it.
     */
    private void applyWindowLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(2131821357);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.dp2px(context, 270.0F);
        window.setAttributes(params);
    }


    /**
     * The listener is optional, but dismiss runs either way, so a tap always closes the menu.
     */
    public void onFirstClick(View view) {
        if (menuSelectListener != null)
            menuSelectListener.onFirstOption();
        dismiss();
    }

    public void onSecondClick(View view) {
        if (menuSelectListener != null)
            menuSelectListener.onSecondOption();
        dismiss();
    }

    public void onThirdClick(View view) {
        if (menuSelectListener != null)
            menuSelectListener.onThirdOption();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogMenuVideoBinding binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558488, null, false);
        setContentView(binding.getRoot());
        binding.setMenuDialog(this);
        applyWindowLayout();
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setOnMenuSelectListener(OnMenuSelectListener listener) {
        menuSelectListener = listener;
    }

    public interface OnMenuSelectListener {
        void onFirstOption();

        void onSecondOption();
        void onThirdOption();
    }
}
