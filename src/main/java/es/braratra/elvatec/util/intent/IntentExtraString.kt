/*
 * Property delegate that reads and writes a nullable String Intent extra, keyed by the explicit
 * name or else by "OwnerCanonicalName::property" from the declaring class.
 */
package es.braratra.elvatec.util.intent

import android.content.Intent
import kotlin.reflect.KProperty

class IntentExtraString(
    private val name: String? = null
) {

    private fun getExtraName(property: KProperty<*>) = name ?: property.getFallbackName()

    private fun KProperty<*>.getFallbackName() = ownerCanonicalName?.let { "$it::${this.name}" } ?: this.name

    /**
     * Returns null when the key is absent.
     */
    operator fun getValue(intent: Intent, property: KProperty<*>) = intent.getStringExtra(getExtraName(property))

    operator fun setValue(intent: Intent, property: KProperty<*>, value: String?) {
        intent.putExtra(getExtraName(property), value)
    }
}
