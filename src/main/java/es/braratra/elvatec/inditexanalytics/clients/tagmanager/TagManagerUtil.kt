/*
 * Turns the toString text of a Tag Manager DataLayer into a readable log block. It counts key
 * entries and null-valued entries, rewrites the key and value markup as "key -> value", and drops
 * null entries. Each remaining line is prefixed with a bullet. When every key is null, including
 * the case of no keys, a short empty notice replaces the content.
 */
@file:JvmName("TagManagerUtil")

package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import com.google.android.gms.tagmanager.DataLayer
import es.braratra.elvatec.inditexextensions.view.countOccurrences
import es.braratra.elvatec.inditexextensions.view.replaceWhileExisting

const val LOG_KEY_TAG = "{\n\tKey: "
const val LOG_VALUE_TAG = "\n\tValue:"
const val LOG_END_VALUE_TAG = "\n}"
const val LOG_BULLET_POINT = "\u25A0 "
const val LOG_PLACEHOLDER = "[OCCURRENCE REPLACED]"

fun displayContents(dataLayer: DataLayer, methodName: String = "NO METHOD NAME PROVIDED"): String {
    val dataLayerContent = dataLayer.toString()
    val keyCounter = countOccurrences(dataLayerContent, LOG_KEY_TAG)
    val nullValueCounter = countOccurrences(dataLayerContent, "$LOG_VALUE_TAG null\n")

    val content = StringBuilder(LOG_BULLET_POINT)
        .append(
            dataLayerContent.replace(LOG_KEY_TAG, "\t")
                .replace(LOG_VALUE_TAG, " ->")
                .replace(LOG_END_VALUE_TAG, "")
                .replace("""\t.* -> null""".toRegex(), LOG_PLACEHOLDER)
                .replace("\n$LOG_PLACEHOLDER", "")
                .replace(LOG_PLACEHOLDER, "")
                .replaceWhileExisting("\n\t","\t")
                .replace("\t", "\n")
                .replace("-> {", "-> { ")
                .replace("}\n", " }\n")
                .replace("=", " = ")
                .trim()
                .replace("\n", "\n$LOG_BULLET_POINT"))
        .toString()

    // With 3 keys of which 1 is null the header reads "name -- (keys: 3, omitted: 1)". With 2 keys
    // both null, the empty notice is returned instead.
    return if(keyCounter == nullValueCounter) "DATALAYER IS EMPTY -- ($nullValueCounter null values) [$methodName]" else "$methodName -- (keys: $keyCounter, omitted: $nullValueCounter)\n$content\n"
}
