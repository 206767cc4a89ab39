// Stand-in for Android-PickerView's OptionsPickerView (not served), under the short names the app
// calls: three linked wheels (the second lists the first's children, the third the second's);
// a(list1, list2, list3) = setPicker, k() = show; confirm hands the three indexes to the listener.
// a_2 = its Builder: a(String) = setTitleText, a(int, int, int) = setSelectOptions,
// a(boolean, boolean, boolean) = setCyclic, a() = build.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class a {
    private final PickerDialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected;
    private List<String> options1;
    private List<? extends List<String>> options2;
    private List<? extends List<? extends List<String>>> options3;

    private a(a_2 builder) {
        selected = builder.selected.clone();
        dialog = new PickerDialog(builder.context, builder.title, v -> builder.listener.onOptionsSelect(
                wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v));
        for (int i = 0; i < 3; i++) {
            wheels[i] = dialog.addWheel();
            wheels[i].setWrapSelectorWheel(builder.cyclic[i]);
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillFrom(1, newVal, 0, 0));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillFrom(2, wheels[0].getValue(), newVal, 0));
    }

    public void a(List<String> options1, List<? extends List<String>> options2,
                  List<? extends List<? extends List<String>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fillFrom(0, selected[0], selected[1], selected[2]);
    }

    /** Fills the wheels from column `from` on, for the given indexes. */
    private void fillFrom(int from, int index1, int index2, int index3) {
        if (from <= 0) PickerDialog.setValues(wheels[0], options1, index1);
        int first = wheels[0].getValue();
        if (from <= 1) PickerDialog.setValues(wheels[1], child(options2, first), index2);
        int second = wheels[1].getValue();
        List<? extends List<String>> thirds = child(options3, first);
        // The third wheel is always shown. When the third-level lists are null or too short, it
        // holds one blank entry and reports index 0, whereas the library hides wheels it has no
        // options for.
        PickerDialog.setValues(wheels[2], child(thirds, second), index3);
    }

    private static <T> T child(List<? extends T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public void k() {
        dialog.show();
    }

    public static class a_2 {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int[] selected = {0, 0, 0};
        private boolean[] cyclic = {false, false, false};

        public a_2(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public a_2 a(String title) {
            this.title = title;
            return this;
        }

        public a_2 a(int option1, int option2, int option3) {
            selected = new int[]{option1, option2, option3};
            return this;
        }

        public a_2 a(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        public a a() {
            return new a(this);
        }
    }
}
