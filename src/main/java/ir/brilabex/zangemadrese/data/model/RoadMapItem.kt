/*
 * Holds what one road-map entry shows: background images, a gravity value, and an optional id,
 * menu entity or remote content. It is Serializable, so it can travel as one object.
 */
package ir.brilabex.zangemadrese.data.model

import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import java.io.Serializable

data class RoadMapItem(
    val backgroundImage: Int,
    val gravity: Int,
    var id: String? = null,
    var entity: MenuEntity? = null,
    var content: RemoteContent? = null,
    val backgroundImageSecond: Int = 0
): Serializable {
    /**
     * Read from gravity on every access, so it always matches the constructor value.
     */
    val actionButtonGravity get() = gravity
    /**
     * Properties declared in the body are left out of the data-class equals, hashCode, copy and
     * toString, so items that differ only here compare equal.
     */
    var neutral = false
    var isFree = false
    var isPurchased = false
    var isLanguagePack = false
    var image = ""
    var coinsRequiredToUnlock = 0
    var temporarilyActivated = false
}
