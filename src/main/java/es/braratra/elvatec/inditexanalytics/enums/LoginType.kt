/*
 * Maps each login method to a category string; every value starts with acceso_, and DEFAULT uses
 * acceso_login.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class LoginType(val category: String) {
    FACEBOOK("acceso_facebook"),
    GOOGLE("acceso_google"),
    NAVER("acceso_naver"),
    INSTAGRAM("acceso_instagram"),
    WE_CHAT("acceso_we_chat"),
    DEFAULT("acceso_login")
}
