/*
 * Base class for waiting-room images: the view loads whatever URL the subclass returns, and a null
 * view is skipped.
 */
package es.braratra.elvatec.util.waitting_room

import android.widget.ImageView
import elvatec.sdos.es.imageloader.extensions.loadImage

abstract class WaitingRoomImageGenerator {

    open fun loadWaitingRoomImage(imageView: ImageView?) {
        imageView?.loadImage(getWaitingRoomImage())
    }

    abstract fun getWaitingRoomImage(): String

}
