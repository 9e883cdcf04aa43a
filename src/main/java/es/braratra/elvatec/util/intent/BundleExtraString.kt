/*
 * Property delegate that stores a nullable String in a Bundle, keyed by the explicit name or else
 * by "OwnerCanonicalName::property", or by the bare property name when no owner class is found.
 */
package es.braratra.elvatec.util.intent

import android.os.Bundle
import kotlin.reflect.KProperty

class BundleExtraString(
    private val name: String? = null
) {

    private fun getExtraName(property: KProperty<*>) = name ?: property.getFallbackName()

    private fun KProperty<*>.getFallbackName() = ownerCanonicalName?.let { "$it::${this.name}" } ?: this.name

    operator fun getValue(bundle: Bundle, property: KProperty<*>) = bundle.getString(getExtraName(property))

    operator fun setValue(bundle: Bundle, property: KProperty<*>, value: String?) {
        bundle.putString(getExtraName(property), value)
    }
}
