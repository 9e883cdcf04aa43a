/*
 * Builds a filter color image URL by filling the configured path with the current store's static
 * URL and the attribute name; a null name yields an empty string.
 */
package es.braratra.elvatec.ui.widget.filter.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.util.ResourceUtil

class DefaultFilterColorUrlImageGenerator : FilterColorUrlImageGenerator() {

    private val FILTER_COLOR_PATH = ResourceUtil.getString(R.string.filter_color_path)

    override fun generateImageUrl(item: AttributeBO) = item.name?.let {
        FILTER_COLOR_PATH.format(Session.store()?.staticUrl, item.name as String)
    } ?: ""

}
