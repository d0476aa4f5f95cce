/*
 * Shows a list of benefit strings as full-width text rows. submitList replaces the whole list and
 * redraws every row, so there is no diffing or item animation.
 */
package benefits

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The Big Save programme's benefits (`seltetor/benefits`), one line each. */
class BenefitsAdapter : RecyclerView.Adapter<BenefitsAdapter.BenefitHolder>() {
    private var benefits: List<String> = emptyList()

    /**
     * A null list is taken as empty, which leaves the adapter with no rows.
     */
    fun submitList(list: List<String>?) {
        benefits = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = benefits.size

    /**
     * Each row is a bare TextView built in code, so it has no layout file or styling of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BenefitHolder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: BenefitHolder, position: Int) {
        holder.text.text = benefits[position]
    }

    class BenefitHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
