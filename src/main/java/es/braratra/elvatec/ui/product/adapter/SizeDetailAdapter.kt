/*
 * Fills a table of product dimensions, turning each DimensionBO into a row with a capitalized name
 * and a formatted measure. The measure is shown in millimetres when the item's id equals ID_TO_MM
 * and in centimetres otherwise. Row 0 is overwritten to serve as a header, and odd rows get a
 * striped background. Holders are recycled, so every bind resets colors, typeface and background
 * to the defaults the holder captured when it was created.
 */
package es.braratra.elvatec.ui.product.adapter

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.DimensionBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil
import java.text.DecimalFormat
import java.util.Locale

class SizeDetailAdapter(data: List<DimensionBO>) : RecyclerBaseAdapter<DimensionBO, SizeDetailAdapter.SizeDetailViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): SizeDetailAdapter.SizeDetailViewHolder {
        val view = layoutInflater.inflate(R.layout.row_product_size_detail, parent, false)
        return SizeDetailViewHolder(view)
    }

    override fun bindViewHolder(holder: SizeDetailViewHolder, item: DimensionBO, position: Int) {
        // The name is lowercased and then capitalized, so "WAIST" becomes "Waist". A null name
        // leaves the text null.
        holder.name.text = item.name?.lowercase(Locale.getDefault())?.capitalize()
        holder.number.text = item.value
        if (item.id == ID_TO_MM) {
            // value!! throws on a null value, and the formatters' toFloat throws
            // NumberFormatException on non-numeric text.
            holder.number.text = formatPriceMillimetres(item.value!!)
        } else {
            holder.number.text = formatPriceCentimetres(item.value!!)
        }

        // The first row works as the header of the table
        if (position == 0) {
            holder.name.text = ResourceUtil.getString(R.string.measures).uppercase(Locale.getDefault())
            holder.name.setTextColor(ResourceUtil.getColor(R.color.subtext))
            holder.number.text = ResourceUtil.getString(R.string.sizeguide_measure_cm_unit).uppercase(Locale.getDefault())
            holder.number.setTextColor(ResourceUtil.getColor(R.color.subtext))
            holder.number.typeface = Typeface.DEFAULT
        } else {
            holder.name.setTextColor(holder.defaultNameColors)
            holder.number.setTextColor(holder.defaultNumberColors)
            holder.number.typeface = holder.defaultNumberTypeface
        }
        // Positions 1, 3, 5 and so on get the stripe colour.
        if (position % 2 == 1) {
            holder.itemView.background = ColorDrawable(ResourceUtil.getColor(R.color.size_guide_row))
        } else {
            // Restoring the captured background keeps a recycled striped row from staying striped
            // at an even position.
            holder.itemView.background = holder.defaultBackground
        }

    }

    private fun formatPriceCentimetres(price: String): String {
        // The pattern "0.#" keeps at most one decimal and drops a trailing zero, so "12.0" gives
        // "12" and "12.34" gives "12.3", followed by the cm unit string.
        return DecimalFormat("0.#").format(price.toFloat()) + ResourceUtil.getString(R.string.sizeguide_measure_cm_unit)
    }

    private fun formatPriceMillimetres(price: String): String {
        // The value is multiplied by 10 before formatting, so "4.25" becomes 42.5, shown as "42.5"
        // plus the mm unit string.
        return DecimalFormat("0.#").format((price.toFloat()) * 10) + ResourceUtil.getString(R.string.sizeguide_measure_ml_unit)
    }

    inner class SizeDetailViewHolder(itemView: View) : BaseViewHolder<DimensionBO>(itemView) {
        @BindView(R.id.product_sizes__label__size_name)
        lateinit var name: TextView
        @BindView(R.id.product_sizes__label__size_number)
        lateinit var number: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Kotlin runs init blocks and property initializers in source order, so the views are
         * bound before these read them. Moving these properties above init would read lateinit
         * fields that are not yet set.
         */
        val defaultNameColors = name.textColors
        val defaultNumberColors = number.textColors
        val defaultNumberTypeface = number.typeface
        val defaultBackground = itemView.background
    }

    companion object {
        /**
         * Compared as a string against each DimensionBO id.
         */
        const val ID_TO_MM = "82"
    }
}
