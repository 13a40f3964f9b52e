/*
 * Binds each BankQuestion to an item_question_bank row: the title goes into the text view and the
 * image goes to ImageLoader. The holder is then passed to the click binding inherited from
 * ItemListAdapter. Holders keep no state of their own, so views are looked up again on every bind.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.model.BankQuestion

class BankQuestionAdapter : ItemListAdapter<BankQuestionAdapter.BankQuestionHolder, BankQuestion>() {

    override fun onBindViewHolder(holder: BankQuestionHolder, position: Int) {
        // Reads the item at holder.adapterPosition rather than at the position argument, and a
        // null image is passed on as an empty string.
        getItem(holder.adapterPosition).apply {
            holder.itemView.apply {
                findViewById<AppCompatTextView>(R.id.video_title).text = title

                ImageLoader.loadUrl(
                    image ?: "",
                    findViewById<AppCompatImageView>(R.id.image_view)
                )
            }
            bindClickListener(holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankQuestionHolder =
        BankQuestionHolder(inflateView(R.layout.item_question_bank, parent))

    class BankQuestionHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
