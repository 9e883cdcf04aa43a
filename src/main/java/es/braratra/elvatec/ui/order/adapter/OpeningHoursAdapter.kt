/*
 * Fills a list with one row per day, showing the day's name and its schedule text. A schedule that
 * is null, empty or only the "/" separator is shown as the closed string, with both labels in
 * light gray. Any other schedule gets back the text colors the holder saved when its row was
 * inflated. Both labels are then set in the bold font named by a string resource on every bind.
 */
package es.braratra.elvatec.ui.order.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.OpeningScheduleBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.widget.FontUtils
import es.braratra.elvatec.util.ResourceUtil

class OpeningHoursAdapter(data: List<OpeningScheduleBO>) : RecyclerBaseAdapter<OpeningScheduleBO, OpeningHoursAdapter.OpeningHoursAdapterViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): OpeningHoursAdapterViewHolder {
        return OpeningHoursAdapterViewHolder.createViewHolder(parent)
    }

    override fun bindViewHolder(holder: OpeningHoursAdapterViewHolder, item: OpeningScheduleBO?, position: Int) {
        holder.day.text = item?.weekDay
        holder.schedule.text = item?.schedule

        // A schedule holding only the separator between opening and closing times counts as no
        // hours, so "/" shows the closed string just as "" or null does.
        if(item?.schedule.isNullOrEmpty() || item?.schedule == TIME_SEPARATOR) {
            holder.schedule.text = ResourceUtil.getString(R.string.closed)
            holder.day.setTextColor(ResourceUtil.getColor(R.color.gray_light))
            holder.schedule.setTextColor(ResourceUtil.getColor(R.color.gray_light))
        } else {
            // Rows are recycled, so without restoring the saved colors here a row that once showed
            // a closed day would keep its gray text for an open one.
            holder.day.setTextColor(holder.dayColors)
            holder.schedule.setTextColor(holder.scheduleColors)
        }

        item?.isToday
        // Both labels go bold on each bind, whatever the item holds.
        setBoldFontTextView(holder.day)
        setBoldFontTextView(holder.schedule)
    }

    /**
     * Reads the bold font name from resources and applies the typeface FontUtils returns for it.
     * An empty or null name leaves the current typeface. Any exception is logged instead of
     * thrown, so one failing lookup does not stop the row from binding.
     */
    private fun setBoldFontTextView(textView: TextView?) {
        try {
            val fontName = ResourceUtil.getString(R.string.font_bold)
            if (!fontName.isNullOrEmpty()) {
                val typeface: Typeface? = FontUtils.getTypeface(
                    fontName,
                    textView?.context
                )
                textView?.typeface = typeface
            }
        } catch (e: Exception) {
            Log.e(TAG, "setFontByName", e)
        }
    }

    class OpeningHoursAdapterViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<OpeningScheduleBO>(itemView) {

        companion object {
            fun createViewHolder(parent: ViewGroup): OpeningHoursAdapterViewHolder {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val view: View = inflater.inflate(R.layout.row_opening_schedule, parent, false)
                return OpeningHoursAdapterViewHolder(view)
            }
        }

        /**
         * Although these are lazy, both resolve while the holder is built, because the color
         * fields below read them. A row layout missing either id therefore throws at construction.
         */
        val schedule: TextView by lazy { itemView.findViewById<IndiTextView>(R.id.row_schedule__label__schedule)!! }
        val day: TextView by lazy { itemView.findViewById<IndiTextView>(R.id.row_schedule__label__title)!! }

        /**
         * Text colors of the labels as inflated, kept so a recycled row can return to them.
         */
        val scheduleColors: ColorStateList = schedule.textColors
        val dayColors: ColorStateList = day.textColors
    }

    companion object {
        private const val TAG = "OpeningHoursAdapter"
        private const val TIME_SEPARATOR = "/"
    }
}
