/*
 * A named list of BookModel items; subclassing keeps the element type readable at runtime.
 */
package ir.brilabex.zangemadrese.data.remote

import ir.brilabex.zangemadrese.data.model.book.BookModel
import java.util.ArrayList

class BooksResponse : ArrayList<BookModel>()
