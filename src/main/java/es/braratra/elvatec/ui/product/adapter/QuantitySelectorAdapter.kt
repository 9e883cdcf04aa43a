/*
 * Lists the quantities 1 to maxQuantityToShow, one per row. Each row's position is shifted by
 * OFFSET, so position 0 shows 1. Tapping a row copies that row's quantity into selectedQuantity
 * and passes it to onQuantitySelected. The adapter does not redraw any rows when the selection
 * changes. isSelected and selectedViewIsToLeft let callers compare a position with the current
 * selection.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R

private const val OFFSET: Int = 1

class QuantitySelectorAdapter(
        var selectedQuantity: Int = -1, // Default: none selected
        private val maxQuantityToShow: Int,
        val onQuantitySelected: (selectedQuantity: Int) -> Unit) : RecyclerView.Adapter<QuantitySelectorAdapter.QuantityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_quantity, parent, false)
        return QuantityViewHolder(view)
    }

    override fun getItemCount() = maxQuantityToShow

    override fun onBindViewHolder(holder: QuantityViewHolder, position: Int) {
        holder.bind(position + OFFSET)
    }

    /**
     * With selectedQuantity 3, position 2 (the row showing 3) is selected. The default of -1 would
     * need position -2, so no row matches.
     */
    fun isSelected(position: Int) = position == selectedQuantity - OFFSET
    /**
     * Both sides subtract OFFSET, so this is true when position equals selectedQuantity. With 3
     * selected it is true at position 3, the row after the selected one.
     */
    fun selectedViewIsToLeft(position: Int) = (position - OFFSET) == selectedQuantity - OFFSET

    inner class QuantityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.row_quantity__label__quantity)
        lateinit var quantityLabel: TextView
        /**
         * Holders are reused, so bind overwrites this value and the click listener reads the
         * quantity of the row currently shown.
         */
        private var quantity: Int = 0

        init {
            ButterKnife.bind(this, itemView)

            itemView.setOnClickListener {
                selectedQuantity = quantity
                onQuantitySelected(selectedQuantity)
            }
        }

        fun bind(quantity: Int) {
            this.quantity = quantity
            quantityLabel.text = quantity.toString()
        }
    }
}
