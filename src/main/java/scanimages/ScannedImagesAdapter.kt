/*
 * Shows a horizontal strip of picked image files, led by an "add" tile while fewer than five
 * images are shown, and keeps that tile in step with removals. `setImagePaths` fills `items`, and
 * the RecyclerView then asks `getItemViewType` and `onCreateViewHolder` to build either a
 * `FirstItemViewHolder` (add tile) or an `ImageViewHolder`. `onBindViewHolder` loads each image
 * with Glide, sets locale-dependent edge margins and plays an entry animation.
 * `onAttachedToRecyclerView` must run before any bind, because it sets the `context` and
 * `preferencesUtil` that binding, margins and animation read; both listeners must be assigned
 * before the first click.
 */
package scanimages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.AvatarBinding
import app.databinding.ImageOnlyBinding
import app.util.PreferenceStore
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.dorleza.customers.data.models.scan.ScannedImageModel
import listeners.AddImagesClickListener
import listeners.ImageRemoveListener
import java.io.File

class ScannedImagesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the add tile, when present, at index 0, followed by one model per image file; the
     * holders read and change this list directly.
     */
    val items: MutableList<ScannedImageModel> = ArrayList()
    private lateinit var context: Context
    private lateinit var preferencesUtil: PreferenceStore
    lateinit var addImagesClickListener: AddImagesClickListener
    lateinit var imageRemovedListener: ImageRemoveListener
    /**
     * Highest position animated so far, so an item animates only the first time its position is
     * reached; scrolling back to a lower position does not replay it.
     */
    private var lastAnimatedPosition = -1
    private var animationEnabled = true

    private fun animateItem(viewToAnimate: View, position: Int) {
        // Example: binding 0, 1 and 2 animates each and leaves 2 here; binding 1 again later is
        // skipped.
        if (position > lastAnimatedPosition) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.anim_recyclerview)
            viewToAnimate.startAnimation(animation)
            lastAnimatedPosition = position
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Type 1 marks the add tile and 10 marks an image; `onCreateViewHolder` and `onBindViewHolder`
     * branch on exactly these values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isFirstItem) {
            1
        } else 10
    }

    fun setImagePaths(imagePathsList: List<ScannedImageModel>) {
        items.clear()
        // With 3 images, the add tile is prepended, giving 4 items; with exactly 5, no tile is
        // added and position 0 holds an image.
        if (imagePathsList.size != 5){
            items.add(ScannedImageModel("", true))
            items.addAll(imagePathsList)
        }else{
            items.addAll(imagePathsList)
        }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
        preferencesUtil = PreferenceStore(context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add tile has nothing to bind, but it still gets the entry animation below.
        if (getItemViewType(position) != 1) {
            (holder as ImageViewHolder).bind(position)
        }
        val itemView = holder.itemView
        animateItem(itemView, position)
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type 1 inflates the add-tile layout; any other type inflates the image layout.
        if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ImageOnlyBinding>(
                LayoutInflater.from(parent.context), R.layout.scan_pic_first_item, parent, false
            )
            viewHolder = FirstItemViewHolder(binding)

        } else {
            val binding = DataBindingUtil.inflate<AvatarBinding>(
                LayoutInflater.from(parent.context), R.layout.scan_pic_item, parent, false
            )
            viewHolder = ImageViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * Stops a running entry animation on image holders when they leave the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ImageViewHolder) {
            holder.clearItemAnimation()
        }
    }

    inner class FirstItemViewHolder(private val binding: ImageOnlyBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // if the first item is clicked, allow the user to pick images
                itemView.setOnClickListener {
                    // Reports that the add tile was tapped; `addImagesClickListener` must already
                    // be set, or this throws.
                    addImagesClickListener.onAddImagesClick(true)
                }
            }
    }

    inner class ImageViewHolder(private val binding: AvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var position = -1
        /**
         * Captured once, when the holder is built, so that each `applyMargins` call starts from
         * the inflated width and height.
         */
        private var defaultLayoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        lateinit var model: ScannedImageModel

        init {
            // Tapping an image removes it: the listener receives its path and the list size minus
            // one, read before removal. For example, 5 images with no tile pass 4.
            binding.image.setOnClickListener {
                //Decrement the number of picked images
                // call imageremovedlistener to decrement the number of images picked
                imageRemovedListener.onImageRemoved(
                    items[bindingAdapterPosition].image, items.size - 1
                )
                // After removal, the other holders' `bindingAdapterPosition` values shift down by
                // one.
                items.removeAt(bindingAdapterPosition)
                notifyItemRemoved(bindingAdapterPosition)
                // Re-adds the add tile once there is room again. For example, removing one of 5
                // images leaves 4, so the tile returns at index 0 and the list again has 5 items.
                if (items.size < 5 && !items.contains(ScannedImageModel("", true))) {
                    items.add(0, ScannedImageModel("", true))
                    notifyItemInserted(0)
                }
            }
        }

        /**
         * Rebuilds the layout params on every bind, so a recycled holder does not keep margins
         * from its earlier position. `setMargins` takes left, top, right, bottom, so the medium
         * margin lands on the outer side of the first and last items.
         */
        private fun applyMargins() {
            val layoutParams: ViewGroup.LayoutParams = defaultLayoutParams
            val marginLP: ViewGroup.MarginLayoutParams =
                FrameLayout.LayoutParams(layoutParams.width, layoutParams.height)
            val position = bindingAdapterPosition
            // Position 0 reaches this holder only when no add tile is present, that is, when there
            // are 5 images.
            if (position == 0) {
                // For any locale other than "ar" or "en", the first and last items keep zero
                // margins.
                val locale = preferencesUtil.getStringWithDefault("app_locale","en")
                if (locale=="ar") {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.margin_medium)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    // In "ar", the first item gets its medium margin on the right.
                    marginLP.setMargins(start, top, end, bottom)
                }
                else if (locale=="en") {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.margin_medium)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    marginLP.setMargins(start, top, end, bottom)

                }
                itemView.layoutParams = marginLP
            } else if (position == items.size-1) {
                val locale = preferencesUtil.getStringWithDefault("app_locale","en")
                if (locale=="ar") {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.margin_medium)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    marginLP.setMargins(start, top, end, bottom)
                }
                else if (locale=="en") {
                    val start = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val top = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    val end = context.resources.getDimensionPixelOffset(R.dimen.margin_medium)
                    val bottom = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                    marginLP.setMargins(start, top, end, bottom)

                }
                itemView.layoutParams = marginLP

            } else {
                // Inner items get the small margin on all four sides.
                val start = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                val top = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                val end = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                val bottom = context.resources.getDimensionPixelOffset(R.dimen.margin_nano)
                marginLP.setMargins(start, top, end, bottom)
                itemView.layoutParams = marginLP
            }
        }

        // bind the images to the view
        fun bind(position: Int) {
            this.position = position
            model = items[position]
            // Loads the model's path as a local file; the launcher icon is shown while the image
            // loads and also if loading fails.
            Glide.with(binding.root).load(File(model.image))
                .placeholder(ResourcesCompat.getDrawable(context.resources, R.mipmap.ic_launcher, context.theme))
                .error(ResourcesCompat.getDrawable(context.resources, R.mipmap.ic_launcher, context.theme))
                .transition(GenericTransitionOptions.with(R.anim.anim_image)).into(binding.avatar)
            // Applies margins after the load is started, using the holder's current adapter
            // position rather than the `position` argument.
            applyMargins()
        }

        fun clearItemAnimation() {
            // Cancels any running animation so that a reattached view does not show a
            // half-finished entry animation.
            itemView.clearAnimation()
        }
    }
}
