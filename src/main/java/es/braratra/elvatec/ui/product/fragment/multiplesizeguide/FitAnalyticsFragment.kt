/*
 * Shows a web-view fit widget for one product and closes the host screen when that widget closes.
 * newInstance stores the product ref and size list in the fragment arguments. initializeView reads
 * them, adds the store's language and country codes and the user id from SessionData, and builds a
 * FitAnalyticsManager on the bound WebView. That manager reports back through the listener methods
 * here: product load opens the widget, an error closes the manager, and widget close finishes the
 * activity.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide

import android.os.Bundle
import android.webkit.WebView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.fitanalytics.custom.FitAnalyticsManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.util.ViewUtils

import javax.inject.Inject

class FitAnalyticsFragment : BaseFragment(), FitAnalyticsManager.FullFitAnalyticsListener {

    @Inject lateinit var sessionData: SessionData

    @BindView(R.id.fragment_fit_analytics_container_widget_webview) lateinit var fitAnalyticsWidget: WebView

    /**
     * This stays null when the ref or the sizes are missing, so every callback and onDestroyView
     * checks for null before using it.
     */
    var fitAnalyticsManager: FitAnalyticsManager? = null

    companion object {

        private val KEY_PRODUCT_REF = "KEY_PRODUCT_REF"
        private val KEY_PRODUCT_SIZES = "KEY_PRODUCT_SIZES"

        @JvmStatic
        fun newInstance(productRef: String?, sizes: Array<String>): FitAnalyticsFragment {
            val fragment = FitAnalyticsFragment()
            val arguments = Bundle()
            arguments.putString(KEY_PRODUCT_REF, productRef)
            arguments.putStringArray(KEY_PRODUCT_SIZES, sizes)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_fit_analytics
    }

    override fun initializeView(savedInstanceState: Bundle?) {

        // With no arguments, no manager is built and all callbacks below do nothing.
        val arguments = arguments ?: return

        val productRef = arguments.getString(KEY_PRODUCT_REF)

        // The `!!` throws if the session has no store; a null selectedLanguageCode throws later at
        // `language!!`.
        val language = sessionData.store!!.selectedLanguageCode

        val productSizes = arguments.getStringArray(KEY_PRODUCT_SIZES)

        if (productRef != null && productSizes != null) {
            fitAnalyticsManager = FitAnalyticsManager(
                    fitAnalyticsWidget,
                    productRef,
                    this,
                    language!!,
                    sessionData.store!!.countryCode,
                    productSizes,
                    sessionData.userIdString)
        }
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Closing the manager ties its life to the fragment's view, so it is not left running once the
     * WebView is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (fitAnalyticsManager != null) {
            fitAnalyticsManager!!.close()
        }
    }

    override fun onProductLoad() {
        if (fitAnalyticsManager != null) {
            fitAnalyticsManager!!.openWidget()
        }
    }

    override fun onWidgetOpen() {

    }

    override fun onError() {
        if (fitAnalyticsManager != null) {
            fitAnalyticsManager!!.close()
        }
    }

    override fun onSizeObtained(size: String?) {

    }

    /**
     * This ends the whole host activity, not just this tab, and only when ViewUtils.canUse accepts
     * the activity.
     */
    override fun onWidgetClose() {
        if (ViewUtils.canUse(activity)) {
            activity?.finish()
        }
    }

}
