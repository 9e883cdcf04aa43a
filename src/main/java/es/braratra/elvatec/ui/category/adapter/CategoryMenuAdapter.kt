/*
 * Styles the rows of a category menu list by depth once the base adapter has bound them. The title
 * text size is chosen from the category's level. Top-level rows are drawn bold when
 * mTopLevelInBold is set, and deeper rows are bold while they are expanded. Arrow icons appear
 * only for categories with subcategories and are snapped, with zero-length animations, to an
 * orientation that matches the collapsed or expanded state. A subcategory click collapses every
 * category in the given set that is still expanded.
 */
package es.braratra.elvatec.ui.category.adapter

import android.util.TypedValue
import android.view.View

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.ui.widget.categoryfont.view.CategoryFontView
import es.braratra.elvatec.util.AnimationUtils
import es.braratra.elvatec.util.getCategoryLevel
import es.braratra.elvatec.util.ResourceUtil

/**
 * Adapter to generate the categories list items.
 */
class CategoryMenuAdapter : BaseCategoryMenuAdapter() {

    override fun setupCategoryView(position: Int, item: CategoryBO, holder: CategoryListViewHolder) {
        super.setupCategoryView(position, item, holder)

        // Rows without a title view keep only the base styling, and the level rules below are
        // skipped.
        val titleView: CategoryFontView = holder.tvTitle ?: return

        // Sizes shrink with depth: level 0 gets sp24, 1 gets sp20, 2 gets sp18 and 3 gets sp16.
        // Levels above 3 keep their existing size and only get the bold rule.
        when (getCategoryLevel(item)) {
            0 -> {
                // Top-level bold depends only on the flag and ignores collapsed state.
                if (mTopLevelInBold) {
                    setBoldFont(titleView)
                }
                titleView.textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtil.getDimension(R.dimen.sp24)
                )
            }
            1 -> {
                setBoldIfNotCollapsed(item, titleView)
                titleView.textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtil.getDimension(R.dimen.sp20)
                )
            }
            2 -> {
                setBoldIfNotCollapsed(item, titleView)
                titleView.textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtil.getDimension(R.dimen.sp18)
                )
            }
            3 -> {
                setBoldIfNotCollapsed(item, titleView)
                titleView.textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ResourceUtil.getDimension(R.dimen.sp16)
                )
            }
            else -> setBoldIfNotCollapsed(item, titleView)
        }
    }

    /**
     * Bold marks the open branch: an expanded category is bold, and a collapsed one keeps the
     * weight set by the base binding.
     */
    private fun setBoldIfNotCollapsed(item: CategoryBO, title: CategoryFontView) {
        if (!isCollapsed(item)) {
            setBoldFont(title)
        }
    }

    override fun setupExpandableUI(item: CategoryBO, holder: CategoryListViewHolder) {
        if (item.hasSubcategories()) {
            holder.ivArrow?.visibility = View.VISIBLE
            // A collapsed row shows its divider and an expanded row hides it, which visually joins
            // the expanded row to its children.
            if (isCollapsed(item)) {
                holder.showDivider(true)

                if (holder.ivArrow != null) {
                    // Duration 0 applies the rotation at once, so a rebound row shows its final
                    // orientation without motion. Collapsed ends at 360 degrees, the unrotated
                    // orientation, while expanded ends flipped at 180.
                    val rotate = AnimationUtils.rotate(180f, 360f)
                    rotate.duration = 0
                    holder.ivArrow?.startAnimation(rotate)
                }
            } else {
                holder.showDivider(false)
                if (holder.ivArrow != null) {
                    val rotate = AnimationUtils.rotate(0f, 180f)
                    rotate.duration = 0
                    holder.ivArrow?.startAnimation(rotate)
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so titles line up with rows that
            // do have an arrow.
            holder.ivArrow?.visibility = View.INVISIBLE
        }
    }

    /**
     * Categories that are already collapsed are skipped, so collapse runs only for the expanded
     * ones.
     */
    private fun collapseNotFatherCategory(categories: Set<CategoryBO>, holder: CategoryListViewHolder, newData: List<CategoryBO>) {
        categories.forEach {
            if (!isCollapsed(it)) {
                collapse(it, holder, newData)
            }
        }
    }

    override fun onSubcategoryItemClick(categories: Set<CategoryBO>, holder: CategoryListViewHolder, newData: List<CategoryBO>) {
        collapseNotFatherCategory(categories, holder, newData)
    }
}
