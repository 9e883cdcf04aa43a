/*
 * Holds a banner's texts, colour strings, button visibility flags and link data as Gson reads them
 * from JSON, with each property bound to a capitalised key through SerializedName.
 */
package es.braratra.elvatec.inditexprivacy.clients.onetrust.entities.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; the close-button flag
 * binds only to the key whose first letter is lowercase.
 */
internal data class BannerPrivacyDTO(
    @SerializedName("BannerTitle")
    val bannerTitle: String?,
    @SerializedName("AlertNoticeText")
    val alertNoticeText: String?,
    @SerializedName("CookieSettingButtonText")
    val cookieSettingButtonText: String?,
    @SerializedName("AlertAllowCookiesText")
    val alertAllowCookiesText: String?,
    @SerializedName("TextColor")
    val textColor: String?,
    @SerializedName("ButtonColor")
    val buttonColor: String?,
    @SerializedName("ButtonTextColor")
    val buttonTextColor: String?,
    @SerializedName("BackgroundColor")
    val backgroundColor: String?,
    @SerializedName("ShowBannerAcceptButton")
    val showBannerAcceptButton: Boolean?,
    @SerializedName("ShowBannerCookieSettings")
    val showBannerCookieSettings: Boolean?,
    @SerializedName("showBannerCloseButton")
    val showBannerCloseButton: Boolean?,
    @SerializedName("BannerLink")
    val bannerLink: String?,
    @SerializedName("BannerLinkText")
    val bannerLinkText: String?,
    @SerializedName("BannerLinksTextColor")
    val bannerLinksTextColor: String?
)
