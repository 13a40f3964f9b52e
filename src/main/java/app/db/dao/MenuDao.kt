/*
 * Room access to menu_items: inserts menu rows and observes, as LiveData, the rows matching one
 * course_id.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity

@Dao
interface MenuDao {

    @Insert
    fun saveMenus(menus: List<MenuEntity>);

    @Query("SELECT * FROM menu_items where course_id = :catId")
    fun getMenus(catId:String): LiveData<List<MenuEntity>?>;

}
