/*
 * Shows cart items grouped into rows by the code of their IndomError, with a checkbox on each row
 * whose code is not NO_ERROR. The selection lives in the IndomItemWrapper rows: a checkbox writes
 * it there, and getSelectedItems gathers the items of every selected row. updateData rebuilds the
 * groups, carries over the checked state by error code, applies the change through DiffUtil and
 * reports the selection, as each checkbox change does too.
 */
package es.braratra.elvatec.ui.cart.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.logic.IndomError
import es.braratra.elvatec.inditexextensions.view.inflate
import es.braratra.elvatec.inditexextensions.view.setVisible

/**
 * Cart items grouped by the stock/region error the server reported for them, one row per error.
 * A row with an error can be selected, which selects all its items for removal; items without an
 * error are shown but can't be selected.
 */
class IndomCartAdapter(private var rows: List<IndomItemWrapper>, private val onSelectionChanged: (List<CartItemBO>) -> Unit) :
    RecyclerView.Adapter<IndomCartAdapter.IndomCartViewHolder>() {

    private var shopCart: ShopCartBO? = null

    fun updateData(items: List<CartItemBO>) {
        // The selection is remembered by error code. For example, with old rows for codes A
        // (checked) and B, new items with codes A and C give A checked and C unchecked.
        val selectedCodes = rows.filter { it.isSelected }.map { it.error.code }
        // groupBy keeps the order in which codes first appear, so rows follow the item order, and
        // each group takes its error from its first item.
        val newRows = items.groupBy { it.indomError.code }.values.map { group ->
            IndomItemWrapper(group, group.first().indomError).apply { isSelected = selectable && error.code in selectedCodes }
        }
        // The diff is computed against the old rows before rows is replaced and dispatched after,
        // so the adapter already reports the new size when notified.
        val diff = DiffUtil.calculateDiff(IndomCartDiffCallback(rows, newRows))
        rows = newRows
        diff.dispatchUpdatesTo(this)
        // Reports the selection even when nothing changed, so items of a code that disappeared
        // also leave the caller's selection.
        onSelectionChanged(getSelectedItems())
    }

    fun updateShopCart(shopCart: ShopCartBO) {
        this.shopCart = shopCart
        // Rebinds every row without changing the row count.
        notifyItemRangeChanged(0, rows.size)
    }

    fun getSelectedItems(): List<CartItemBO> = rows.filter { it.isSelected }.flatMap { it.items }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndomCartViewHolder =
        IndomCartViewHolder(parent.inflate(R.layout.row_indom_cart))

    override fun onBindViewHolder(holder: IndomCartViewHolder, position: Int) {
        holder.bind(rows[position])
    }

    inner class IndomCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val check: CheckBox? = itemView.findViewById(R.id.row_indom_cart__check__selection)
        private val errorLabel: TextView? = itemView.findViewById(R.id.row_indom_cart__label__error)
        private val itemsLabel: TextView? = itemView.findViewById(R.id.row_indom_cart__label__items)

        fun bind(row: IndomItemWrapper) {
            errorLabel?.text = row.error.message
            errorLabel.setVisible(row.selectable)
            // Each item becomes "name - size" on its own line, and a null part is left out, e.g.
            // only the size when the name is null.
            itemsLabel?.text = row.items.joinToString("\n") { item -> listOfNotNull(item.name, item.size).joinToString(" - ") }
            check.setVisible(row.selectable)
            // The old listener is removed before isChecked is set; otherwise the previous listener
            // of a reused holder would fire and change the selection of the row it was bound to.
            check?.setOnCheckedChangeListener(null)
            check?.isChecked = row.isSelected
            check?.setOnCheckedChangeListener { _, isChecked ->
                row.isSelected = isChecked
                onSelectionChanged(getSelectedItems())
            }
        }
    }

    class IndomItemWrapper(val items: List<CartItemBO>, val error: IndomError) {
        /**
         * Computed on each read, so a NO_ERROR row never shows a checkbox and is never carried
         * over as selected in updateData.
         */
        val selectable: Boolean
            get() = error.code != IndomError.NO_ERROR

        var isSelected: Boolean = false
    }
}
