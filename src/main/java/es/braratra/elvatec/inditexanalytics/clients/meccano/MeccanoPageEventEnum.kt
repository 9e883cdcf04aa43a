/*
 * Event codes whose enum name is sent as the event field of Meccano tracking requests.
 */
package es.braratra.elvatec.inditexanalytics.clients.meccano

enum class MeccanoPageEventEnum {
	VP,
	MC,
	SC,
	CH,
	WL,
	RW
}
