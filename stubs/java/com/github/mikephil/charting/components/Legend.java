// Stand-in for MPAndroidChart's Legend (not served): a form and the label of each data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Only two of MPAndroidChart's forms; its CIRCLE, LINE and the others are absent.
     */
    public enum LegendForm { NONE, SQUARE }

    LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
