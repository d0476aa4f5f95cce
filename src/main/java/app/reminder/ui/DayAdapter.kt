/*
 * Renders a row of day cards, each showing a day name above the day's index, with distinct looks
 * for today and for the day the user tapped. The list and the current selection live in the
 * adapter; updateDays replaces the list and drops the selection. onAttachedToRecyclerView captures
 * the context and preference store once, and bind depends on both for locale checks, backgrounds
 * and margins. A tap reports the day index to the listener, updates the selection and redraws
 * every row. Binding sets text, then the today or normal look, then the selected highlight, then
 * position-based margins.
 */
package app.reminder.ui

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.com.chefaa.R
import app.databinding.CardTextBinding
import com.dorleza.customers.data.models.remainder.DayModel
import listeners.DayClickListener
import app.util.PreferenceStore
import java.util.Locale

class DayAdapter : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

    /**
     * Adapter-owned copy of the days, changed only by updateDays, so later edits to the caller's
     * list do not show.
     */
    private val days = mutableListOf<DayModel>()
    /**
     * Stays null until the adapter is attached. While null, the locale check in bind compares null
     * with "en", so full day names are shown.
     */
    private var prefs: PreferenceStore? = null
    var listener: DayClickListener? = null
    /**
     * Set once, on first attach. While null, the background and margin steps in bind do nothing
     * because they run inside context?.let.
     */
    private var context: Context? = null
    private val metrics = DisplayMetrics()
    /**
     * Compared with each row by index, not by identity. It is never a today entry when set by a
     * tap, and it is cleared whenever the list is replaced.
     */
    private var selectedDay: DayModel? = null

    override fun getItemCount(): Int = days.size

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The parameter named position is really the view type. Every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DayViewHolder {
        val binding = DataBindingUtil.inflate<CardTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_remainder_day, parent, false
        )
        return DayViewHolder(binding)
    }

    fun updateDays(newItems: MutableList<DayModel>) {
        // Clearing first stops an index selected in the old list from highlighting a different day
        // in the new one.
        selectedDay = null
        days.clear()
        days.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Only the first attach sets these values, and the context must be an Activity or the cast
        // throws.
        if (context == null) {
            context = recyclerView.context
            prefs = PreferenceStore(recyclerView.context)
            (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        }
    }

    inner class DayViewHolder(private val binding: CardTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The width and height from inflation are captured once, so applyMargins rebuilds params
         * from the original size on each rebind instead of stacking on the previous margins.
         */
        private var defaultLayoutParams: ViewGroup.LayoutParams = itemView.layoutParams
        private var position = 0

        init {
            itemView.setOnClickListener {
                // dayModel is always set here, because a holder is bound before its view can be
                // tapped.
                listener?.onDayClick(dayModel.index)

                // Tapping today clears the selection, since today already has its own look.
                // Tapping another day selects it, and tapping the selected day again keeps it
                // selected.
                selectedDay = if (dayModel.isToday) null else dayModel

                // A full refresh is needed so the previously selected row also loses its
                // highlight, not just the tapped one.
                notifyDataSetChanged()
            }
        }

        private lateinit var dayModel: DayModel

        fun bind(i: Int) {
            position = i
            dayModel = days[i]

            // With no saved locale the default "en" applies. English shows the first three letters
            // ("Wednesday" becomes "Wed"); any other locale shows the full name.
            if (prefs?.getStringWithDefault(
                    "app_locale",
                    Locale.ENGLISH.language
                ) == Locale.ENGLISH.language
            ) {
                binding.titleText.text = dayModel.name.substring(0, 3)
                binding.descText.text = dayModel.index.toString()
            } else {
                binding.titleText.text = dayModel.name
                binding.descText.text = dayModel.index.toString()

            }

            // Today gets the today background and primary-colored text; other days get the white
            // background and black text.
            if (dayModel.isToday) {
                binding.card.background =
                    context?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.shape_round_today_background
                        )
                    }
                binding.titleText.setTextColor(binding.titleText.context.resources.getColor(R.color.colorPrimary))
                binding.descText.setTextColor(binding.titleText.context.resources.getColor(R.color.colorPrimary))
            } else {
                binding.card.background =
                    context?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.shape_round_white_background
                        )
                    }
                binding.titleText.setTextColor(binding.titleText.context.resources.getColor(R.color.colorBlack))
                binding.descText.setTextColor(binding.titleText.context.resources.getColor(R.color.colorBlack))
            }

            // This runs after the today/normal branch, so the selected background replaces either
            // one while the text colors set above are kept.
            if (selectedDay?.index == dayModel.index) {
                binding.card.background = context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.shape_rounded_white_background_selected
                    )
                }
            }

            applyMargins()
        }

        // The first and last items get a wider margin on their outer edge, mirrored for Arabic.
        private fun applyMargins() {
            context?.let {
                val margins = FrameLayout.LayoutParams(
                    this.defaultLayoutParams.width,
                    this.defaultLayoutParams.height
                )

                // setMargins takes left, top, right, bottom. In English the first card gets
                // margin_medium on the left; in Arabic it goes on the right. For any other locale
                // no branch matches, so the new params carry zero margins.
                if (bindingAdapterPosition == 0) {
                    when (prefs?.getStringWithDefault(
                        "app_locale",
                        Locale.ENGLISH.language
                    )) {
                        Locale("ar").language -> {
                            margins.setMargins(
                                it.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                            )
                        }
                        Locale.ENGLISH.language -> {
                            margins.setMargins(
                                it.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                            )
                        }
                    }
                    itemView.layoutParams = margins
                } else if (bindingAdapterPosition == days.size - 1) {
                    when (prefs?.getStringWithDefault(
                        "app_locale",
                        Locale.ENGLISH.language
                    )) {
                        Locale("ar").language -> {
                            margins.setMargins(
                                it.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                            )
                        }
                        Locale.ENGLISH.language -> {
                            margins.setMargins(
                                it.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_medium),
                                it.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                            )
                        }
                    }
                    itemView.layoutParams = margins
                } else {
                    // Middle cards get margin_nano on both sides and margin_micro top and bottom,
                    // so neighbors sit two nano margins apart.
                    margins.setMargins(
                        it.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        it.resources.getDimensionPixelOffset(R.dimen.margin_micro),
                        it.resources.getDimensionPixelOffset(R.dimen.margin_nano),
                        it.resources.getDimensionPixelOffset(R.dimen.margin_micro)
                    )
                    itemView.layoutParams = margins
                }
            }
        }
    }
}
