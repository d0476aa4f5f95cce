/*
 * Shows one day's pill reminders as a RecyclerView list, one row per PillTimeLineModel, and lets
 * the user mark a due dose as taken. Callers fill the list through replaceItems and set date to
 * the day being shown. bind places each pill's clock time on that day to decide whether the row is
 * drawn as missed or in green. Tapping the check icon changes the row's PillTakenTimeEntity,
 * reports it through listener and asks for a rebind; tapping the row passes its model to
 * onPillClicked. The last row gets an invisible divider and an extra bottom margin.
 */
package app.reminder.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.ItemPillBinding
import com.dorleza.customers.data.db.entities.PillTakenTimeEntity
import com.dorleza.customers.data.models.remainder.PillTimeLineModel
import listeners.PillClickListener
import app.util.DateUtils
import java.util.Calendar
import java.util.Date

class PillTimelineAdapter : RecyclerView.Adapter<PillTimelineAdapter.PillViewHolder>() {

    /**
     * Backing list read by getItemCount, bind and both click handlers. It is public and mutable,
     * so changes made outside replaceItems need their own notify call before the RecyclerView
     * shows them.
     */
    val items: MutableList<PillTimeLineModel> = mutableListOf()
    var listener: PillClickListener? = null
    /**
     * Day the list belongs to: bind copies its day, month and year onto each pill time, and the
     * check icon stores it in new taken entries. When null, bind falls back to epoch millisecond 0
     * in the device's time zone.
     */
    var date:Date?=null
    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillViewHolder {
        val binding = DataBindingUtil.inflate<ItemPillBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pill,
            parent,
            false
        )
        return PillViewHolder(binding)
    }


    override fun onBindViewHolder(holder: PillViewHolder, position: Int) {
        holder.bind(position)
    }


    /**
     * Replaces the whole list in place and redraws every row through notifyDataSetChanged, with no
     * per-item change animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: List<PillTimeLineModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class PillViewHolder(private val binding: ItemPillBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        private lateinit var pillModel: PillTimeLineModel
        /**
         * Position from the last bind; the row click reads items at this index rather than at the
         * live bindingAdapterPosition.
         */
        private var position = 0
        /**
         * Captured once at construction so that each bind starts from the inflated width and
         * height, not from params left by an earlier bind.
         */
        private val originalLayoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        private val context: Context?

        init {
            context = binding.root.context
            // Acts only when the current moment is after the stored pill time and the dose is not
            // yet taken, so the icon can mark a dose taken but never untake it.
            binding.editIcon.setOnClickListener {
                pillModel.let {
                    val calendar = Calendar.getInstance()
                    if (calendar.time.after(it.pillTime.time) == true&&it.pillTimeTakenEntity?.is_taken != true) {
                        // A new taken entry is created when there is none or no listener received the toggle
                        var callListener = true;
                        // An existing entry flips from false to true; if a listener is set, it
                        // gets the model and the new-entry branch is skipped. Example: with an
                        // entry present and listener null, callListener stays true, so the flipped
                        // entry is then replaced by a fresh one.
                        it.pillTimeTakenEntity?.apply {
                            is_taken = !is_taken
                            listener?.apply {
                                onPillUpdated(it)
                                callListener = false
                            }
                        }
                        if (callListener) {
                            // The new entry holds id 0L, the pill and pill-time ids, is_taken true
                            // and the adapter's current date.
                            it.pillTimeTakenEntity = PillTakenTimeEntity(
                                0L,
                                it.pill.id,
                                true,
                                pillModel.pillTime.id,
                                date
                            )
                            listener?.onPillUpdated(pillModel)
                        }
                        // No payload-aware onBindViewHolder is overridden, so this payload leads
                        // to a full bind that recolours the row.
                        notifyItemChanged(bindingAdapterPosition, pillModel)
                    }
                }

            }



            // Forwards items[position] to onPillClicked; nothing happens when listener is null.
            itemView.setOnClickListener {
                listener?.apply {
                    onPillClicked(items[position])
                }
            }
        }

        /**
         * Builds fresh FrameLayout params on each bind. Every row gets the micro top margin and
         * the last row also gets the triple-plus bottom margin, so a recycled holder never keeps
         * margins from its earlier position. Returns early when context is null.
         */
        private fun applyItemMargins() {
            val context = this.context ?: return
            val layoutParams =
                FrameLayout.LayoutParams(originalLayoutParams.width, originalLayoutParams.height)
            layoutParams.setMargins(
                0, context.resources
                    .getDimensionPixelOffset(R.dimen.margin_micro), 0, 0
            )
            if (bindingAdapterPosition == items.size - 1) {
                layoutParams.setMargins(
                    0, context.resources
                        .getDimensionPixelOffset(R.dimen.margin_micro), 0, context.resources
                        .getDimensionPixelOffset(R.dimen.margin_ultimate_triple_plus)
                )
                itemView.layoutParams = layoutParams
            } else {
                itemView.layoutParams = layoutParams
            }
        }

        /**
         * pillModel.pillTime.time must be non-null, because both the clock label and the day
         * calculation below assert it with !!.
         */
        fun bind(position: Int) {
            this.position = position
            pillModel = items[position]
            binding.nameText.text = pillModel.pill.drug_name
            // Blank notes hide the notes text together with phoneText and headerDivider; the text
            // is still assigned below.
            if (pillModel.pill.notes.isEmpty()) {
                binding.emailText.visibility = View.GONE
                binding.phoneText.visibility = View.GONE
                binding.headerDivider.visibility = View.GONE
            } else {
                binding.emailText.visibility = View.VISIBLE
                binding.phoneText.visibility = View.VISIBLE
                binding.headerDivider.visibility = View.VISIBLE
            }
            binding.emailText.text = pillModel.pill.notes
            binding.editLabel.text = DateUtils.formatClockTime(pillModel.pillTime.time!!)
            binding.addressText.text = pillModel.pill.in_take_qty.toString() + " " +
                    binding.editLayout.context.getString(R.string.pills_count)
            // Pill time of day placed on the adapter's selected date
            var pivotDate = Calendar.getInstance()
            var dateCal = Calendar.getInstance()
            var dateToCompareCal = Calendar.getInstance()
            dateToCompareCal.timeInMillis = date?.time?:0
            dateCal.timeInMillis=pillModel.pillTime.time!!.time
            // HOUR is the 12-hour field, so it is copied with AM_PM; setting both makes Calendar
            // resolve the hour from them. Example: a pill at 20:30:00 gives HOUR 8, MINUTE 30,
            // AM_PM PM. Milliseconds stay those of the current moment.
            pivotDate.set(Calendar.HOUR,dateCal.get(Calendar.HOUR))
            pivotDate.set(Calendar.MINUTE,dateCal.get(Calendar.MINUTE))
            pivotDate.set(Calendar.AM_PM,dateCal.get(Calendar.AM_PM))
            pivotDate.set(Calendar.SECOND,dateCal.get(Calendar.SECOND))
            // All day fields come from the same calendar, so whichever field combination Calendar
            // resolves, the result falls on the selected day.
            pivotDate.set(Calendar.DAY_OF_MONTH,dateToCompareCal.get(Calendar.DAY_OF_MONTH))
            pivotDate.set(Calendar.DAY_OF_YEAR,dateToCompareCal.get(Calendar.DAY_OF_YEAR))
            pivotDate.set(Calendar.DAY_OF_WEEK,dateToCompareCal.get(Calendar.DAY_OF_WEEK))
            pivotDate.set(Calendar.DAY_OF_WEEK_IN_MONTH,dateToCompareCal.get(Calendar.DAY_OF_WEEK_IN_MONTH))
            pivotDate.set(Calendar.MONTH,dateToCompareCal.get(Calendar.MONTH))
            pivotDate.set(Calendar.YEAR,dateToCompareCal.get(Calendar.YEAR))

            val now = Date()
            var pillDate = Date(pivotDate.timeInMillis)

            var isPillMissed = false
            // With an entry, the row is red with the missed icon only if the entry is not taken
            // and its pivot time has arrived; otherwise it is green. Example: not taken, pivot
            // 08:00, now 09:00 gives missed; the same entry with is_taken true gives green.
            pillModel.pillTimeTakenEntity?.let {
                isPillMissed=!it.is_taken&&now.compareTo(pillDate)>=0
                if (isPillMissed){
                    binding.nameText.setTextColor(binding.nameText.context.resources.getColor(R.color.vermilion))
                    binding.editLabel.setTextColor(binding.nameText.context.resources.getColor(R.color.vermilion))
                    binding.editIcon.setImageResource(R.drawable.check_boxfilledmissed)
                }else{
                    binding.nameText.setTextColor(binding.nameText.context.resources.getColor(R.color.riflegreen))
                    binding.editLabel.setTextColor(binding.nameText.context.resources.getColor(R.color.riflegreen))
                    binding.editIcon.setImageResource(R.drawable.check_boxfilled)
                }
            }?:run {
                if(now.compareTo(pillDate)>=0) {
                    binding.nameText.setTextColor(binding.nameText.context.resources.getColor(R.color.vermilion))
                    binding.editLabel.setTextColor(binding.nameText.context.resources.getColor(R.color.vermilion))
                    binding.editIcon.setImageResource(R.drawable.check_boxfilledmissed)
                }else{
                    binding.nameText.setTextColor(binding.nameText.context.resources.getColor(R.color.riflegreen))
                    binding.editLabel.setTextColor(binding.nameText.context.resources.getColor(R.color.riflegreen))
                    binding.editIcon.setImageResource(R.drawable.check_boxfilled)
                }
            }

            // INVISIBLE rather than GONE keeps the divider's space on the last row.
            if (position==items.size-1){
                binding.footerDivider.visibility=View.INVISIBLE
            }else{
                binding.footerDivider.visibility=View.VISIBLE
            }
            applyItemMargins()
        }



    }
}
