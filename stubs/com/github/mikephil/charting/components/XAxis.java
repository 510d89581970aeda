/*
 * Replaces part of com.github.PhilJay:MPAndroidChart (not served here): the chart's x axis, which
 * only carries the formatter of its labels.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {
    private ValueFormatter formatter = new ValueFormatter() {
    };

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }
}
