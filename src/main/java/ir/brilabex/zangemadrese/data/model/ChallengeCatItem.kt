/*
 * Serializable challenge category with an Int image, a title, a description and an optional id.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

data class ChallengeCatItem(
    val image: Int, val title: String, val desc: String, val id: String? = null
) : Serializable
