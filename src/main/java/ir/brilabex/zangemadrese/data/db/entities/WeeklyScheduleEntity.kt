/*
 * Serializable weekly schedule row; as a data class it compares by all five fields, id included,
 * and exposes its table name constant.
 */
package ir.brilabex.zangemadrese.data.db.entities

import java.io.Serializable

data class WeeklyScheduleEntity(
    @JvmField
    val id: Long,
    @JvmField
    val bookTitle: String,
    @JvmField
    val bookId: String,
    @JvmField
    val bellNumber: Int,
    @JvmField
    val dayOfTheWeek: Int
) : Serializable {
    companion object {
        const val TABLE_NAME = "weekly_schedule_item"
    }
}
