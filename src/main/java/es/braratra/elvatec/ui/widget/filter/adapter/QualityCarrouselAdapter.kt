/*
 * Shows attribute items as a carousel of name plus image rows, underlining the name of the last
 * tapped row. Each image URL is built from the store's static URL, the fixed path, the item's
 * image code and .jpg. A tap stores the holder's position in lastSelected and refreshes both the
 * old and the new row, so bindViewHolder redraws the underline.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import elvatec.sdos.es.imageloader.extensions.loadImage

class QualityCarrouselAdapter(
    data: List<AttributeBO>
) : RecyclerBaseAdapter<AttributeBO, QualityCarrouselAdapter.ViewHolder>(data) {

    companion object {
        const val IMAGE_PATH = "/itxwebstandard/dto_imagen/parrillas_filtros/f_"
        const val IMAGE_EXTENSION = ".jpg"

        @LayoutRes
        const val LAYOUT = R.layout.row__filter__quality_carrousel
    }

    private val staticPath = DIManager.getAppComponent().sessionData.getStore().staticUrl
    /**
     * -1 means no row has been tapped yet.
     */
    private var lastSelected: Int

    init {
        lastSelected = -1
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, @LayoutRes viewType: Int): ViewHolder = layoutInflater.inflate(viewType, parent, false).run {
        ViewHolder(this)
    }

    override fun bindViewHolder(holder: ViewHolder, item: AttributeBO, position: Int) {
        holder.title.text = item.name.toString()
        holder.title.underlineText((position == lastSelected))
        holder.image.loadImage(staticPath + IMAGE_PATH + item.imageCode + IMAGE_EXTENSION)
    }

    /**
     * Returning the layout resource as the view type lets onCreateViewHolder inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int): Int = LAYOUT

    inner class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<AttributeBO>(view) {

        val title: IndiTextView by lazy {
            itemView.findViewById<IndiTextView>(R.id.row_quality_carrousel__label__name)!!
        }

        val image: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.row_quality_carrousel__image__filter)!!
        }

        override fun onClick(v: View?) {
            super.onClick(v)
            // The old value is captured before it is overwritten. It is -1 before the first tap,
            // and then only the new row is refreshed. Tapping row 2 and then row 5 refreshes row 2
            // with the underline off and row 5 with it on.
            lastSelected.also { lastSelectedValue ->
                lastSelected = adapterPosition
                if (lastSelectedValue >= 0) {
                    notifyItemChanged(lastSelectedValue)
                }
            }
            // A repeated tap on the same row refreshes it twice, and it stays underlined.
            notifyItemChanged(lastSelected)
        }
    }
}
