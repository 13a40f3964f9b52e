/*
 * Hosts one WeeklyScheduleFragment in the activity_weekly_schedule layout and passes it an
 * edit-mode flag and a starting weekday, both read from the launching intent.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.fragments.WeeklyScheduleFragment
import ir.brilabex.arashana_zarin.R
import app.util.ActivityBooleanExtra
import app.util.withArguments
import java.util.Calendar

/**
 * A fresh calendar is read in each onCreate, so the default weekday is the current one.
 */
class WeeklyScheduleActivity: AppCompatActivity() {
    /**
     * Evaluated on first access, which happens in onCreate, by ActivityBooleanExtra with key
     * "edit-mode" and default false.
     */
    private val editMode by lazy(ActivityBooleanExtra(this, "edit-mode", false))
    companion object {
        val calendar = Calendar.getInstance()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_schedule)
        // The fragment is added without a back-stack entry. An intent without "initial-wd" falls
        // back to today's weekday, for example 2 on a Monday.
        supportFragmentManager.beginTransaction().apply {
            // field 7 is Calendar.DAY_OF_WEEK
            add(R.id.fragment_container, WeeklyScheduleFragment().withArguments(
                 "edit-mode" to editMode, "initial-wd" to intent.getIntExtra("initial-wd", Calendar.getInstance()[7])
            ))
        }.commit()
    }


}
