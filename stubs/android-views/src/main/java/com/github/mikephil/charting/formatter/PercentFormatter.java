package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Adds a percent sign to the value; the chart passes each slice's share when percent values are on. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) { return format.format(value) + " %"; }
}
