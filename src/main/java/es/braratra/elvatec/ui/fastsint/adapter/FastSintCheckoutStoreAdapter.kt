/*
 * Lists checkout stores in a RecyclerView through ListAdapter, which diffs old and new lists by
 * store id and by a few content fields. Each row shows the name, the city, a stock hint, an
 * optional delivery date and a nested list of in-stock cart item images. swapData submits a copy
 * of the caller's list. A tap passes that row's store to the optional Interaction.
 */
package es.braratra.elvatec.ui.fastsint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.fastsint.vo.FastSintStoreVO
import es.braratra.elvatec.util.ResourceUtil

class FastSintCheckoutStoreAdapter(
    private val interaction: Interaction? = null
): ListAdapter<FastSintStoreVO, FastSintCheckoutStoreAdapter.ViewHolder>(DiffUtilCallback()) {

    /**
     * Receives the tapped store. The adapter can be built without one, and then taps do nothing.
     */
    interface Interaction {
        fun onItemClickListener(store: FastSintStoreVO)
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<FastSintStoreVO>() {
        /**
         * A store with the same id but changed fields counts as the same row, which is rebound in
         * place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: FastSintStoreVO, newItem: FastSintStoreVO): Boolean = oldItem.id == newItem.id

        /**
         * Only the name, the count of in-stock items and the total amount are compared. A store
         * whose city or delivery info changes while those three stay equal is not rebound.
         */
        override fun areContentsTheSame(oldItem: FastSintStoreVO, newItem: FastSintStoreVO): Boolean = oldItem.name == newItem.name &&
                oldItem.cartItemsWithStock.size == newItem.cartItemsWithStock.size && oldItem.cartTotalAmount == newItem.cartTotalAmount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(getRowLayout(viewType), parent, false),
            interaction)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so onClick can call the outer adapter's getItem.
     */
    inner class ViewHolder(itemView: View, private val interaction: Interaction?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        @BindView(R.id.row_fast_sint_store__label__name)
        lateinit var nameLabel: TextView

        @BindView(R.id.row_fast_sint_store__label__city)
        lateinit var cityLabel: TextView

        @BindView(R.id.row_fast_sint_store__label__stock)
        lateinit var stockLabel: TextView

        @BindView(R.id.row_fast_sint_store__label__delivery_info)
        lateinit var deliveryInfoLabel: TextView

        @BindView(R.id.row_fast_sint_store__recycler__shop_cart)
        lateinit var shopCartImagesRecycler: RecyclerView

        init {
            itemView.setOnClickListener(this)
            // ButterKnife fills the lateinit view fields here, and bind must not run before this.
            ButterKnife.bind(this, itemView)
        }

        fun bind(storeBO: FastSintStoreVO) {
            nameLabel.text = storeBO.name
            cityLabel.text = storeBO.source.city
            stockLabel.text = getStockHintText(this, storeBO)

            // With no delivery info the label is hidden, and it keeps any text from the store this
            // recycled row showed before.
            val hasDeliveryInfo = storeBO.deliveryInfo != null
            deliveryInfoLabel.setVisible(hasDeliveryInfo)
            storeBO.deliveryInfo?.let { deliveryInfoLabel.text = getDeliveryDateDescription(it) }

            val hasCartItems = storeBO.cartItemsWithStock.isNotEmpty()
            shopCartImagesRecycler.setVisible(hasCartItems)
            // The nested adapter is set only when there are items. A hidden recycler keeps the
            // adapter of an earlier store, but it stays invisible.
            if(hasCartItems) {
                shopCartImagesRecycler.adapter = ShopCartImagesAdapter(storeBO.cartItemsWithStock)
            }
        }

        override fun onClick(view: View?) {
            // The position is NO_POSITION while the row is being removed or awaits layout.
            // Returning here keeps getItem from receiving -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            interaction?.onItemClickListener(getItem(adapterPosition))
        }

    }

    fun swapData(data: List<FastSintStoreVO>) {
        // ListAdapter ignores a list instance it already holds, so a fresh copy makes each call
        // get diffed. Later edits to the caller's list do not reach the adapter.
        submitList(data.toMutableList())
    }

    private fun getStockHintText(viewHolder: ViewHolder, storeBO: FastSintStoreVO): String =
        when (storeBO.cartTotalAmount) {
            1 -> ResourceUtil.getString((R.string.fast_sint_store_amount_with_stock_single_hint))
            else -> ResourceUtil.getString((R.string.fast_sint_store_amount_with_stock_hint),
                    storeBO.cartItemsWithStock.size, storeBO.cartTotalAmount)
        }

    /**
     * If the format string resolves to null, the result is null and the cronos manager is not
     * called. Otherwise the manager builds the date text from that format.
     */
    private fun getDeliveryDateDescription(deliveryInfo: DeliveryInfoBO): String? =
            ResourceUtil.getString(R.string.fast_sint_delivery_date_format)?.let {
                DIManager.getAppComponent().cronosIntregationManager.getAnyDeliveryDate(deliveryInfo, it)
            }


    /**
     * viewType is not used, so every row uses the one store row layout.
     */
    private fun getRowLayout(viewType: Int): Int {
        return R.layout.row_fast_sint_checkout_store
    }
}
