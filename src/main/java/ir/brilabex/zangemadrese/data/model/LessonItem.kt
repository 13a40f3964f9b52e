/*
 * Serializable subtype that forwards its four constructor arguments to BasePackItem; id defaults
 * to null.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

class LessonItem(
        image: String,
        title: String,
        price: Long,
        id: String? = null
) : BasePackItem(image, title, price, id), Serializable
