/*
 * Cleans the text fields of an AddressBO in place with a caller-supplied regex and builds
 * one-string address summaries for display. Each field gets the same treatment: every match
 * becomes a space and the result is trimmed. The summary picks one of three formats by country and
 * a boolean resource. The Qatar format is put together from zone, street, building and city parts,
 * each of which may be empty.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

class AddressUtilsKt {

    companion object {

        @JvmStatic
        fun cleanAddressSpecialCharactersByRegex(address: AddressBO, regexValidation: String) {
            if (!address.firstName.isNullOrEmpty()) {
                address.firstName = cleanText(address.firstName, regexValidation)
            }

            if (!address.lastName.isNullOrEmpty()) {
                address.lastName = cleanText(address.lastName, regexValidation)
            }

            if (address.addressLines.isNotEmpty()) {
                address.addressLines = address.addressLines.map { cleanText(it, regexValidation) }
            }

            if (!address.city.isNullOrEmpty()) {
                address.city = cleanText(address.city, regexValidation)
            }

            if (!address.stateCode.isNullOrEmpty()) {
                address.stateCode = cleanText(address.stateCode, regexValidation)
            }

            if (!address.stateName.isNullOrEmpty()) {
                address.stateName = cleanText(address.stateName, regexValidation)
            }

            if (!address.countryCode.isNullOrEmpty()) {
                address.countryCode = cleanText(address.countryCode, regexValidation)
            }

            if (!address.countryName.isNullOrEmpty()) {
                address.countryName = cleanText(address.countryName, regexValidation)
            }

            if (!address.zipCode.isNullOrEmpty()) {
                address.zipCode = cleanText(address.zipCode, regexValidation)
            }

            if (!address.municipality.isNullOrEmpty()) {
                address.municipality = cleanText(address.municipality, regexValidation)
            }

            if (!address.colony.isNullOrEmpty()) {
                address.colony = cleanText(address.colony, regexValidation)
            }

            if (!address.vatin.isNullOrEmpty()) {
                address.vatin = cleanText(address.vatin, regexValidation)
            }

            if (!address.gender.isNullOrEmpty()) {
                address.gender = cleanText(address.gender, regexValidation)
            }

            if (!address.middleName.isNullOrEmpty()) {
                address.middleName = cleanText(address.middleName, regexValidation)
            }
        }

        // Replaces every match of the regex with a space and trims the result
        private fun cleanText(textToClean: String, regexValidation: String): String {
            // The regex is compiled again for every field cleaned. Example with "[^a-zA-Z ]" on
            // "José!": "Jos" plus two spaces, trimmed to "Jos".
            val regex = Regex(regexValidation)
            return regex.replace(textToClean, " ").trim()
        }

        @JvmStatic
        fun getDetailAddressSummary(address: AddressBO): String {
            // The Qatar check is made first, so it wins even when show_short_address_description
            // is true.
            return when {
                CountryUtils.isQatar() -> getDetailInfoForQatar(address)
                ResourceUtil.getBoolean(R.bool.show_short_address_description) -> getDetailedAddress(address)
                else -> address.myInfoAddress
            }
        }

        private fun getDetailInfoForQatar(address: AddressBO): String {
            val detailInfo = StringBuilder()
            // The receiver append runs before the street argument is evaluated, so existZone is
            // true exactly when zone text was added. Example: zone 12, street "Al Sadd", building
            // 4, city "A#Doha" gives "<zone> 12 - <street> Al Sadd\n<building> 4\nDoha".
            detailInfo.append(getZoneInfoForQatar(address))
                .append(getStreetInfoForQatar(address, detailInfo.toString() != ""))
                .append(getBuildingInfoForQatar(address))
                .append(getCityInfoForQatar(address))

            return detailInfo.toString()
        }

        /**
         * Example: lines ["Main 5", ""], city "Doha", zip null, state "North" gives "Main 5, Doha,
         * North". Null or blank parts are dropped, so no doubled separators appear.
         */
        private fun getDetailedAddress(address: AddressBO, separator: String = ", "): String = address
            .run { addressLines.orEmpty() + listOf(city, zipCode, stateName) }
            .filter { it.isNullOrBlank().not() }
            .joinToString(separator)

        private fun getZoneInfoForQatar(address: AddressBO): String = if (address.zoneNumber != null) {
            String.format("%s %s", ResourceUtil.getString(R.string.zone_number), address.zoneNumber)
        } else ""


        private fun getStreetInfoForQatar(address: AddressBO, existZone: Boolean): String {
            var streetInfo = ""
            // firstOrNull() gives null on an empty address list, so no street part is added then.
            val street: String? = address.addressLines.firstOrNull()
            // A street of "-" is treated as absent. The " - " joiner is only added when a zone
            // part precedes it.
            if (street != null && "-" != street) {
                if (existZone) streetInfo += " - "
                streetInfo += String.format("%s %s",
                        ResourceUtil.getString(R.string.street_number), street)
            }
            return streetInfo
        }

        private fun getBuildingInfoForQatar(address: AddressBO): String =
                if (address.buildingNumber != null) {
                    // The leading newline puts the building on its own line. The same holds for
                    // the city below.
                    String.format("\n%s %s",
                            ResourceUtil.getString(R.string.building_number), address.buildingNumber)
                } else ""

        // Keeps only the part of the city after the first '#'
        private fun getCityInfoForQatar(address: AddressBO): String =
            address.city?.takeIf { "-" != it }?.let { String.format("\n%s", it.substring(it.indexOf("#") + 1)) } ?: ""
    }
}
