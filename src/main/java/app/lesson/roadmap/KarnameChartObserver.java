/*
 * Turns the karnamehresult list of a menu response into one of three screens for the workbook
 * fragment. The loading panel is hidden first, then the wrapped result is unpacked. A missing list
 * or a carried exception shows the error panel, and an empty list shows the empty panel. A
 * non-empty list reveals the chart container: every entry becomes a row in a progress list, while
 * only entries with views above zero become slices of a styled pie chart.
 */
package app.lesson.roadmap;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import ir.brilabex.arashana_zarin.R;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.KarnameModel;
import ir.brilabex.zangemadrese.data.model.ProgressItem;
import ir.brilabex.zangemadrese.data.remote.MenuResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.adapter.ProgressAdapter;
import app.fragment.adapter.ItemListAdapter;
import app.util.AppExtensionsKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

public final class KarnameChartObserver implements Observer {
    public final WorkBookFragment owner;

    public KarnameChartObserver(WorkBookFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onChanged(Object obj) {
        Fragment owner = this.owner;
        View view = owner.getView();
        View loadingPanel = view == null ? null : view.findViewById(R$id.loading_state_panel);
        // The loading panel is hidden on every outcome, before the result is inspected.
        if (loadingPanel != null) loadingPanel.setVisibility(View.GONE);
        Object value = AppExtensionsKt.resultValue(obj);
        MenuResponse menuResponse = (MenuResponse) value;
        List<KarnameModel> karnamehresult = menuResponse == null ? null : menuResponse.getKarnamehresult();
        // Error takes precedence. The list is used only when it is non-null and resultException
        // reports no failure; otherwise control falls through to the error panel at the end.
        if (karnamehresult != null && AppExtensionsKt.resultException(obj) == null) {
            if (!karnamehresult.isEmpty()) {
                View view2 = owner.getView();
                View findViewById = view2 == null ? null : view2.findViewById(R$id.chart_container);
                // Visibility 0 is View.VISIBLE.
                findViewById.setVisibility(0);
                View view3 = owner.getView();
                RecyclerView recyclerView = (RecyclerView) (view3 == null ? null : view3.findViewById(R$id.progress_listview));
                ProgressAdapter progressAdapter = new ProgressAdapter();
                // Every model becomes one progress row of name, all-content count and user-view
                // count, all drawn in colorGreen. The list is pre-sized to the model count.
                ArrayList arrayList = new ArrayList(karnamehresult.size());
                for (KarnameModel karnameModel : karnamehresult) {
                    arrayList.add(new ProgressItem(karnameModel.getDarsname(), karnameModel.getAllContent(), karnameModel.getUserView(), AppExtensionsKt.getColorRes(R.color.colorGreen)));
                }
                progressAdapter.setItems(arrayList, 0, true);
                ArrayList arrayList2 = new ArrayList();
                // Only models with a positive user-view count feed the pie, so a lesson with 0
                // views still has a progress row but no slice.
                for (KarnameModel karnameModel : karnamehresult) {
                    if (karnameModel.getUserView() > 0) {
                        arrayList2.add(karnameModel);
                    }
                }
                View view4 = owner.getView();
                PieChart pieChart = (PieChart) (view4 == null ? null : view4.findViewById(R$id.pie_chart));
                // The same bold font is applied to entry labels, the no-data text, the centre
                // text, the legend and later the value labels.
                Typeface font = ResourcesCompat.getFont(owner.requireContext(), R.font.iransans_bold);
                pieChart.setEntryLabelTypeface(font);
                pieChart.setNoDataTextTypeface(font);
                pieChart.setCenterTextTypeface(font);
                pieChart.getLegend().setTypeface(font);
                pieChart.getLegend().setTextSize(14.0f);
                // The legend is right-aligned and laid out right to left, with circular markers.
                pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                pieChart.getLegend().setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
                pieChart.getLegend().setFormToTextSpace(7.0f);
                pieChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
                // -1 is the ARGB value of opaque white.
                pieChart.setEntryLabelColor(-1);
                pieChart.setEntryLabelTextSize(17.0f);
                pieChart.getDescription().setEnabled(false);
                pieChart.setDrawCenterText(false);
                pieChart.setRotationEnabled(false);
                // These are the five palette colours that slices reuse in order.
                int[] colors = new int[]{AppExtensionsKt.getColorRes(R.color.workbook_chart_color_1), AppExtensionsKt.getColorRes(R.color.workbook_chart_color_2), AppExtensionsKt.getColorRes(R.color.workbook_chart_color_3), AppExtensionsKt.getColorRes(R.color.workbook_chart_color_4), AppExtensionsKt.getColorRes(R.color.workbook_chart_color_5)};
                ArrayList arrayList3 = new ArrayList(arrayList2.size());
                for (Object next : arrayList2) {
                    arrayList3.add(new PieEntry(((KarnameModel) next).getUserView(), ((KarnameModel) next).getDarsname()));
                }
                // Each slice's value is the user-view count and its label is the lesson name; the
                // data set label is left empty.
                PieDataSet pieDataSet = new PieDataSet(arrayList3, "");
                ArrayList arrayList4 = new ArrayList(arrayList2.size());
                int i = 0;
                // one slice colour per entry, cycling through the five chart colours
                for (Object next2 : arrayList2) {
                    // With 7 slices, i runs 0,1,2,3,4 and then hits 5, where i % 5 is 0 and i is
                    // reset, so the colours are 0,1,2,3,4,0,1.
                    int i3 = i % 5;
                    if (i3 == 0) {
                        i = 0;
                    }
                    int color = colors[i3];
                    i++;
                    arrayList4.add(Integer.valueOf(color));
                }
                pieDataSet.setColors(arrayList4);
                pieDataSet.setSliceSpace(AppExtensionsKt.toPixelFloat(2));
                PieData pieData = new PieData(pieDataSet);
                pieData.setValueTypeface(font);
                pieData.setValueTextSize(17.0f);
                pieData.setValueTextColor(-1);
                pieChart.setDrawEntryLabels(false);
                // Entry labels are switched off and values are shown as shares of the total: views
                // of 3 and 1 display as 75 and 25 percent.
                pieChart.setUsePercentValues(true);
                pieData.setValueFormatter(new PercentFormatter());
                pieChart.setData(pieData);
                // invalidate redraws the chart with the new data, and requestLayout asks for a
                // fresh measure pass.
                pieChart.invalidate();
                pieChart.requestLayout();
                // The progress list gets its adapter only after the chart is set up, and the
                // return keeps both fallback panels hidden.
                recyclerView.setAdapter(progressAdapter);
                return;
            }
            // Reached when the list is non-null, no exception is reported, and the list has no
            // entries.
            View view5 = owner.getView();
            View findViewById2 = view5 == null ? null : view5.findViewById(R$id.empty_state_panel);
            findViewById2.setVisibility(0);
            return;
        }
        // Reached when the response, its list or both are missing, or when resultException is
        // non-null.
        View view6 = owner.getView();
        View findViewById3 = view6 == null ? null : view6.findViewById(R$id.error_state_panel);
        findViewById3.setVisibility(0);
    }
}
