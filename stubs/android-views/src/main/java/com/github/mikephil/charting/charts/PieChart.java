package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/** A pie chart that draws one slice per entry, with each slice's value formatted in it. */
public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private Typeface entryLabelTypeface, noDataTextTypeface, centerTextTypeface;
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = 13f;
    private boolean drawCenterText = true, rotationEnabled = true, drawEntryLabels = true, usePercentValues;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(PieData data) { this.data = data; }
    public PieData getData() { return data; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setEntryLabelTypeface(Typeface tf) { entryLabelTypeface = tf; }
    public void setNoDataTextTypeface(Typeface tf) { noDataTextTypeface = tf; }
    public void setCenterTextTypeface(Typeface tf) { centerTextTypeface = tf; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getYValueSum() <= 0f) return;
        PieDataSet set = data.getDataSet();
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().density);
        valuePaint.setTypeface(data.getValueTypeface());
        valuePaint.setTextAlign(Paint.Align.CENTER);
        float sum = data.getYValueSum(), start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getValue();
            float sweep = value / sum * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start + set.getSliceSpace() / 2f, Math.max(0f, sweep - set.getSliceSpace()), true, slicePaint);
            double mid = Math.toRadians(start + sweep / 2f);
            float r = size / 3f;
            float shown = usePercentValues ? value / sum * 100f : value;
            String text = data.getValueFormatter() == null ? String.valueOf(shown) : data.getValueFormatter().getFormattedValue(shown);
            canvas.drawText(text, oval.centerX() + (float) (r * Math.cos(mid)), oval.centerY() + (float) (r * Math.sin(mid)), valuePaint);
            start += sweep;
        }
    }
}
