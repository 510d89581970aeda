/*
 * Replaces part of com.github.PhilJay:MPAndroidChart (not served here): a labelled list of entries
 * drawn in one colour.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;
    private int color = 0xFF3498DB;

    protected DataSet(List<T> values, String label) {
        // A null list stays null here; MPAndroidChart's DataSet replaces it with an empty list.
        this.values = values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
