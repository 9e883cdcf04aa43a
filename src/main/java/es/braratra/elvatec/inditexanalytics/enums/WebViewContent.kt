/*
 * Tags web view content as lookbook or contact, or marks it as not tracked or unspecified.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class WebViewContent {
  LOOKBOOK,
  CONTACT,
  NOTHING_TO_BE_TRACKED,
  NOT_SPECIFIED_BY_DEVELOPER
}
