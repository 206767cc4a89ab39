/*
 * A dialog that lists choices as TextViews inside a CustomFlowLayout and reports the checked
 * positions when confirmed. The Builder writes into private fields of one instance. onCreate looks
 * up the views and sets a rounded background, and show() calls super.show() first so those views
 * exist before it fills the title, options and click handlers. Choices come from a bean list, a
 * string array or both. The confirm handler asks the flow layout for checked indexes and passes
 * them to whichever selection listeners are set.
 */
package com.branemex.lift.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.branemex.lift.help.utils.DrawableUtils;
import com.branemex.lift.help.utils.StringPaddingUtils;
import com.branemex.lift.ui.task.content.bean.WXInfoBean;
import com.branemex.lift.widget.view.CustomFlowLayout;

import java.util.List;

public class OptionSelectDialog extends AppCompatDialog {

    private Context context;
    private View rootLayout;
    private CustomFlowLayout optionsLayout;
    private TextView titleView, cancelButton, confirmButton;
    private String title, confirmText;
    private String[] optionItems;
    private OnSingleSelectListener singleSelectListener;
    private OnMultiSelectListener multiSelectListener;
    private int windowGravity = Gravity.CENTER;
    private View.OnClickListener cancelListener;
    private List<WXInfoBean.PhenomenonListBean> options; //选项

    public OptionSelectDialog(Context context) {
        this(context, 2131821362);
    }

    public OptionSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558489);
        rootLayout = findViewById(2131362003);
        optionsLayout = findViewById(2131362126);
        titleView = findViewById(2131362006);
        cancelButton = findViewById(2131361927);
        confirmButton = findViewById(2131362521);

        rootLayout.setBackground(DrawableUtils.createRoundDrawable(context, 2131099791, 12.0F));
    }

    @Override
    public void show() {
        super.show();

        Window window = getWindow();
        if (window != null)
            window.setGravity(windowGravity);

        // A null or empty title or confirm text keeps the layout's own text.
        if (!StringPaddingUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringPaddingUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        // Each option view is inflated with optionsLayout as its parent for layout parameters but
        // not attached, then added through addItemView. Bean options show getRepairName and pass
        // false; string items pass true. When both sources are set, bean options are added first.
        if (options != null) {
            TextView optionView;
            for (int i = 0; i < options.size(); i++) {
                optionView = (TextView) LayoutInflater.from(context).inflate(2131558644, optionsLayout, false);
                optionView.setText(options.get(i).getRepairName());
                optionsLayout.addItemView(optionView, false);
            }
        }
        if (optionItems != null) {
            TextView optionView;
            for (int i = 0; i < optionItems.length; i++) {
                optionView = (TextView) LayoutInflater.from(context).inflate(2131558644, optionsLayout, false);
                optionView.setText(optionItems[i]);
                optionsLayout.addItemView(optionView, true);
            }
        }

        // Cancel follows the same rule as the confirm button: a custom listener runs first, and
        // the dialog is cancelled only if it is still showing.
        if (cancelListener == null) {
            cancelButton.setOnClickListener(view -> cancel());
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelListener.onClick(view);
                    if (isShowing())
                        cancel();
                }
            });
        }

        // If both listeners are set, both are called, multi-select first: the list comes from
        // getCheckedIndexList and the single index from getCheckedViewIndex. The dialog then
        // closes if the listeners left it open.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (multiSelectListener != null) {
                    multiSelectListener.onOptionsSelected(optionsLayout.getCheckedIndexList());
                }
                if (singleSelectListener != null) {
                    singleSelectListener.onOptionSelected(optionsLayout.getCheckedViewIndex());
                }
                if (isShowing()) {
                    cancel();
                }
            }
        });
    }

    /**
     * Each setter writes straight into the dialog built in the constructor; create() returns that
     * same instance.
     */
    public static class Builder {
        private OptionSelectDialog dialog;

        public Builder(Context context) {
            this.dialog = new OptionSelectDialog(context);
        }

        public Builder setMultiSelectListener(OnMultiSelectListener listener) {
            this.dialog.multiSelectListener = listener;
            return this;
        }

        public Builder setSingleSelectListener(OnSingleSelectListener listener) {
            this.dialog.singleSelectListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.dialog.title = title;
            return this;
        }

        public Builder setOptions(List<WXInfoBean.PhenomenonListBean> options) {
            this.dialog.options = options;
            return this;
        }

        public Builder setOptionItems(String[] items) {
            this.dialog.optionItems = items;
            return this;
        }

        public OptionSelectDialog create() {
            return this.dialog;
        }
    }

    public interface OnSingleSelectListener {
        void onOptionSelected(int checkedIndex);
    }

    public interface OnMultiSelectListener {
        void onOptionsSelected(List<Integer> checkedIndexes);
    }
}
