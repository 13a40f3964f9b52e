/*
 * Challenge entry with an Int image and a duration; id defaults to empty, and fileUrl to null.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

class ChallengeItem(
    val image: Int,
    val title: String,
    val duration: Long,
    val id: String = "",
    val fileUrl: String? = null
) : Serializable
