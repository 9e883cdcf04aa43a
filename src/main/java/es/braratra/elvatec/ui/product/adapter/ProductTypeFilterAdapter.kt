/*
 * Lists product types as single-choice filter rows. The row at lastSelected gets the selected
 * background and black text, and every other row gets the unselected style. A tap first reports
 * the item to the listener, then moves lastSelected to the tapped row and rebinds both the old and
 * the new row, so only one row shows as selected. The first row is highlighted at the start.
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
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil

class ProductTypeFilterAdapter(val data: List<AttributeBO>, val listener: ProductTypeClick)
    : RecyclerBaseAdapter<AttributeBO, ProductTypeFilterAdapter.ProductTypeHolder>(data) {

    /**
     * Index of the highlighted row. It starts at the first row and can become
     * RecyclerView.NO_POSITION after a tap.
     */
    var lastSelected = 0

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): ProductTypeHolder {
        val view = layoutInflater.inflate(R.layout.row_subcategory, parent, false)
        return ProductTypeHolder(view)
    }

    /**
     * A null item leaves the row's previous text and style untouched.
     */
    override fun bindViewHolder(holder: ProductTypeHolder, item: AttributeBO?, position: Int) {
        item?.let {
            holder.titleLabel.text = it.value
            if (lastSelected == position) {
                holder.titleLabel.background = ResourceUtil.getDrawable(R.drawable.bg_subcategory_select)
                holder.titleLabel.setTextColor(ResourceUtil.getColor(R.color.black))
            } else {
                holder.titleLabel.background = ResourceUtil.getDrawable(R.drawable.bg_subcategory_unselect)
                holder.titleLabel.setTextColor(ResourceUtil.getColor(R.color.gray_unselected))
            }
        }
    }

    override fun getItemCount() : Int {return data.size}

    inner class ProductTypeHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<AttributeBO>(itemView) {

        @BindView(com.quaravo.lefties.R.id.row_subcategory_tag)
        lateinit var titleLabel: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun onClick(productTypeView: View) {
            super.onClick(productTypeView)
            listener.onProductTypeFilterClick(item)
            val last = lastSelected
            // Example: with row 0 selected, tapping row 3 sets this to 3 and rebinds rows 0 and 3,
            // so row 0 turns gray.
            lastSelected = adapterPosition
            if(last >= 0 && last != RecyclerView.NO_POSITION) {
                notifyItemChanged(last)
            }
            if(lastSelected != RecyclerView.NO_POSITION) {
                notifyItemChanged(lastSelected)
            }
        }
    }

    interface ProductTypeClick {
        fun onProductTypeFilterClick(attributeBO: AttributeBO)
    }
}
