/*
 * Adapts the base category menu so that each category passed in is a header tab and a divider item
 * follows every category flagged for a bottom border. After initialization, the adapter's data is
 * replaced with that divider-augmented list. Each bind runs the base setup, then shrinks the tail
 * of names split by "|", then sets title color, font and size from the category flags, and finally
 * sets an accessibility description. Informative categories expand themselves by posting a data
 * update to the main looper. Row clicks remember the last selected leaf so that both its old and
 * new rows are redrawn, and only the current one is bold.
 */
package es.braratra.elvatec.ui.category.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CategoryInformativeBlockDividerBO
import es.braratra.elvatec.inditexextensions.view.addComma
import es.braratra.elvatec.inditexextensions.view.addContent
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import java.util.Locale

class UterqueCategoryMenuAdapter :
    BaseCategoryMenuAdapter() {

    override fun initialize(
        originData: List<CategoryBO>?,
        listener: CategoryAdapterListener,
        addFooter: Boolean
    ) {
        // The flag is set before the base initialization runs; shouldBeBold and
        // setAverageCategoryType later read it to make these rows bold and uppercase.
        originData?.forEach {
            it.isHeaderTabCategory = true
        }
        // The footer is always off here, whatever addFooter says.
        super.initialize(originData, listener, false)
        // When originData is null, the data left by the base initialization is kept.
        originData?.let { origin ->
            data = addInformativeBlockSeparators(origin.toMutableList())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Dividers are also CategoryBO instances because they are stored in a List<CategoryBO>, so
        // every row gets a description.
        val categoryBO = data[position] as CategoryBO
        holder.itemView.contentDescription = getRowContentDescription(categoryBO)
    }

    /**
     * Builds the content description used by accessibility features for each category row
     */
    private fun getRowContentDescription(categoryBO: CategoryBO): CharSequence {
        val descBuilder = StringBuilder()
        // A category with children reads as its name followed by the menu string; a leaf such as
        // "Coats" reads just "Coats".
        if (categoryBO.subcategories.isNotEmpty()) {
            descBuilder.addPreparedContent(
                "${categoryBO.name} ${ResourceUtil.getString(R.string.menu_category_content_description)}")
        } else {
            descBuilder.addPreparedContent(categoryBO.name)

        }
        // The same "_NEW" rule as in setCategoryStyle applies: a short description such as
        // "SS_NEW" appends a comma and "NEW".
        if (!TextUtils.isEmpty(categoryBO.shortDescription) && categoryBO.shortDescription.contains(
                IS_NEW_CATEGORY)) {
            descBuilder.addComma()
            descBuilder.addContent(LABEL_NEW)
        }

        return descBuilder
    }

    /**
     * For example, [A(border), B, C(border)] becomes [A, divider, B, C, divider]. An empty input
     * gives an empty list.
     */
    private fun addInformativeBlockSeparators(data: MutableList<CategoryBO>): List<CategoryBO> {
        val newDataSet = mutableListOf<CategoryBO>()
        if (data.isNotEmpty()) {
            data.forEach {
                newDataSet.add(it)
                if (it.isMenuBorderBottom) {
                    newDataSet.add(CategoryInformativeBlockDividerBO())
                }
            }
        }

        return newDataSet
    }

    override fun setupCategoryView(
        position: Int,
        item: CategoryBO,
        holder: CategoryListViewHolder
    ) {
        super.setupCategoryView(position, item, holder)

        // Uppercasing happens before treatCompoundCategoryName, so the bar is later searched in
        // the uppercased text.
        if (item.isSubInformative) {
            holder.tvTitle?.apply {
                setText(textView?.text.toString().uppercase(Locale.getDefault()))
            }
        }
        treatCompoundCategoryName(item, holder)
        setCategoryStyle(holder, item)
    }

    /**
     * The result starts as defaultColorId, turned into a color int when it is not -1. A
     * colorToMenu that parses, such as "#FF0000", then overrides it. A parse failure is logged and
     * the previous value is kept, so passing -1 with no usable colorToMenu returns -1.
     */
    private fun getColorToCategory(context: Context, category: CategoryBO?, @ColorRes defaultColorId: Int): Int {
        var colorId = defaultColorId
        if (defaultColorId != -1) {
            colorId = ContextCompat.getColor(context, defaultColorId)
        }
        val menuColor = category?.colorToMenu

        if (!TextUtils.isEmpty(menuColor)) {
            menuColor?.apply {
                try {
                    colorId = Color.parseColor(menuColor)
                } catch (e: Throwable) {
                    AppUtils.log(e)
                }
            }
        }
        return colorId
    }

    /**
     * Applies the color, font and size of the category title depending on the variant of the category
     */
    private fun setCategoryStyle(holder: CategoryListViewHolder, categoryBO: CategoryBO) {
        val context = holder.itemView.context

        // set default color
        val defaultColor = ContextCompat.getColor(context, R.color.black_80)
        // The checks run in order, and each match overrides the text color set before it: default,
        // menu color, sale (own or parent), gold, big sale, informative, then key. An informative
        // sale row therefore ends up black_40 unless colorToMenu is set.
        holder.tvTitle?.apply {
            textView.setTextColor(defaultColor)

            var colorId = getColorToCategory(context, categoryBO, -1)
            // -1 is both the "no color" marker and the int for opaque white, so a colorToMenu that
            // parses to white is caught by parsing it again.
            if (colorId != -1 || categoryBO.colorToMenu?.let { runCatching { Color.parseColor(it) }.isSuccess } == true) {
                textView.setTextColor(colorId)
            }

            if (!TextUtils.isEmpty(categoryBO.shortDescription) && categoryBO.shortDescription.contains(IS_NEW_CATEGORY)) {
                setupNewNoBlinkUppercase("NEW")
            }

            if (categoryBO.isMenuSale || (categoryBO.parentCategory != null && categoryBO.parentCategory.isMenuSale)) {
                colorId = getColorToCategory(context, categoryBO, R.color.menu_category_sale_color)
                textView.setTextColor(colorId)
            }
            if (categoryBO.isMenuGold) {
                colorId = getColorToCategory(context, categoryBO, R.color.menu_category_gold_color)
                textView.setTextColor(colorId)
            }
            if (categoryBO.isMenuBigSale) {
                colorId = getColorToCategory(context, categoryBO, R.color.menu_category_sale_color)
                textView.setTextColor(colorId)
            }
            if (shouldBeBold(categoryBO)) {
                setBoldFont(this)
            } else {
                setRegularFont(this)
            }

            if (categoryBO.isInformative) {
                colorId = getColorToCategory(context, categoryBO, R.color.black_40)
                textView.setTextColor(colorId)
            }

            // The !! follows the isEmpty check. Key-based color runs after every flag color, so it
            // takes precedence.
            if (!TextUtils.isEmpty(categoryBO.key) && categoryBO.key!!.contains("_ON_COLOR")) {
                setTextColorByKey(categoryBO, this)
            }

            // Every row gets the same size: the sp17 dimension, already in pixels from
            // getDimension.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.sp17)
            )
        }
    }

    /**
     * The id comparison makes the last clicked leaf bold until another leaf is clicked.
     */
    private fun shouldBeBold(categoryBO: CategoryBO) =
        categoryBO.isHeaderTabCategory || categoryBO.isMenuBigDefault
                || categoryBO.isMenuBigSale || categoryBO.isInformative ||
                categoryBO.id == lastSelectedSubCategoryId

    private fun treatCompoundCategoryName(
        item: CategoryBO,
        holder: CategoryListViewHolder
    ) {
        // The bar is detected in item.name, but its index is read from the text already rendered
        // in the view.
        if (!TextUtils.isEmpty(item.name) && item.name.contains("|")) {
            holder.tvTitle?.apply {
                val indexNew = textView.text.indexOf("|")
                // Every bar is removed, not only the first one.
                textView.setText(textView.text.replace(Regex("\\|"), ""))
                val spannableTitle = SpannableString(textView.text)
                val proportion: Float = 0.75F
                val sizeSpan = RelativeSizeSpan(proportion)
                // indexNew is the position of "|" in the text before removal. The span starts one
                // character earlier (as in MassimoCategoryMenuAdapter) and runs to the end; for
                // "Coats|Sale" indexes 4..9 of "CoatsSale" shrink. A bar at index 0 starts at 0, and
                // no span is set when the rendered text has no bar.
                if (indexNew >= 0) spannableTitle.setSpan(sizeSpan, (indexNew - 1).coerceAtLeast(0), textView.text.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.setText(spannableTitle)
            }
        }
    }

    override fun setInformativeCategoryType(
        item: CategoryBO,
        holder: CategoryListViewHolder
    ) {
        super.setInformativeCategoryType(item, holder)
        expandInformativeCategoryByDefault(item)
    }

    /**
     * The row expands only while it is collapsed and has children. The map records the expansion
     * for updateData.
     */
    private fun expandInformativeCategoryByDefault(item: CategoryBO) {
        if (isCollapsed(item) && item.subcategories.isNotEmpty()) {
            categorySubcategoriesMap[item] = item.subcategories
            // Posting defers updateData until after the current bind pass, so the adapter data is
            // not replaced while a row is being bound. The list is read inside the post so each
            // update builds on the data left by the previous one.
            Handler(Looper.getMainLooper()).post {
                val newData = data.toMutableList()
                // If the item is no longer in data when the post runs, indexOf gives -1, so the
                // children are inserted at index 0.
                val index = newData.indexOf(item) + 1
                newData.addAll(index, item.subcategories)
                updateData(newData, categorySubcategoriesMap)
            }
        }
    }

    override fun setAverageCategoryType(
        item: CategoryBO,
        holder: CategoryListViewHolder
    ) {
        super.setAverageCategoryType(item, holder)

        holder.tvTitle?.apply {
            // Leaf subcategories below the top level use the subcategory color; every other row
            // uses the category color.
            if (isSubcategory(item) && !item.subcategories.isNotEmpty() && !isTopLevel(item)) {
                textView.setTextColor(ResourceUtil.getColor(R.color.menu__subcategory_text))
            } else {
                textView.setTextColor(ResourceUtil.getColor(R.color.menu__category_text))
            }

            if (item.isHeaderTabCategory) {
                setText(textView.text.toString().uppercase(Locale.getDefault()))
            }
        }
    }

    /**
     * The order matters. The new id is stored and the previous row is refreshed first, so it
     * redraws non-bold. After the base handling, the new position is stored and refreshed.
     * Clicking leaves at 5 and then at 8 refreshes 5, then 8.
     */
    override fun onRowClick(holder: CategoryListViewHolder, item: CategoryBO, position: Int) {
        if (!item.hasSubcategories()) {
            lastSelectedSubCategoryId = item.id
            if (lastSelectedSubCategoryPosition != -1) {
                notifyItemChanged(lastSelectedSubCategoryPosition)
            }
        }

        super.onRowClick(holder, item, position)

        if (!item.hasSubcategories()) {
            // The position is read after super.onRowClick, which may have changed the data.
            lastSelectedSubCategoryPosition = holder.adapterPosition
            notifyItemChanged(lastSelectedSubCategoryPosition)
        }
    }

    /**
     * Left empty, so no extra work happens here when a subcategory is clicked.
     */
    override fun onSubcategoryItemClick(
        categories: Set<CategoryBO>,
        holder: CategoryListViewHolder,
        newData: MutableList<CategoryBO>
    ) {
    }

    /**
     * Left empty, so these rows get no expandable UI setup.
     */
    override fun setupExpandableUI(
        item: CategoryBO,
        holder: CategoryListViewHolder
    ) {
    }

    companion object {
        /**
         * Matched as a substring of shortDescription; LABEL_NEW is the word spoken for such rows.
         */
        const val IS_NEW_CATEGORY = "_NEW"
        const val LABEL_NEW = "NEW"
    }
}
