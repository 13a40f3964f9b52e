package ir.brilabex.zangemadrese.data.db.entities

import java.io.Serializable

/**
 * This is a plain class, not a data class, so two menus with equal fields still compare unequal.
 */
class MenuEntity(
    val catId: String,
    val folder: String,
    val name: String,
    val image: String,
    val sort: Int,
    val sku: String
) : Serializable
