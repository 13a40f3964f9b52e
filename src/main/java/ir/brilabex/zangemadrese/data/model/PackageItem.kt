/*
 * Serializable BasePackItem subtype; unlike LessonItem, price defaults to 0 and id to null.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

class PackageItem(
        image: String,
        title: String,
        price: Long = 0,
        id: String? = null
) : BasePackItem(image, title, price, id), Serializable
