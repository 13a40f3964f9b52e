/*
 * Backs a nullable String property with a SharedPreferences entry, reading and writing on every
 * access; a null key falls back to the property name.
 */
package app.sound

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPrefDelegate(private val preferences: SharedPreferences,
                         private val key: String?,
                         private val defaultValue: Any?) : ReadWriteProperty<Any, String?> {

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences.edit { putString(key ?: property.name, value) }
    }

    /**
     * defaultValue must be a String or null, because it is cast on every read; a stored value wins
     * over it.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            preferences.getString(key ?: property.name, defaultValue as String?)
}
