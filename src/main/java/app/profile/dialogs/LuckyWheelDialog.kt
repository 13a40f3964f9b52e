/*
 * Sets up a prize wheel. A coin drawable is rendered into a bitmap and scaled to 24 dp, then ten
 * colored slices labelled with amounts are added to the wheel. A random target slice is chosen
 * before any spin, stored in targetPrize and passed to the wheel. WheelHolder receives the
 * reach-target event and SpinWheelClick handles the coin button.
 */
package app.profile.dialogs

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.widget.AppCompatTextView
import app.ui.dialog.BaseDialog
import com.bluehomestudio.luckywheel.LuckyWheel
import com.bluehomestudio.luckywheel.WheelItem
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id
import java.util.Random

abstract class LuckyWheelDialog(context: Context) : BaseDialog(context) {

    /**
     * Holds the same amounts in the same order as the slice labels below, so target tp matches
     * prizeValues[tp - 1]. For example, tp 5 gives 60.
     */
    val prizeValues = intArrayOf(45, 20, 0, 25, 60, 0, 15, 25, 0, 30)
    val targetPrize: Int

    init {
        setContentView(R.layout.dialog_test_your_lock)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val coinRes = R.drawable.r_coin
        var drawable = ContextCompat.getDrawable(context, coinRes)!!

        // Below API 21 the drawable goes through DrawableCompat.wrap and mutate, which gives a
        // separate instance before setBounds changes it.
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate()
        }

        val w1 = drawable.intrinsicWidth
        val h1 = drawable.intrinsicHeight

        // Sized from the intrinsic dimensions. A drawable without them reports -1, and
        // createBitmap throws for sizes of zero or less.
        val bitmap1 = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap1)

        with(drawable) {
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
        }

        // Uses the system display metrics, not the dialog context's resources.
        val density = Resources.getSystem().displayMetrics.density
        // Density is applied before truncating. At 2.75 the icon is 2.75 * 24 = 66 px.
        val size = (density * 24).toInt()
        val w2 = size
        val h2 = size

        // With filter false the scaling is not smoothed. The single scaled bitmap is shared by all
        // ten slices.
        val bitmap2 = Bitmap.createScaledBitmap(bitmap1, w2, h2, false)

        val list = ArrayList<WheelItem>().apply {
            add(WheelItem(Color.parseColor("#f92a2f"), bitmap2, "45"))
            add(WheelItem(Color.parseColor("#f66428"), bitmap2, "20"))
            add(WheelItem(Color.parseColor("#19af4b"), bitmap2, "0"))
            add(WheelItem(Color.parseColor("#257bcb"), bitmap2, "25"))
            add(WheelItem(Color.parseColor("#6a329f"), bitmap2, "60"))
            add(WheelItem(Color.parseColor("#f31e9a"), bitmap2, "0"))
            add(WheelItem(Color.parseColor("#30b9ed"), bitmap2, "15"))
            add(WheelItem(Color.parseColor("#96d641"), bitmap2, "25"))
            add(WheelItem(Color.parseColor("#e8ea2c"), bitmap2, "0"))
            add(WheelItem(Color.parseColor("#fec045"), bitmap2, "30"))
        }

        val lw = id.luckyWheel
        findViewById<LuckyWheel>(lw).run {
            addWheelItems(list)
            invalidate()
        }

        // nextInt(10) gives 0..9, and adding 1 moves it to 1..10, so index 0 becomes target 1.
        val rnd = Random()
        val tp: Int
        run {
            val r = list.size
            val index = rnd.nextInt(r)
            tp = index + 1
        }

        targetPrize = tp

        // The target is fixed as soon as the dialog is built, before the button is pressed.
        findViewById<LuckyWheel>(lw).setTarget(tp)

        findViewById<LuckyWheel>(lw).setLuckyWheelReachTheTarget(WheelHolder(this))

        val coinButton = id.btn_coin
        findViewById<AppCompatTextView>(coinButton)
            .setOnClickListener(SpinWheelClick(this))
    }
}
