/*
 * Names two booking-store screens as plain constants with no attached values.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class ScreenBookingStore {
  MENU, FINISH_STORE_CONFIRMATION
}
