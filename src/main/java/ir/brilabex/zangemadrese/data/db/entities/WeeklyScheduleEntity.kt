package ir.brilabex.zangemadrese.data.db.entities

import java.io.Serializable

/**
 * As a data class, equals and copy cover all five fields, including id.
 */
data class WeeklyScheduleEntity(
    val id: Long,
    val bookTitle: String,
    val bookId: String,
    val bellNumber: Int,
    val dayOfTheWeek: Int
) : Serializable
