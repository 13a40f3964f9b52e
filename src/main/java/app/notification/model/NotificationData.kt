/*
 * Builds typed notification settings from a flat string-to-string map, reading every key once at
 * construction. Plain entries are kept as strings or parsed as numbers, while title, text,
 * big_style, the action entries and vibration hold JSON that Gson decodes into the model classes.
 * A missing or unparsable value leaves its property null, except id and direction, which fall back
 * to a generated id and RTL.
 */
package app.notification.model

import android.graphics.Color
import app.notification.type.Direction
import app.sound.ArrayListType
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class NotificationData constructor(data: Map<String, String>) {

    companion object {
        // Generated ids start at a random value seeded by the current time.
        val nextId: AtomicInteger = AtomicInteger(Random(System.currentTimeMillis()).nextInt(1000, 5000))
    }

    /**
     * A numeric "id" entry wins; otherwise the shared counter supplies its value and is bumped
     * atomically, so generated ids rise by one per instance.
     */
    val id: Int = data["id"]?.toIntOrNull() ?: nextId.getAndIncrement()
    /**
     * valueOf matches names exactly, so "LTR" gives LTR but "ltr" or any unknown value falls back
     * to RTL.
     */
    val direction: Direction = data["direction"]?.let { value ->
        try {
            Direction.valueOf(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    } ?: Direction.RTL
    val title: TextMeta? = data["title"]?.let {
        try {
            Gson().fromJson(it, TextMeta::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val text: TextMeta? = data["text"]?.let {
        try {
            Gson().fromJson(it, TextMeta::class.java)
        } catch (e: Exception) {
            null
        }
    }
    var sound: String? = data["sound"]
    val icon: String? = data["icon"]
    val vibration: LongArray? =
        data["vibration"]?.let {
            try {
                // Passes the boxed Long class because list elements must be objects; e.g.
                // "[0,200,100]" becomes a LongArray of those three values.
                Gson().fromJson<List<Long>>(it, ArrayListType(Long::class.javaObjectType))
            } catch (e: Exception) {
                null
            }
        }?.toLongArray()
    val timeout: Long? = data["timeout"]?.toLongOrNull()
    val color: Int? =
        data["color"]?.let {
            try {
                // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on anything
                // else, which is turned into null.
                Color.parseColor(it)
            } catch (e: Exception) {
                null
            }
        }
    val bigStyle: BigStyleMeta? = data["big_style"]?.let {
        try {
            Gson().fromJson(it, BigStyleMeta::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val actionDelete: ActionMeta? = data["action_delete"]?.let {
        try {
            Gson().fromJson(it, ActionMeta::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val actionClick: ActionMeta? = data["action_click"]?.let {
        try {
            Gson().fromJson(it, ActionMeta::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val actions: List<ActionMeta>? = data["actions"]?.let {
        try {
            Gson().fromJson<List<ActionMeta>>(it, ArrayListType(ActionMeta::class.java))
        } catch (e: Exception) {
            null
        }
    }

}
