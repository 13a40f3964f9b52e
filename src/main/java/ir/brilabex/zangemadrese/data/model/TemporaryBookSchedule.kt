/*
 * Places a book on a day at a bell number.
 */
package ir.brilabex.zangemadrese.data.model

data class TemporaryBookSchedule (
    val book: Root,
    val day: Int,
    var bellNumber: Int
)
