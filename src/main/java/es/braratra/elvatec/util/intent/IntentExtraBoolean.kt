/*
 * Property delegate that maps a Boolean to an Intent extra, keyed by the explicit name or else by
 * "OwnerCanonicalName::property", like the other extra delegates.
 */
package es.braratra.elvatec.util.intent

import android.content.Intent
import java.io.Serializable
import kotlin.reflect.KProperty

class IntentExtraBoolean(
    private val name: String? = null
) {

    private fun getExtraName(property: KProperty<*>) = name ?: property.getFallbackName()

    private fun KProperty<*>.getFallbackName() = ownerCanonicalName?.let { "$it::${this.name}" } ?: this.name

    /**
     * A missing extra reads as false rather than null.
     */
    operator fun getValue(intent: Intent, property: KProperty<*>) =
        intent.getBooleanExtra(getExtraName(property), false)

    operator fun setValue(intent: Intent, property: KProperty<*>, value: Boolean?) {
        intent.putExtra(getExtraName(property), value as Serializable?)
    }
}
