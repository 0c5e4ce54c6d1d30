// Stand-in for MPAndroidChart (not on Maven Central): maps chart values onto the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float minX, rangeX = 1, maxY = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float minX, float rangeX, float maxY) {
        this.minX = minX;
        this.rangeX = rangeX;
        this.maxY = maxY;
    }

    public float pixelX(float x) {
        return viewPortHandler.contentRect.left + (x - minX) / rangeX * viewPortHandler.contentRect.width();
    }

    public float pixelY(float y) {
        return viewPortHandler.contentRect.bottom - Math.min(y, maxY) / maxY * viewPortHandler.contentRect.height();
    }
}
