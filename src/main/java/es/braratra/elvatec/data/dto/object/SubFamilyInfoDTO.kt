/*
 * Subfamily code, id and name, matched to JSON by property name.
 */
package es.braratra.elvatec.data.dto.`object`

data class SubFamilyInfoDTO (
    val subFamilyCode: Int? ,
    val subFamilyId: Int? ,
    val subFamilyName: String?
)
