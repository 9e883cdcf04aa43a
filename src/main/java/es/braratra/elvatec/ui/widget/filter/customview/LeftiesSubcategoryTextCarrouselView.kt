/*
 * Fills the subcategory carrousel according to where the given category sits in the tree.
 * loadParentCategory first hides the view and then takes one of three paths. If the category's
 * first subcategory has a viewCategoryId equal to the category's own id, it lists the category's
 * own subcategories. A category below level 2, or a null one, gets a single "see all" placeholder.
 * Otherwise it fetches the parent category and lists its subcategories that show in the grid.
 * Every path that shows something goes through showCategories, which makes the view visible,
 * initializes the adapter and hands it a parent id plus the list.
 */
package es.braratra.elvatec.ui.widget.filter.customview

import android.content.Context
import android.util.AttributeSet
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.ui.widget.filter.adapter.SubcategoriesTextCarrouselAdapter
import es.braratra.elvatec.util.getCategoryLevel

/**
 * Subcategory text carrousel. Custom view used on Lefties.
 */
open class LeftiesSubcategoryTextCarrouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SubcategoryTextCarrouselView(context, attrs, defStyle) {

    override fun showSubcategories(categoryBO: CategoryBO): Boolean {
        // True as soon as there is one subcategory.
        return categoryBO.subcategories.hasAtLeast(1)
    }

    /**
     * A category with subcategories resolves to its first subcategory; a null or childless
     * category is left to the superclass.
     */
    override fun getClickedCategory(category: CategoryBO?): CategoryBO? {
        if (category != null && category.subcategories != null && category.subcategories!!.isNotEmpty()) {
            return category.subcategories!!.first()
        }

        return super.getClickedCategory(category)
    }

    override fun loadParentCategory(data: CategoryBO?) {
        // Hidden up front, so the view stays hidden on any path that never reaches showCategories.
        setVisible(false)

        // The first subcategory points back to this category as its view category
        val dataSubCategoryId: Long? = data?.subcategories?.getOrNull(0)?.viewCategoryId?.takeIf { it == data?.id }

        // Only the own-subcategories case sets the inherited flag to true.
        shouldChangeCurrentId = dataSubCategoryId != null

        if (shouldChangeCurrentId) {
            // The first subcategory's id is passed as the parent id, so the adapter treats that
            // entry as the current one.
            data?.subcategories?.let { subcategories ->
                subcategories.firstOrNull()?.id?.let { subcategoryFirstId ->
                    showCategories(subcategoryFirstId, subcategories)
                }
            }

        } else {
            val categoryLevel = getCategoryLevel(data)
            // With a level of 0 or 1 this is false and the placeholder is shown; with a level of 2
            // or more the parent is fetched.
            val isSubLeafCategory = data != null && categoryLevel >= THIRD_LEVEL_CATEGORY

            if (!isSubLeafCategory) {
                showFakeCategory()

            } else {
                // Without a parent id nothing is requested and the view stays hidden.
                data?.parentCategory?.id?.let { parentCategoryId ->
                    DIManager.getAppComponent().categoryRepository.requestCategory(parentCategoryId, object : RepositoryCallback<CategoryBO> {
                        override fun onChange(resource: Resource<CategoryBO>) {
                            // Only a SUCCESS result with non-null subcategories shows anything;
                            // any other status leaves the view hidden.
                            if (resource.status == Status.SUCCESS) {
                                val categoryData = resource.data
                                if (categoryData?.subcategories != null) {
                                    // The current category's id is the parent id, and only
                                    // siblings for which showInGrid() is true are listed.
                                    showCategories(data!!.id!!, resource.data!!.subcategories!!.filter { sub -> sub.showInGrid() })
                                }
                            }
                        }
                    })
                }
            }

        }
    }

    private fun showFakeCategory() {
        val bo = CategoryBO()
        bo.name = context.resources.getString(R.string.see_all)
        // Long.MIN_VALUE serves as both the item id and the parent id, which marks the
        // placeholder.
        bo.id = Long.MIN_VALUE
        showCategories(bo.id!!, listOf(bo))
    }

    private fun showCategories(parentId: Long, categories: List<CategoryBO>) {
        setVisible(true)
        initializeAdapter()
        subcategoriesAdapter?.setData(parentId, categories)
    }

    companion object {
        /**
         * Compared against the value returned by getCategoryLevel.
         */
        const val THIRD_LEVEL_CATEGORY = 2
    }
}
