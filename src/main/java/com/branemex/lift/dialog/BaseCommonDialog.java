/*
 * A configurable alert-style dialog: the nested Builder writes title, message, button texts,
 * listeners and flags into private fields of one instance, and show() applies them to the views.
 * onCreate inflates the layout, looks up every view once and gives the root a default rounded
 * background. show() calls super.show() first so that onCreate has already assigned those views.
 * It then fills texts, hides parts and installs the button handlers. Because the fields are read
 * only inside show(), a Builder setter used after showing takes effect at the next show().
 */
package com.branemex.lift.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.R;

public class BaseCommonDialog extends AppCompatDialog {

    private Context context;
    /**
     * cancelOnNegative decides whether the negative button closes the dialog after its listener
     * runs. hideButtons hides only the positive button and the divider.
     */
    private boolean cancelOnNegative, hideButtons, hideTitle;
    private int windowGravity = Gravity.CENTER, messageGravity = Gravity.CENTER;
    private String title, message, positiveText, negativeText;
    private View customView;
    private Drawable background;
    private View.OnClickListener negativeListener, positiveListener;

    private TextView messageView, titleView, positiveButton, negativeButton;
    private View buttonDivider;

    private FrameLayout contentContainer;
    private View rootLayout;

    /**
     * Both constructors are private, so instances come only from Builder.
     */
    private BaseCommonDialog(Context context) {
        this(context, 2131821361);
    }

    private BaseCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558487);
        rootLayout = findViewById(2131362003);
        buttonDivider = findViewById(2131362494);
        messageView = findViewById(R.id.message);
        titleView = findViewById(2131362006);
        positiveButton = findViewById(2131361927);
        negativeButton = findViewById(2131362521);
        contentContainer = findViewById(2131362005);

        // This is the default background; show() replaces it only when the background field is
        // non-null.
        rootLayout.setBackground(
                DrawableUtils.createRoundDrawable(context,
                        2131099791,
                        12.0F));
    }

    @Override
    public void show() {
        // On first show the dialog's onCreate runs inside super.show(), so the view fields used
        // below are already set.
        super.show();

        Window window = getWindow();
        if (window != null)
            window.setGravity(windowGravity);

        // A null or empty text, as judged by StringPaddingUtils.isEmpty, leaves the text from the
        // layout in place; the same holds for both button labels.
        if (!StringPaddingUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringPaddingUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        }
        if (!StringPaddingUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }

        // A custom view wins over the message: it is added to the container and the message view
        // is hidden, so a message set alongside it is never shown.
        if (customView != null) {
            contentContainer.addView(customView);
            messageView.setVisibility(View.GONE);
        } else if (!StringPaddingUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setGravity(messageGravity);
        }

        if (hideButtons) {
            positiveButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }

        if (hideTitle) {
            titleView.setVisibility(View.GONE);
        }

        if (background != null) {
            rootLayout.setBackground(background);
        }

        // Without a listener the positive button just cancels. With one, the listener runs first
        // and the dialog is cancelled only if still showing, so a listener that dismisses it
        // itself does not cause a second cancel.
        if (positiveListener == null) {
            positiveButton.setOnClickListener(view -> cancel());
        } else {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    positiveListener.onClick(view);
                    if (isShowing())
                        cancel();
                }
            });
        }

        // For example, setNegativeButton("No", null, false) gives a button that does nothing on
        // tap, because there is no listener and cancelOnNegative is false.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (negativeListener != null) {
                    negativeListener.onClick(view);
                }
                if (isShowing() & cancelOnNegative)
                    cancel();
            }
        });

    }

    /**
     * Holds the single dialog created in its constructor; each setter writes straight into that
     * dialog and returns the builder for chaining.
     */
    public static class Builder {
        private BaseCommonDialog dialog;

        public Builder(Context context) {
            this.dialog = new BaseCommonDialog(context);
        }

        public Builder(Context context, int themeResId) {
            this.dialog = new BaseCommonDialog(context, themeResId);
        }

        public Builder setMessageGravity(int gravity) {
            this.dialog.messageGravity = gravity;
            return this;
        }

        /**
         * Writes the same two fields as setNegativeButton, so whichever is called last wins.
         */
        public Builder setNegativeListener(View.OnClickListener listener, boolean shouldCancelOnNegative) {
            this.dialog.negativeListener = listener;
            this.dialog.cancelOnNegative = shouldCancelOnNegative;
            return this;
        }

        public Builder setMessage(String text) {
            this.dialog.message = text;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.dialog.positiveText = text;
            this.dialog.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener, boolean shouldCancelOnNegative) {
            this.dialog.negativeText = text;
            this.dialog.negativeListener = listener;
            this.dialog.cancelOnNegative = shouldCancelOnNegative;
            return this;
        }

        /**
         * Unlike the other setters, this applies immediately to the dialog instead of waiting for
         * show().
         */
        public Builder setCancelable(boolean cancellable) {
            this.dialog.setCancelable(cancellable);
            return this;
        }

        /**
         * Returns the same instance on every call, so calling create twice does not give two
         * dialogs.
         */
        public BaseCommonDialog create() {
            return this.dialog;
        }

        public Builder setTitle(String title) {
            this.dialog.title = title;
            return this;
        }

        public Builder setHideButtons(boolean hideButtons) {
            this.dialog.hideButtons = hideButtons;
            return this;
        }

        public Builder setHideTitle(boolean hideTitle) {
            this.dialog.hideTitle = hideTitle;
            return this;
        }
    } // end Builder

}
