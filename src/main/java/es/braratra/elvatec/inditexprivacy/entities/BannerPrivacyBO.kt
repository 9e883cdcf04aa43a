/*
 * Data holder for the privacy banner: optional texts and link fields, four required colour
 * strings, and flags for whether the accept, cookie settings and close buttons show.
 */
package es.braratra.elvatec.inditexprivacy.entities

data class BannerPrivacyBO (
    val bannerTitle: String?,
    val alertNoticeText: String?,
    val cookieSettingButtonText: String?,
    val alertAllowCookiesText: String?,
    val textColor: String,
    val buttonColor: String,
    val buttonTextColor: String,
    val backgroundColor: String,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSettings: Boolean,
    val showBannerCloseButton: Boolean,
    val bannerLink: String?,
    val bannerLinkText: String?,
    val bannerLinksTextColor: String?
)
