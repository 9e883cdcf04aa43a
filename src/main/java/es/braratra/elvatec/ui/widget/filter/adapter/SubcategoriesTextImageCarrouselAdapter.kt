/*
 * Extends the text carrousel so each row can also show a category image. While
 * shouldHideBubbleImage is false, getItemViewType and createViewHolder pick the image layout and
 * image holder. When it is true, they fall back to the text-only versions. bindViewHolder runs the
 * parent binding first. For image holders it then asks the app component for the category's image
 * path and loads it with cropType.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.textAppearance

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * Subcategories carrousel adapter that also shows an image for each category unless the bubble image is hidden.
 */
class SubcategoriesTextImageCarrouselAdapter(data: List<CategoryBO>, currentCategoryId: Long)
    : SubcategoriesTextCarrouselAdapter(data, currentCategoryId) {
    companion object {
        private val FILTER_ROW_IMAGE = R.layout.row__filter__subcategory_carrousel
    }

    /**
     * Read on every bind, so a change applies only to rows bound afterwards; it starts as a
     * circular crop.
     */
    var cropType: ImageLoader.CropType = ImageLoader.CropType.Circle()

    override fun getItemViewType(position: Int) =
            if (shouldHideBubbleImage) super.getItemViewType(position) else FILTER_ROW_IMAGE

    /**
     * This must follow the same flag as getItemViewType, or an image holder would bind a layout
     * that has no image view.
     */
    override fun createViewHolder(view: View): SubcategoriesTextCarrouselAdapter.SubcategoriesTextViewHolder =
            if (shouldHideBubbleImage) super.createViewHolder(view) else SubcategoriesTextImageViewHolder(view)

    override fun bindViewHolder(holder: SubcategoriesTextCarrouselAdapter.SubcategoriesTextViewHolder, item: CategoryBO, position: Int) {
        super.bindViewHolder(holder, item, position)

        // Text-only holders, created while the image is hidden, skip all image work.
        if (holder is SubcategoriesTextImageViewHolder) {
            val imageUrl = DIManager.getAppComponent().subcategoriesCarrouselImagesGenerator.getImagePath(item)
            // An empty path skips loading and hides the image view.
            val hasImagePath = imageUrl.isNotEmpty()
            if (hasImagePath) {
                val options = ImageManager.Options(
                        cropType = cropType
                )
                holder.image.loadImage(imageUrl, options)
            }
            // Visibility is set on every bind, so a recycled row that showed an image is hidden
            // when its new category has no path.
            holder.image.setVisible(hasImagePath)
        }
    }

    override fun setUpTitleAppearance(title: TextView, isSelectedCategory: Boolean) {
        title.isSelected = isSelectedCategory
        title.textAppearance(
                when {
                    isSelectedCategory -> R.style.Subcategories_Text_Image_Carrousel_Selected
                    else -> R.style.Subcategories_Text_Image_Carrousel
                }
        )
    }

    /**
     * Item row view holder
     */
   inner class SubcategoriesTextImageViewHolder(view: View) : SubcategoriesTextCarrouselAdapter.SubcategoriesTextViewHolder(view) {
        /**
         * Filled by the generated binding after its parent constructor has bound title and the
         * check.
         */
        @BindView(R.id.row_subcategories_carrousel__image__filter) lateinit var image: ImageView
    }
}
