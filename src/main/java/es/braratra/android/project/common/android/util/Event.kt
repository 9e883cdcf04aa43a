package es.braratra.android.project.common.android.util

/**
 * A value published through LiveData that must be acted on once, such as a navigation or a
 * message: observers that come later (after a configuration change, say) get null from
 * [contentIfNotHandled].
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * The content the first time it is asked for, null afterwards.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * The content, whether or not it has been handled.
     */
    fun peekContent(): T = content
}
