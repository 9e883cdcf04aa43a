/*
 * Lists bundle images, loading each BundleVO's image into a plain ImageView row. A tap on an image
 * looks up the tapped item's id and image by the holder's current position and passes them to the
 * Listener given at construction. The same images list is handed to the base adapter and read
 * again on click.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.view.BundleVO

import elvatec.sdos.es.imageloader.extensions.loadImage

class BundleImagesAdapter(
    private val images: List<BundleVO>,
    private val selectedImageListener: Listener
) : RecyclerBaseAdapter<BundleVO, BundleImagesAdapter.BundleImagesViewHolder>(images) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BundleImagesViewHolder =
        BundleImagesViewHolder(
            layoutInflater.inflate(R.layout.row_plain_image, parent, false),
            selectedImageListener
        )

    /**
     * Binding only loads the image. All click handling lives in the holder.
     */
    override fun bindViewHolder(holder: BundleImagesViewHolder, bundle: BundleVO, position: Int) {
        holder.bind(bundle)
    }

    /**
     * Receives the tapped bundle's id and its image value.
     */
    interface Listener {
        fun onClick(id: Long, image: String)
    }

    inner class BundleImagesViewHolder(itemView: View, private val selectedImageListener: Listener) :
        RecyclerBaseAdapter.BaseViewHolder<BundleVO>(itemView) {

        @BindView(R.id.row_plain__image)
        lateinit var image: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(bundle: BundleVO) {
            image.loadImage(bundle.image)
        }

        @OnClick(R.id.row_plain__image)
        fun onImageClick() {
            // Clicks on a holder with no adapter position, for example during removal, are
            // dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val vo = images[adapterPosition]
                selectedImageListener.onClick(vo.id, vo.image)
            }
        }
    }
}
