/*
 * Lists challenge categories in a scaling carousel above a bottom bar with rounded top corners.
 * Tapping a category starts EntertainmentActivity with that category written into the intent by
 * PutChallengeCatLambda. The toolbar gets Home and Challenge routes, and selections on the bottom
 * bar are handled by ChallengeCatsNavListener.
 */
package ir.brilabex.zangemadrese.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.yarolegovich.discretescrollview.DiscreteScrollView

import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.ChallengeCatItem
import ir.brilabex.zangemadrese.ui.components.SimpleToolbar

import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import app.ui.adapter.ChallengeCatAdapter
import app.ui.listeners.ChallengeCatsNavListener
import app.ui.listeners.PutChallengeCatLambda
import app.util.toPixelFloat

class ChallengeCatsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_cats)

        // The same R.id.bottom_nav view is looked up as a FrameLayout here and as a
        // BottomNavigationView below; both lookups work because BottomNavigationView extends
        // FrameLayout.
        findViewById<FrameLayout>(R.id.bottom_nav).apply {
            // This replaces the view's background with a new drawable instead of editing the
            // existing one.
            background = MaterialShapeDrawable().apply {
                elevation = 8.toPixelFloat()
                fillColor = ColorStateList.valueOf(Color.WHITE)
                val cornerSize = 16.toPixelFloat()
                shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                    .build()
            }
        }

        findViewById<DiscreteScrollView>(R.id.cats_dsv).apply {
            // The centred item is drawn at full size, and items shrink to 80% scale as they move
            // away from the centre.
            setItemTransformer(ScaleTransformer.Builder().setMinScale(0.8f).setMaxScale(1.0f).build())
            // The three categories are added to the adapter in code rather than loaded from data.
            adapter = ChallengeCatAdapter(true).apply {
                addItem(ChallengeCatItem(image = R.raw.demo_challenge, title = "کاردستی", desc = "لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ و با استفاده از طراحان گرافیک است."))
                addItem(ChallengeCatItem(image = R.raw.demo_challenge, title = "کاردستی", desc = "لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ و با استفاده از طراحان گرافیک است."))
                addItem(ChallengeCatItem(image = R.raw.demo_challenge, title = "کاردستی", desc = "لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ و با استفاده از طراحان گرافیک است."))

                // apply(PutChallengeCatLambda(category)) runs that object as an Intent receiver
                // function before the launch; the listener's second argument is ignored.
                listener = { category, _ -> startActivity(Intent(this@ChallengeCatsActivity, EntertainmentActivity::class.java).apply(PutChallengeCatLambda(category))) }
            }
        }

        findViewById<SimpleToolbar>(R.id.toolbar).setDefaultRoutes(SimpleToolbar.Destination.Home, SimpleToolbar.Destination.Challenge)

        // With a null tint list, the menu icons are drawn in their own colours.
        findViewById<BottomNavigationView>(R.id.bottom_nav).itemIconTintList = null
        // Set after the icon tint is cleared on the same view.
        findViewById<BottomNavigationView>(R.id.bottom_nav).setOnNavigationItemSelectedListener(ChallengeCatsNavListener(this))
    }
}
