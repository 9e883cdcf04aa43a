/*
 * Pairs a filling configuration name with its price, which is kept as a string.
 */
package es.braratra.elvatec.data.bo

data class FillingConfigurationBO(
    val name: String,
    val price: String
)
