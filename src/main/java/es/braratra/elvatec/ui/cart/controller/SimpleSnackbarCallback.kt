/*
 * Dismiss callback that carries one optional payload. On dismissal it passes data to the abstract
 * handler only when data was set, then runs the base handling.
 */
package es.braratra.elvatec.ui.cart.controller

import com.google.android.material.snackbar.BaseTransientBottomBar

abstract class SimpleSnackbarCallback<E> : BaseTransientBottomBar.BaseCallback<SimpleSnackbar>() {
    var data: E? = null

    override fun onDismissed(transientBottomBar: SimpleSnackbar, event: Int) {
        data?.let { data ->
            onDismissed(data)
        }
        super.onDismissed(transientBottomBar, event)
    }

    abstract fun onDismissed(data : E)
}
