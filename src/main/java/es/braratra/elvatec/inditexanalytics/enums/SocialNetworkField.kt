/*
 * Maps each social network constant to a type string equal to the constant's name in lowercase.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class SocialNetworkField (val type: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    TWITTER("twitter"),
    PINTEREST("pinterest"),
    BLOG("blog");
}
