/*
 * Question with a required title; image and content are nullable, and entity defaults to null.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

data class BankQuestion(
    val title: String,
    val image: String?,
    val content: RemoteContent?,
    val entity: Root? = null
) : Serializable
