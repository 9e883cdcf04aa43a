/*
 * Fills a pickup-store shipping summary with three parts: a brand line built from the app name,
 * the store name plus zip code and city from StoreUtils.getFastSintStore(), and a delivery text
 * for the current checkout shipping bundle. initializeView sets the store labels first and then
 * calls setupDeliveryDate. The @BindView labels are lateinit, so they must be bound before
 * initializeView runs or reading them throws.
 */
package es.braratra.elvatec.ui.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.CheckoutRequestUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils

class SummaryFastSintShippingFragment : BaseFragment() {

    @BindView(R.id.fast_sint_summary_shipping__label__brand_store)
    lateinit var storeBrandName: TextView

    @BindView(R.id.fast_sint_summary_shipping__label__store_name)
    lateinit var storeNameLabel: TextView

    @BindView(R.id.fast_sint_summary_shipping__label__store_address)
    lateinit var storeAddressLabel: TextView

    @BindView(R.id.fast_sint_summary_shipping__label__pickup_schedule)
    lateinit var storeScheduleLabel: TextView

    override fun initializeView(savedInstanceState: Bundle?) {

        storeBrandName.text = ResourceUtil.getString(R.string.brand_store, ResourceUtil.getString(R.string.app_name))

        val storeBO : PhysicalStoreBO? = StoreUtils.getFastSintStore()

        // With no store, the name and address labels keep whatever text the layout gives them.
        storeBO?.let {
            storeNameLabel.text = it.name
            storeAddressLabel.text = it.zipCode + ", " + it.city
        }

        setupDeliveryDate()
    }

    private fun setupDeliveryDate() {
        val currentCheckoutShippingBundle = CheckoutRequestUtils.getCurrentCheckoutShippingBundle()

        // With no current shipping bundle, the schedule label keeps its layout visibility and
        // text.
        currentCheckoutShippingBundle?.let { shippingBundleBO ->

            val cronosIntregationManager = DIManager.getAppComponent().cronosIntregationManager

            // The bundle description is the fallback both when the integration is inactive and
            // when it returns a null or empty date.
            val deliveryDate = if (cronosIntregationManager.hasCronosIntegractionActive()) {
                val dateString = cronosIntregationManager.getDeliveryDate(shippingBundleBO.deliveryInfo, true)

                if (TextUtils.isEmpty(dateString)) {
                    shippingBundleBO.description
                } else {
                    dateString
                }
            } else {
                shippingBundleBO.description
            }

            // An empty result hides the label, so a missing date leaves no blank row.
            ViewUtils.setVisible(StringUtils.isNotEmpty(deliveryDate), storeScheduleLabel)

            storeScheduleLabel.text = deliveryDate
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_fast_sint_summary_shipping
    }

    companion object {

        @JvmStatic
        fun newInstance() = SummaryFastSintShippingFragment()
    }
}
