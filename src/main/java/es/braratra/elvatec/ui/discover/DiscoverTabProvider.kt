/*
 * Builds the discover tabs for the gender stored in session data, which defaults to 0 when nothing
 * is stored. Only visible tab entries are kept, and each one gets its name as both id and title
 * plus a CMS page URL. The URL joins the CMS home, the tab's page slug, the store's country code
 * and the selected language code.
 */
package es.braratra.elvatec.ui.discover

import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.StoreUtils

private const val URL_PLACEHOLDER = "%s/%s/mobile/%s-%s.json"

fun generateDiscoverTabs(): List<DiscoverTab> {
    val sessionData = DIManager.getAppComponent().sessionData
    val selectedGender: Int = sessionData.getData("selectedGender", Int::class.java, 0)
    return StoreUtils.getDiscoverByGender(selectedGender)?.tabs?.filter {
        it.visible
    }?.map { tabDto ->
        DiscoverTab(
            id = tabDto.name,
            title = tabDto.name,
            cmsUrl = generateDiscoverCmsUrl(tabDto.pageSlug)
        )
    } ?: emptyList()
}

fun generateDiscoverCmsUrl(slug: String?): String {
    val store = DIManager.getAppComponent().sessionData.store
    val language = store?.selectedLanguage
    // Without a store or a selected language there is no country or language to put in the path,
    // so an empty string is returned.
    return if (store == null || language == null) {
        ""
    } else {
        val cmsUrl = StoreUtils.getCMSUrlHome()
        val langCode = language.code
        val countryCode = store.countryCode
        String.format(URL_PLACEHOLDER, cmsUrl, slug, countryCode, langCode)
    }
}
