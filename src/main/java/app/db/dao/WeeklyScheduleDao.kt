package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ir.brilabex.zangemadrese.data.db.entities.WeeklyScheduleEntity

/**
 * Dao for weekly_schedule table
 */
@Dao
interface WeeklyScheduleDao {
    /**
     * get all schedule rows
     */
    @Query("select * from " + WeeklyScheduleEntity.TABLE_NAME + " order by time_from")
    fun getAllSchedules(): LiveData<List<WeeklyScheduleEntity>?>

    /**
     * get schedules of the given day of the week
     */
    @Query("select * from " + WeeklyScheduleEntity.TABLE_NAME + " where day=:dayOfTheWeek order by time_from")
    fun getSchedulesByDay(dayOfTheWeek: Int): LiveData<List<WeeklyScheduleEntity>?>

    /**
     * delete all rows from weekly schedule table
     */
    @Query("delete from " + WeeklyScheduleEntity.TABLE_NAME)
    fun clearSchedules()

    /**
     * save schedule rows into db
     */
    @Insert
    fun saveSchedules(schedules: List<WeeklyScheduleEntity>?)
}
