/*
 * Shows the selected filter attributes as tag rows and, optionally, one clear-all row after them.
 * Layout ids double as view types: getItemViewType picks one per position, onCreateViewHolder
 * inflates that id and wraps it in the matching holder, and bindViewHolder casts back using the
 * same type. Tag rows show a title-cased label and, for color filters, a round swatch. The
 * clear-all row reports taps through the optional listener.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StringUtils
import es.braratra.elvatec.util.ViewUtils

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class FilterTagsAdapter @JvmOverloads constructor(val data: List<AttributeBO>, private val listener: FilterTagsAdapterListener? = null) : RecyclerBaseAdapter<AttributeBO, RecyclerBaseAdapter.BaseViewHolder<AttributeBO>>(data) {

    /**
     * Receives the clear-all tap. When the adapter was built without a listener, the tap does
     * nothing.
     */
    interface FilterTagsAdapterListener {
        fun onCloseAll()
    }

    companion object {
        @JvmField val FILTER_TAG_LAYOUT = R.layout.row__filter__tag
        @JvmField val FILTER_CLOSE_ALL_LAYOUT = R.layout.row__filter__tag__close
    }

    override fun getItemCount(): Int {
        // The extra row sits at index data.size, one past the last attribute. With 3 attributes
        // the count is 4 and position 3 is the clear-all row.
        return if (ResourceUtil.getBoolean(R.bool.has_clear_all_button_in_filter_tags_adapter)) data.size + 1 else super.getItemCount()
    }


    override fun getItemViewType(position: Int): Int {
        // Position data.size maps to the clear-all row; every other position is a tag row.
        return if (position == data.size) {
            FILTER_CLOSE_ALL_LAYOUT
        } else {
            FILTER_TAG_LAYOUT
        }
    }

    override fun bindViewHolder(holder: BaseViewHolder<AttributeBO>, item: AttributeBO?, position: Int) {
        when (getItemViewType(position)) {
            FILTER_TAG_LAYOUT -> (holder as FilterTagsViewHolder).bind(item)
            // The clear-all row does not use item.
            FILTER_CLOSE_ALL_LAYOUT -> (holder as CloseButtonViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<AttributeBO> {
        return layoutInflater.inflate(viewType, parent, false).let {
            when(viewType) {
                // Every view type other than the tag layout gets the close holder.
                FILTER_TAG_LAYOUT -> FilterTagsViewHolder(it)
                else -> CloseButtonViewHolder(it)
            }
        }
    }

    inner class FilterTagsViewHolder(itemView: View) : BaseViewHolder<AttributeBO>(itemView) {

        @BindView(R.id.row_filter__label__tag) lateinit var labelTag: TextView
        /**
         * Nullable because the binding treats this view as optional, so layouts without a swatch
         * still bind.
         */
        @JvmField @BindView(R.id.row_filter__view__color_selected) var colorView: ImageView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: AttributeBO?) {
            val shouldShowColorDrawable = shouldShowColorDrawable(item)
            when {
                // value takes priority over name. If both are null, the label keeps its current
                // text, which on a recycled row is the previous tag's text.
                item?.value != null -> labelTag.text = item?.value?.toString()?.let { StringUtils.toTitleCase(it) }
                item?.name != null -> labelTag.text = item?.name?.toString()?.let { StringUtils.toTitleCase(it) }
            }
            // The image loads only for color filters. Visibility below is updated in every case,
            // so a recycled row hides a stale swatch.
            colorView?.let {_colorView ->
                if(shouldShowColorDrawable){
                    bindColor(item, _colorView)
                }
            }
            ViewUtils.setVisible(shouldShowColorDrawable, colorView)
        }

    }

    inner class CloseButtonViewHolder(itemView: View) : BaseViewHolder<AttributeBO>(itemView) {

        @BindView(R.id.row_filter__label__clear_all_button) lateinit var closeButton: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind() {
            // The underline is applied on every bind, not once in init.
            closeButton.underlineText(true)
        }

        @OnClick(R.id.row_filter__label__clear_all_button)
        fun closeAll() {
            listener?.onCloseAll()
        }

    }

    private fun bindColor(item: AttributeBO?, colorView: ImageView){
        // The circle crop turns the color sample into a round swatch.
        val options = ImageManager.Options().apply {
            cropType = ImageLoader.CropType.Circle()
        }

        // The app component's generator builds the swatch URL from the whole attribute.
        val filterColorUrlImageGenerator = DIManager.getAppComponent().filterColorUrlImageGenerator
        item?.let {
            val imageUrl = filterColorUrlImageGenerator.generateImageUrl(it)
            colorView.loadImage(imageUrl, options)
        }
    }

    /**
     * True only when the group filter id equals XCOLFILTER, ignoring case. A null item, group or
     * id gives false, because the nullable equals compares null with a non-null string.
     */
    private fun shouldShowColorDrawable(item: AttributeBO?) = item?.groupFilter?.id.equals("XCOLFILTER", ignoreCase = true)

}
