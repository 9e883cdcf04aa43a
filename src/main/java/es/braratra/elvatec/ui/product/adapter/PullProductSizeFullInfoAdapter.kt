/*
 * Lists product sizes under a header row. The size whose name matches sizeSelected, ignoring case,
 * gets its own layout. Each size row shows its name, and adds an out-of-stock note and a lighter
 * color when there is no stock. It also shows a low-stock label and a back-soon icon as the stock
 * flags require. The last row gets a gradient background, and every other row is set to
 * transparent, which also resets recycled holders.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil

class PullProductSizeFullInfoAdapter(data: List<SizeBO>) :
    RecyclerBaseAdapter<SizeBO, PullProductSizeFullInfoAdapter.ProductSizeViewHolder>(data) {


    private var sizeSelected: String= ""

    /**
     * View types for content rows; header rows arrive with their own type and get the header
     * layout.
     */
    companion object {
        private const val SELECTED = 1
        private const val NORMAL = 2
    }

    init {
        enableHeader(true)
    }

    override fun getContentItemViewType(position: Int): Int {
        // A null name never equals the non-null sizeSelected, so that row is NORMAL.
        return if (!sizeSelected.equals(getItem(position)?.name, true)) {
            NORMAL
        } else {
            SELECTED
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ProductSizeViewHolder {

        val layout = when (viewType) {
            SELECTED -> R.layout.row_detail_size_selected_pull
            // header row view type
            45784 -> R.layout.row_detail_size_header_pull
            else -> R.layout.row_detail_size_pull
        }

        val view = layoutInflater.inflate(layout, parent, false)

        return ProductSizeViewHolder(view)
    }

    override fun bindViewHolder(holder: ProductSizeViewHolder, item: SizeBO?, position: Int) {
        if (item != null) {

            with(holder) {

                // Example: a size "M" with no stock reads "M - " followed by the out_of_stock
                // text.
                size?.text = if (item.hasStock()) item.name else item.name + " - " + ResourceUtil.getString(R.string.out_of_stock)
                lastSizes.setVisible(item.hasLowStock())

                size?.setTextColor(ResourceUtil.getColor(if (item.hasStock()) R.color.semi_black else R.color.symbol_more_less_pull_detail))
                // The icon shows only for sizes with no stock that are marked back soon or coming
                // soon.
                backsoon.setVisible((!item.hasStock() && (item.isBackSoon() || item.isComingSoon())))

            }
        }

        // Example: with itemCount 6, only position 5 gets the gradient.
        if (position + 1 == (itemCount)) {
            holder.itemView.background = ResourceUtil.getDrawable(R.drawable.shape_gradient_first_row_size)
        } else {
            holder.itemView.setBackgroundColor(ResourceUtil.getColor(R.color.transparent))
        }


    }

    inner class ProductSizeViewHolder(itemView: View)  : RecyclerBaseAdapter.BaseViewHolder<SizeBO>(itemView)  {

        /**
         * Nullable because a layout need not contain every view; the binding leaves missing ones
         * null.
         */
        @JvmField
        @BindView(R.id.product_detail_size_row)
        var size: TextView? = null

        @JvmField
        @BindView(R.id.product_detail_size_backsoon)
        var backsoon: ImageView? = null

        @JvmField
        @BindView(R.id.row_detail_size__label__last_sizes)
        var lastSizes: TextView? = null


        init {
            ButterKnife.bind(this, itemView)
        }

    }
}
