/*
 * Handles a tap on a category Root in the entertainment screen. For starterId "2935" it opens
 * ArashAnaActivity, carrying the Root in the intent. Otherwise the Root becomes the current
 * category. Starter 4 then calls loadContents. Any other starter hides the category list and loads
 * that category's contents into root_panel through LoadingStateBinder, with empty-check and loaded
 * handlers.
 */
package app.ui.listeners

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads2.LoaderClickListener
import app.ads2.LoadingStateBinder
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.Root
import ir.brilabex.zangemadrese.ui.activities.ArashAnaActivity
import ir.brilabex.zangemadrese.ui.activities.EntertainmentActivity

class RootItemClickHandler(private val activity: EntertainmentActivity) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as Root
        p2 as Int
        Log.d("Entertainment", "loadCats: ItemClick: $p2 $p1")
        if (activity.userTapTrack.starterId == "2935") {
            activity.startActivity(
                    Intent(activity, ArashAnaActivity::class.java).apply {
                        // EntertainmentCategoryIntent is run on the new Intent inside apply, so
                        // the "utt" extra is in place before startActivity receives it.
                        EntertainmentCategoryIntent(activity, p1).invoke(this)})
        } else {
            // Set before any loading, since EntertainmentItemsProvider reads activity.category
            // when the binder invokes it.
            activity.category = p1
            if (activity.userTapTrack.starter == 4) activity.loadContents() else {
                activity.findViewById<RecyclerView>(R.id.cats_list_view).visibility = View.GONE
                activity.findViewById<ConstraintLayout>(R.id.root_panel).run {
                    LoadingStateBinder(this,
                        EntertainmentItemsProvider(activity),
                            activity,
                            ContentEmptyChecker,
                            ContentLoadedHandler(activity)
                    ).run {
                        // Loads once now. The retry image then gets a LoaderClickListener wrapping
                        // this same binder.
                        invoke()
                        findViewById<AppCompatImageView>(R.id.retry).setOnClickListener(
                                LoaderClickListener(this))
                    }
                }
            }
        }
    }
}
