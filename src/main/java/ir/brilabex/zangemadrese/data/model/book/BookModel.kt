/*
 * Holds a lighter book summary, built by Gson or copied from a BookDetails through from.
 */
package ir.brilabex.zangemadrese.data.model.book

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BookModel(
    @SerializedName("createdate") val createdate: String,
    @SerializedName("id") val id: String,
    @SerializedName("image") val image: String,
    @SerializedName("isfeatured") val isfeatured: String,
    @SerializedName("likecount") val likecount: String,
    @SerializedName("name") val name: String,
    @SerializedName("viewcount") val viewcount: Int,
    @SerializedName("writer") val writer: String
) : Serializable {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString; from fills it after construction.
     */
    var sku: String = ""

    companion object {
        fun from(book: BookDetails): BookModel {
            // The string viewcount is parsed with toInt, so "42" gives 42, while an empty or
            // non-numeric value throws NumberFormatException.
            val bookModel = BookModel(
                book.createdate,
                book.id,
                book.image,
                book.isfeatured,
                book.likecount,
                book.name,
                book.viewcount.toInt(),
                book.writer,
            )
            bookModel.sku = book.sku
            return bookModel
        }
    }
}
