/*
 * Groups remote products under a title as one serializable section.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

data class StoreSection (
    val title: String,
    val products: ArrayList<RemoteProduct> = arrayListOf()
): Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var token: String? = null
}
