/*
 * Lists a product's colors in a RecyclerView, loads each color's image through the multimedia
 * manager, and marks the row whose color id matches colorSelected. A tap reports the tapped color
 * and its position through onColorSelected. updateColorSelected redraws only the previous and the
 * new selected rows, using a selector payload so that their images are not reloaded.
 */
package es.braratra.elvatec.ui.widget.colorSizeSelectorView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.setInvisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.MultimediaManager
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class ColorSelectorViewAdapter(val data: List<ColorBO>,
                               val reference: String,
                               var colorSelected: String? = null,
                               val showSilhouette: Boolean = false,
                               val onColorSelected: (ColorBO, Int) -> Unit) : RecyclerView.Adapter<ColorSelectorViewAdapter.ColorViewHolder>() {

    companion object {
        private const val PAYLOAD_SELECTOR = "PAYLOAD_SELECTOR"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorSelectorViewAdapter.ColorViewHolder {
        // Layout is chosen in order: a non-null colorSelected wins over showSilhouette, so an
        // adapter created with a selection uses the selected-silhouette row even when
        // showSilhouette is false.
        val viewLayout = if (colorSelected != null) R.layout.row_view_selector_color_silhouette_selected
        else if (showSilhouette) R.layout.row_view_selector_color_silhouette else R.layout.row_view_selector_color

        return ColorViewHolder(LayoutInflater.from(parent.context).inflate(viewLayout, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ColorSelectorViewAdapter.ColorViewHolder, position: Int, payloads: MutableList<Any>) {
        val colour = data[position]
        // A selector payload updates only the selector and content description; any other payload,
        // or none, falls back to the full bind, which also reloads the image.
        if (payloads.contains(PAYLOAD_SELECTOR)) {
            setUpSelector(holder, colour)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: ColorSelectorViewAdapter.ColorViewHolder, position: Int) {
        val colour = data[position]
        setUpImage(colour, holder)
        setUpSelector(holder, colour)
    }

    private fun setUpSelector(holder: ColorViewHolder, colour: ColorBO) {
        // selectorView is optional in the row layout; when it is present it is hidden for every
        // color except the selected one.
        holder.selectorView?.setInvisible(colour.id != colorSelected)
        holder.imageView.contentDescription = colour.name
    }

    private fun setUpImage(colour: ColorBO, holder: ColorViewHolder) {
        // Silhouette mode loads a shape image at grid size; otherwise the color image is loaded
        // and cropped to a circle.
        if (showSilhouette) {
            val url = DIManager.getAppComponent().multimediaManager.getColorImageTypeShapeUrl((colour).image,
                    reference,
                    MultimediaManager.ImageSize.GRID.size)

            holder.imageView.loadImage(url.toUri())
        } else {
            val url = DIManager.getAppComponent().multimediaManager.getColorImageUrl((colour).image,
                    reference)

            holder.imageView.loadImage(url.toUri(), ImageManager.Options(
                    cropType = ImageLoader.CropType.Circle()))
        }
    }

    //region class view holder

    inner class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.row_selector__image__color)
        lateinit var imageView: ImageView

        @JvmField
        @BindView(R.id.row_selector__view__selector)
        var selectorView: View? = null

        init {
            ButterKnife.bind(this, view)
            itemView.setOnClickListener {
                val pos = adapterPosition
                // Ignores taps on a holder that currently has no adapter position, such as while
                // it is being removed.
                if (pos != RecyclerView.NO_POSITION) {
                    onColorSelected(data[adapterPosition], adapterPosition)
                }
            }
        }

    }

    //endregion

    fun updateColorSelected(colorSelected: String?) {
        // The old index is looked up before the id is replaced; for example, moving the selection
        // from index 0 to index 2 refreshes only rows 0 and 2.
        val previousColorSelectedIndex = data.indexOfFirst { it.id == this.colorSelected }
        this.colorSelected = colorSelected
        val colorSelectedIndex = data.indexOfFirst { it.id == this.colorSelected }
        notifyItemChanged(previousColorSelectedIndex, PAYLOAD_SELECTOR)
        notifyItemChanged(colorSelectedIndex, PAYLOAD_SELECTOR)
    }
}
