/*
 * Uses the store's static URL plus the configured brand logo path, with the ic_md_symbol drawable
 * as fallback.
 */
package es.braratra.elvatec.util.brand_logo

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager

class MassimoLogoUrlGenerator : BrandLogoUrlGenerator() {

    override fun getImageSource(useDarkIcon: Boolean): BrandLogoUrlSource {
        // A missing store leaves an empty base, so the configured path alone becomes the URL.
        val baseUrl = DIManager.getAppComponent().sessionData.store?.staticUrl.orEmpty()

        return createBrandLogoSource(
            logoPath = AppConfiguration.getBrandLogoPath(),
            brandUrl = baseUrl,
            defaultLogo = R.drawable.ic_md_symbol,
        )
    }
}
