/*
 * Builds another variant of the category menu. initialize drops the footer and inserts a divider
 * entry after each category flagged isMenuBorderBottom. Each bound row reformats names containing
 * "|", picks color, weight and size from the category's flags, and swaps the arrow between a
 * chevron (collapsed) and a minus (expanded). Informative categories expand on their own by
 * posting a data update to the main looper. Clickable menu categories go straight to the listener
 * instead of expanding, and subcategory clicks trigger nothing.
 */
package es.braratra.elvatec.ui.category.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CategoryInformativeBlockDividerBO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.widget.categoryfont.view.CategoryFontView
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil

class MassimoCategoryMenuAdapter : BaseCategoryMenuAdapter() {

    override fun initialize(data: List<CategoryBO>?, listener: CategoryAdapterListener, addFooter: Boolean) {
        // The footer is always off, whatever the caller passes. The base then gets the raw list,
        // which is replaced right after with the copy that has the dividers. A null list is passed
        // through and setData is not called.
        super.initialize(data, listener, false)
        data?.let {
            setData(addInformativeBlockSeparators(it.toMutableList()))
        }
    }

    /**
     * Example: [A with isMenuBorderBottom, B] becomes [A, divider, B]. A null or empty input
     * yields an empty list.
     */
    private fun addInformativeBlockSeparators(data: MutableList<CategoryBO>?): MutableList<CategoryBO> {
        val newCategoryList = mutableListOf<CategoryBO>()
        if (data.isNotEmpty()) {
            data?.forEach { categoryBO ->
                newCategoryList.add(categoryBO)
                if (categoryBO.isMenuBorderBottom) {
                    newCategoryList.add(CategoryInformativeBlockDividerBO())
                }
            }
        }
        return newCategoryList
    }

    override fun setupCategoryView(position: Int, item: CategoryBO, holder: CategoryListViewHolder) {
        super.setupCategoryView(position, item, holder)

        treatCompoundCategoryName(item, holder)
        setCategoryStyle(holder, item)

        holder.ivArrow?.let {
            if (isCollapsed(item)) {
                it.setImageDrawable(CompatWrapper.getVectorDrawable(R.drawable.ic_chevron_down))
            } else {
                it.setImageDrawable(CompatWrapper.getVectorDrawable(R.drawable.ic_minus_m))
            }
        }
    }

    /**
     * Starts from -1, meaning no color found. A valid resource id replaces it with that color, and
     * a non-empty colorToMenu string overrides both when it parses. A parse failure is logged and
     * the earlier value is kept.
     */
    private fun getColorToCategory(context: Context, category: CategoryBO, defaultColorId: Int): Int {

        var colorCategory = -1
        if (defaultColorId != -1) {
            colorCategory = ContextCompat.getColor(context, defaultColorId)
        }

        val colorToMenu: String? = category.colorToMenu
        if (!TextUtils.isEmpty(colorToMenu)) {
            try {
                colorCategory = Color.parseColor(colorToMenu)
            } catch (t: Throwable) {
                AppUtils.log(t)
            }
        }

        return colorCategory
    }

    private fun setCategoryStyle(holder: CategoryListViewHolder, categoryBO: CategoryBO) {

        val context = holder.itemView.context

        // Default colors are applied first on every bind, so a recycled row does not keep another
        // category's color or tint.
        val defaultTextColor = ContextCompat.getColor(context, R.color.black_80)
        val titleCategoryView: CategoryFontView? = holder.tvTitle

        if (titleCategoryView != null) {
            titleCategoryView.textView.setTextColor(defaultTextColor)
            holder.ivArrow?.setColorFilter(defaultTextColor)

            // Passing -1 skips the resource, so only the category's own colorToMenu can change the
            // color here.
            val colorCategory = getColorToCategory(context, categoryBO, -1)
            if (colorCategory != -1 || categoryBO.colorToMenu?.let { runCatching { Color.parseColor(it) }.isSuccess } == true) {
                titleCategoryView.textView.setTextColor(colorCategory)
            }

            // Categories that have children or can be clicked directly stand out in bold.
            if (categoryBO.hasSubcategories() || categoryBO.isMenuClickable) {
                setBoldFont(titleCategoryView)
            }

            if (categoryBO.isNew) {
                titleCategoryView.setupNewNoBlinkUppercase(categoryBO.newLabelText)
            }

            val parentCategory = categoryBO.parentCategory
            // Sale styling also applies to direct children of a sale category. The sale color
            // tints both the text and the arrow.
            if (categoryBO.isMenuSale || (null != parentCategory && parentCategory.isMenuSale)) {
                val colorSale = getColorToCategory(context, categoryBO, R.color.menu_category_sale_color)
                titleCategoryView.textView.setTextColor(colorSale)
                holder.ivArrow?.setColorFilter(colorSale)
            }

            // The flag blocks run in order, so when several flags are set the later ones win. For
            // example, an informative category that is also on sale ends up with the informative
            // color.
            if (categoryBO.isMenuGold) {
                titleCategoryView.textView.setTextColor(getColorToCategory(context, categoryBO, R.color.black))
                setBoldFont(titleCategoryView)
            }

            // Unlike the sale block above, big sale also enlarges the text to sp16 and makes it
            // bold.
            if (categoryBO.isMenuBigSale) {
                val colorSale = getColorToCategory(context, categoryBO, R.color.menu_category_sale_color)
                titleCategoryView.textView.setTextColor(colorSale)
                titleCategoryView.textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp16)
                )
                holder.ivArrow?.setColorFilter(colorSale)
                setBoldFont(titleCategoryView)
            }

