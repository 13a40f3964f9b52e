/*
 * Shows BookModel items for a LibraryTab, and the tab passed in decides both the row layout and
 * whether the writer is shown. For a MyBooksTab every holder uses the linear layout and gets the
 * writer line. Any other tab gets the plain book layout with only the image and the name.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import app.library.content.LibraryTab
import app.library.content.MyBooksTab
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.book.BookModel

class BookAdapter(private val content: LibraryTab) :
    ItemListAdapter<BookAdapter.BookHolder, BookModel>() {

    override fun onBindViewHolder(holder: BookHolder, position: Int) {
        items[position].apply {
            holder.itemView.apply {

                ImageLoader.loadUrl(
                    image,
                    findViewById<AppCompatImageView>(R.id.image_view)
                )

                findViewById<AppCompatTextView>(R.id.title).text = name

                // The writer view is filled only here, matching the layout that onCreateViewHolder
                // picks for the same tab type.
                if (this@BookAdapter.content is MyBooksTab) {
                    findViewById<AppCompatTextView>(R.id.book_writer).text = writer
                }

            }
            bindClickListener(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookHolder =
        BookHolder(inflateView(if (this.content is MyBooksTab) R.layout.item_book_linear  else  R.layout.item_book, parent))

    class BookHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
