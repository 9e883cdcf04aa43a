package es.braratra.elvatec.inditexextensions.view

import android.os.Bundle

/**
 * Executes given block with this [Bundle] only when it is not null and holds [key].
 * @param[key] key to check
 * @param[block] code to be executed
 */
fun Bundle?.doIfContains(key: String, block: (bundle: Bundle) -> Unit) {
    if (this != null && containsKey(key)) {
        block(this)
    }
}

/**
 * Executes given block with this [Bundle] only when it is not null and holds every one of [keys].
 * @param[keys] keys to check
 * @param[block] code to be executed
 */
fun Bundle?.doIfContains(keys: Array<String>, block: (bundle: Bundle) -> Unit) {
    if (this != null && keys.all { containsKey(it) }) {
        block(this)
    }
}
