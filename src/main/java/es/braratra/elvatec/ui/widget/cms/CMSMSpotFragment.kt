/*
 * Shows a CMS content spot by building its JSON URL from the spot name, the current store's
 * country code (or a worldwide code) and the store's language. It passes that URL to the
 * CMSFragment base as both the URL and the gender argument. The spot name and a retain-data flag
 * come either from layout XML attributes in onInflate or from the companion factories. Both paths
 * store the flag in the arguments bundle after setArguments has set it. On destroy the cached
 * widget configuration for the URL is cleared unless that flag is set, and widget lists pass
 * through processWidgets unchanged after an optional listener sees them.
 */
package es.braratra.elvatec.ui.widget.cms

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.ui.cms.CMSFragment
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.StoreUtils

open class CMSMSpotFragment: CMSFragment(){


    /**
     * Set through setCMSMSpotListener; while it is null, processed widgets are reported to nobody.
     */
    private var listener: CMSMSpotListener? = null

    override fun getLayoutResource(): Int {
        return R.layout.cms_mspot_fragment
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        // Reads the mspotName and mspotRetainData attributes from the fragment tag; a missing name
        // becomes an empty string, so a URL is still built.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CMSMSpotFragment)

        val mSpotName = typedArray.getString(R.styleable.CMSMSpotFragment_mspotName) ?: ""
        val retainData = typedArray.getBoolean(R.styleable.CMSMSpotFragment_mspotRetainData, false)

        // The typed array is recycled once both values are read, and it must not be used after
        // this call.
        typedArray.recycle()
        val cmsUrl = getMSpotUrl(mSpotName)
        CMSFragment.setArguments(cmsUrl, false, cmsUrl, this)
        // Runs after setArguments so the flag lands in the bundle just set; if arguments is null
        // the flag is skipped and onDestroy reads it as false.
        arguments?.putBoolean(KEY_RETAIN_DATA, retainData)
    }

    /**
     * Load errors are only logged here and are not shown to the user.
     */
    override fun showErrorMessage(errorMessage: String?) {
        AppUtils.log(Exception("Error loading CMSMSPOT --> $errorMessage"))
    }

    override fun onDestroy() {
        arguments?.let {
            // A missing flag reads as false, so by default the cached configuration is cleared
            // when the fragment is destroyed.
            if (!it.getBoolean(KEY_RETAIN_DATA, false)){
                clearWidgetsCache(forceCMSUrl) // We remove the m-spot configuration from the cache
            }
        }
        super.onDestroy()

    }

    /**
     * Both category click hooks return false, so this fragment intercepts neither header nor item
     * clicks.
     */
    override fun onInterceptCategoryTreeHeaderClick(category: CMSCategoryBO): Boolean {
        return false
    }

    override fun onInterceptCategoryTreeItemClick(category: CMSCategoryBO): Boolean {
        return false
    }

    /**
     * Notifies the listener first and then returns the same list, so no widget is filtered or
     * changed here.
     */
    override fun processWidgets(widgets: List<CMSWidgetBO>): List<CMSWidgetBO>{
        listener?.onProcessWidgets(widgets)
        return widgets
    }



    /**
     * Interface notifying the widgets received by the fragment
     */
    interface CMSMSpotListener {
        fun onProcessWidgets(data: List<CMSWidgetBO>)
    }

    fun setCMSMSpotListener(cmsMSpotListener: CMSMSpotListener?) {
        this.listener = cmsMSpotListener
    }

    companion object {

        const val KEY_RETAIN_DATA = "KEY_RETAIN_DATA"

        /**
         * ----------------------------------------------------------------------------------------------------
         *
         *
         * URLs
         *
         *
         * ----------------------------------------------------------------------------------------------------
         */
        private const val TARGET_URL = "%s/%s/mobile/%s-%s.json"

        /**
         * ----------------------------------------------------------------------------------------------------
         *
         *
         * Instance creator
         *
         *
         * ----------------------------------------------------------------------------------------------------
         */

        @JvmStatic
        fun newInstance(forceCMSUrl: String?, isCmsDebugMode: Boolean, gender: String): CMSMSpotFragment {
            // Unlike the spot-name factories, this takes the URL and gender directly and sets no
            // retain flag, so onDestroy clears the cache.
            val fragment = CMSMSpotFragment()
            CMSFragment.setArguments(forceCMSUrl, isCmsDebugMode, gender, fragment)
            return fragment
        }

        @JvmStatic
        fun newInstanceWithSpotName(spotName: String, retainData: Boolean = false): CMSMSpotFragment {
            val fragment = CMSMSpotFragment()
            val cmsUrl = getMSpotUrl(spotName)
            CMSFragment.setArguments(cmsUrl, false, cmsUrl, fragment)
            fragment.arguments?.putBoolean(KEY_RETAIN_DATA, retainData)
            return fragment
        }

        fun getMSpotUrl(mSpotName: String): String {
            val store = StoreUtils.getStore()
            val countryCode = getCountryCode(store)
            val languageCode = store.selectedLanguage.code

            // For example, with CMS home H, spot promo, country ES and language es, the result is
            // H/promo/mobile/ES-es.json.
            return String.format(TARGET_URL, StoreUtils.getCMSUrlHome(), mSpotName, countryCode, languageCode)
        }

        /**
         * Gets the country code for the request
         *
         * @param store Selected store
         * @return The country code
         */
        private fun getCountryCode(store: StoreBO): String {
            // When worldwide mode is active for the current store, the fixed code WW replaces the
            // store's own country code.
            return if (StoreUtils.isWorldWideActiveForCurrentStore()) {
                "WW"
            } else {
                store.countryCode
            }
        }
    }
}
