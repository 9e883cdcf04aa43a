/*
 * Lists the items of an order, each row showing a price, a description and an optional product
 * image. ButterKnife injects the views when each holder is created. bind then fills them from one
 * OrderItemBO, using the formatter held by the app's DI component.
 */
package es.braratra.elvatec.ui.purchase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.OrderItemBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import elvatec.sdos.es.imageloader.extensions.loadImage

class Order360Adapter(listOrder360: List<OrderItemBO>) :
    RecyclerBaseAdapter<OrderItemBO, Order360Adapter.Order360ItemsViewHolder>(listOrder360) {

    /**
     * Every row inflates the same layout, so viewType is not used here.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): Order360ItemsViewHolder {
        val view: View = layoutInflater.inflate(R.layout.row_order360_item,
            parent, false)
        return Order360ItemsViewHolder(view)
    }

    /**
     * A null item is skipped, so the holder keeps whatever it last displayed.
     */
    override fun bindViewHolder(holder: Order360ItemsViewHolder, item: OrderItemBO?, position: Int) {
        item?.let {
            holder.bind(it)
        }
    }

    inner class Order360ItemsViewHolder(itemView: View) : BaseViewHolder<OrderItemBO>(itemView) {

        @BindView(R.id.order360_item__label__product_amount)
        lateinit var amount: TextView

        @BindView(R.id.order360_item__label__product_name)
        lateinit var name: TextView

        @BindView(R.id.order360_item__label__count_item)
        lateinit var countItem: TextView

        @BindView(R.id.order360_item__img__product_img)
        lateinit var image: ImageView

        /**
         * Must run before bind, since the lateinit fields stay uninitialized until ButterKnife
         * fills them from itemView, and reading them earlier throws.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: OrderItemBO) {
            // An empty amount clears the label.
            if (!TextUtils.isEmpty(item.amount)) {
                // The amount string is handed to the formatter unchanged, so the formatter must
                // accept it in the form the item holds it.
                amount.text = DIManager.getAppComponent().formatManager.getFormattedPrice(item.amount)
            } else {
                amount.text = ""
            }
            name.text = item.description
            // The image is only shown and loaded when a URL exists; otherwise it is hidden.
            if (!TextUtils.isEmpty(item.imageUrl) && item.imageUrl != null) {
                image.setVisible(true)
                image.loadImage(item.imageUrl)
            } else {
                image.setVisible(false)
            }
        }
    }
}
