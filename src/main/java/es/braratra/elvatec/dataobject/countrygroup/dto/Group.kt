/*
 * Nests CountryAgrupation entries under a group id and name, between the DTO wrapper and single
 * agrupations.
 */
package es.braratra.elvatec.dataobject.countrygroup.dto

data class Group(val id: Long, val name: String, val xagrupations: List<CountryAgrupation>)
