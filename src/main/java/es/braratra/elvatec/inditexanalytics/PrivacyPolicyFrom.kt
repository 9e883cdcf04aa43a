/*
 * Names three privacy policy origins plus a value for when none is set.
 */
package es.braratra.elvatec.inditexanalytics

enum class PrivacyPolicyFrom {
    FROM_COMING_SOON, FROM_REGISTER, FROM_NEWSLETTER, NOT_SET_BY_DEVELOPER
}
