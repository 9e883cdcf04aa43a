/*
 * Converts objects to and from JSON with Gson. jsonize builds a new default Gson on each call,
 * while toJson and parseJson use the app component's shared instance.
 */
package es.braratra.elvatec.util.json

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import es.braratra.elvatec.di.DIManager

fun Any.jsonize(): String {
     return jsonize(GsonBuilder())
}

private fun Any.jsonize(builder: GsonBuilder): String {
    val gson = builder.create()
    return gson.toJson(this)
}

fun toJson(element: Any): String {
    val gson = DIManager.getAppComponent().gson
    return gson.toJson(element)
}

fun parseJson(type: Class<*>, json: String): Any? {
    var jsonToObject: Any? = null
    try {
        val gson = DIManager.getAppComponent().gson
        jsonToObject = gson.fromJson(json, type)
    }catch (e:JsonSyntaxException){
        // Malformed JSON returns null, which callers cannot tell apart from JSON that parses to
        // null.
        return null
    }

    return jsonToObject
}
