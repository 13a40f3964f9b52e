/*
 * Redraws the weekly schedule for the fragment's selected day. It first records the day in the
 * fragment arguments and sets the weekday title. In edit mode it then lists the in-memory items
 * for that day with a remove action. Outside edit mode it observes that day's schedules from the
 * database and hands them to LessonsListCallback.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TemporaryScheduleAdapter;
import app.data.viewmodel.BaseViewModel;
import app.data.viewmodel.DefaultViewModel;
import ir.hamsaa.persiandatepicker.util.PersianCalendarConstants;
import ir.brilabex.zangemadrese.R$id;
import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule;
import app.fragment.adapter.ItemListAdapter;
import app.util.LiveDataObserver;

import java.util.ArrayList;
import java.util.List;

public final class WeekDayRefresher implements Runnable {

    public final WeeklyScheduleFragment fragment;

    public WeekDayRefresher(WeeklyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Bundle arguments3 = fragment.getArguments();
        if (arguments3 != null) {
            // Keeping the day in the arguments under 'initial-wd' means a recreated fragment
            // reopens on the same day.
            arguments3.putInt("initial-wd", fragment.selectedDay);
        }
        View view = fragment.getView();
        // days 1 to 5 use their own index, day 7 the first entry, any other day the last one
        ((AppCompatTextView) (view == null ? null : view.findViewById(R$id.selected_week_day_title))).setText(PersianCalendarConstants.persianWeekDays[fragment.selectedDay != 1 ? fragment.selectedDay != 2 ? fragment.selectedDay != 3 ? fragment.selectedDay != 4 ? fragment.selectedDay != 5 ? fragment.selectedDay != 7 ? 6 : 0 : 5 : 4 : 3 : 2 : 1]);
        if (fragment.getEditMode()) {
            View view2 = fragment.getView();
            RecyclerView view3 = (RecyclerView) (view2 == null ? null : view2.findViewById(R$id.lessons_list_view));
            TemporaryScheduleAdapter adapter = new TemporaryScheduleAdapter(new RemoveScheduleAction(fragment));
            // Edit mode filters the full item list in memory; for example, selectedDay 3 keeps
            // only entries whose day is 3. A new adapter and list are built on every run.
            List<TemporaryBookSchedule> value = (List<TemporaryBookSchedule>) fragment.getItems();
            List<TemporaryBookSchedule> daySchedules = new ArrayList<>();
            for (TemporaryBookSchedule schedule : value) {
                if (schedule.getDay() == fragment.selectedDay) {
                    daySchedules.add(schedule);
                }
            }
            adapter.setItems(daySchedules, 0, true);
            view3.setAdapter(adapter);
            return;
        }
        View view4 = fragment.getView();
        ((RecyclerView) (view4 == null ? null : view4.findViewById(R$id.lessons_list_view))).setAdapter(null);
        BaseViewModel viewModel = fragment.getViewModelProvider().get(DefaultViewModel.class);
        LiveData schedules = viewModel.getDatabase().getWeeklyScheduleDao().getSchedulesByDay(fragment.selectedDay);
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        LessonsListCallback onChange = new LessonsListCallback(fragment);
        // Observing with the view's lifecycle owner ties the subscription to the fragment's view
        // rather than to the fragment.
        schedules.observe(lifecycleOwner, new LiveDataObserver(schedules, onChange));
    }
}
