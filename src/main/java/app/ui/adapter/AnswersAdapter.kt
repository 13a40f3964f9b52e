/*
 * Binds the answer options of one QuizItem into RecyclerView rows, either as numbered text rows or
 * as numbered picture rows. The row type comes from the quiz rather than from each answer, so
 * every row in one adapter uses the same layout. selectedIndex marks the chosen row. Each bind
 * compares the row's position with it and attaches a click listener that carries the adapter and
 * that position, so a change to selectedIndex only shows once the rows are bound again.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.fragment.adapter.ItemListAdapter
import com.google.android.material.imageview.ShapeableImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as ModuleR
import ir.brilabex.zangemadrese.data.model.AnswersModel
import ir.brilabex.zangemadrese.data.model.QuizItem

class AnswersAdapter(val quizItem: QuizItem) : ItemListAdapter<AnswersAdapter.AnswerViewHolder, AnswersModel>() {

    /**
     * The value -1 matches no position, so with this default no row is drawn as selected.
     */
    var selectedIndex: Int = -1
    /**
     * This is decided by quizItem alone, so onCreateViewHolder inflates item_answer_pic for
     * picture quizzes and item_answer_text for all others.
     */
    override fun getItemViewType(position: Int): Int {
        // 1 is text, 2 is picture
        return if (quizItem.isPictureAnswers()) 2 else 1
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        val model = getItem(bindingAdapterPosition)
        if (holder.itemViewType == 1) {
            holder.itemView.apply {
                // Shown numbers are 1-based, so the row at position 0 displays "1".
                findViewById<AppCompatTextView>(ModuleR.id.answer_number_text).text =
                    "${bindingAdapterPosition + 1}"
                findViewById<AppCompatTextView>(ModuleR.id.title).text = model.atext
                isSelected = bindingAdapterPosition == selectedIndex
                // The checked or unchecked mark sits at the start (left) edge of the title and
                // follows the isSelected value set just above.
                findViewById<AppCompatTextView>(ModuleR.id.title).setCompoundDrawablesWithIntrinsicBounds(
                    if (isSelected) R.drawable.q_mark_checked else R.drawable.q_mark_unchecked,
                    0,
                    0,
                    0
                )
                setOnClickListener(ToggleClickListener(this@AnswersAdapter, bindingAdapterPosition))
            }
        } else {
            holder.itemView.apply {
                findViewById<AppCompatTextView>(ModuleR.id.answer_number_pic).text =
                    "${bindingAdapterPosition + 1}"
                val model1 = model.aimageurl
                val imageView = findViewById<ShapeableImageView>(ModuleR.id.image_view)
                ImageLoader.loadUrl(model1, imageView)
                isSelected = bindingAdapterPosition == selectedIndex
                setOnClickListener(IndexClickListener(this@AnswersAdapter, bindingAdapterPosition))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(
            if (viewType == 1)
                inflateView(
                    R.layout.item_answer_text, parent
                ) else inflateView(
                R.layout.item_answer_pic, parent
            )
        )
    }

    class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
