/*
 * Binds one attachment row: it sets the container width and loads the attachment's image, cropped
 * centered and rounded, from a URL that the multimedia manager resolves. Taps anywhere on the row
 * report the holder's current adapter position.
 */
package es.braratra.elvatec.ui.widget.autoscrollheader

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.di.DIManager
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val containerView by lazy { itemView.findViewById<LinearLayout>(R.id.row_auto_scroll_grid_header_view__container)!! }
    private val imageView by lazy { itemView.findViewById<ImageView>(R.id.row_auto_scroll_grid_header_view__image__item) }
    private var item: AttachmentBO? = null
    private var clickListener: ((position: Int) -> Unit)? = null

    init {
        itemView.setOnClickListener(this)
    }

    fun init(item: AttachmentBO, clickListener: ((position: Int) -> Unit)?, rowWidth : Int) {
        // Recycled holders overwrite the item and listener here, so a later tap uses the latest
        // bound data.
        this.item = item
        this.clickListener = clickListener
        containerView.layoutParams.width = rowWidth

        val options = ImageManager.Options(
            cropType = ImageLoader.CropType.CenterRounded()
        )
        imageView.loadImage(getImage(item), options)
    }

    private fun getImage(item: AttachmentBO) =
        DIManager.getAppComponent().multimediaManager.getAttachmentImageUrl(item)

    override fun onClick(view: View) {
        // Taps are ignored before the first bind, while item is still null.
        item?.let { clickListener?.invoke(adapterPosition) }
    }
}
