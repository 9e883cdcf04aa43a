/*
 * Shows categories as text rows and marks the row whose id equals currentCategoryId with a check
 * view and a selected text style. onCreateViewHolder inflates the layout returned as the view type
 * and hands it to createViewHolder. bindViewHolder then fills the row. Subclasses override
 * createViewHolder, setUpTitleAppearance and getItemViewType to change the row. setData replaces
 * the rows and the selected id, while updateSelectedCategory moves only the selection. Both build
 * a DiffUtil result against the rows currently held, so only changed rows are notified.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setInvisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.inditexextensions.view.textAppearance
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapterDiffUtils

/**
 * Adapter for the text carrousel of subcategories, marking the current category as selected.
 */
open class SubcategoriesTextCarrouselAdapter(data: List<CategoryBO>, private var currentCategoryId: Long): RecyclerBaseAdapter<CategoryBO, SubcategoriesTextCarrouselAdapter.SubcategoriesTextViewHolder>(data) {
    companion object {
        private val FILTER_ROW_NO_IMAGE = R.layout.row__filter__subcategory_carrousel_no_image
    }

    /**
     * Written only by setData, for subclasses to choose their row layout and holder.
     */
    protected var shouldHideBubbleImage = false

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): SubcategoriesTextViewHolder {
        // The view type is a layout resource id (see getItemViewType), so it is inflated directly;
        // passing false leaves attaching the row to the RecyclerView.
        val view = layoutInflater.inflate(viewType, parent, false)
        return createViewHolder(view)
    }

    protected open fun createViewHolder(view: View): SubcategoriesTextViewHolder = SubcategoriesTextViewHolder(view)

    override fun bindViewHolder(holder: SubcategoriesTextViewHolder, item: CategoryBO, position: Int) {
        holder.title.text = item.name
        val isCurrentCategory = item.id == currentCategoryId
        // The safe call skips layouts without a check view; the flag passed is true for every row
        // that is not the current category.
        holder.currentCategoryCheck?.setInvisible(!isCurrentCategory)

        setUpTitleAppearance(holder.title, isSelectedCategory = isCurrentCategory)
    }

    protected open fun setUpTitleAppearance(title: TextView, isSelectedCategory: Boolean) {
        title.isSelected = isSelectedCategory
        title.textAppearance(
                when {
                    isSelectedCategory -> R.style.Subcategories_Text_Carrousel_Selected
                    else -> R.style.Subcategories_Text_Carrousel
                }
        )
    }

    /**
     * Update the data on the adapter but notify just about the difference.
     * @param categoryList new list of categories to show in the recyclerview.
     */
    fun setData(currentCategoryId: Long, categoryList: List<CategoryBO>, shouldHideBubbleImage: Boolean? = false) {
        // The callback receives filteredData while it still holds the old rows, which is why the
        // lists are swapped only after calculateDiff.
        val diffUtilsCallback = CategoryRecyclerAdapterDiffUtils(categoryList, filteredData)
        // The previous selected id must be read here, before the next lines overwrite
        // currentCategoryId.
        diffUtilsCallback.oldSelectedCategory = this.currentCategoryId
        diffUtilsCallback.newSelectedCategory = currentCategoryId
        this.currentCategoryId = currentCategoryId
        // A null flag counts as false.
        this.shouldHideBubbleImage = shouldHideBubbleImage ?: false
        val categoryDiffUtil = DiffUtil.calculateDiff(diffUtilsCallback)
        // Each of the two lists gets its own mutable copy of categoryList.
        filteredData = categoryList.toMutableList()
        originalData = categoryList.toMutableList()
        // Dispatch runs after the data and id are swapped, so rows rebound from it read the new
        // values.
        categoryDiffUtil.dispatchUpdatesTo(this)
    }

    /**
     * Update the selected category on the adapter but notify just about the difference.
     * @param category new selected category.
     */
    fun updateSelectedCategory(category: CategoryBO?) {
        // A null category leaves the selection and the rows untouched.
        category?.let { newSelectedCategory ->
            val diffUtilsCallback = CategoryRecyclerAdapterDiffUtils(originalData, filteredData)
            diffUtilsCallback.oldSelectedCategory = currentCategoryId
            diffUtilsCallback.newSelectedCategory = newSelectedCategory.id
            // The id is forced non-null, so a category without an id throws here, before any
            // update is dispatched.
            currentCategoryId = newSelectedCategory.id!!
            val categoryDiffUtil = DiffUtil.calculateDiff(diffUtilsCallback)
            categoryDiffUtil.dispatchUpdatesTo(this)
        }
    }

    /**
     * Every row uses the no-image layout, and the value doubles as the layout id inflated in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = FILTER_ROW_NO_IMAGE

    /**
     * Item row view holder
     */
    open class SubcategoriesTextViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<CategoryBO>(view) {
        @BindView(R.id.row_subcategories_carrousel__label__name) lateinit var title: TextView
        @BindView(R.id.row_subcategories_carrousel__check__current_category) @JvmField var currentCategoryCheck: View? = null

        init {
            // Binding in init fills the fields before the first bindViewHolder reads them.
            ButterKnife.bind(this, view)
        }
    }
}
