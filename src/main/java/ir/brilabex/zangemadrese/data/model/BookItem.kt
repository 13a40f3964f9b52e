/*
 * BasePackItem with every constructor value defaulted, so BookItem() has empty strings, price 0
 * and a null id.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable

class BookItem(
    image: String = "",
    title: String = "",
    price: Long = 0L,
    id: String? = null,
) : BasePackItem(image, title, price, id), Serializable
