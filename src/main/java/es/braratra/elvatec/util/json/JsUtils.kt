/*
 * Turns an ordered map of names and values into a "javascript:" URL string that, when run in a
 * page, assigns each value as a JSON literal to a window property. The assignments sit inside an
 * immediately invoked function and a try/catch that logs any error to the console. The delayed
 * variant wraps them in a setTimeout. injectJsVariables fills the map from the analytics, session
 * and dashboard managers and returns the delayed script.
 */
@file:JvmName("JsUtils")

package es.braratra.elvatec.util.json

import com.google.gson.Gson
import com.google.gson.JsonObject
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.AppConstants
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.manager.AnalyticsManager
import es.braratra.elvatec.manager.DashboardManager
import es.braratra.elvatec.util.ResourceUtil

/**
 * A null map still gives a runnable script with an empty try block. The nullable return type is
 * never used: the result is never null.
 */
fun LinkedHashMap<String, Any?>?.jsonizeAndCreateJsLines(gson: Gson): String? {
    val vars = buildJsonLines(this, gson)
    return wrapJsCodeAsAnonymousFunction(vars)
}

fun LinkedHashMap<String, Any?>?.jsonizeAndCreateJsLinesWithDelay(gson: Gson): String? {
    val vars = buildJsonLines(this, gson)
    return wrapJsCodeAsAnonymousFunctionWithDelay(vars, 100)
}

/**
 * The lines are joined with no separator. For example, a=1 and b="x" give window.a = 1;window.b =
 * "x";.
 */
private fun buildJsonLines(vars: LinkedHashMap<String, Any?>?, gson: Gson): String {
    var set: StringBuilder = StringBuilder()
    vars?.run {
        set.append(
            entries.map {
                gson.jsonizeAndCreateJsLine(it.key, it.value)
            }.joinToString("")
        )
    }
    return set.toString()
}

/**
 * The key is used verbatim after "window.", so a dotted key such as "quaravo.gender" assigns a
 * property on window.quaravo, which must already exist in the page or the try block will throw.
 */
fun Gson.jsonizeAndCreateJsLine(key: String, value: Any?) : String {
    val varName = "window.$key"
    // Gson writes a null value as null, so a null entry assigns null rather than being skipped.
    val valueInJson = toJson(value)
    return "$varName = $valueInJson;"
}

fun wrapJsCodeAsAnonymousFunction(js: String): String {
    return "javascript:(function() { ${wrapJsInTryCatch(js)}}())"
}

fun wrapJsInTryCatch(js: String): String {
    return "try {" +
            "     $js" +
            "   }  catch(err) {" +
            "    console.log('Error loading vars from android');" +
            "    console.log(err);" +
            "}"
}

fun wrapJsCodeAsAnonymousFunctionWithDelay(js: String, delay: Int): String {
    // With a delay of 100, the try block runs inside setTimeout(..., 100) rather than at once.
    return "javascript:(function() { setTimeout(function() {${wrapJsInTryCatch(js)}}, $delay);}())"
}

fun injectJsVariables(
    analyticsManager: AnalyticsManager,
    sessionData: SessionData,
    dashboardManager: DashboardManager,
    gson: Gson,
): String? {
    // LinkedHashMap keeps insertion order, so clientId is assigned first and the quaravo
    // properties follow in the order shown.
    val lines = LinkedHashMap<String, Any?>()

    lines["clientId"] = analyticsManager.clientId

    sessionData.userGender?.also {
        lines["quaravo.gender"] = it.toString()
    }

    sessionData.user?.also {
        // Gives {"userType":…,"identity":{"userId":…}}; Gson writes the JsonObject tree as it is.
        val userJsonObject = JsonObject()
        userJsonObject.addProperty("userType", it.userType)

        val identityObject = JsonObject()
        identityObject.addProperty("userId", it.userId)
        userJsonObject.add("identity", identityObject)
        lines["quaravo.iUserJSON"] = userJsonObject
    }

    lines["quaravo.iAppId"] = AppConstants.APP_ID

    if (ResourceUtil.getBoolean(R.bool.lookbooks_should_inject_store_data_in_webview)) {
        // Added only when the resource flag is true. A null store is still added and becomes null.
        lines["quaravo.iStoreJSON"] = sessionData.store
    }

    // When categories are null the key is left out, so the page keeps whatever value it already
    // had.
    dashboardManager.getCategories()?.also {
        lines["quaravo.iCategoryTreeJSON"] = it
    }

    return lines.jsonizeAndCreateJsLinesWithDelay(gson)
}
