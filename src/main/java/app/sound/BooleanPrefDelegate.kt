/*
 * Backs a Boolean property with a SharedPreferences entry, so each read and write goes straight to
 * storage; a null key falls back to the property's own name.
 */
package app.sound

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPrefDelegate(private val preferences: SharedPreferences,
                          private val key: String?,
                          private val defaultValue: Any?) : ReadWriteProperty<Any, Boolean> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.edit { putBoolean(key ?: property.name, value) }
    }

    /**
     * The default is cast on every read, so defaultValue must be a non-null Boolean or this
     * throws.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            preferences.getBoolean(key ?: property.name, defaultValue as Boolean)
}
