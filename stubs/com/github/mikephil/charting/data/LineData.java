/*
 * Replaces part of com.github.PhilJay:MPAndroidChart (not served here): the line part of a chart's data.
 */
package com.github.mikephil.charting.data;

public class LineData {
    /**
     * One set; MPAndroidChart's holds several.
     */
    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
