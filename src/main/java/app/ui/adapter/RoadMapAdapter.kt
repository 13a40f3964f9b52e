/*
 * Lays out road map rows, each with a background inside a RatioFrameLayout, a thumbnail, a title,
 * an action card and lock or free badges. Two lazily cached values shape every row: the frame
 * ratio multiplier and whether a second, bottom background is drawn. onCreateViewHolder applies
 * the setup that depends only on userTapTrack. onBindViewHolder sets each item's images, texts and
 * visibilities and wires the action card to a RoadMapItemClickListener.
 */
package app.ui.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads2.ImageLoader
import app.ads2.LessonCodes
import app.data.viewmodel.RewardViewModel
import app.fragment.adapter.ItemListAdapter
import com.google.android.material.imageview.ShapeableImageView
import ir.brilabex.arashana_zarin.R
import ir.brilabex.arashana_zarin.R as ModuleR
import ir.brilabex.zangemadrese.data.model.RoadMapItem
import ir.brilabex.zangemadrese.data.model.UserTapTrack
import ir.brilabex.zangemadrese.ui.widgets.RoadMapVideoCardView
import org.jallavex.spreaded.ui.widget.RatioFrameLayout

class RoadMapAdapter(
    val userTapTrack: UserTapTrack,
    val profileViewModel: RewardViewModel
) : ItemListAdapter<RoadMapAdapter.RoadMapViewHolder, RoadMapItem>() {

    /**
     * Read through isBottomBackgroundShown, which both onCreateViewHolder and onBindViewHolder use
     * to choose between one background and two.
     */
    val showBottomBackgroundLazy = lazy(FalseSupplier)

    /**
     * Evaluated once on first use and cached for the adapter's life. The result is 0.2 for a
     * language pack and 0.25 otherwise, and rows with a second background double it, so 0.25
     * becomes 0.5.
     */
    val ratioMultiplierLazy = lazy {
        val level = userTapTrack.starterSubId
            ?: profileViewModel.getMenuEntity()?.catId
            ?: ""
        LessonCodes.levelFromCode(level, -1)
        if (userTapTrack.isLanguagePack) {
            0.2f
        } else 0.25f
    }

    val ratioMultiplier: Float
        get() = ratioMultiplierLazy.value

    val isBottomBackgroundShown: Boolean
        get() = showBottomBackgroundLazy.value

    override fun onBindViewHolder(holder: RoadMapViewHolder, position: Int) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        val item = getItem(bindingAdapterPosition)
        holder.videoTitle.isSelected = true
        if (isBottomBackgroundShown) {
            ImageLoader.loadResource(
                item.backgroundImage,
                holder.imageViewFirst
            )
            // imageView shows the second image only when its resource id is non-zero. The frame
            // ratio is set again on every bind because a recycled holder may come from a row of
            // the other case.
            holder.imageView.isVisible = item.backgroundImageSecond != 0
            if (item.backgroundImageSecond != 0) {
                holder.itemView.findViewById<RatioFrameLayout>(ModuleR.id.ratio_frame_layout)
                    .setRatioMultiplier(ratioMultiplier * 2)
                ImageLoader.loadResource(
                    item.backgroundImageSecond,
                    holder.imageView
                )
            } else {
                holder.itemView.findViewById<RatioFrameLayout>(ModuleR.id.ratio_frame_layout)
                    .setRatioMultiplier(ratioMultiplier)
            }
        } else {
            ImageLoader.loadResource(
                item.backgroundImage,
                holder.imageView
            )
        }

        // Language packs show a fixed raw star resource, the play icon and the entity name. Other
        // tracks load the content image URL, with an empty string when content is null, and show
        // the content title.
        if (userTapTrack.isLanguagePack) {
            ImageLoader.loadResource(
                R.raw.ic_unstar,
                holder.thumbnail
            )
            holder.playItem.isVisible = true
            holder.videoTitle.text = item.entity?.name
        } else {
            holder.actionButton.isVisible = item.content != null && !item.neutral
            ImageLoader.loadUrl(
                item.content?.imageUrl ?: "", holder.thumbnail,
            )
            holder.playItem.isVisible = false
            holder.videoTitle.text = item.content?.title
        }

        // Free, unpurchased items show only the free tag. Otherwise the key shows only when the
        // item is not purchased, not temporarily activated and not neutral, so a free item that is
        // already purchased shows neither badge.
        if (item.isFree && !item.isPurchased) {
            holder.keyIcon.isVisible = false
            holder.freeTag.isVisible = true
        } else {
            holder.freeTag.isVisible = false
            holder.keyIcon.isVisible =
                !item.isPurchased && !item.temporarilyActivated && !item.neutral
        }

        // A gravity of 0 hides both the card and the thumbnail, and a neutral item keeps the
        // thumbnail without the card. Any other gravity is ORed with CENTER_VERTICAL, so
        // Gravity.END puts the card at the end edge, centered vertically.
        if (item.actionButtonGravity == 0) {
            holder.actionButton.isVisible = false
            holder.thumbnail.isVisible = false
        } else if (item.neutral) {
            holder.actionButton.isVisible = false
            holder.thumbnail.isVisible = true
        } else {
            holder.actionButton.isVisible = true
            holder.thumbnail.isVisible = true
            // The holder's cached params are changed in place and then assigned back, because
            // assigning layoutParams is what makes the view lay out again with the new gravity.
            val params = holder.layoutParamsLazy.value
            params.gravity = Gravity.CENTER_VERTICAL or item.actionButtonGravity
            holder.actionButton.layoutParams = params
            holder.actionButton.setOnClickListener(
                RoadMapItemClickListener(
                    this,
                    item,
                    bindingAdapterPosition
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoadMapViewHolder {
        val itemView = inflateView(R.layout.item_road_map, parent)
        val holder = RoadMapViewHolder(itemView)
        itemView.findViewById<RatioFrameLayout>(ModuleR.id.ratio_frame_layout)
            .setRatioMultiplier(ratioMultiplier)
        if (userTapTrack.isLanguagePack) {
            // A ConstraintLayout ratio that starts with W works out the thumbnail's width from its
            // height, at 1.3 to 1.
            holder.thumbnail.layoutParams = (holder.thumbnail.layoutParams
                    as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "W,1.3:1"
            }
            holder.thumbnail.scaleType = ImageView.ScaleType.CENTER_INSIDE
            holder.videoTitle.isVisible = true
        } else {
            if (userTapTrack.shouldPurchaseRoadMapWithCoin) {
                ImageLoader.loadResource(
                    R.raw.activate_with_coin, holder.keyIcon
                )
            } else {
                holder.keyIcon.setImageResource(R.drawable.key)
            }
            holder.imageViewFirst.isVisible = isBottomBackgroundShown
            // Clearing the left-to-left constraint detaches the key icon from the left side on
            // rows that are not language packs.
            holder.keyIcon.layoutParams = (holder.keyIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                leftToLeft = ConstraintLayout.LayoutParams.UNSET
            }
        }
        if (isBottomBackgroundShown) {
            itemView.findViewById<RatioFrameLayout>(ModuleR.id.ratio_frame_layout).apply {
                setRatioMultiplier(ratioMultiplier * 2)
            }
        }
        return holder
    }

    class RoadMapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<AppCompatImageView>(ModuleR.id.image_view)
        val imageViewFirst = itemView.findViewById<AppCompatImageView>(ModuleR.id.image_view_first)
        val thumbnail = itemView.findViewById<ShapeableImageView>(ModuleR.id.thumbnail)
        val playItem = itemView.findViewById<AppCompatImageView>(ModuleR.id.play_item)
        val actionButton = itemView.findViewById<RoadMapVideoCardView>(ModuleR.id.action_button)
        val keyIcon = itemView.findViewById<AppCompatImageView>(ModuleR.id.key)
        val freeTag = itemView.findViewById<AppCompatImageView>(ModuleR.id.free_tag)
        val videoTitle = itemView.findViewById<AppCompatTextView>(ModuleR.id.video_title)
        /**
         * The cast runs once per holder, and the same params object is reused by every later bind.
         */
        val layoutParamsLazy = lazy { actionButton.layoutParams as FrameLayout.LayoutParams }
    }

    /**
     * A plain function object that returns false, used to initialize showBottomBackgroundLazy.
     */
    object FalseSupplier : () -> Boolean {

        override fun invoke(): Boolean {
            return false
        }
    }
}
