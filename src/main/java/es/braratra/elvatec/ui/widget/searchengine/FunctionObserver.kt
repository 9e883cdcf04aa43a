/*
 * Wraps a lambda as a lifecycle Observer, forwarding every changed value to it unchanged.
 */
package es.braratra.elvatec.ui.widget.searchengine

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        function.invoke(data)
    }
}
