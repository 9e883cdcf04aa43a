/*
 * Shows one localized label from a spot value, picking the text for the current store country and
 * the selected language. The layout is inflated and bound in init, so labelText is ready before
 * onValueReceived fills it.
 */
package es.braratra.elvatec.util.mspots

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.ws.restadapter.serializer.MSpotRussiaUnboundDiscountDeserializer
import es.braratra.elvatec.data.dto.`object`.MSpotRussiaUnboundDiscountDTO
import es.braratra.elvatec.di.DIManager

class MSpotRussiaUnboundDiscountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMspotView(context, attrs, defStyleAttr) {

    @BindView(R.id.mspot_russia_unbound__label__text)
    lateinit var labelText: TextView

    init {
        View.inflate(context, R.layout.mspot_russia_unbound_discount, this)
        ButterKnife.bind(this)
    }

    override fun onValueReceived(key: String, value: String) {
        // A custom deserializer builds the DTO that holds texts per store and language.
        val spot = mSpotsManager.parseValueWithCustomDeserializer(value, MSpotRussiaUnboundDiscountDTO::class.java, MSpotRussiaUnboundDiscountDeserializer())

        val country = DIManager.getAppComponent().sessionData.store.countryCode
        val selectedLanguageCode: String = DIManager.getAppComponent().sessionData.store.selectedLanguageCode
        // Takes the first store entry equal to the country code, then its first language equal to
        // the selected language. If the spot, either match or the text is missing, the label is
        // set to null and so cleared.
        labelText.text = spot?.storeLanguages?.find { it.store == country }?.languages?.find { it.language == selectedLanguageCode }?.text
    }
}
