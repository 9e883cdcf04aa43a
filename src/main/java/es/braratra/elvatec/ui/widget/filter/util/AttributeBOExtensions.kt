@file:JvmName("AttributeBOExtensions")

package es.braratra.elvatec.ui.widget.filter.util

import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.util.ResourceUtil

/**
 * Looks up a string resource named after the lowercased value and falls back to the raw value when
 * none exists.
 */
fun AttributeBO.getNameById(): String? {
    val categoryName = this.value.toLowerCase()
    // An identifier of 0 means there is no string resource with that name
    val stringRes = ResourceUtil.getStringIdentifier(categoryName).takeIf { it != 0 }
    return stringRes?.let { ResourceUtil.getString(it) } ?: this.value
}
