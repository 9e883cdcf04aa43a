/*
 * Two integer fields and a nullable name, with no JSON annotations.
 */
package es.braratra.elvatec.data.dto.`object`

data class FamilyInfoDTO(
    val familyCode: Int,
    val familyId: Int,
    val familyName: String?
)
