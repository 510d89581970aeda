/*
 * Replaces part of com.github.PhilJay:MPAndroidChart (not served here): the points of a line.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }
}
