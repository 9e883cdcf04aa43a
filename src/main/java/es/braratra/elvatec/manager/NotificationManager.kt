/*
 * Sends the push token to the backend through a new MyFcmListenerService instance.
 */
package es.braratra.elvatec.manager

import es.braratra.elvatec.ui.widget.notifications.MyFcmListenerService

open class NotificationManager {

    open fun sendToken() {
        MyFcmListenerService().updateTokenIntoBackend(null)
    }

}
