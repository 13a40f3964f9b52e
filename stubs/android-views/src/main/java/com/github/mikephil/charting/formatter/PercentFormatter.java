package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Formats a slice's share of the whole; the chart passes the percentage. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) { return format.format(value) + " %"; }
}
