/*
 * Shows purchases as rows of shipping status: an HTML message with the order id, the purchase
 * date, the shipping method with the delivery day, a coloured bullet, a product image and the
 * price. The base adapter inflates a row per holder and hands each item to bindData. bindData
 * works out the purchase status once and feeds it through the status steps, then fills the image
 * and the price. The message and arrival steps cast the item to WalletOrderBO, so rows expect that
 * type and throw ClassCastException otherwise. The image step checks the type first.
 */
package es.braratra.elvatec.ui.widget.shippingStatusView

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.boldText
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.purchase.PurchaseUtils
import es.braratra.elvatec.util.wallet.WalletUtils

import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class ShippingStatusAdapter(data: List<MyPurchaseItem>) :
    RecyclerBaseAdapter<MyPurchaseItem, ShippingStatusAdapter.ShippingStatusViewHolder>(data) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    public override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ShippingStatusViewHolder =
        ShippingStatusViewHolder(layoutInflater.inflate(R.layout.row_shipping_status, parent, false))

    override fun bindViewHolder(holder: ShippingStatusViewHolder, item: MyPurchaseItem, position: Int) {
        holder.bindData(item, position)
    }


    /**
     * Its lateinit view fields are filled by ButterKnife.bind in init, so reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    inner class ShippingStatusViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<MyPurchaseItem>(itemView), View.OnClickListener {


        @BindView(R.id.shiping_status__image__product_image)
        lateinit var image: ImageView

        @BindView(R.id.shipping_status__label__shipping_description)
        lateinit var label: TextView


        @BindView(R.id.shipping_status__label__shipping_price)
        lateinit var priceView: TextView

        @BindView(R.id.shipping_status__label__store_arrival)
        lateinit var shippingStatusStoreArrivalLabel: TextView


        @BindView(R.id.shipping_status__view__status_description)
        lateinit var shippingStatusViewStatusLabel: TextView


        @BindView(R.id.shipping_status__view__status_bullet_color)
        lateinit var statusBulletView: View

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bindData(item: MyPurchaseItem, position: Int) {
            setUpStatusViews(item, WalletUtils.getPurchaseStatus(item))
            setUpProductImage(item)
            setUpProductPrice(item)
        }

        private fun setUpStatusViews(item: MyPurchaseItem, purchaseStatus: String?) {
            // Delivered and in-store are handled alike: this flag picks the message text and which
            // of the two labels is bold.
            val isDeliveredOrInStore =
                PurchaseUtils.isDelivered(purchaseStatus) || PurchaseUtils.isInStore(purchaseStatus)
            setUpStatusLabel(item)
            setUpStatusBulletPoint(getStatusColor(item, purchaseStatus))
            setUpArrivalLabel(item)
            setUpBoldStatus(isDeliveredOrInStore)
            setUpMainLabel(item, isDeliveredOrInStore)
        }

        private fun setUpMainLabel(item: MyPurchaseItem, isDeliveredOrInStore: Boolean) {
            // The chosen string resource is filled with the order id and rendered as HTML, so
            // markup in the resource shows as styling.
            label.text = Html.fromHtml(
                String.format(
                    ResourceUtil.getString(
                        if (isDeliveredOrInStore) R.string.your_shipping_is_delivered else R.string.your_shipping_is_on_way, (item as WalletOrderBO).id)
                )
            )
        }

        private fun setUpBoldStatus(isDeliveredOrInStore: Boolean) {
            // Emphasis swaps between the labels. A delivered or in-store order bolds the arrival
            // label, and any other order bolds the status label.
            shippingStatusStoreArrivalLabel.boldText(isDeliveredOrInStore)
            shippingStatusViewStatusLabel.boldText(!isDeliveredOrInStore)
        }

        private fun setUpArrivalLabel(item: MyPurchaseItem) {
            val wallerOrderItem = item as WalletOrderBO
            // The delivery date first goes through the full millisecond timestamp pattern, and
            // that result is then rendered as day/month after the shipping method.
            val data =
                DateUtils.format(wallerOrderItem.getDeliveryDate(), "yyyy-MM-dd HH:mm:ss.SSS")
            val deliveryDate = DateUtils.format(data, "dd/MM")
            shippingStatusStoreArrivalLabel.text = wallerOrderItem.getShippingMethod() + " " + deliveryDate
        }

        @ColorRes
        private fun getStatusColor(
            item: MyPurchaseItem,
            purchaseStatus: String?,
        ): Int {
            // The order of cases matters. A known status gets its status colour. An unknown status
            // on a non-order item gets the unknown colour. An unknown status on an order gives 0,
            // meaning no colour.
            return when {
                purchaseStatus != null -> PurchaseUtils.getPurchaseStatusColorId(item)
                !PurchaseUtils.isOrderType(item) -> R.color.my_purchases_order_status_unknown
                else -> 0
            }
        }

        private fun setUpStatusBulletPoint(@ColorRes statusColor: Int) {

            // 0 is the no-colour value from getStatusColor and hides the bullet entirely.
            val visible = statusColor != 0
            if (visible) {
                // mutate gives this row its own drawable state, so the tint does not spread to
                // other rows that share the circle shape.
                val mutatedStatusPointBackground =
                    ResourceUtil.getDrawable(R.drawable.shape_circle_black).mutate()
                mutatedStatusPointBackground.setTint(
                    ContextCompat.getColor(statusBulletView.getContext(), statusColor)
                )

                statusBulletView.setBackground(mutatedStatusPointBackground)
            }

            // Visibility is set on every bind because holders are recycled and may still show a
            // previous row's state.
            statusBulletView.setVisibility(if (visible) View.VISIBLE else View.GONE)
        }

        private fun setUpStatusLabel(item: MyPurchaseItem) {
            val date =
                DateUtils.format(
                    item.getPurchaseDate(),
                    "dd/MM")

            shippingStatusViewStatusLabel.text = ResourceUtil.getString(R.string.on_way, date)
        }

        // The original image URL is only used when it carries no timestamp; otherwise the multimedia grid URL is used.
        private fun setUpProductImage(item: MyPurchaseItem) {
            // Non-WalletOrderBO items and orders with no items load nothing, so the ImageView
            // keeps whatever it showed before.
            if (item is WalletOrderBO) {
                val walletOrderItem = item
                if (walletOrderItem.getItems().isNotEmpty()
                ) {
                    val lastProductItem =
                        getMostExpensiveProduct(walletOrderItem)
                    // Stays empty when the image has a timestamp or no original URL, which sends
                    // it to the grid URL lookup below.
                    var imageUrl: String? = ""
                    if (lastProductItem?.image?.originalUrl != null) {
                        imageUrl =
                            if (lastProductItem.image?.timestamp == null) lastProductItem.image?.originalUrl else ""
                    }
                    if (imageUrl!!.isEmpty()) {
                        // The fallback asks the multimedia manager for the checkout grid image of
                        // the chosen product in its colour, passing the target view as well.
                        imageUrl = DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(
                            lastProductItem,
                            XMediaLocation.CHECKOUT,
                            lastProductItem?.colorId,
                            image
                        )
                    }
                    loadImage(imageUrl, image)
                }
            }
        }

        private fun loadImage(
            imageUrl: String?,
            imageView: ImageView?,
        ) {

            // A null URL is passed on as an empty string.
            imageView.loadImage(imageUrl.orEmpty(), ImageManager.Options())
        }

        private fun setUpProductPrice(item: MyPurchaseItem?) {
            priceView.text = WalletUtils.getFormattedPurchaseAmount(item)

        }

        /**
         * Linear scan for the highest price. An empty list gives null and a single item is
         * returned without comparing. Only a strictly higher price replaces the best match, so
         * ties keep the earlier item: prices 10, 25, 25 return the second item.
         */
        private fun getMostExpensiveProduct(walletOrderItem: WalletOrderBO): CartItemBO? {
            val items = (walletOrderItem.getItems())
            var bestMatch: CartItemBO? = null
            val itemsIterator = items.iterator()
            if (itemsIterator.hasNext()) {
                bestMatch = itemsIterator.next()
                if (itemsIterator.hasNext()) {
                    var highestPrice = bestMatch.getPrice()
                    do {
                        val candidate = itemsIterator.next()
                        val price = candidate.getPrice()
                        // compareTo below zero means the candidate's price exceeds the highest
                        // seen so far.
                        if (highestPrice.compareTo(price) < 0) {
                            highestPrice = price
                            bestMatch = candidate
                        }
                    } while (itemsIterator.hasNext())
                }
            }
            return bestMatch
        }
    }
}
