package app.ui.listeners

class IntegerAxisFormatter : k.e.a.a.e.d_2() {
    /**
     * Truncates toward zero: 2.9 becomes "2" and -1.5 becomes "-1".
     */
    override fun b(value: Float): String {
        return value.toInt().toString()
    }
}
