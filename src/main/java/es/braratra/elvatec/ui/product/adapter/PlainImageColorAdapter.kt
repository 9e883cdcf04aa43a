/*
 * Lists product colors as plain clickable images. Each row stores the color id it receives at bind
 * time. A tap on its image passes that id to the listener given to the adapter, which the adapter
 * hands to every holder it creates.
 */
package es.braratra.elvatec.ui.product.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter

import elvatec.sdos.es.imageloader.extensions.loadImage

class PlainImageColorAdapter(data: List<ColorBO>, private val selectedColorListener: Listener) : RecyclerBaseAdapter<ColorBO, PlainImageColorAdapter.PlainImageColorViewHolder>(data) {

    interface Listener {
        fun onColorClick(color: String)
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): PlainImageColorViewHolder {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        val view = layoutInflater.inflate(viewType, parent, false)
        return PlainImageColorViewHolder(view, selectedColorListener)
    }

    override fun bindViewHolder(holder: PlainImageColorViewHolder, color: ColorBO, position: Int) {
        holder.setColorId(color.id)
        // Loading an empty URI first clears the picture a recycled row was showing. A color
        // without an image or URL then shows nothing, not another color's image.
        holder.image.loadImage(Uri.EMPTY)
        color.image?.let {colorImage ->
            val imageUrl = DIManager.getAppComponent().multimediaManager.getColorsCarrouselViewImageUrl(colorImage, null)
            imageUrl?.let {holder.image.loadImage(it)}
        }

    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.row_plain_image
    }

    class PlainImageColorViewHolder(itemView: View, private val selectedColorListener: Listener) : BaseViewHolder<ColorBO>(itemView) {

        /**
         * Null until setColorId runs, and a tap before that is ignored.
         */
        private var colorId: String? = null

        @BindView(R.id.row_plain__image) lateinit var image: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.row_plain__image)
        fun onImageClick() {
            colorId?.let {selectedColorListener.onColorClick(it)}
        }

        fun setColorId(colorId: String) {
            this.colorId = colorId
        }
    }

}
