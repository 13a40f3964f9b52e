/*
 * Serializable menu record whose six properties, via @JvmField, appear to Java as public fields
 * without getters.
 */
package ir.brilabex.zangemadrese.data.db.entities

import java.io.Serializable

class MenuEntity(
    @JvmField
    val catId: String,
    @JvmField
    val folder: String,
    @JvmField
    val name: String,
    @JvmField
    val image: String,
    @JvmField
    val sort: Int,
    @JvmField
    val sku: String
) : Serializable
