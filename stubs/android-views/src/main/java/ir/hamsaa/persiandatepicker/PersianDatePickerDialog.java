package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Stand-in for the Persian date picker dialog: year, month and day wheels between the minimum
 * and maximum years, an OK button that hands the picked date to the listener, cancel and today.
 */
public class PersianDatePickerDialog {
    private final Context context;
    private Listener listener;
    private int minYear = 1300;
    private int maxYear = new PersianCalendar().getPersianYear();
    private PersianCalendar initDate = new PersianCalendar();
    private String positiveString = "OK";
    private String negativeString = "Cancel";
    private String todayString = "Today";
    private boolean cancelable = true;
    private AlertDialog dialog;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setListener(Listener listener) { this.listener = listener; return this; }

    public PersianDatePickerDialog setMinYear(int minYear) { this.minYear = minYear; return this; }

    public PersianDatePickerDialog setMaxYear(int maxYear) { this.maxYear = maxYear; return this; }

    public PersianDatePickerDialog setInitDate(PersianCalendar initDate) { this.initDate = initDate; return this; }

    public PersianDatePickerDialog setPositiveString(String s) { this.positiveString = s; return this; }

    public PersianDatePickerDialog setNegativeString(String s) { this.negativeString = s; return this; }

    public PersianDatePickerDialog setTodayButton(String s) { this.todayString = s; return this; }

    public PersianDatePickerDialog setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public AlertDialog getDialog() { return dialog; }

    /** The date the wheels show now. */
    public PersianCalendar getDisplayedDate() {
        PersianCalendar date = new PersianCalendar();
        date.setPersianDate(year.getValue(), month.getValue(), day.getValue());
        return date;
    }

    /** Moves the wheels to a date; a year outside the range is clamped to it. */
    public void setDisplayedDate(PersianCalendar date) {
        year.setValue(Math.max(minYear, Math.min(maxYear, date.getPersianYear())));
        month.setValue(date.getPersianMonth());
        day.setValue(date.getPersianDay());
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        year = wheel(minYear, maxYear);
        month = wheel(1, 12);
        day = wheel(1, 31);
        wheels.addView(day);
        wheels.addView(month);
        wheels.addView(year);
        setDisplayedDate(initDate);
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setCancelable(cancelable)
                .setPositiveButton(positiveString, (d, w) -> {
                    if (listener != null) listener.onDateSelected(getDisplayedDate());
                })
                .setNegativeButton(negativeString, (d, w) -> {
                    if (listener != null) listener.onDismissed();
                })
                .setNeutralButton(todayString, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> setDisplayedDate(new PersianCalendar()));
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        return picker;
    }
}
