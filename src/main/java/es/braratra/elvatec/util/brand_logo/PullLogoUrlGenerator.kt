/*
 * Chooses a dark or light logo from useDarkIcon: the configured black or white value is the
 * complete URL, with a matching bundled drawable as fallback.
 */
package es.braratra.elvatec.util.brand_logo

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration

class PullLogoUrlGenerator : BrandLogoUrlGenerator() {

    override fun getImageSource(useDarkIcon: Boolean): BrandLogoUrlSource {
        // An empty base URL means the configured value is used unchanged as the remote URL.
        return createBrandLogoSource(
            logoPath = getRemoteLogoUrl(useDarkIcon),
            brandUrl = "",
            defaultLogo = getDefaultLogo(useDarkIcon),
        )
    }

    /**
     * True selects the black value and false the white one; a null or empty value leaves only the
     * drawable.
     */
    private fun getRemoteLogoUrl(useDarkIcon: Boolean): String? {
        return if (useDarkIcon) {
            AppConfiguration.getLogoBlackValue()
        } else {
            AppConfiguration.getLogoWhiteValue()
        }
    }

    private fun getDefaultLogo(useDarkIcon: Boolean): Int {
        return if (useDarkIcon) {
            R.drawable.logo_pull_black
        } else {
            R.drawable.logo_pull_white
        }
    }
}
