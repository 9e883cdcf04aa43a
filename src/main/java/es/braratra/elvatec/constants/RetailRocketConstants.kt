/*
 * Holds the API key, partner id and base URL for the Retail Rocket partner API.
 */
package es.braratra.elvatec.constants

object RetailRocketConstants {
    const val API_KEY = "YOUR_RETAIL_ROCKET_API_KEY"
    const val PARTNER_ID = "YOUR_RETAIL_ROCKET_PARTNER_ID"
    const val BASE_URL = "https://api.retailrocket.ru/api/1.0/partner/"
}
