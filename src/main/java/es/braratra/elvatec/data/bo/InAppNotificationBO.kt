/*
 * Holds an in-app notification whose banner color and text are always set, while code, discount,
 * expiration and content fields may be null.
 */
package es.braratra.elvatec.data.bo

class InAppNotificationBO(
    val code: String?,
    val discountPercentage: Int?,
    val expirationTime: Long?,
    val bannerBackgroundColor: String,
    val bannerTextColor: String,
    val bannerText: String,
    val contentIcon: String?,
    val contentTitle: String?,
    val contentDescription: String?
)
