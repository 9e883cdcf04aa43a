/*
 * Base for brand logo sources: each subclass supplies a logo path and a base URL, and the shared
 * helper turns them into a remote URL with a drawable fallback.
 */
package es.braratra.elvatec.util.brand_logo

import es.braratra.elvatec.R

abstract class BrandLogoUrlGenerator {

    protected fun createBrandLogoSource(
        logoPath: String?,
        brandUrl: String,
        defaultLogo: Int = R.drawable.ic_brand_logo,
    ): BrandLogoUrlSource {
        // A null or empty path gives a source with no URL, so shouldLoadLogoFromRemote returns
        // false.
        return if (logoPath.isNullOrEmpty()) {
            BrandLogoUrlSource(defaultLogo)
        } else {
            // Plain concatenation: base "S/" and path "a.png" give "S/a.png"; no separator is
            // added.
            val logoUrl = brandUrl + logoPath
            BrandLogoUrlSource(defaultLogo, logoUrl)
        }
    }

    abstract fun getImageSource(useDarkIcon: Boolean): BrandLogoUrlSource
}
