/*
 * Builds the waiting-room image URL as the current store's static URL followed by a fixed path,
 * with no changing part, so repeated calls return the same URL.
 */
package es.braratra.elvatec.util.waitting_room

import es.braratra.elvatec.di.DIManager

class ZhWaitingRoomImageGenerator : WaitingRoomImageGenerator() {

    companion object {
        private const val WR_IMAGE_PATH = "/itxwebstandard/waiting_room/fondo.jpg"
    }

    override fun getWaitingRoomImage(): String {
        val store = DIManager.getAppComponent().sessionData.store
        // An empty string is returned when the session has no store.
        return store?.let { "${store.staticUrl}$WR_IMAGE_PATH" }
                ?: ""
    }
}
