/*
 * Formats chart values as whole numbers by truncating toward zero, so 2.9 becomes "2" and -2.9
 * becomes "-2".
 */
package app.lesson.roadmap

import com.github.mikephil.charting.formatter.ValueFormatter

class IntAxisFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
