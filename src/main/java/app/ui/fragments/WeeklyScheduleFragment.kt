/*
 * Shows a weekly lesson schedule one week day at a time, with a horizontal strip of days for
 * choosing which day to show. The fields selectedDay and items are shared state: the day strip,
 * the saved-schedule observer and the click listeners change them, then run the same
 * WeekDayRefresher, which is built with the fragment. The edit-mode argument decides the layout.
 * Without it, the add button and an image are set up. With it, saved schedules are loaded from the
 * database into items, and the confirm and add-book buttons are shown for editing.
 */
package app.ui.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.WeekDayAdapter
import app.data.viewmodel.DefaultViewModel
import app.ads2.ImageLoader
import app.fragment.BaseFragment
import app.util.LiveDataObserver
import app.util.getColorRes
import app.util.getStringRes
import app.util.FragmentBooleanArg
import app.util.lazyStringArg
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as ViewR
import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity
import ir.brilabex.zangemadrese.data.model.Root
import ir.brilabex.zangemadrese.data.model.TemporaryBookSchedule
import ir.brilabex.zangemadrese.ui.activities.WeeklyScheduleActivity
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import java.util.Calendar

class WeeklyScheduleFragment : BaseFragment(R.layout.fragment_weekly_schedule) {
    /**
     * Read once from the "edit-mode" argument; it is false when that argument is absent.
     */
    val editMode: Boolean by lazy(FragmentBooleanArg(this, "edit-mode", false))
    /**
     * Starts as the DAY_OF_WEEK of the activity's shared calendar (Calendar values 1 to 7, Sunday
     * is 1); onViewCreated may replace it from "initial-wd".
     */
    @JvmField
    var selectedDay = WeeklyScheduleActivity.calendar[Calendar.DAY_OF_WEEK]
    /**
     * Created on first use and then only appended to; the save observer reads this same list.
     */
    val items by lazy { ArrayList<TemporaryBookSchedule>() }
    val gradeId by lazyStringArg("grade-id")
    /** The divider LessonsListCallback adds to the lessons list; kept so the next call can remove it. */
    var decoration: RecyclerView.ItemDecoration? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null arguments bundle or a missing key both keep the current value.
        selectedDay = arguments?.getInt("initial-wd", this.selectedDay) ?: this.selectedDay

        requireView().findViewById<SimpleToolbar>(ViewR.id.toolbar).apply {
            setTitle((if (editMode) R.string.edit_weekly_schedule else R.string.weekly_schedule).getStringRes())
            setMenuVisibility(true, true)
            setTitleGravity(Gravity.CENTER)
            setBackButtonClickListener { activity?.finish() }
        }

        // Run once now, then again after a day change or a schedule load; BookActionClickListener
        // and PopulateBooksClick also receive it.
        val refresher: Runnable = WeekDayRefresher(this)
        refresher.run()

        // With right-to-left layout, the first day added below (7, Saturday) appears at the right
        // edge.
        requireView().findViewById<RecyclerView>(ViewR.id.week_days_list_view).layoutDirection =
            View.LAYOUT_DIRECTION_RTL

        requireView().findViewById<RecyclerView>(ViewR.id.week_days_list_view).adapter =
            WeekDayAdapter().apply {
                // Days are added in Calendar order Saturday, Sunday through Thursday; Friday (6)
                // is never added.
                addItem(7)
                addItem(1)
                addItem(2)
                addItem(3)
                addItem(4)
                addItem(5)

                // Highlight the initially selected day
                for (i in 0 until itemCount) {
                    if (getItem(i) == selectedDay) {
                        val previous = selectedPosition
                        selectedPosition = i
                        notifyItemChanged(previous)
                        notifyItemChanged(i)
                        break
                    }
                }

                // The listener gets the day value and its position: the day goes to selectedDay,
                // the position to selectedPosition, then both rows redraw and the schedule
                // refreshes.
                listener = { from, to ->
                    selectedDay = from
                    val previous = selectedPosition
                    selectedPosition = to
                    notifyItemChanged(previous)
                    notifyItemChanged(to)
                    refresher.run()
                }
            }

        requireView().findViewById<AppCompatTextView>(ViewR.id.confirm_button)
            .setOnClickListener(BookActionClickListener(this, refresher))

        // Outside edit mode, the add button opens ConfirmClickListener and the illustration is
        // loaded.
        if (!editMode) {
            requireView().findViewById<AppCompatTextView>(ViewR.id.add_weekly_schedule_button)
                .setOnClickListener(ConfirmClickListener(this))

            ImageLoader.loadResource(
                R.raw.weekly_schedule_arash_ana,
                requireView().findViewById<ImageView>(ViewR.id.arash_ana_image_view)
            )
        } else {
            // Edit mode always shows the lessons list and hides the empty-state panel, even before
            // any schedule arrives.
            requireView().findViewById<View>(ViewR.id.lessons_list_view).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewR.id.empty_state_panel).visibility = View.GONE

            val viewModel = viewModelModule.globalViewModelProvider.get(DefaultViewModel::class.java)
            val schedules = viewModel.database.getWeeklyScheduleDao().getAllSchedules()
            schedules.observe(
                viewLifecycleOwner,
                LiveDataObserver(schedules) { entities: List<WeeklyScheduleEntity>? ->
                    if (entities != null) {
                        // Only book id, book title, day and bell number come from each entity; the
                        // other Root fields are set to 0 or an empty string.
                        items.addAll(entities.map { entity ->
                            TemporaryBookSchedule(
                                Root(
                                    entity.bookId,
                                    entity.bookTitle,
                                    0,
                                    "",
                                    0,
                                    ""
                                ), entity.dayOfTheWeek, entity.bellNumber
                            )
                        })

                        // Null emissions are skipped, so the refresher runs only after items has
                        // changed.
                        refresher.run()
                    }
                }
            )

            // The confirm button is relabelled as submit and tinted with the correct colour.
            requireView().findViewById<AppCompatTextView>(ViewR.id.confirm_button).text =
                R.string.submit.getStringRes()
            ViewCompat.setBackgroundTintList(
                requireView().findViewById<View>(ViewR.id.confirm_button),
                ColorStateList.valueOf(R.color.correct.getColorRes())
            )

            // Shown only in edit mode; its listener also receives this view and the refresher.
            requireView().findViewById<AppCompatTextView>(ViewR.id.add_book).apply {
                visibility = View.VISIBLE

                setOnClickListener(
                    PopulateBooksClick(
                        this@WeeklyScheduleFragment, this,
                        refresher
                    )
                )
            }
        }
    }
}
