/*
 * Shows a product thumbnail with an image, a title, a price and a close button, inflating its own
 * layout into itself and binding those views. initData fills the views. When both an old price and
 * a price are non-empty, the price label gets one styled string: the old price struck through and
 * small, the new price coloured and large. Otherwise the label shows the plain price. Clicks on
 * the close button go to whichever listener setOnCloseListener stored last.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.util.ResourceUtil

import elvatec.sdos.es.imageloader.extensions.loadImage

class ThumbnailProductDetail : ConstraintLayout {

    @BindView(R.id.thumbnail_product_detail__img__main) lateinit var imgProduct: ImageView
    @BindView(R.id.thumbnail_product_detail__label__title) lateinit var labelTitle: TextView
    @BindView(R.id.thumbnail_product_detail__label__price) lateinit var labelPrice: TextView

    private var onCloseListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

     /**
      * Inflating with this view as root attaches the layout's children directly to it. Binding
      * here sets the lateinit views on every constructor path, before initData can use them.
      */
     init {
        val view = View.inflate(context, R.layout.widget_thumbnail_product_detail, this)
        ButterKnife.bind(view)
    }


    /**
     * A null image skips loading, so whatever image the view already had stays in place.
     */
    fun initData(title: String, image: String?, price: String, oldPrice: String? = null) {
        image?.let {
            imgProduct.loadImage(image)
        }
        labelTitle.text = title

        if(oldPrice != null && oldPrice.isNotEmpty() && price.isNotEmpty()) {
            // Example: oldPrice "20 €" and price "15 €" give "20 € 15 €". The old-price spans
            // cover 0 to 4, the new-price spans cover 5 to 9, and the space between stays
            // unstyled.
            val priceSpan = SpannableStringBuilder("$oldPrice $price")

            priceSpan.setSpan(StyleSpan(Typeface.NORMAL), 0, oldPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceSpan.setSpan(StrikethroughSpan(), 0, oldPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceSpan.setSpan(AbsoluteSizeSpan(ResourceUtil.getDimensionPixelSize(R.dimen.sp13)), 0, oldPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Counting from the end keeps the range on the new price whatever the old price's
            // length.
            priceSpan.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.red_sale_price)), priceSpan.length - price.length, priceSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceSpan.setSpan(AbsoluteSizeSpan(ResourceUtil.getDimensionPixelSize(R.dimen.sp20)), priceSpan.length - price.length, priceSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


            labelPrice.text = priceSpan
        } else
            labelPrice.text = price


    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    @OnClick(R.id.thumbnail_product_detail__btn__close)
    fun onCloseClick() {
        onCloseListener?.invoke()
    }

}
