/*
 * Fills the quiz review header, result texts and pie chart from the UserCompetition held by the
 * activity's tap tracker. The correct-answer count picks a headline text and a colour, and that
 * colour also tints the header gradient. The wrong and correct counts appear both as coloured text
 * and as a two-slice pie chart. Every value is read when run executes, so a competition must
 * already be stored or the null check throws.
 */
package app.ui.listeners;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.UserCompetition;
import ir.brilabex.zangemadrese.ui.activities.QuizReviewActivity;
import ir.brilabex.zangemadrese.ui.widgets.ShapedView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.AppExtensionsKt;
import app.util.HslColorAdjuster;

public final class QuizResultPerformanceRunnable implements Runnable {
    public final QuizReviewActivity activity;

    public QuizResultPerformanceRunnable(QuizReviewActivity quizReviewActivity) {
        this.activity = quizReviewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int colorResId;
        QuizReviewActivity quizReviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(quizReviewActivity, "this$0");
        UserCompetition userCompetition = quizReviewActivity.getUserTapTrack().getUserCompetition();
        // Throws NullPointerException if no competition has been stored in the tap tracker yet.
        Intrinsics.checkNotNull(userCompetition);
        ((AppCompatTextView) quizReviewActivity.findViewById(R$id.qc_value)).setText(userCompetition.getQperday());
        // truecount is held as a string; a non-numeric value makes parseInt throw
        // NumberFormatException, and nothing after this point is updated.
        int parseInt = Integer.parseInt(userCompetition.getTruecount());
        // Bands by correct answers: 7 or more is good, 4 to 6 middle, 1 to 3 bad, and 0 or below
        // shows the ready prompt in the neutral colour. Example: truecount "5" gives the middle
        // text and colour.
        if (parseInt >= 7) {
            ((AppCompatTextView) quizReviewActivity.findViewById(R$id.header_title)).setText(R.string.quiz_good_performance_text);
            colorResId = R.color.quiz_performance_good;
        } else if (parseInt >= 4) {
            ((AppCompatTextView) quizReviewActivity.findViewById(R$id.header_title)).setText(R.string.quiz_middle_performance_text);
            colorResId = R.color.quiz_performance_middle;
        } else if (parseInt >= 1) {
            ((AppCompatTextView) quizReviewActivity.findViewById(R$id.header_title)).setText(R.string.quiz_bad_performance_text);
            colorResId = R.color.quiz_performance_bad;
        } else {
            ((AppCompatTextView) quizReviewActivity.findViewById(R$id.header_title)).setText(R.string.are_your_ready_to_answer);
            colorResId = R.color.quiz_performance_neutral;
        }
        // colorResId is a resource id; getColorRes turns it into a colour value. The header
        // gradient then runs from that colour adjusted by HslColorAdjuster with 0.15 to the colour
        // itself.
        int colorRes = AppExtensionsKt.getColorRes(colorResId);
        ((ShapedView) quizReviewActivity.findViewById(R$id.header_shape)).setGradientColors(HslColorAdjuster.INSTANCE.adjustLightness(colorRes, 0.15f), colorRes);
        AppCompatTextView appCompatTextView = (AppCompatTextView) quizReviewActivity.findViewById(R$id.quiz_simple_result);
        // Builds falsecount, a black " - " and truecount, each in its own colour. Example: 3 wrong
        // and 7 correct show as "3 - 7", wrong count first.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(AppExtensionsKt.applySpans(userCompetition.getFalsecount(), new ForegroundColorSpan(AppExtensionsKt.getColorRes(R.color.wrong))));
        spannableStringBuilder.append(AppExtensionsKt.applySpans(" - ", new ForegroundColorSpan(AppExtensionsKt.getColorRes(R.color.black))));
        spannableStringBuilder.append(AppExtensionsKt.applySpans(userCompetition.getTruecount(), new ForegroundColorSpan(AppExtensionsKt.getColorRes(R.color.correct))));
        // SpannedString gives the view a fixed copy of the builder's text and spans.
        appCompatTextView.setText(new SpannedString(spannableStringBuilder));
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) quizReviewActivity.findViewById(R$id.correct_wrong_ac_title);
        Spannable valueOf = SpannableString.valueOf(AppExtensionsKt.getStringRes(R.string.correct_wrong_answers_count));
        Intrinsics.checkNotNullExpressionValue(valueOf, "SpannableString.valueOf(this)");
        // Colour the "correct" and "wrong" words inside the title
        String correctText = AppExtensionsKt.getStringRes(R.string.correct);
        // Only the first occurrence of each word is coloured. The span runs from its start to
        // start plus the word length, so a 5-character word found at 10 spans 10 to 15.
        int correctStart = StringsKt.indexOf(valueOf, correctText, 0, false);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the span's start would join it,
        // and text inserted at its end would not.
        valueOf.setSpan(new ForegroundColorSpan(AppExtensionsKt.getColorRes(R.color.correct)), correctStart, correctText.length() + correctStart, 17);
        String wrongText = AppExtensionsKt.getStringRes(R.string.wrong);
        int wrongStart = StringsKt.indexOf(valueOf, wrongText, 0, false);
        valueOf.setSpan(new ForegroundColorSpan(AppExtensionsKt.getColorRes(R.color.wrong)), wrongStart, wrongText.length() + wrongStart, 17);
        appCompatTextView2.setText(valueOf);
        // The bold font is required; the check throws if the resource cannot be loaded.
        Typeface typeface = ResourcesCompat.getFont(quizReviewActivity.getApplication(), R.font.iransans_bold);
        Intrinsics.checkNotNull(typeface);
        Intrinsics.checkNotNullExpressionValue(typeface, "getFont(application, R.font.iransans_bold)!!");
        PieChart pieChart = (PieChart) quizReviewActivity.findViewById(R$id.pie_chart);
        // Slice order is correct then wrong, matching the colour list below. Both counts are
        // parsed again, as floats, from the same strings; counts of 7 and 3 give slices of 70% and
        // 30%.
        PieDataSet pieDataSet = new PieDataSet(kotlin.collections.CollectionsKt.listOf(new PieEntry[]{new PieEntry(Float.parseFloat(userCompetition.getTruecount())), new PieEntry(Float.parseFloat(userCompetition.getFalsecount()))}), "");
        pieDataSet.setColors(kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(AppExtensionsKt.getColorRes(R.color.correct)), Integer.valueOf(AppExtensionsKt.getColorRes(R.color.wrong))}));
        // toPixelFloat converts 2 into pixels for the gap between slices.
        pieDataSet.setSliceSpace(AppExtensionsKt.toPixelFloat(2));
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTypeface(typeface);
        pieData.setValueTextSize(17.0f);
        // -1 is opaque white, used for the value text on the slices.
        pieData.setValueTextColor(-1);
        pieData.setValueFormatter(new IntegerAxisFormatter());
        pieChart.setData(pieData);
        // This lookup returns the same chart view, now styled after its data has been set.
        PieChart pieChart2 = (PieChart) quizReviewActivity.findViewById(R$id.pie_chart);
        pieChart2.setEntryLabelTypeface(typeface);
        pieChart2.setNoDataTextTypeface(typeface);
        pieChart2.setCenterTextTypeface(typeface);
        pieChart2.setEntryLabelColor(-1);
        pieChart2.setEntryLabelTextSize(17.0f);
        pieChart2.getDescription().setEnabled(false);
        pieChart2.getLegend().setEnabled(false);
        pieChart2.setDrawCenterText(false);
        pieChart2.setRotationEnabled(false);
        // invalidate redraws with the new data, and requestLayout re-measures after the label,
        // legend and description changes.
        pieChart2.invalidate();
        pieChart2.requestLayout();
    }
}
