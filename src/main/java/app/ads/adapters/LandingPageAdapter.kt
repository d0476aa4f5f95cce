/*
 * Shows landing-page images and reports which one was tapped. submitImages copies the models into
 * an internal list and redraws all rows. Holders are built with the preference store and the item
 * count, and get a click listener that resolves the model from the holder's position at tap time.
 */
package app.ads.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.LandingPageModel
import ui.adapters.LandingPageViewHolder
import app.util.PreferenceStore

class LandingPageAdapter(private val preferencesUtil: PreferenceStore) :
    RecyclerView.Adapter<LandingPageViewHolder>() {

    private val imagePaths = mutableListOf<LandingPageModel>()
    private var onImageClickListener: ((imageModel: LandingPageModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return imagePaths.size
    }

    fun submitImages(imagePathsList: List<LandingPageModel>) {
        imagePaths.clear()
        imagePaths.addAll(imagePathsList)
        notifyDataSetChanged()
    }

    fun setOnImageClickListener(listener: ((imageModel: LandingPageModel) -> Unit)?) {
        onImageClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LandingPageViewHolder {
        // The count passed in is the list size when this holder is created. A holder reused after
        // submitImages changes the count keeps the old value.
        return LandingPageViewHolder.create(
            parent,
            preferencesUtil,
            imagePaths.size
        ).apply {
            itemView.setOnClickListener {
                onImageClicked(this, it)
            }
        }
    }

    private fun onImageClicked(holder: LandingPageViewHolder, view: View) {
        // A holder without a bound position, such as one being removed, ignores the tap, so the
        // list is never indexed with -1.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onImageClickListener?.let {
            it(imagePaths[position])
        }
    }

    override fun onBindViewHolder(holder: LandingPageViewHolder, position: Int) {
        bindImage(holder, position)
    }

    private fun bindImage(holder: LandingPageViewHolder, position: Int) {
        holder.bind(imagePaths[position])
    }

}
