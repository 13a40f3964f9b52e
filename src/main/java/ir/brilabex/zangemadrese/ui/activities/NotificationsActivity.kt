/*
 * Sets up the notifications screen. It loads the layout, puts a NotificationsFragment in the
 * fragment container, and styles the bottom navigation bar with a white background and rounded top
 * corners. Clicks go to listener objects that receive this activity, and the toolbar gets its home
 * and notifications routes and a back action.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar
import kotlinx.android.synthetic.main.activity_notifications.*
import app.util.toPixelFloat
import app.ui.fragments.NotificationsFragment
import app.ui.listeners.NotificationsNavigationListener
import app.ui.listeners.NotificationsRefreshClickListener

class NotificationsActivity : BaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        supportFragmentManager.also {
            it.fragments.clear()
            it.beginTransaction()
                .replace(R.id.fragment_container, NotificationsFragment())
                .commit()
        }
        // The home item is selected before the listener is attached, so this first selection is
        // not passed to NotificationsNavigationListener.
        bottom_nav.selectedItemId = R.id.menu_home
        bottom_nav.setOnNavigationItemSelectedListener(NotificationsNavigationListener(this))
        val cornerSize = 16.toPixelFloat()
        // This cast throws ClassCastException if the layout gives the bar a background of any
        // other drawable type.
        val shapeDrawable: MaterialShapeDrawable =
            bottom_nav.background as MaterialShapeDrawable
        // A null tint list lets each menu icon draw in its own colors instead of a shared tint.
        bottom_nav.itemIconTintList = null
        shapeDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)
        // Only the two top corners get the 16-unit size converted by toPixelFloat; the other
        // corners keep the values from the existing model.
        shapeDrawable.shapeAppearanceModel = shapeDrawable.shapeAppearanceModel.toBuilder().also {
            it.setTopLeftCorner(
                0,
                cornerSize
            )
            it.setTopRightCorner(
                0,
                cornerSize
            )
        }.build()
        // Makes the drawable redraw with the new fill color and shape.
        shapeDrawable.invalidateSelf()
        menu_notif.setOnClickListener(NotificationsRefreshClickListener(this))
        toolbar.setDefaultRoutes(
            SimpleToolbar.Destination.Home,
            SimpleToolbar.Destination.Notifications
        )
        toolbar.setBackButtonClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
