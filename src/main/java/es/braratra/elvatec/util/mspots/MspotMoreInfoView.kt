/*
 * Shows a block of extra shipping information built from a spot payload. When a value arrives it
 * is parsed into an MSpotMoreInfoDTO. Only if that payload holds at least one spot does the view
 * inflate its layout into itself and bind its fields. The first text of the first spot fills the
 * shipping label, and the minimum label gets the free-shipping threshold from AppConfiguration,
 * formatted as a price, when that threshold is set. Both label texts are then joined into the
 * accessibility description of the content container.
 */
package es.braratra.elvatec.util.mspots

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.dto.`object`.MSpotMoreInfoDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil

class MspotMoreInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : BaseMspotView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned at the start of initView. Reading it before the first value has arrived throws,
     * because it is lateinit.
     */
    private lateinit var formatManager: FormatManager

    /**
     * The bound views exist only after ButterKnife.bind in initView has run. If the payload has no
     * spots, they stay unassigned.
     */
    @BindView(R.id.more_info__container__content)
    lateinit var informationContentView: View

    @BindView(R.id.more_info__label__shipping_free)
    lateinit var informationShippingFreeTextView: TextView

    @BindView(R.id.more_info__label__minimum_shipping_charge)
    lateinit var informationMinimumTextView: TextView

    /**
     * The key is ignored, and only the parsed value drives the view.
     */
    override fun onValueReceived(key: String?, value: String?) {
        initView(mSpotsManager.parseValue(value, MSpotMoreInfoDTO::class.java))
    }

    private fun initView(moreInfoDTO: MSpotMoreInfoDTO?) {
        formatManager = DIManager.getAppComponent().formatManager
        if (moreInfoDTO != null && !moreInfoDTO.spots.isNullOrEmpty()) {
            val spots = moreInfoDTO.spots
            // The layout is inflated before binding because ButterKnife looks up these ids in the
            // views that were just added. In the reverse order the required lookups would fail.
            inflate(context, R.layout.spots_more_info, this)
            ButterKnife.bind(this)

            // Only the first spot is read, and any further spots are ignored.
            val texts = spots[0].texts
            if (texts != null && texts.isNotEmpty()) {
                // Only the first text of that spot is shown.
                val textsDto = spots[0].texts?.get(0)
                informationShippingFreeTextView.text = textsDto?.text

                // With an empty threshold the minimum label keeps the text it has in the layout.
                if (!TextUtils.isEmpty(AppConfiguration.getThresholdFreeShippingValue()))
                    informationMinimumTextView.text = ResourceUtil.getString(R.string.free_shipping_on_over, formatManager.getFormattedPrice(AppConfiguration.getThresholdFreeShippingValue()))

                // The description is read back from both labels, so it matches what is displayed
                // even when the minimum label was not set here.
                informationContentView.contentDescription = setupContentDescription(informationShippingFreeTextView.text, informationMinimumTextView.text)
            }
            requestLayout()
        }
    }

    /**
     * Appends the shipping text first and the minimum text second, each through
     * addPreparedContent.
     */
    private fun setupContentDescription(informationText: CharSequence?, minimum: CharSequence?): StringBuilder {
        val contentDescription = StringBuilder()

        contentDescription.addPreparedContent(informationText.toString())
        contentDescription.addPreparedContent(minimum.toString())
        return contentDescription
    }

}
