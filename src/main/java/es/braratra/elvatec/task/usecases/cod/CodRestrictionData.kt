/*
 * Holds the user, shipping, store, zip code, country and flag values used for COD restriction
 * checks. It overrides equals and hashCode so that its array fields are compared by content and
 * not by reference. Any field added to the constructor must be added to both methods. Because most
 * fields are var, changing one after the object is put in a hash-based collection changes its
 * hash, so it will no longer be found there.
 */
package es.braratra.elvatec.task.usecases.cod

/**
 * Model used to store the necessary data COD requirements
 */
data class CodRestrictionData @JvmOverloads constructor(
    val userId: Long,
    val shippingKind: String,
    var restrictedLocals: Array<String> = arrayOf(),
    var enabledUsers: Array<String> = arrayOf(),
    var idPhysicalStore: Long? = null,
    var shouldRestrictUsers: Boolean = false,
    var restrictedZipCodes: Array<String> = arrayOf(),
    var restrictedZipCodes2: Array<String> = arrayOf(),
    var newCodRestrictionByShippingMethod: String = "",
    val zipCode: String?,
    var isNewCodByShippingMethod: Boolean = false,
    var isCombinedPayment: Boolean = false,
    var enablePosoditxAllCountries: Boolean = false,
    var showCODDubai: Boolean = false,
    var noCodInPickupChina: Boolean = false,
    val country: CodCountryHelper,
) {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This rejects a null other, whose javaClass is null, and any object of another class.
        if (javaClass != other?.javaClass) return false

        // The class check above ensures this cast succeeds.
        other as CodRestrictionData

        if (userId != other.userId) return false
        if (shippingKind != other.shippingKind) return false
        // contentEquals compares elements in order, so ["A","B"] and ["B","A"] are unequal.
        if (!restrictedLocals.contentEquals(other.restrictedLocals)) return false
        if (!enabledUsers.contentEquals(other.enabledUsers)) return false
        if (idPhysicalStore != other.idPhysicalStore) return false
        if (shouldRestrictUsers != other.shouldRestrictUsers) return false
        if (!restrictedZipCodes.contentEquals(other.restrictedZipCodes)) return false
        if (!restrictedZipCodes2.contentEquals(other.restrictedZipCodes2)) return false
        if (newCodRestrictionByShippingMethod != other.newCodRestrictionByShippingMethod) return false
        // Two null zip codes count as equal.
        if (zipCode != other.zipCode) return false
        if (isNewCodByShippingMethod != other.isNewCodByShippingMethod) return false
        if (isCombinedPayment != other.isCombinedPayment) return false
        if (enablePosoditxAllCountries != other.enablePosoditxAllCountries) return false
        if (showCODDubai != other.showCODDubai) return false
        if (noCodInPickupChina != other.noCodInPickupChina) return false
        // This relies on CodCountryHelper's own equals.
        return country == other.country
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, in the
        // same field order as equals.
        var result = userId.hashCode()
        result = 31 * result + shippingKind.hashCode()
        // contentHashCode matches contentEquals, so arrays with equal content give the same hash.
        result = 31 * result + restrictedLocals.contentHashCode()
        result = 31 * result + enabledUsers.contentHashCode()
        // A null store id adds 0 to the hash.
        result = 31 * result + (idPhysicalStore?.hashCode() ?: 0)
        result = 31 * result + shouldRestrictUsers.hashCode()
        result = 31 * result + restrictedZipCodes.contentHashCode()
        result = 31 * result + restrictedZipCodes2.contentHashCode()
        result = 31 * result + newCodRestrictionByShippingMethod.hashCode()
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + isNewCodByShippingMethod.hashCode()
        result = 31 * result + isCombinedPayment.hashCode()
        result = 31 * result + enablePosoditxAllCountries.hashCode()
        result = 31 * result + showCODDubai.hashCode()
        result = 31 * result + noCodInPickupChina.hashCode()
        result = 31 * result + country.hashCode()
        return result
    }
}
