/*
 * A custom ConstraintLayout that inflates the shipping info layout, binds its four labels and
 * fills them from a ShippingInfoPresentation. The widget is hidden at construction when the Cronos
 * delivery date setting is off. The old price shows struck through only when it is set and differs
 * from the final price.
 */
package es.braratra.elvatec.ui.widget.shipping

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils

class ShippingInfoView : ConstraintLayout {

    @BindView(R.id.shipping_info__label__shipping_description)
    lateinit var shippingDescriptionLabel: TextView

    @BindView(R.id.shipping_info__label__shipping_price_without_discount)
    lateinit var shippingOldPriceLabel: TextView

    @BindView(R.id.shipping_info__label__shipping_final_price)
    lateinit var shippingPriceLabel: TextView

    @BindView(R.id.shipping_info__label__shipping_title)
    lateinit var shippingTitleLabel: TextView

    /**
     * Both shorter constructors delegate to the three-argument one, so initialize runs exactly
     * once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    fun setupData(shippingInfo: ShippingInfoPresentation?) {
        // A null presentation leaves all labels unchanged.
        shippingInfo?.let {
            shippingTitleLabel.text = it.shippingTitle

            setupOldPriceView(it)

            shippingPriceLabel.text = it.shippingPrice

            shippingDescriptionLabel.text = it.shippingDescription
        }
    }

    private fun initialize(context: Context) {
        inflate(context, R.layout.layout_view_shipping_info, this)
        // Binding must follow inflate, since the labels only exist once the layout has been added
        // to this view.
        ButterKnife.bind(this)
        if (!AppConfiguration.isDeliveryDateCronosEnabled()) {
            visibility = GONE
        }
    }

    private fun setupOldPriceView(shippingInfo: ShippingInfoPresentation) {
        StringUtils.strikeText(shippingOldPriceLabel)
        // Example: an old price that differs from the final one shows both labels, while an empty
        // old price, or one equal to the final text, hides the old label.
        val visible = (shippingInfo.shippingOldPrice.isNotEmpty()
                && shippingInfo.shippingPrice != shippingInfo.shippingOldPrice)
        ViewUtils.setVisible(visible, shippingOldPriceLabel)
        shippingOldPriceLabel.text = shippingInfo.shippingOldPrice
    }
}
