/*
 * Holds a recently seen product as a mutable record in which only id and partNumber are required
 * and every other catalog field may be left at its default, and orders such records by id alone.
 */
package es.braratra.elvatec.data.roomDB.entity

import java.util.Date

/**
 * Generated equals uses every field while compareTo uses only id, so two records with the same id
 * but different fields compare as 0 yet are not equal.
 */
data class RecentProductDBO(
    var id: Long,
    var partNumber: String,
    var productDetailDisplayReference: String? = null,
    var productDetailReference: String? = null,
    var productDetailDescription: String? = null,
    var categoryId: Long? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var hasSeveralColors: Boolean? = null,
    var selectedColor: String? = null,
    var price: Float? = null,
    var priceOld: Float? = null,
    var seenDate: Date? = null,
    var section: String? = null,
    var family: String? = null,
    var subfamily: String? = null,
    var gridPosition: Int? = null,
    var pathSelf: String? = null,
    var onSpecial: Boolean? = null,
    var uniqueSizeSku: Long? = null,
    var style: String? = null,
    var isCustomizable: Boolean = false,
    var productType: String? = null,
    var photoType: String? = null,
    var familyCode: String? = null,
    var familyName: String? = null,
    var subFamilyCode: String? = null,
    var subFamilyName: String? = null,
    var nameEn: String? = null
) : Comparable<RecentProductDBO> {
    /**
     * Ids 3 and 7 give -1, and 7 and 7 give 0; the branches keep the Long comparison from having
     * to be narrowed to an Int.
     */
    override fun compareTo(other: RecentProductDBO): Int = when {
        id < other.id -> -1
        id == other.id -> 0
        else -> 1
    }
}
