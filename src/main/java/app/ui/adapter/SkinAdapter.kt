/*
 * Shows each SkinItem as a color swatch and marks the one whose id equals selectedSkin's id with
 * both an indicator and a tick. selectedSkin is read from SkinManager when the adapter is created.
 * Each row's click goes to a SkinClickListener that is given the adapter and that row's item.
 */
package app.ui.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.fragment.adapter.ItemListAdapter
import app.skin.SkinManager
import com.google.android.material.imageview.ShapeableImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as ModuleR
import ir.brilabex.zangemadrese.data.model.SkinItem
import androidx.recyclerview.widget.RecyclerView

class SkinAdapter : ItemListAdapter<SkinAdapter.SkinViewHolder, SkinItem>() {

    /**
     * The !! throws NullPointerException if SkinManager holds no selected skin when the adapter is
     * built.
     */
    var selectedSkin = SkinManager.selectedSkin.value!!

    /**
     * Row ids come from the skin id, so two skins with the same id would share one row id.
     */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinViewHolder {
        return SkinViewHolder(inflateView(R.layout.item_skin_color, parent))
    }

    override fun onBindViewHolder(holder: SkinViewHolder, position: Int) {
        val model = getItem(holder.bindingAdapterPosition)
        holder.itemView.apply {
            findViewById<ShapeableImageView>(ModuleR.id.shapeable_imageview)
                .setImageDrawable(ColorDrawable(model.primaryColor))
            findViewById<View>(ModuleR.id.selected_indicator).isVisible =
                selectedSkin.id == model.id

            findViewById<AppCompatImageView>(ModuleR.id.tick_icon).isVisible =
                selectedSkin.id == model.id

        }
        holder.itemView.setOnClickListener(SkinClickListener(this, model))

    }

    class SkinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
