/*
 * Holds a fixed list of skins and the selected skin as live data. The selection is restored from
 * preferences when the object is first used, and every change is written back. selectSkin ignores
 * a repeat of the current ID and uses setValue or postValue depending on the thread.
 */
package app.skin

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.agent.AppAgent
import app.analytics2.PreferencesInitializer
import ir.brilabex.zangemadrese.data.model.SkinItem

object SkinManager {
    val SKINS = listOf<SkinItem>(
        SkinItem(1, -14890753),
        SkinItem(2, -58286),
        SkinItem(3, -945863),
        SkinItem(4, -8241422),
        SkinItem(5, -7478219),
        SkinItem(6, -986294)
    )

    /**
     * Exposed as read-only LiveData; selectSkin casts it to MutableLiveData to change it.
     */
    val selectedSkin: LiveData<SkinItem> = MutableLiveData<SkinItem>()

    /**
     * Property initializers and init blocks run in declaration order, so SKINS and selectedSkin
     * already exist here.
     */
    init {
        val selectedSkin =
            AppAgent.getInstance().getter.get<PreferencesInitializer>(PreferencesInitializer::class.java.name).preferences.getInt("selected-skin", 1)
        // first throws NoSuchElementException when the stored ID matches no skin.
        this.selectSkin(SKINS.first { it.id == selectedSkin })
    }

    fun selectSkin(skinItem: SkinItem) {
        // Off the main thread, a posted value has not landed yet, so a quick second call with the
        // same ID is not skipped.
        if (selectedSkin.value?.id == skinItem.id) return

        // Set directly on the main thread, post from any other thread
        val mutableSkin = selectedSkin as MutableLiveData
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mutableSkin.value = skinItem
        } else {
            mutableSkin.postValue(skinItem)
        }
        // The ID is saved right away, even when the value was only posted.
        AppAgent.getInstance().getter.get<PreferencesInitializer>(PreferencesInitializer::class.java.name).preferences.edit().putInt("selected-skin", skinItem.id)
            .apply()
    }
}
