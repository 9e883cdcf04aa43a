/*
 * Lists shipping methods, one row each, showing name, description and price. onCreateViewHolder
 * inflates the row, and the holder binds its labels in init. bindViewHolder then fills them from
 * each ShippingMethodBO. The price sets both the visibility and the colour of the price label.
 */
package es.braratra.elvatec.ui.info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil

class InfoGroupedShippingMethodsAdapter(data: List<ShippingMethodBO>) :
        RecyclerBaseAdapter<ShippingMethodBO, InfoGroupedShippingMethodsAdapter.InfoGroupedShippingMethodsViewHolder>(data) {

    public override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): InfoGroupedShippingMethodsViewHolder {
        val v = layoutInflater.inflate(R.layout.row_grouped_shipping_method, parent, false)

        return InfoGroupedShippingMethodsViewHolder(v)
    }

    override fun bindViewHolder(holder: InfoGroupedShippingMethodsViewHolder, item: ShippingMethodBO, position: Int) {

        val shippingMethodName = item.name
        // A null name or description leaves that label empty.
        shippingMethodName?.let {
            holder.labelTitle.text = it
        } ?: holder.labelTitle.setText("")

        val shippingMethodDescription = item.description
        shippingMethodDescription?.let {
            holder.labelDescription.text = it
        } ?: holder.labelDescription.setText("")

        // A null price hides the label. Any non-null price shows it again and sets its colour, so
        // a recycled row never keeps a previous row's state.
        val shippingMethodPrice = item.price
        shippingMethodPrice?.let {
            // The free check and the formatter both use this Int value.
            val price = shippingMethodPrice.toInt()
            holder.labelPrice.setVisible(true)
            // A price of 0 shows the free text in green. Any other value, for example 1295, goes
            // through FormatManager and is shown in black.
            if (price == 0) {
                holder.labelPrice.setTextColor(ResourceUtil.getColor(R.color.pull_green))
                holder.labelPrice.text = ResourceUtil.getString(R.string.free)
            } else {
                holder.labelPrice.setTextColor(ResourceUtil.getColor(R.color.black))
                // trimEnd drops any trailing whitespace from the formatted string.
                holder.labelPrice.text = FormatManager.getInstance().getFormattedPrice(price).trimEnd()
            }
        } ?: holder.labelPrice.setVisible(false)
    }


    /**
     * As an inner class, each holder keeps a reference to its adapter instance.
     */
    inner class InfoGroupedShippingMethodsViewHolder(itemView: View) : BaseViewHolder<ShippingMethodBO>(itemView) {

        //region View
        @BindView(R.id.row_grouped_shipping_method__label__title)
        lateinit var labelTitle: TextView

        @BindView(R.id.row_grouped_shipping_method__label__price)
        lateinit var labelPrice: TextView

        @BindView(R.id.row_grouped_shipping_method__label__description)
        lateinit var labelDescription: TextView
        //endregion

        init {
            // Binding in init sets the lateinit labels before bindViewHolder first reads them.
            ButterKnife.bind(this, itemView)
        }

    }
}
