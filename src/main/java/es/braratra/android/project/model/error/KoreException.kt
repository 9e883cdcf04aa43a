/*
 * Wraps an AsyncError in a throwable Exception; its toString is the wrapped error's toString.
 */
package es.braratra.android.project.model.error

class KoreException(val asyncError: AsyncError) : Exception() {
    override fun toString(): String {
        return asyncError.toString()
    }
}
