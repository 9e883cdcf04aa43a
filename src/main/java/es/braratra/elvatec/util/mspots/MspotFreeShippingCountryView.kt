/*
 * Shows how much more the cart total needs to reach free shipping, for the current store's
 * country. The spot value is JSON mapping country codes to lists of spots; the current store's
 * country wins, then the "generic" entry, and only the first spot is used. setTotal and initView
 * may arrive in either order: each stores its value and calls setUpMessage only once the other is
 * present. The listener is told whether shipping is free, and is told false when the spot call
 * fails.
 */
package es.braratra.elvatec.util.mspots

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.gson.reflect.TypeToken
import es.braratra.android.project.api.wishlist.dto.FreeShippingSpotDTO
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

class MspotFreeShippingCountryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMspotView(context, attrs, defStyleAttr) {
    /**
     * Caller's visibility wish from setUpVisibility, combined with isFreeShipping and reused by
     * setUpMessage.
     */
    private var shouldSetVisible = false
    private var listener: MspotFreeShippingCountryViewListener? = null
    private var spot: FreeShippingSpotDTO? = null
    private var total: Float? = null
    /**
     * Starts true, so setUpVisibility keeps the view hidden until a total and a spot show the
     * threshold is not yet reached.
     */
    private var isFreeShipping = true

    override fun onLoad() {
        // When the message is disabled, super.onLoad is skipped, so no value arrives and the view
        // stays hidden from init.
        if (!AppConfiguration.isFreeShippingMessageDisabled()) {
            super.onLoad()
        }
    }

    override fun onValueReceived(key: String, value: String) {
        // A parse failure gives null, which is then ignored: no view update and no listener call.
        val freeShippingSpots: Map<String, List<FreeShippingSpotDTO>>? = try {
            DIManager.getAppComponent().gson.fromJson(value, object : TypeToken<Map<String, List<FreeShippingSpotDTO>>>() {}.type)
        } catch (e: Exception) {
            null
        }

        if (freeShippingSpots != null) {
            val userCountryCode = StoreUtils.getCountryCodeForCurrentStore()
            // With neither key present nothing changes; an empty list gives a null spot, which
            // replaces any stored spot and skips setUpMessage.
            when {
                freeShippingSpots.containsKey(userCountryCode) -> initView(freeShippingSpots[userCountryCode]?.firstOrNull())
                freeShippingSpots.containsKey(GENERIC_COUNTRY) -> initView(freeShippingSpots[GENERIC_COUNTRY]?.firstOrNull())
            }
        }
    }

    override fun onCallFailed(spotKey: String?) {
        super.onCallFailed(spotKey)
        // A failed call is reported to the listener as not free.
        listener?.isFreeShippingBySpot(false)
    }

    fun setListener(listener: MspotFreeShippingCountryViewListener) {
        this.listener = listener
    }

    @BindView(R.id.spot__label__header)
    internal lateinit var headerLabel: TextView

    @BindView(R.id.spot__label__free_shipping)
    internal lateinit var textLabel: TextView

    fun setUpVisibility(shouldSetVisible: Boolean) {
        this.shouldSetVisible = shouldSetVisible
        // Shown only when the caller wants it and the threshold is not yet reached.
        setVisible(shouldSetVisible && !this.isFreeShipping)
    }

    private fun setUpMessage() {
        // Nothing is shown or reported when the spot has no minPrice or no total has been set.
        val minPrice = spot?.minPrice?.toInt()

        minPrice?.let {
            val priceForFreeShipping = DIManager.getAppComponent().formatManager.getFloatPrice(it).toFloat()

            total?.let { total ->
                // Amount still missing to reach free shipping
                val difference = priceForFreeShipping - total
                // Example: threshold 50 and total 35 give difference 15, so the header and a
                // message with the formatted 15 are shown. Total 60 gives -10, so the view is
                // hidden and the listener gets true.
                setVisible(shouldSetVisible)

                if (difference > 0) {
                    headerLabel.setVisible(true)

                    textLabel.text = ResourceUtil.getString(
                        R.string.spot_free_shipping_almost,
                        DIManager.getAppComponent().formatManager.getFormattedPrice(difference))
                } else {
                    setVisible(false)
                }
                // Kept so later setUpVisibility calls keep the view hidden once free shipping is
                // reached.
                isFreeShipping = difference <= 0
                listener?.isFreeShippingBySpot(difference <= 0)

            }
        }
    }

    private fun initView(freeShipping: FreeShippingSpotDTO?) {
        this.spot = freeShipping
        // Both values are needed before the difference can be computed.
        if (total != null && spot != null) {
            setUpMessage()
        }

    }

    fun setTotal(total: Float) {
        this.total = total
        if (spot != null) {
            setUpMessage()
        }
    }

    init {
        // Inflating into this view and binding in init makes headerLabel and textLabel usable, and
        // the view starts hidden until setUpMessage decides.
        View.inflate(context, R.layout.spots_freeshipping_country, this)
        ButterKnife.bind(this)
        setVisible(false)
    }

    interface MspotFreeShippingCountryViewListener {
        fun isFreeShippingBySpot(isFreeShipping: Boolean)
    }

    companion object {
        /**
         * Fallback key used when the store's country has no entry.
         */
        private const val GENERIC_COUNTRY = "generic"
    }
}
