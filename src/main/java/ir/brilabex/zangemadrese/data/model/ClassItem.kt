/*
 * Class entry where only title is required; image and id default to null.
 */
package ir.brilabex.zangemadrese.data.model

data class ClassItem(
    val title: String, val image: Int? = null, val id: String? = null
)
