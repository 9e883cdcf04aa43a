/*
 * Pairs a fallback drawable with an optional remote logo URL; an empty URL means there is no
 * remote logo.
 */
package es.braratra.elvatec.util.brand_logo

import androidx.annotation.DrawableRes
import es.braratra.elvatec.R

data class BrandLogoUrlSource(
    @DrawableRes val defaultLogo: Int = R.drawable.ic_brand_logo,
    val logoUrl: String = "",
) {
    fun shouldLoadLogoFromRemote(): Boolean {
        return logoUrl.isNotEmpty()
    }
}
