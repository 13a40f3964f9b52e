/*
 * Formats chart values by truncating toward zero: 2.9 becomes "2", -2.9 becomes "-2".
 */
package app.ui.listeners

class IntegerAxisFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
