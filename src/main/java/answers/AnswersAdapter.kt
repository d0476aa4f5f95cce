/*
 * Lists a question's answers as radio buttons. Which answer is chosen lives in each answer's
 * isSelected flag, not in the buttons, so reused rows take their checked state from the model.
 * Answers count as the same row by id and as unchanged by equality.
 */
package answers

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleza.customers.data.models.big_save.AnswerResponse

/**
 * The answers of a checkout question, one choice at a time: tapping an answer selects it alone and
 * reports it.
 */
class AnswersAdapter(private val onAnswerSelected: (AnswerResponse) -> Unit) :
    RecyclerView.Adapter<AnswersAdapter.AnswerHolder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<AnswerResponse>() {
        override fun areItemsTheSame(oldItem: AnswerResponse, newItem: AnswerResponse) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AnswerResponse, newItem: AnswerResponse) = oldItem == newItem
    })

    /** True once one of the answers is selected. */
    fun isAnswered() = differ.currentList.any { it.isSelected }

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AnswerHolder(RadioButton(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        val answer = differ.currentList[position]
        // A null title shows as an empty button.
        holder.button.text = answer.title.orEmpty()
        holder.button.isChecked = answer.isSelected
        holder.button.setOnClickListener {
            // The comparison is by reference, so only the tapped answer stays selected. For
            // example, if answer 2 was chosen and 3 is tapped, 2 is cleared and 3 is set. The
            // flags change in place inside currentList, so the differ sees no new list.
            differ.currentList.forEach { it.isSelected = it === answer }
            // No new list is submitted, so every row is redrawn to move the check.
            notifyDataSetChanged()
            // The callback runs after the flags are set, so isAnswered is already true.
            onAnswerSelected(answer)
        }
    }

    class AnswerHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)
}
