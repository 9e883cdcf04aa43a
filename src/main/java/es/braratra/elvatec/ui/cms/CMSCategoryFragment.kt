/*
 * Shows CMS content for a category by building its JSON address from the current store and handing
 * it to CMSFragment. newInstance stores the category in the shared companion field and derives the
 * URL from it. It then adds the category name to the arguments, which onActivityCreated later
 * shows as the screen title.
 */
package es.braratra.elvatec.ui.cms

import android.os.Bundle
import android.text.TextUtils

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.util.StoreUtils

class CMSCategoryFragment: CMSFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Read from the arguments rather than the shared category field, so each fragment shows
        // its own name.
        activity?.title = arguments?.getString(KEY_CATEGORY_NAME)
    }

    companion object {


        private const val TARGET_URL_WITHOUT_VERSION = "%s/%s/mobile/%s-%s.json"
        private const val TARGET_URL_WITH_VERSION = "%s/%s/%s/mobile/%s-%s.json"
        private const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"


        /**
         * Held in the companion, so it is shared by every instance and overwritten by each
         * newInstance call; it only builds the URL. The title is kept in each fragment's
         * arguments, so a fragment the system restores still has its own.
         */
        lateinit var category: CategoryBO

        fun newInstance(categoryBO: CategoryBO): CMSCategoryFragment {
            this.category = categoryBO
            val fragment = CMSCategoryFragment()
            // Must follow the assignment above, since getCMSUrlByCategory reads the companion
            // field.
            val CMSUrl = getCMSUrlByCategory()
            CMSFragment.setArguments(CMSUrl, false, CMSUrl, fragment)
            // Added after CMSFragment.setArguments so the name joins the bundle set there. The ?.
            // skips it when the fragment has no bundle.
            fragment.arguments?.putString(KEY_CATEGORY_NAME, categoryBO.name)
            return fragment
        }


        private fun getCMSUrlByCategory(): String {
            var CMSUrl = ""

            val store = StoreUtils.getStore()

            val countryCode = getCountryCode(store)
            val languageCode = store.selectedLanguage.code
            val categoryPath = getCategoryPath()

            // If the category has no attachment or the store has no country code, the URL keeps
            // its initial value. Otherwise, home H, path p, country ES and language es give
            // "H/p/mobile/ES-es.json".
            if ((countryCode != null) && (categoryPath != null)) {
                val version = ""
                CMSUrl = if (TextUtils.isEmpty(version)) {
                    String.format(TARGET_URL_WITHOUT_VERSION, StoreUtils.getCMSUrlHome(),  categoryPath, countryCode, languageCode)
                } else {
                    String.format(TARGET_URL_WITH_VERSION, StoreUtils.getCMSUrlHome(),  version, categoryPath, countryCode, languageCode)
                }
            }

            return CMSUrl
        }

        private fun getCategoryPath(): String? {
            // Only the first attachment's path is used, and an empty attachment list yields null.
            return this.category.attachments.firstOrNull()?.path
        }

        private fun getCountryCode(store: StoreBO): String? {
            // "WW" takes the place of the store's own country code whenever world-wide is active
            // for the current store.
            return if (StoreUtils.isWorldWideActiveForCurrentStore()) {
                "WW"
            } else {
                store.countryCode
            }
        }
    }
}
