/*
 * Shows a row of size names for SizeDimensionBO items and highlights the one matching
 * sizeSelected. getItemViewType returns SELECTED or NORMAL by comparing names without regard to
 * case. bindViewHolder reads that result to choose bold text with a bottom-line background, or
 * default text with no background. setSizeSelected stores the name and rebinds every row.
 */
package es.braratra.elvatec.ui.product.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeDimensionBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

class SizeDetailSelectorAdapter(data: List<SizeDimensionBO>) : RecyclerBaseAdapter<SizeDimensionBO, SizeDetailSelectorAdapter.SizeDetailUnselectedViewHolder>(data) {

    private val SELECTED = 1
    private val NORMAL = 2

    /**
     * Compared without regard to case against each item's sizeName.
     */
    private var sizeSelected = ""

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): SizeDetailUnselectedViewHolder {
        val view = layoutInflater.inflate(R.layout.row_detail_size_selector, parent, false)
        return SizeDetailUnselectedViewHolder(view)
    }

    override fun bindViewHolder(holder: SizeDetailUnselectedViewHolder, item: SizeDimensionBO, position: Int) {
        holder.name.text = item.sizeName
        // Passing resource id 0 to setBackgroundResource removes the background, so a recycled row
        // that was selected loses its underline.
        var bgResId = 0
        var font = Typeface.DEFAULT
        if (getItemViewType(position) == SELECTED) {
            bgResId = R.drawable.background_bottom_line_2dp
            font = Typeface.DEFAULT_BOLD
        }

        holder.name.typeface = font
        holder.name.setBackgroundResource(bgResId)
    }

    inner class SizeDetailUnselectedViewHolder(itemView: View) : BaseViewHolder<SizeDimensionBO>(itemView) {

        @BindView(R.id.product_detail_size_row)
        lateinit var name: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item counts as not selected.
        return if (isSizeSelected(getItem(position))) {
            SELECTED

        } else {
            NORMAL
        }
    }

    private fun isSizeSelected(sizeDimensionBO: SizeDimensionBO?): Boolean {
        return sizeDimensionBO != null && sizeSelected.equals(sizeDimensionBO.sizeName, ignoreCase = true)
    }

    fun setSizeSelected(sizeSelected: String) {
        this.sizeSelected = sizeSelected
        // The whole list rebinds because the previously selected row's position is not tracked.
        notifyDataSetChanged()
    }
}
