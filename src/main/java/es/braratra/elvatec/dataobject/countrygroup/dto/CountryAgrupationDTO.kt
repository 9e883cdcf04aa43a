/*
 * Top-level wrapper holding the list of Group values, each with its own agrupations.
 */
package es.braratra.elvatec.dataobject.countrygroup.dto

data class CountryAgrupationDTO(val groups: List<Group>)
