// Stand-in for MPAndroidChart's Description (not served): the text in the chart's corner (none
// here unless enabled; a(false) = setEnabled(false)).
package com.github.mikephil.charting.components;

/**
 * Holds no text, unlike MPAndroidChart's Description, which draws one while it is enabled.
 */
public class Description extends ComponentBase {
}
