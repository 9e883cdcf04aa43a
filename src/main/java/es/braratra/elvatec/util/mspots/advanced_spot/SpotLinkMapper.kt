/*
 * Turns an advance spot link into a CMS link for category links only, and returns null for any
 * other type.
 */
package es.braratra.elvatec.util.mspots.advanced_spot

import es.braratra.elvatec.data.bo.AdvanceSpotLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO

fun AdvanceSpotLinkBO.mapToCmsLink() = when (this.type) {
    "categoryLink" -> CMSLinkBO("undefined").apply {
        this.type = "categoryLink"
        this.categoryId = this@mapToCmsLink.categoryId.toString()
    }
    else           -> null
}
