// Stand-in for MPAndroidChart (not on Maven Central): a vertical axis with space above the top value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    public float getSpaceTop() {
        return spaceTop;
    }

    /**
     * Space above the highest value, in percent of the range, when no maximum is set.
     */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
