/*
 * Builds the waiting-room image URL from the current store's static URL and a fixed path, or
 * returns an empty string when no store is set.
 */
package es.braratra.elvatec.util.waitting_room

import es.braratra.elvatec.di.DIManager

class DefaultWaitingRoomImageGenerator : WaitingRoomImageGenerator() {

    companion object {
        private const val WR_IMAGE_PATH = "/media/swr/app.jpg?ts="
    }

    override fun getWaitingRoomImage(): String {
        val store = DIManager.getAppComponent().sessionData.store
        // Appends the current time in milliseconds as ts, so each call gives a different URL.
        return store?.let { "${store.staticUrl}$WR_IMAGE_PATH${System.currentTimeMillis()}" }
                ?: ""
    }
}
