package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Typeface;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private Typeface typeface;
    private float textSize = dp(10f);
    private float formToTextSpace = dp(5f);
    private LegendForm form = LegendForm.SQUARE;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;

    static float dp(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }

    public void setTypeface(Typeface tf) { typeface = tf; }
    public Typeface getTypeface() { return typeface; }
    /** In dp, as the real library takes it. */
    public void setTextSize(float size) { textSize = dp(size); }
    public float getTextSize() { return textSize; }
    public void setFormToTextSpace(float space) { formToTextSpace = dp(space); }
    public float getFormToTextSpace() { return formToTextSpace; }
    public void setForm(LegendForm f) { form = f; }
    public LegendForm getForm() { return form; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setDirection(LegendDirection d) { direction = d; }
    public LegendDirection getDirection() { return direction; }
}
