/*
 * Replaces part of com.github.PhilJay:MPAndroidChart (not served here): a plain view that draws
 * its data's bars and line over the same x positions, labelled along the bottom by the x axis
 * formatter, with no zoom, touch or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class CombinedChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData data;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24f);
    }

    public void setData(CombinedData data) {
        this.data = data;
    }

    public CombinedData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 400 : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData bars = data == null ? null : data.getBarData();
        LineData line = data == null ? null : data.getLineData();
        int count = Math.max(bars == null ? 0 : bars.getDataSet().getEntryCount(),
                line == null ? 0 : line.getDataSet().getEntryCount());
        if (count == 0) {
            paint.setColor(Color.GRAY);
            canvas.drawText("No chart data available.", 16f, getHeight() / 2f, paint);
            return;
        }
        // Each entry's x is taken as a slot index from 0, and y is scaled against the largest
        // value (at least 1) from a zero baseline. No y axis, grid, legend or description is
        // drawn. The library places entries by its axis ranges and draws those parts.
        float max = 1f;
        if (bars != null) {
            for (BarEntry e : bars.getDataSet().getValues()) max = Math.max(max, e.getY());
        }
        if (line != null) {
            for (Entry e : line.getDataSet().getValues()) max = Math.max(max, e.getY());
        }
        float labelHeight = paint.getTextSize() + 8f;
        float plotHeight = getHeight() - labelHeight;
        float slot = getWidth() / (float) count;
        if (bars != null) {
            paint.setColor(bars.getDataSet().getColor());
            for (BarEntry e : bars.getDataSet().getValues()) {
                float left = e.getX() * slot + slot * 0.2f;
                float top = plotHeight - plotHeight * e.getY() / max;
                canvas.drawRect(left, top, left + slot * 0.6f, plotHeight, paint);
            }
        }
        if (line != null) {
            paint.setColor(line.getDataSet().getColor());
            paint.setStrokeWidth(4f);
            List<Entry> points = line.getDataSet().getValues();
            for (int i = 0; i < points.size(); i++) {
                Entry e = points.get(i);
                float x = e.getX() * slot + slot / 2f;
                float y = plotHeight - plotHeight * e.getY() / max;
                canvas.drawCircle(x, y, 6f, paint);
                if (i > 0) {
                    Entry p = points.get(i - 1);
                    canvas.drawLine(p.getX() * slot + slot / 2f, plotHeight - plotHeight * p.getY() / max, x, y, paint);
                }
            }
        }
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < count; i++) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), i * slot + 4f,
                    getHeight() - 6f, paint);
        }
    }
}
