/*
 * Holds an address as nullable street, city, state and zip text.
 */
package es.braratra.elvatec.ui.common.location

data class LocationData(
        val street: CharSequence?,
        val city: CharSequence?,
        val state: CharSequence?,
        val zip: CharSequence?) {
}
