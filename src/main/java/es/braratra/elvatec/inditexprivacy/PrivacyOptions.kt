package es.braratra.elvatec.inditexprivacy

/**
 *  DTO class for Privacy Client options
 */
data class PrivacyOptions(
    val domainURL: String,
    val domainId: String,
    val languageCode: String,
    val countryCode: String? = null,
    val regionCode: String? = null
)
