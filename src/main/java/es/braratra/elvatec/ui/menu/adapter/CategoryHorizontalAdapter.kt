/*
 * Displays categories in a RecyclerView through a diffing ListAdapter. getItemViewType chooses
 * between two row layouts, depending on whether the category has a SHOW_IMG attachment. Each
 * ViewHolder gets its views from ButterKnife, loads the thumbnail URL from the multimedia manager
 * and sets the name. It then restyles the row from the COLOR and TAG_NEW attachments. Row clicks
 * report the bound category to the optional Interaction, and new data arrives through swapData and
 * is diffed by id and name.
 */
package es.braratra.elvatec.ui.menu.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.inditexextensions.view.hide
import es.braratra.elvatec.inditexextensions.view.show
import es.braratra.android.project.common.android.util.getSafetyColor
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.getAttachment
import es.braratra.elvatec.util.getNewProductsAttachmentText
import es.braratra.elvatec.util.ResourceUtil
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * With a null interaction, rows still take clicks but nothing is reported.
 */
class CategoryHorizontalAdapter(
    private val interaction: Interaction? = null
) : ListAdapter<CategoryBO, CategoryHorizontalAdapter.ViewHolder>(CategoryDiffUtilCallback()) {

    // --- INTERFACES ----------------------------------------------------------------------------------

    interface Interaction {
        fun onItemClickListener(category: CategoryBO)
    }

    // --- OVERRIDDEN METHODS ----------------------------------------------------------------------------------

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(getRowLayout(viewType), parent, false), interaction)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, a category with a SHOW_IMG attachment gets FULL_ROW and
        // row_horizontal_menu_category. One without it gets SIMPLE_ROW and the simple layout.
        return if (getAttachment(item, "SHOW_IMG") != null) FULL_ROW else SIMPLE_ROW
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // --- INNER CLASSES ----------------------------------------------------------------------------------

    inner class ViewHolder(itemView: View, private val interaction: Interaction?) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        @BindView(R.id.row_category__container__cardview)
        @JvmField
        var cardView: CardView? = null

        @BindView(R.id.row_category__image__thumbnail)
        @JvmField
        var imageView: ImageView? = null

        @BindView(R.id.row_category__label__name)
        lateinit var nameLabel: TextView

        @BindView(R.id.row_category__label__tag_new)
        lateinit var tagLabel: TextView

        @BindView(R.id.row_category__bottom_separator)
        @JvmField
        var separatorView: View? = null

        @BindView(R.id.row_category__label__subtitle)
        @JvmField
        var subtitleLabel: TextView? = null

        init {
            itemView.setOnClickListener(this)
            ButterKnife.bind(this, itemView)
        }

        override fun onClick(view: View?) {
            // A holder can be clicked after its item was removed or before layout. Then
            // adapterPosition is NO_POSITION (-1), and getItem must not be called with it.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val bo = this@CategoryHorizontalAdapter.getItem(adapterPosition)
                interaction?.onItemClickListener(bo)
            }
        }

        fun bind (category: CategoryBO) {

            val appComponent = DIManager.getAppComponent()
            val multimediaManager = appComponent.multimediaManager
            val thumbnailUrl = multimediaManager.getMenuCategoryImage(category)

            // Skipped when the row layout has no thumbnail view; the image is center-cropped with
            // rounding 16.
            imageView?.loadImage(Uri.parse(thumbnailUrl), ImageManager.Options(cropType = ImageLoader.CropType.CenterRounded(16)))

            nameLabel.text = category.name

            // Holders are recycled, so every bind resets the attachment-driven styling rather than
            // only setting it when an attachment exists.
            treatAttachmentIfAnyExists(category)
        }

        private fun treatAttachmentIfAnyExists(category: CategoryBO) {
            val attachments = category.attachments

            // Only the first COLOR attachment counts; its name is the color string, with black
            // passed as the fallback.
            val colorAttachment = attachments.firstOrNull { it.type == "COLOR" }
            val categoryTextColor = colorAttachment?.name
            nameLabel.setTextColor(getSafetyColor(categoryTextColor, ResourceUtil.getColor(R.color.black)))

            subtitleLabel?.run {
                // Hidden first so that a recycled row does not keep the previous category's
                // subtitle when this one has no text.
                visibility = View.GONE
                getNewProductsAttachmentText(category)?.let {
                    text = it
                    visibility = View.VISIBLE
                }
            }


            val tagAttachment = attachments.firstOrNull { it.type == "TAG_NEW" }
            if (tagAttachment != null) {
                with(tagLabel) {
                    show()
                    // A tag with a null name shows empty text; its path is the tag color, with
                    // yellow_warning_alt as fallback.
                    text = tagAttachment.name ?: ""
                    setTextColor(getSafetyColor(tagAttachment.path, ResourceUtil.getColor(R.color.yellow_warning_alt)))
                }
            } else {
                // Hiding here clears a tag left over from a recycled row.
                tagLabel.hide()
            }
        }
    }

    private class CategoryDiffUtilCallback : DiffUtil.ItemCallback<CategoryBO>() {
        override fun areItemsTheSame(oldItem: CategoryBO, newItem: CategoryBO): Boolean {
            // Items are matched by id, so a category that keeps its id across lists is treated as
            // moved or updated rather than replaced.
            return oldItem.getId() == newItem.getId()
        }

        override fun areContentsTheSame(oldItem: CategoryBO, newItem: CategoryBO): Boolean {
            // Only a name change counts as a content change, so with the same id and name the row
            // is not rebound.
            return oldItem.getName() == newItem.getName()
        }
    }

    // --- METHODS ----------------------------------------------------------------------------------

    fun swapData(data: List<CategoryBO>) {
        // Copying gives ListAdapter a new list instance each time; resubmitting the same instance
        // would be ignored without a diff.
        submitList(data.toMutableList())
    }

    private fun getRowLayout(viewType: Int): Int {
        return if (viewType == FULL_ROW) {
            R.layout.row_horizontal_menu_category
        } else {
            R.layout.row_horizontal_menu_category_simple
        }
    }


    // --- COMPANION ----------------------------------------------------------------------------------
    companion object {
        /**
         * These values only tell the two view types apart and feed getRowLayout; any other value
         * maps to the simple layout.
         */
        private const val FULL_ROW = 1
        private const val SIMPLE_ROW = 2
    }

}
