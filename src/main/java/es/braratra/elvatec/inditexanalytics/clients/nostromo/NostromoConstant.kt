/*
 * Nostromo app id plus numeric event type and event result codes, which NostromoUtil also decodes
 * back into names for log lines.
 */
package es.braratra.elvatec.inditexanalytics.clients.nostromo

const val APP_ID = 30

// event types
const val EVENT_TYPE_LOGIN = 10
const val EVENT_TYPE_REGISTER = 20
const val EVENT_TYPE_CART = 30
const val EVENT_TYPE_TUNNEL = 40
const val EVENT_TYPE_PAYMENT = 50
// event results
const val EVENT_RESULT_START = 0
const val EVENT_RESULT_END = 1
