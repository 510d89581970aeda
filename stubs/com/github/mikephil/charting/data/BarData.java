/*
 * Replaces part of com.github.PhilJay:MPAndroidChart (not served here): the bar part of a chart's data.
 */
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet dataSet;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }
}
