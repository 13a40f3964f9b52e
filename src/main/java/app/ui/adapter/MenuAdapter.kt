/*
 * Lists MenuEntity rows as cards, each with the name, a background color picked by catId and a
 * drawable tint that marks the entry matching currentClassId. The holder is then passed to the
 * inherited click binding.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import ir.brilabex.arashana_zarin.R
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity

class MenuAdapter(private val currentClassId: String) :
    ItemListAdapter<MenuAdapter.MenuHolder, MenuEntity>() {

    override fun onBindViewHolder(holder: MenuHolder, position: Int) {
        val item = getItem(holder.adapterPosition)
        holder.itemView.apply {
            findViewById<AppCompatTextView>(R.id.text1).apply {
                text = item.name
                // A tint of -1 has every ARGB bit set, so it is fully opaque, and 0 is fully
                // transparent. The compound drawable therefore shows only on the entry whose catId
                // equals currentClassId.
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf( if (currentClassId == item.catId) -1 else 0)
                )
            }

            // card background color depends on the class id
            findViewById<CardView>(R.id.card).setCardBackgroundColor(
                when (item.catId) {
                    "2616" -> 0xffa1dd55.toInt()
                    "2617" -> 0xff02abf3.toInt()
                    "2618" -> 0xff9455e3.toInt()
                    "2619" -> 0xfff13641.toInt()
                    "2620" -> 0xfff16225.toInt()
                    "2891" -> 0xfffeb906.toInt()
                    else -> 0xffe9ed1d.toInt()
                }
            )
        }
        bindClickListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuHolder =
        MenuHolder(inflateView(R.layout.item_which_class, parent))

    class MenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
