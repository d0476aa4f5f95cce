/*
 * Shows a list of image path strings as thumbnails, each loaded with Glide from a URL built from a
 * stored base and the path. Tapping a row opens a preview sheet over the whole list at that index.
 * submitList replaces the adapter's own items list, diffs it against the old one and dispatches
 * the changes. Context and the preference store come from the attached RecyclerView, and every
 * bind reads both, so the adapter must be attached before any item is bound.
 */
package app.listings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemOneTimeImageBinding
import timber.log.Timber
import md.ImagePreviewSheet
import app.util.PreferenceStore
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide

class ImageListAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {
    /**
     * Set in onAttachedToRecyclerView; the placeholder, animations and dimension lookups all read
     * it, so any access before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var preferencesUtil: PreferenceStore

    /**
     * Editing this list directly sends RecyclerView no change notification; submitList replaces it
     * and notifies.
     */
    val items = mutableListOf<String>()

    /**
     * Highest position that has played the entry animation; starting at -1 lets position 0 animate
     * on its first bind.
     */
    private var lastAnimatedPosition = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.context = recyclerView.context
        preferencesUtil = PreferenceStore(context)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(position)
        startItemAnimation(holder.itemView, position)
    }

    override fun onViewDetachedFromWindow(holder: ImageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clearAnimation()
    }

    /**
     * Animates only positions beyond any animated before, so each position plays once per adapter:
     * binding 0, 1 and 2 animates all three, while rebinding 1 after scrolling back does not.
     */
    private fun startItemAnimation(view: View, position: Int) {
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_recyclerview)
            view.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }

    /**
     * Paths are compared by string equality for both identity and contents, so a changed path
     * shows as a removal plus an insertion rather than a change.
     */
    fun submitList(imagePathsList: MutableList<String>) {
        // Snapshot of the current items, diffed against the new list
        val oldItems = items.toList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return imagePathsList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == imagePathsList[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == imagePathsList[newItemPosition]
            }

        })
        // The new items must be in place before dispatchUpdatesTo, because the bind calls it
        // triggers read items by the new positions.
        items.clear()
        items.addAll(imagePathsList)
        result.dispatchUpdatesTo(this)
    }

    inner class ImageViewHolder(private val binding: ItemOneTimeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays NO_POSITION until the first bind. The click listener reads the adapter position at
         * click time instead.
         */
        private var position = RecyclerView.NO_POSITION
        /**
         * Width and height are captured once at holder creation; applyItemMargins builds fresh
         * params from them on every bind, so margins never stack.
         */
        private var defaultLayoutParams : ViewGroup.LayoutParams = itemView.layoutParams

        init {
            itemView.apply {
                setOnClickListener {
                    val clickedPosition = bindingAdapterPosition
                    // NO_POSITION means the holder is not bound to an adapter slot, for example
                    // while its item is being removed, and the tap is then dropped.
                    if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    ImagePreviewSheet()
                            .addPaths(items)
                            .setStartPosition(clickedPosition)
                            .showSheet(fragmentManager)
                }
            }
        }

        fun bind(position: Int) {
            this.position = position
            binding.imageView.visibility = View.GONE
            Timber.d(items[position])
            var imagePath = preferencesUtil.getStringWithDefault("cdn_url","https://cdn.shop.example/")
            imagePath = if (!items[position].contains("public/")) "${imagePath}public/" else imagePath
            imagePath = if (items[position].contains("https://")) items[position] else "${imagePath}${items[position]}"
            Glide.with(binding.root)
                    .load(imagePath)
                    .placeholder(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                    .error(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                    .transition(
                            GenericTransitionOptions.with(R.anim.anim_image)
                    )
                    .into(binding.photoView)
            applyItemMargins()
        }
        fun clearAnimation() {
            itemView.clearAnimation()
        }

        /**
         * The first and last items get a micro outer side margin and a nano inner one, mirrored
         * between "ar" and "en", while middle items get nano on both sides; all get micro top and
         * nano bottom. In "en" the first item has micro left and nano right, and in "ar" it has
         * nano left and micro right.
         */
        private fun applyItemMargins() {
            val layoutParams = FrameLayout.LayoutParams(defaultLayoutParams.width, defaultLayoutParams.height)
            // Position 0 is checked first, so in a single-item list the item takes this branch and
            // never the last-item one.
            if (bindingAdapterPosition == 0) {
                val languageCode: String?
                languageCode = preferencesUtil.getStringWithDefault("app_locale", "en")
                // Any locale other than "ar" or "en" leaves all four margins at zero for the first
                // and last items.
                if (languageCode == "ar") {
                    val leftMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val topMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val endMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    layoutParams.setMargins(leftMargin, topMargin, endMargin, bottomMargin)
                }else if (languageCode == "en") {
                    val leftMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val topMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val endMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    layoutParams.setMargins(leftMargin, topMargin, endMargin, bottomMargin)
                }
                itemView.layoutParams = layoutParams
            } else if (bindingAdapterPosition == items.size - 1) {
                val languageCode: String?
                languageCode = preferencesUtil.getStringWithDefault("app_locale", "en")
                if (languageCode == "ar") {
                    val leftMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val topMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val endMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    layoutParams.setMargins(leftMargin, topMargin, endMargin, bottomMargin)
                }else if (languageCode == "en") {
                    val leftMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val topMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val endMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    layoutParams.setMargins(leftMargin, topMargin, endMargin, bottomMargin)
                }
                itemView.layoutParams = layoutParams
            } else {
                val leftMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                val topMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                val endMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                val bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                layoutParams.setMargins(leftMargin, topMargin, endMargin, bottomMargin)
                itemView.layoutParams = layoutParams
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The row is inflated with the parent but not attached, so its root gets layout params from
     * the parent, which defaultLayoutParams then reads.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_one_time_image,
                parent,
                false))
    }

}
