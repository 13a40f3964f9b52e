/*
 * Abstract Room database that hands out the DAOs for menu rows and for weekly schedule rows.
 */
package ir.brilabex.zangemadrese.data.db

import androidx.room.RoomDatabase
import app.db.dao.MenuDao
import app.db.dao.WeeklyScheduleDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getMenuDao(): MenuDao
    abstract fun getWeeklyScheduleDao(): WeeklyScheduleDao
}
