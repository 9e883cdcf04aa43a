/*
 * Builds the logo URL from the current store's static URL, a fixed logos folder and the configured
 * web file name.
 */
package es.braratra.elvatec.util.brand_logo

import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager

class DefaultLogoUrlGenerator : BrandLogoUrlGenerator() {

    companion object {
        private const val LOGO_PATH = "/itxwebstandard/images/logos/"
    }

    override fun getImageSource(useDarkIcon: Boolean): BrandLogoUrlSource {
        // With no store the base is empty, so the URL is only the configured file name.
        val baseUrl = DIManager.getAppComponent().sessionData.store?.let { store ->
            store.staticUrl + LOGO_PATH
        }.orEmpty()

        return createBrandLogoSource(AppConfiguration.getLogoWebFileNameValue(), baseUrl)
    }
}
