/*
 * Pairs a numeric skin id with its primary colour value.
 */
package ir.brilabex.zangemadrese.data.model

data class SkinItem(
    val id: Int,
    val primaryColor: Int
)
