/*
 * Shows a list of shopping-cart records as rows of return requests. The adapter inflates one row
 * layout per holder, and each holder binds its views through ButterKnife when it is built. `bind`
 * then fills the row from the record's return data: date, return number, product count, price and
 * a status label with a tinted bullet. It also shows the first cart item's image when the record
 * has items. The multimedia manager is looked up lazily from the DI component and shared by every
 * holder of this adapter.
 */
package es.braratra.elvatec.ui.myreturns.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.OrderRmaBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.wishlist.OrderRmaItemBO
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnStatus
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.purchase.PurchaseUtils

import java.text.SimpleDateFormat
import java.util.Date

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class MyReturnsAdapter(data: List<ShopCartBO>) : RecyclerBaseAdapter<ShopCartBO, MyReturnsAdapter.MyReturnsViewHolder>(data) {

    /**
     * Resolved on first access, which happens in `drawImage`, so rows without images never need
     * the component.
     */
    private val multimediaManager: MultimediaManager by lazy {
        DIManager.getAppComponent().multimediaManager
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?, viewType: Int): MyReturnsAdapter.MyReturnsViewHolder {
        // `attachToRoot` is false because the RecyclerView attaches the row itself when it lays it
        // out.
        val view = layoutInflater.inflate(R.layout.row_my_return, parent, false)
        return MyReturnsViewHolder(view)
    }

    override fun bindViewHolder(holder: MyReturnsAdapter.MyReturnsViewHolder, item: ShopCartBO, position: Int) {
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyReturnsViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<ShopCartBO>(itemView) {
        @field:BindView(R.id.row_my_return__label__number)
        lateinit var returnNumber: TextView

        @field:BindView(R.id.row_my_return__label__date)
        @JvmField
        var date: TextView? = null

        @field:BindView(R.id.row_my_return__label__products_amount)
        @JvmField
        var productQuantity: TextView? = null

        @field:BindView(R.id.row_my_return__label__status)
        lateinit var productLabelStatus: TextView

        @field:BindView(R.id.row_my_return__label__amount)
        @JvmField
        var priceLabel: TextView? = null

        @field:BindView(R.id.row_my_return__img__product)
        @JvmField
        var imageView: ImageView? = null

        @field:BindView(R.id.row_my_return__view__status_bullet_color)
        @JvmField
        var statusBulletView: View? = null

        init {
            // Must run before `bind`, which reads the `lateinit` labels. A row layout lacking a
            // required id fails here.
            ButterKnife.bind(this, itemView)
        }

        /**
         * When the return number, price or item list is null, the label keeps whatever text the
         * recycled row had before. Only the date is always reset.
         */
        fun bind(item: ShopCartBO) {
            val orderRma: OrderRmaBO = item.getOrderRmaBO()

            setupDateLabel(orderRma.date)
            setupReturnNumber(orderRma.id)
            setupTotalProducts(orderRma.orderRmaItemBOList)
            setupPrice(orderRma.total)
            setupStatus(orderRma.rmaStatus)

            var productImage: CartItemBO? = null
            // `isNullOrEmpty` treats a null item list the same as an empty one, so the image is
            // hidden in both cases.
            val hasImages = !item.getItems().isNullOrEmpty()
            imageView.setVisible(hasImages)

            if (hasImages) {
                // Only the first cart item supplies the row image, even when the return covers
                // several products.
                productImage = item.getItems().get(0)
                drawImage(productImage)
            }
        }

        private fun setupStatus(rmaStatus: ReturnStatus.RmaStatus) {
            // Sets the label text from the status and returns that text. The bullet colour is then
            // chosen from the text, not from the status itself.
            val statusText = PurchaseUtils.setupReturnStatus(productLabelStatus, rmaStatus)
            val statusColorId = PurchaseUtils.getReturnsStatusColorId(statusText)
            statusBulletView?.apply {
                // `mutate` gives this row its own drawable state, so the tint does not leak to
                // other views using the same circle shape.
                val statusBulletDrawable: Drawable = ResourceUtil.getDrawable(R.drawable.shape_circle_black).mutate()
                statusBulletDrawable.setTint(ContextCompat.getColor(context, statusColorId))
                background = statusBulletDrawable
            }
        }

        private fun setupTotalProducts(itemsList: List<OrderRmaItemBO?>?) {
            itemsList?.let { list ->
                // Only rma items linked to an order item are counted
                val filteredList = list.filter { it?.orderItemsId != null }
                // For example, a list of a null entry, an item with a null `orderItemsId` and one
                // linked item gives a count of 1 and the singular plural form.
                val totalProducts = filteredList.size
                productQuantity?.text = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted,
                        totalProducts,
                        totalProducts)
            }
        }

        /**
         * A null date clears the label, so a recycled row never keeps the previous row's
         * date.
         */
        private fun setupDateLabel(date: String?) {
            this@MyReturnsViewHolder.date?.text = ""
            date?.let {
                // The input string must match the millisecond pattern. It is shown as
                // day/month/year.
                val parsedDate: Date = DateUtils.format(it, "yyyy-MM-dd HH:mm:ss.SSS")
                val dateFormat: SimpleDateFormat = DateUtils.getGlobalDateFormat("dd/MM/yyyy")

                this@MyReturnsViewHolder.date?.text = dateFormat.format(parsedDate)
            }
        }

        private fun setupReturnNumber(id: Long?) {
            id?.let {
                // The text is the "one return" string, a space, then the numeric id.
                returnNumber.text = "${ResourceUtil.getString(R.string.one_return)} $it"
            }
        }

        private fun setupPrice(total: String?) {
            total?.let {
                priceLabel?.text = DIManager.getAppComponent().formatManager.getFormattedPrice(it)
            }
        }

        private fun drawImage(cartItem: CartItemBO) {
            // When both image and reference are present, the URL comes from those two alone.
            // Otherwise the manager builds it from the whole cart item, the cart-image location,
            // its colour id and the target view.
            val imageUrl = if (cartItem.getImage() != null && cartItem.getReference() != null) {
                multimediaManager.getProductGridImageUrl(cartItem.getImage(), cartItem.getReference())
            } else {
                multimediaManager.getProductGridImageUrl(cartItem, MultimediaManager.getXmediaLocationForCartImages(),
                        cartItem.colorId, imageView)
            }

            loadImage(imageUrl)
        }

        private fun loadImage(url: String) {
            val options = ImageManager.Options()
            // Circle cropping depends on a resource flag, so it can differ per build
            // configuration. Otherwise default options apply.
            if (ResourceUtil.getBoolean(R.bool.should_crop_my_returns_image_as_circle))
                options.cropType = ImageLoader.CropType.Circle()

            imageView.loadImage(url, options)
        }


    }
}
