/*
 * Merges two sources of one menu into a single MediatorLiveData: the database menu rows for the ID
 * and the cached API response. Each source has its own observer, which pushes MenuItems. MenuItems
 * carries an isCache flag, the entity list and an optional API response.
 */
package app.data.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.util.cache
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import ir.brilabex.zangemadrese.data.remote.MenuResponse

class MenuViewModel(application: Application) : BaseViewModel(application) {
    fun loadMenu(menuid: String): LiveData<Result<MenuItems>> {
        val menus = database.getMenuDao().getMenus(menuid)
        val liveData = MediatorLiveData<Result<MenuItems>>().apply {
            addSource(menus, CacheItemsObserver(this, menus))
        }
        val webLiveData = api.getMenuItems(menuid).cache(true)
        // Both sources stay attached to the mediator. They deliver only while the returned live
        // data has an active observer.
        liveData.addSource(webLiveData, MenuItemsObserver(liveData, webLiveData, menuid, this))
        return liveData
    }

    data class MenuItems(
            val isCache: Boolean,
            val items: List<MenuEntity>?,
            var response: MenuResponse? = null
    )
}
