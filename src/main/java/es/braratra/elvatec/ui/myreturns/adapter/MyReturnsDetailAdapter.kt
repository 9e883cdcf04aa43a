/*
 * Shows the items of a return as list rows, each inflated from the cart row layout and filled by
 * an inner view holder. The adapter keeps an isComplete flag and passes it to every bind. While
 * the flag is false, a row only shows its loading view. While it is true, the row fills the name,
 * color, reference, size, price, quantity and image. setData replaces the flag together with the
 * list, and the diff callback set in init matches rows by id and compares a fixed set of shown
 * fields.
 */
package es.braratra.elvatec.ui.myreturns.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Nullable

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.setTextOrHide
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.ResourceUtil

import java.util.Locale

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * isComplete defaults to true, so rows show full item data unless a caller asks for the loading
 * state.
 */
class MyReturnsDetailAdapter(
    data: List<CartItemBO>,
    private var isComplete: Boolean = true
) : RecyclerBaseAdapter<CartItemBO, MyReturnsDetailAdapter.MyReturnsDetailViewHolder>(data) {
    private val sessionData: SessionData? by lazy { DIManager.getAppComponent().sessionData }
    private val multimediaManager: MultimediaManager by lazy { DIManager.getAppComponent().multimediaManager }
    /**
     * Unlike the two lazy properties above, this is read when the adapter is constructed, so the
     * app component must already be available then.
     */
    private val formatManager = DIManager.getAppComponent().formatManager

    init {
        setDiffUtilsCallback(CartItemDiffUtilCallback())
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ) = MyReturnsDetailViewHolder(layoutInflater.inflate(R.layout.row_cart_display, parent, false))

    /**
     * The current adapter flag is read at each bind, so a change made through setData reaches only
     * rows bound after it.
     */
    override fun bindViewHolder(
        holder: MyReturnsDetailViewHolder,
        item: CartItemBO,
        position: Int
    ) = holder.bind(item, isComplete)

    override fun getItemCount() = items.size

    /**
     * An inner class, so the holder can use the adapter's multimediaManager and formatManager
     * directly.
     */
    inner class MyReturnsDetailViewHolder(itemView: View) :
        RecyclerBaseAdapter.BaseViewHolder<CartItemBO>(itemView) {
        @BindView(R.id.cart_product_title)
        lateinit var titleView: TextView

        @BindView(R.id.cart_product_size)
        lateinit var sizeView: TextView

        @JvmField
        @Nullable
        @BindView(R.id.cart_product__label__color)
        var colorView: TextView? = null

        @JvmField
        @Nullable
        @BindView(R.id.cart_product__label__color_and_reference)
        var colorAndReferenceLabel: TextView? = null

        @BindView(R.id.cart_product_price)
        lateinit var priceView: TextView

        @JvmField
        @Nullable
        @BindView(R.id.cart_product_description)
        var productRef: TextView? = null

        @BindView(R.id.cart_product_image)
        lateinit var imageView: ImageView

        @BindView(R.id.cart_product_quantity_result)
        lateinit var quantityView: TextView

        @BindView(com.quaravo.lefties.R.id.loading)
        lateinit var loadingView: View

        @BindView(R.id.loading_text)
        lateinit var loadingText: TextView

        init {
            // Binding in init sets every lateinit field before bind can run. A missing required
            // view throws here, at row creation.
            ButterKnife.bind(this, itemView)
        }

        /**
         * When isComplete is false, nothing below runs and no view is reset, so a recycled row
         * keeps the text and image it last showed under the loading view.
         */
        fun bind(item: CartItemBO, isComplete: Boolean) {
            setUpLoader(isComplete)
            if (isComplete) {
                titleView.text = item.name?.toUpperCase(Locale.getDefault())

                // Uses colorView's own context, and the whole block is skipped when the layout has
                // no colorView.
                colorView?.context?.let {
                    colorView?.setTextOrHide(getFormattedColor(it, item.color))
                }

                productRef?.setTextOrHide(String.format("%s %s", ResourceUtil.getString(R.string.ref), item.reference))
                // Only layouts with the combined label get color and displayReference on one line:
                // for example, a color, then the hyphen string padded with spaces, then the ref
                // label and the reference.
                colorAndReferenceLabel?.let { setUpColorAndReferenceLabel(it, item.color, item.displayReference) }

                sizeView.text = getFormattedItemSize(item.size)

                setUpQuantityViews(item)
                drawImage(item)
            }
        }

        private fun setUpLoader(isComplete: Boolean) {
            // loadingText is hidden in both states; only loadingView follows the flag.
            loadingText.setVisible(false)
            loadingView.setVisible(!isComplete)
        }

        private fun getFormattedItemSize(size: String?): String? =
            size?.let { ResourceUtil.getString(R.string.cart_product_size_formatted, it) }

        private fun prependColorPrefix(context: Context, color: String?):String {
            return context.resources.getString(R.string.return_item__color, color)
        }

        /**
         * Returns null for a null color. One boolean resource decides whether the color prefix
         * string wraps the color, and another picks the casing. For example, "NAVY blue" with
         * upper case off becomes "navy blue" and then "Navy blue".
         */
        private fun getFormattedColor(context: Context, color: String?) =
            color?.let { strColor ->
                var formattedColor = if (ResourceUtil.getBoolean(R.bool.my_returns_should_get_formatted_color)) {
                    prependColorPrefix(context, strColor)
                } else {
                    strColor
                }

                if (ResourceUtil.getBoolean(R.bool.color_in_my_returns_in_upper_case)) {
                    formattedColor.toUpperCase(Locale.getDefault())
                } else {
                    formattedColor.toLowerCase(Locale.getDefault()).capitalize()
                }
            }

        private fun setUpColorAndReferenceLabel(colorView: TextView, color: String?, reference: String?) {
            // A null color becomes an empty string, and a blank color means no hyphen goes before
            // the reference.
            val strColor = getFormattedColor(colorView.context, color).orEmpty()
            val strReference = getFormattedReference(colorView.context, reference, !strColor.isBlank())
            colorView.text = strColor + (strReference ?: "")
        }

        /**
         * A null reference returns null, so the combined label shows only the color.
         */
        private fun getFormattedReference(context: Context, reference: String?, hasColor: Boolean): String? =
            reference?.let {
                val formattedReference = StringBuilder()
                val refPrefix: String = context.getString(R.string.ref)

                if (hasColor) {
                    val hyphen = context.getString(R.string.hyphen).let { " $it " }
                    formattedReference.append(hyphen)
                }
                formattedReference
                    .append("$refPrefix $reference")
                    .toString()
            }

        private fun drawImage(cartItem: CartItemBO) {
            // Without a direct image and reference, the URL is resolved from the item's XMedia data
            val imageUrl: String = if (cartItem.image != null && cartItem.reference != null) {
                multimediaManager.getProductGridImageUrl(cartItem.image, cartItem.reference)
            } else {
                multimediaManager.getProductGridImageUrl(
                        cartItem,
                        MultimediaManager.getXmediaLocationForCartImages(),
                        cartItem.colorId,
                        imageView
                )
            }
            // The image loads again on every complete bind, replacing whatever the recycled row
            // showed before.
            imageView.loadImage(imageUrl)
        }

        private fun setUpQuantityViews(item: CartItemBO) {
            priceView.text = getFormattedPrice(item)
            val quantity = item.quantity
            // With a null quantity, quantityView keeps its previous text.
            if (quantity != null) {
                val quantityRepeat = quantity.toLong()
                quantityView.text = getFormattedQuantity(quantityView.context, quantityRepeat)
            }
        }

        private fun getFormattedPrice(cartItem: CartItemBO): String? {
            val quantityRepeat = cartItem.quantity
            val price = cartItem.price
            // The price is formatted only when both quantity and price are set. Otherwise
            // priceView gets null and shows nothing.
            return if (quantityRepeat != null && price != null) {
                formatManager.getFormattedPrice(CartUtils.getPriceByQuantity(cartItem))
            } else {
                null
            }
        }

        private fun getFormattedQuantity(context: Context, quantity: Long?): String =
            context.getString(R.string.return_cart_item__quantity, quantity).toUpperCase(Locale.getDefault())
    }

    fun setData(data: List<CartItemBO>, isComplete: Boolean = true) {
        // The flag is set before the list goes to the base adapter, so any rebind caused by that
        // call already sees the new state.
        this.isComplete = isComplete
        super.setData(data)
    }

    inner class CartItemDiffUtilCallback : RecyclerBaseAdapter.BaseDiffUtilCallback<CartItemBO> {
        override fun areItemsTheSame(
            oldList: MutableList<CartItemBO>,
            oldItemPosition: Int,
            newList: MutableList<CartItemBO>,
            newItemPosition: Int
        ): Boolean {
            val oldTransactionItem = oldList[oldItemPosition]
            val newTransactionItem = newList[newItemPosition]

            // Row identity is the item id alone, so two items with equal ids count as the same
            // row.
            return oldTransactionItem.id == newTransactionItem.id
        }

        override fun areContentsTheSame(
            oldList: MutableList<CartItemBO>,
            oldItemPosition: Int,
            newList: MutableList<CartItemBO>,
            newItemPosition: Int
        ): Boolean {
            with(oldList[oldItemPosition]) {
                val newTransactionItem = newList[newItemPosition]

                // Only these five fields are compared. A change limited to the image, reference or
                // colorId is reported as unchanged contents.
                return name == newTransactionItem.name &&
                    size == newTransactionItem.size &&
                    color == newTransactionItem.color &&
                    quantity == newTransactionItem.quantity &&
                    price == newTransactionItem.price
            }
        }
    }
}
