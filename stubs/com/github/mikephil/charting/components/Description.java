// Stand-in for MPAndroidChart (not on Maven Central): a text drawn in the chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Starts empty, unlike MPAndroidChart, whose default text is "Description Label".
     */
    public String text = "";
}
