/*
 * Carries a list of attachments as a product bundle that is flagged as an auto-scroll banner.
 */
package es.braratra.elvatec.ui.widget.autoscrollheader

import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

class AutoScrollBannerBO(val data : List<AttachmentBO>) : ProductBundleBO() {
    override fun isAutoScrollBanner() = true
}
