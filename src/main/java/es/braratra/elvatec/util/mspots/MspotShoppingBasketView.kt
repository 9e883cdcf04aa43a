/*
 * Renders a shopping-basket notice from a spot payload. The incoming value is parsed as an
 * MSpotValueDTO, and when it has at least one spot the layout is inflated into this view and
 * bound. Every text of the first spot is appended through addContent into one builder, which
 * becomes the info label's text.
 */
package es.braratra.elvatec.util.mspots

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.dto.`object`.MSpotValueDTO
import es.braratra.elvatec.inditexextensions.view.addContent

class MspotShoppingBasketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : BaseMspotView(context, attrs, defStyleAttr, defStyleRes) {

    @BindView(R.id.spot_shopping_basket__label__info)
    lateinit var shoppingBasketInfoLabel: TextView

    override fun onValueReceived(key: String?, value: String?) {
        initView(mSpotsManager.parseValue(value, MSpotValueDTO::class.java))
    }

    private fun initView(shippingOptionsDto: MSpotValueDTO?) {
        // When the payload is null or has no spots, nothing is inflated and the view stays empty.
        if (shippingOptionsDto != null && !shippingOptionsDto.spots.isNullOrEmpty()) {
            val textDto = shippingOptionsDto.spots[0]
            View.inflate(context, R.layout.layout_spot_shopping_basket, this)
            ButterKnife.bind(this)
            val texts = textDto.texts
            // With no texts the label keeps its layout text.
            if (!texts.isNullOrEmpty()) {
                val stringBuilder = StringBuilder()
                texts.forEach {
                    stringBuilder.addContent(it.text)
                }
                shoppingBasketInfoLabel.text = stringBuilder
            }
        }
    }
}
