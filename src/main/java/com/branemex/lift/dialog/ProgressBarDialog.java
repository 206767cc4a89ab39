/*
 * A centered progress dialog with a fixed theme and layout whose container gets a rounded
 * background in onCreate. Pressing back also calls cancel() on the ActivityHelper singleton, so
 * backing out reaches that helper as well as the dialog.
 */
package com.branemex.lift.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.websocket.ActivityHelper;

import java.util.Objects;

public class ProgressBarDialog extends AppCompatDialog {

    private Context context;

    public ProgressBarDialog(Context context) {
        super(context, 2131821360);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so ActivityHelper is cancelled even if the dialog
        // itself is not cancelable.
        ActivityHelper.getInstance().cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558490);
        // requireNonNull makes a missing container fail here with an exception instead of later on
        // a null view.
        Objects.requireNonNull((ConstraintLayout) findViewById(2131362253))
                .setBackground(DrawableUtils.createRoundDrawable(context, 2131099731, 4.0F));

        Window window = getWindow();
        if (window != null)
            window.setGravity(Gravity.CENTER);
    }

}
