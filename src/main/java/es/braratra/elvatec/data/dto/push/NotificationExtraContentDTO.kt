/*
 * Gson-mapped extra content of a push notification, with every field nullable so any key may be
 * absent.
 */
package es.braratra.elvatec.data.dto.push

import com.google.gson.annotations.SerializedName

data class NotificationExtraContentDTO (
    @SerializedName("type")
    val type: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("discountPercentage")
    val discountPercentage: Int?,
    @SerializedName("expirationTime")
    val expirationTime: Long?,
    @SerializedName("backgroundColor")
    val bannerBackgroundColor: String?,
    @SerializedName("text")
    val bannerText: String?,
    @SerializedName("textColor")
    val bannerTextColor: String?,
    @SerializedName("contentIcon")
    val contentIcon: String?,
    @SerializedName("contentTitle")
    val contentTitle: String?,
    @SerializedName("contentDescription")
    val contentDescription: String?
)
