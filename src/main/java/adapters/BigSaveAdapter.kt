/*
 * Shows a list of text lines, one full-width TextView per line. Lists handed to the differ are
 * diffed off the main thread, and the row count and each row's text are read from
 * differ.currentList.
 */
package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The Big Save info lines (`seltetor/info`) in the programme's bottom sheet. */
class BigSaveAdapter : RecyclerView.Adapter<BigSaveAdapter.InfoHolder>() {
    /**
     * A line's identity and its content are both its text, so an edited line counts as a removal
     * plus an insertion. For example, ["a","b"] becoming ["a","c"] removes "b" and inserts "c".
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    })

    override fun getItemCount() = differ.currentList.size

    /**
     * Rows are plain TextViews built in code. Their height wraps the text, so long lines take
     * extra height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InfoHolder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: InfoHolder, position: Int) {
        holder.text.text = differ.currentList[position]
    }

    class InfoHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
