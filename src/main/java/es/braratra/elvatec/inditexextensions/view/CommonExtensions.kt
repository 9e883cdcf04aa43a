/*
 * Returns true only when every argument is non-null; with no arguments it returns true.
 */
@file:JvmName("CommonExtensions")

package es.braratra.elvatec.inditexextensions.view

fun notNull(vararg objects: Any?): Boolean {
    for (`object` in objects) {
        if (`object` == null) {
            return false
        }
    }
    return true
}
