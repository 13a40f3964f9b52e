/*
 * Shows one avatar per grid cell, loading each raw resource id through the owning dialog's Glide
 * manager, and gives each cell a PickerClickListener built from the owner and the bound position.
 * The items come from updateItems on the inherited list adapter.
 */
package app.profile.dialogs

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.fragment.adapter.ItemListAdapter
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R.id

class AvatarAdapter(val owner: AvatarPickerDialog) :
    ItemListAdapter<RecyclerView.ViewHolder,Int>(){

    class AvatarViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflateView(R.layout.item_avatar, parent)
        return AvatarViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = getItem(holder.adapterPosition)

        val glide = owner.glideManager
        val imageView = holder.itemView.findViewById<AppCompatImageView>(id.image_view)

        // Glide takes the Int item as a resource id, and the request is tied to the dialog's
        // context through owner.glideManager.
        glide.load(item).into(imageView)

        val itemView = holder.itemView
        itemView.setOnClickListener(PickerClickListener(owner, i))
    }

}
