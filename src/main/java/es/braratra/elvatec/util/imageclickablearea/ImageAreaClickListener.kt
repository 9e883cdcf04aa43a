/*
 * Callback given an image view and the percentage area of it that was clicked.
 */
package es.braratra.elvatec.util.imageclickablearea

import android.widget.ImageView

interface ImageAreaClickListener {

    fun onImageAreaClick(image: ImageView, imageArea: ImageArea)
}
