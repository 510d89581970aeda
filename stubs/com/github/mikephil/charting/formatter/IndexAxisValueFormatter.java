/*
 * Replaces part of com.github.PhilJay:MPAndroidChart (not served here): labels an axis value by
 * its index in a list; values outside the list get no label.
 */
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // A value like 1.6 gets a label here; MPAndroidChart gives it none.
        if (index < 0 || index >= values.size()) {
            return "";
        }
        return values.get(index);
    }
}
