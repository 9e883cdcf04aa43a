/*
 * Holds one agrupation as an id with its name; data class equality compares both.
 */
package es.braratra.elvatec.dataobject.countrygroup.dto

data class CountryAgrupation(val id: Long, val name: String)