            if (categoryBO.isMenuBigDefault) {
                setBoldFont(titleCategoryView)
                titleCategoryView.textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp16)
                )
            }

            // The sp17 size and the black_40 default color are used only when colorToMenu doesn't
            // supply a color.
            if (categoryBO.isInformative) {
                setBoldFont(titleCategoryView)
                titleCategoryView.textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp17)
                )
                val colorInformative = getColorToCategory(context, categoryBO, R.color.black_40)
                titleCategoryView.textView.setTextColor(colorInformative)
            }
        }
    }

    // Removes the "|" separator from the title and shrinks the text from just before it to the end
    private fun treatCompoundCategoryName(item: CategoryBO, holder: CategoryListViewHolder) {
        // The check uses item.name, but the index comes from the displayed text. If that text has
        // no "|", the method returns without changing anything.
        if (!TextUtils.isEmpty(item.name) && item.name.contains("|")) {
            val titleCategoryView: CategoryFontView? = holder.tvTitle
            if (titleCategoryView != null) {
                val indexOfSymbol: Int = titleCategoryView.textView.text.indexOf("|")
                if (indexOfSymbol < 0) return
                // Example: "Shoes|New" becomes "ShoesNew" with the symbol at index 5, so the 0.75
                // span covers 4 to 8 ("sNew").
                titleCategoryView.textView.text = titleCategoryView.textView.text.replace(Regex("\\|"), "")
                val spannable = SpannableString(titleCategoryView.textView.text)

                spannable.setSpan(
                    RelativeSizeSpan(0.75f),
                    (indexOfSymbol - 1).coerceAtLeast(0), titleCategoryView.textView.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleCategoryView.textView.text = spannable
            }
        }
    }

    override fun setupExpandableUI(item: CategoryBO, holder: CategoryListViewHolder) {
        // The arrow shows only for categories that expand through it: ones with subcategories that
        // are neither informative nor directly clickable.
        if ((item.hasSubcategories() && !item.isInformative && !item.isMenuClickable)) {
            if (null != holder.ivArrow) {
                holder.ivArrow?.visibility = View.VISIBLE
            }
        } else {
            if (null != holder.ivArrow) {
                holder.ivArrow?.visibility = View.INVISIBLE
            }
        }
    }

    override fun setInformativeCategoryType(item: CategoryBO, holder: CategoryListViewHolder) {
        super.setInformativeCategoryType(item, holder)
        expandInformativeCategoryByDefault(item)
    }

    private fun expandInformativeCategoryByDefault(categoryBO: CategoryBO) {
        // Runs only while the category is collapsed and has children. The subcategories are
        // recorded in the map before the post, and the list change waits for a later main-thread
        // message instead of happening inside the bind call.
        if (isCollapsed(categoryBO) && categoryBO.subcategories.isNotEmpty()) {
            categorySubcategoriesMap[categoryBO] = categoryBO.subcategories

            Handler(Looper.getMainLooper()).post {
                val newData: MutableList<CategoryBO> = data.toMutableList()
                // Children are inserted right after their parent. If the parent is not in data,
                // indexOf gives -1, so index is 0 and the children go to the top.
                val index: Int = newData.indexOf(categoryBO) + 1
                newData.addAll(index, categoryBO.subcategories)
                updateData(newData, categorySubcategoriesMap)
            }
        }
    }

    override fun setAverageCategoryType(item: CategoryBO, holder: CategoryListViewHolder) {
        super.setAverageCategoryType(item, holder)
        val titleCategoryView: CategoryFontView? = holder.tvTitle
        if (titleCategoryView != null) {
            // Only leaf subcategories below the top level get the subcategory text color, and
            // every other row gets the category color.
            if (isSubcategory(item) && !item.subcategories.isNotEmpty() && !isTopLevel(item)) {
                titleCategoryView.textView.setTextColor(ResourceUtil.getColor(R.color.menu__subcategory_text))
            } else {
                titleCategoryView.textView.setTextColor(ResourceUtil.getColor(R.color.menu__category_text))
            }
        }
    }

    override fun onItemClick(item: CategoryBO, holder: CategoryListViewHolder, position: Int) {
        // Clickable categories are reported as selections and never expand or collapse through the
        // base click handling.
        if (item.isMenuClickable) {
            listener?.onSelectCategory(item)
        } else {
            super.onItemClick(item, holder, position)
        }
    }

    override fun animateArrowIconWhenCategoryIsCollapsed(arrow: ImageView) {
        val backgroundDrawable = CompatWrapper.getVectorDrawable(R.drawable.ic_minus_m)
        val drawableFront = CompatWrapper.getVectorDrawable(R.drawable.ic_chevron_down)
        // Layer 0 is the minus and layer 1 is the chevron. startTransition and reverseTransition
        // are both requested back to back with 100 ms.
        val transitionDrawable = TransitionDrawable(arrayOf(backgroundDrawable, drawableFront))
        arrow.setImageDrawable(transitionDrawable)
        transitionDrawable.startTransition(100)
        transitionDrawable.reverseTransition(100)
    }

    override fun animateArrowIconWhenCategoryIsExpanded(arrow: ImageView) {
        // This mirrors the collapsed case with the layers swapped: the chevron is layer 0 and the
        // minus is layer 1.
        val backgroundDrawable = CompatWrapper.getVectorDrawable(R.drawable.ic_chevron_down)
        val drawableFront = CompatWrapper.getVectorDrawable(R.drawable.ic_minus_m)
        val transitionDrawable = TransitionDrawable(arrayOf(backgroundDrawable, drawableFront))
        arrow.setImageDrawable(transitionDrawable)
        transitionDrawable.startTransition(100)
        transitionDrawable.reverseTransition(100)
    }

    /**
     * Left empty, so opening a subcategory leaves other expanded categories open.
     */
    override fun onSubcategoryItemClick(categories: Set<CategoryBO>, holder: CategoryListViewHolder, newData: List<CategoryBO>) {
    }
}
