/*
 * Builds the log text for Nostromo tracking calls. displayContent writes the method name, then app
 * id, store, event type and event result, each after a bullet and wrapped in a tag and closing
 * brace. The type and result codes are shown raw, followed by the names the two private lookups
 * give in parentheses. JvmName exposes these functions to Java as a NostromoUtil class.
 */
@file:JvmName("NostromoUtil")

package es.braratra.elvatec.inditexanalytics.clients.nostromo

import es.braratra.elvatec.inditexextensions.view.addContent
import es.braratra.elvatec.inditexextensions.view.addPreparedContent

// region constant definition
// logging
const val NOSTROMO_CLIENT = "NostromoClient"
private const val LOG_BULLET_POINT = "\u25A0 "
private const val LOG_APP_ID_TAG = "appid -> { "
private const val LOG_STORE_TAG = "store -> { "
private const val LOG_EVENT_TYPE_TAG = "event type -> { "
private const val LOG_EVENT_RESULT_TAG = "event result -> { "
private const val LOG_END_VALUE_TAG = " }"
// event types
private const val LOGIN_TYPE = "Login"
private const val REGISTER_TYPE = "Register"
private const val CART_TYPE = "Cart"
private const val TUNNEL_TYPE = "Tunnel"
private const val PAYMENT_TYPE = "Payment"
// event results
private const val START = "Start"
private const val END = "End"
// endregion

fun displayContent(appId: Int, store: String, eventType: String, eventResult: Int, methodName: String? = "NO METHOD NAME PROVIDED")
= StringBuilder()
	.addContent(methodName)
		.addPreparedContent(LOG_BULLET_POINT)
		.addContent(LOG_APP_ID_TAG)
			.addContent(appId.toString())
		.addContent(LOG_END_VALUE_TAG)
	.addPreparedContent(LOG_BULLET_POINT)
		.addContent(LOG_STORE_TAG)
			.addContent(store)
		.addContent(LOG_END_VALUE_TAG)
	.addPreparedContent(LOG_BULLET_POINT)
		.addContent(LOG_EVENT_TYPE_TAG)
			.addContent("$eventType(${getEventType(eventType)})")
		.addContent(LOG_END_VALUE_TAG)
	.addPreparedContent(LOG_BULLET_POINT)
		.addContent(LOG_EVENT_RESULT_TAG)
			.addContent("$eventResult(${getEventResult(eventResult)})")
		.addContent(LOG_END_VALUE_TAG)
	.toString()

/**
 * Matches by substring, and the first hit wins, so "100" yields Login and "1020" yields Register
 * because register is checked first. No match gives "", shown as "()".
 */
private fun getEventType(eventType: String): String {
	return when {
		eventType.contains(EVENT_TYPE_REGISTER.toString()) -> REGISTER_TYPE
		eventType.contains(EVENT_TYPE_LOGIN.toString()) -> LOGIN_TYPE
		eventType.contains(EVENT_TYPE_CART.toString()) -> CART_TYPE
		eventType.contains(EVENT_TYPE_TUNNEL.toString()) -> TUNNEL_TYPE
		eventType.contains(EVENT_TYPE_PAYMENT.toString()) -> PAYMENT_TYPE
		else -> ""
	}
}

/**
 * Any value other than 0 counts as End, so 5 is shown as "5(End)".
 */
private fun getEventResult(eventResult: Int): String {
	return if (eventResult == EVENT_RESULT_START) START else END
}
