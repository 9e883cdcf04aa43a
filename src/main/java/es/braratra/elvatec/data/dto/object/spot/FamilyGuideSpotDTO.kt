/*
 * Names a spot and the lists of family and size-system ids it covers.
 */
package es.braratra.elvatec.data.dto.`object`.spot

data class FamilyGuideSpotDTO(
        val families: List<Int>?,
        val sizeSystems: List<Int>?,
        val spotName: String
)
