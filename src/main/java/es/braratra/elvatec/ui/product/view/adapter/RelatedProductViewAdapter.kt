/*
 * Supplies a RecyclerView with related-product rows in either a regular or a big layout, and can
 * loop the list endlessly. The constructor works out one image height from the screen width, a
 * width-percentage dimen and an image ratio dimen, and setupImage applies it to every row. Each
 * bind turns the adapter position into a data index through getPosition and fills the title, image
 * and prices. It then builds the row's content description from the label text just set. Clicks on
 * a row or its cart button look up the item the same way and pass it, with the image view and grid
 * image URL, to the optional listener.
 */
package es.braratra.elvatec.ui.product.view.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.product.view.RelatedProductsView
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils

import kotlin.math.roundToInt

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * Adapter for related products
 */
class RelatedProductViewAdapter(
    data: List<ProductBundleBO>,
    private val isBigItem: Boolean,
    private val hasEndlessRecycler: Boolean,
    val listener: RelatedProductsView.RelatedProductsViewListener?
) : RecyclerView.Adapter<RelatedProductViewAdapter.RelatedProductViewHolder>() {

    /**
     * Inner class, so its click handlers read the adapter's data property and listener directly.
     */
    inner class RelatedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.row_image)
        lateinit var imageView:ImageView

        @BindView(R.id.row_title)
        lateinit var titleLabel:TextView

        @BindView(R.id.row_price)
        lateinit var priceLabel:TextView

        @BindView(R.id.row_price_new)
        lateinit var priceNewLabel:TextView

        @JvmField
        @BindView(R.id.row_recent__image__separator)
        var separatorImageView:ImageView? = null

        @JvmField
        @BindView(R.id.row_related__btn__add_cart)
        var cartBtn: ImageButton? = null

        /**
         * Lazy, so the app component is first queried on the first click rather than when each
         * holder is built.
         */
        private val multimediaManager : MultimediaManager by lazy {
            DIManager.getAppComponent().multimediaManager
        }

        init {
            ButterKnife.bind(this, itemView)

            val imageClickListener : View.OnClickListener? = View.OnClickListener {
                // In endless mode adapterPosition can be far beyond data.size, so it is wrapped
                // onto a real index before indexing data.
                val position : Int = getPosition(adapterPosition)
                val itemData : ProductBundleBO = data[position]
                val adapterUrl = multimediaManager.getProductGridImageUrl(itemData, multimediaManager.getRecentProductLocation(), true, null)
                listener?.onProductClick(itemData, position, imageView, adapterUrl)
            }
            itemView.setOnClickListener(imageClickListener)

            // Attached only when the layout includes a cart button; it reports the same item,
            // position and image URL as a row click.
            cartBtn?.setOnClickListener {
                val position : Int = getPosition(adapterPosition)
                val itemData : ProductBundleBO = data[position]
                val adapterUrl : String? = multimediaManager.getProductGridImageUrl(itemData, multimediaManager.getRecentProductLocation(), true, null)
                listener?.onAddToCartClick(itemData, position, imageView, adapterUrl)
            }
        }
    }

    val data : List<ProductBundleBO> = data;
    /**
     * Shared image height in pixels, computed once here and applied to every bound row.
     */
    private var height : Int = 0;

    init {
        val valueWidth = TypedValue()
        val typedValue = TypedValue()
        ResourceUtil.getValue(R.dimen.image_ratio, typedValue, true)
        if (isBigItem) {
            ResourceUtil.getValue(R.dimen.related_with_percent_big, valueWidth, true)
        } else {
            ResourceUtil.getValue(R.dimen.related_with_percent, valueWidth, true)
        }
        // Example: a screen width of 1080 and a percentage of 0.4 give a width of 432.
        val width : Int = (ScreenUtils.width() * valueWidth.float).toInt()

        // Continuing the example, a ratio of 0.75 gives 432 / 0.75 = 576.
        height = (width / typedValue.float).roundToInt()
    }

    private fun getLayout() : Int {
        return if(isBigItem) {
            R.layout.row_product_related_big
        } else {
            R.layout.row_product_related
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, type: Int): RelatedProductViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(getLayout(), parent, false)
        return RelatedProductViewHolder(view)
    }

    public override fun onBindViewHolder(holder: RelatedProductViewHolder, position: Int) {
        val itemPosition : Int = getPosition(position)
        val item : ProductBundleBO = data[itemPosition]

        // The separator shows only on the last data item in endless mode, so it marks each point
        // where the list wraps back to the start.
        ViewUtils.setVisible((itemPosition == data.size-1 && hasEndlessRecycler), holder.separatorImageView)
        // A null name clears the title a recycled row showed before.
        holder.titleLabel.text = item.name ?: ""
        setupImage(item, holder)

        // setupPrice must run first, because setUpAccessibility reads the text it puts on the
        // price labels.
        setUpAccessibility(holder, setupPrice(holder, item))
    }

    private fun setupImage(item : ProductBundleBO, holder : RelatedProductViewHolder) {
        val multimediaManager = DIManager.getAppComponent().multimediaManager
        var url = multimediaManager.getProductGridImageUrl(item, multimediaManager.getRecentProductLocation(), true, null)
        if (url != null) {
            // The height is set only when there is an image URL to load.
            holder.imageView.layoutParams.height = height
            holder.imageView.loadImage(url, getImageOptions())
        }
    }

    private fun getImageOptions(): ImageManager.Options {
        // A boolean resource decides whether images are cropped with rounded corners.
        return if (ResourceUtil.getBoolean(R.bool.related_product_view_use_round_images)) {
            ImageManager.Options(cropType = ImageLoader.CropType.CenterRounded())
        } else {
            ImageManager.Options()
        }
    }

    /**
     * priceLabel is always struck through and shown only on discount. Without a discount,
     * priceNewLabel carries the regular price in the "old" colour. Returns whether a discount is
     * shown.
     */
    private fun setupPrice(holder: RelatedProductViewHolder, item: ProductBundleBO): Boolean {
        val productsBO = ProductUtils.calculatePrices(item)
        val prices = ProductUtils.getHumanReadbleProductPrices(productsBO, null)
        // The strike-through is applied on every bind, whether or not priceLabel ends up visible.
        holder.priceLabel.strikeText(true)
        val hasDiscount = prices.hasDiscount()

        // The original price shows only when discounted; otherwise priceNewLabel alone carries the
        // price.
        holder.priceLabel.setVisible(hasDiscount)
        if (hasDiscount) {
            holder.priceNewLabel.setTextColor(ResourceUtil.getColor(R.color.related_product_view_adapter_new_color))
            holder.priceLabel.text =  prices.price
            holder.priceNewLabel.text = prices.newPrice
        } else {
            holder.priceNewLabel.setTextColor(ResourceUtil.getColor(R.color.related_product_view_adapter_old_color))
            holder.priceNewLabel.text = prices.price
        }
        return hasDiscount
    }

    /**
     * Reads the titles and prices already on the labels. hasDiscount comes from the same check
     * that chose the price layout.
     */
    private fun setUpAccessibility(holder: RelatedProductViewHolder, hasDiscount: Boolean) {
        val description = StringBuilder()
        // With a discount, the description reads the title, then the new price with the sale-price
        // caption, then the struck price with the price caption.
        if (hasDiscount) {
            description.addPreparedContent(holder.titleLabel.text)
                .addPreparedContent(holder.priceNewLabel.text, holder.itemView.context.getString(R.string.sale_price))
                .addPreparedContent(holder.priceLabel.text, holder.itemView.context.getString(R.string.price))
        } else {
            // Without a discount, only priceNewLabel holds a price, so it is read alongside the
            // title.
            description.addPreparedContent(holder.priceNewLabel.text, holder.titleLabel.text)
        }

        holder.itemView.contentDescription = description
    }

    /**
     * Endless mode with data reports Int.MAX_VALUE rows so the list can keep scrolling. getPosition wraps
     * every row back onto data.
     */
    public override fun getItemCount(): Int {
        // With empty data even endless mode reports 0 rows, so getPosition is never asked to take
        // a modulo by zero.
        return if(hasEndlessRecycler && data.isNotEmpty()) {
            Int.MAX_VALUE
        } else {
            data.size
        }
    }

    /**
     * In endless mode the position wraps onto data; for example, with 5 items position 12 maps to
     * index 2. Otherwise it is returned unchanged.
     */
    private fun getPosition(position : Int) : Int {
        return if(hasEndlessRecycler) {
            position % data.size
        } else {
            position
        }
    }
}
