/*
 * Library tab whose title comes from the my-books string resource.
 */
package app.library.content

import app.util.getStringRes
import ir.brilabex.arashana_zarin.R
import java.io.Serializable

class MyBooksTab : LibraryTab(title = R.string.my_books.getStringRes()) , Serializable
