/*
 * Shows a category menu on top of a base menu adapter: it filters and flags the incoming
 * categories, styles each row by depth and selection, and decides what a row click does.
 * initialize drops categories whose key contains "HIDDEN" and marks the rest as header tabs before
 * the base adapter stores them. Each row is styled after the base setup runs, so these colours,
 * sizes and margins are applied last. The fields lastSelectedCategoryId and
 * lastSelectedSubCategoryPosition are shared between click handling, last-seen restoration and
 * styling, and they decide which rows are bold and which rows get refreshed.
 * indicateLastSeenCategory polls off the main thread until data is present or a time limit passes,
 * then applies the selection on the main thread.
 */
package es.braratra.elvatec.ui.category.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.inditexextensions.view.addComma
import es.braratra.elvatec.inditexextensions.view.addContent
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.boldStyle
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.italicStyle
import es.braratra.elvatec.inditexextensions.view.normalStyle
import es.braratra.elvatec.ui.widget.FontUtils
import es.braratra.elvatec.ui.widget.categoryfont.view.CategoryFontView
import es.braratra.elvatec.util.getCategoryLevel
import es.braratra.elvatec.util.ResourceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeftiesCategoryMenuAdapter : BaseCategoryMenuAdapter() {

    //region Static members
    companion object {
        /**
         * Raw pixel margin, because LayoutParams margins are in pixels. It is set above or below a
         * title when the neighbouring row sits at a higher level.
         */
        const val MARGIN_BETWEEN_MENU_SECTIONS = 25
        /**
         * Splits a header tab title into the text kept in the title and the text shown as its
         * subtitle.
         */
        const val VERTICAL_BAR_DELIMITER = "|"
        const val ON_CATEGORY_COLOR_KEY = "_ON_COLOR"
        const val IS_NEW_CATEGORY = "_NEW"
        const val VIEW_ALL_CATEGORY = "_VIEWALL"
        const val LABEL_NEW = "NEW"

        private const val MAX_LEVEL_CHILDREN = 3
        const val TAG = "LeftiesCategoryMenuAdapter"

        /**
         * 40 attempts at 50 ms each cap the wait for the menu data at about 2000 ms.
         */
        const val MAX_ATTEMPTS_TO_NOTIFY_LAST_SEEN_CATEGORY = 40
        const val INTERVAL_BETWEEN_ATTEMPTS = 50L
    }
    //endregion

    //region CategoryAdapter methods
    override fun initialize(originData: List<CategoryBO>?, listener: CategoryAdapterListener, addFooter: Boolean) {
        // The caller's addFooter value is not passed on; false is always used.
        super.initialize(treatOriginalCategories(originData), listener, false)
    }

    /**
     * A null input returns null. The filter builds a new list, but the header flag is set on the
     * same CategoryBO objects the caller passed in.
     */
    private fun treatOriginalCategories(originData: List<CategoryBO>?): List<CategoryBO>? {
        val customData = originData?.filter {
            !it.key.contains("HIDDEN")
        }
        customData?.forEach {
            it.isHeaderTabCategory = true
        }
        return customData
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the base binding, so this description is the one the row keeps.
        holder.itemView.contentDescription = getRowContentDescription(data[position])
    }

    /**
     * For example, "Shoes" with subcategories and a shortDescription containing "_NEW" gives
     * "Shoes" plus the menu description string, then a comma separator and "NEW". A leaf without
     * that marker gives just its name.
     */
    private fun getRowContentDescription(categoryBO: CategoryBO): CharSequence {
        val content = StringBuilder()
        if (categoryBO.subcategories.isNotEmpty()) {
            content.addPreparedContent("${categoryBO.name} ${ResourceUtil.getString(R.string.menu_category_content_description)}")
        } else {
            content.addPreparedContent(categoryBO.name)
        }
        if (!TextUtils.isEmpty(categoryBO.shortDescription) && categoryBO.shortDescription?.contains(IS_NEW_CATEGORY) == true) {
            content.addComma()
            content.addContent(LABEL_NEW)
        }
        return content
    }
    //endregion

    //region BaseCategoryMenuAdapter methods
    override fun setupCategoryView(position: Int, item: CategoryBO, holder: CategoryListViewHolder) {
        super.setupCategoryView(position, item, holder)
        setCategoryStyle(holder, item, position)
    }

    override fun onRowClick(holder: CategoryListViewHolder, item: CategoryBO, position: Int) {

        val categoryLevel = CategoryBO.getParentCategoryCount(item)
        // Notify that the tab has been changed forcing to remove last selected child
        lastSelectedCategoryId = item.id
        // A leaf click refreshes the previously selected leaf row, so that row rebinds without the
        // bold selection style.
        if (!item.hasSubcategories() && lastSelectedSubCategoryPosition != -1) {
            this.notifyItemChanged(this.lastSelectedSubCategoryPosition)
        }
        // A collapsed parent at depth 3 or more is not expanded here. Instead, its first
        // subcategory is sent to the listener, or the item itself when that child is null.
        if (isCollapsed(item) && item.hasSubcategories() && isMaxLevelChildren(categoryLevel)) {
            // Case where is a parent inside an expandableList
            val parentOrChildrenCategory = if (item.hasSubcategories()) item else null
            val auxChildrenCategory = if (parentOrChildrenCategory?.subcategories == null || parentOrChildrenCategory.subcategories?.get(0) == null) item else parentOrChildrenCategory?.subcategories?.get(0)
            listener?.onSelectCategory(auxChildrenCategory)
        } else {
            if (!item.hasSubcategories()) {
                // Case where is a child inside an expandableList
                lastSelectedSubCategoryPosition = holder.adapterPosition
                this.notifyItemChanged(this.lastSelectedSubCategoryPosition)
            } else {
                // A parent click clears the selected id, so afterwards only header tabs are bold
                // because of shouldBeBold.
                lastSelectedCategoryId = -1
            }

            // In this case we have expanded lastSelectedCategory and the viewAll trigger VIEW_ALL event
            // The Key VIEW_ALL is simulating the view All functionality..
            val viewAllItem = item.subcategories.firstOrNull { it.key.contains(VIEW_ALL_CATEGORY) }
            if (isCollapsed(item) && viewAllItem != null) {
                listener?.onSelectCategory(viewAllItem)
            }

            // The base row handling runs after any listener call made above.
            super.onRowClick(holder, item, position)
        }
    }

    /**
     * Empty override: the base expandable-UI setup does nothing for this menu.
     */
    override fun setupExpandableUI(item: CategoryBO, holder: CategoryListViewHolder) { }

    override fun onSubcategoryItemClick(categories: Set<CategoryBO>, holder: BaseCategoryMenuAdapter.CategoryListViewHolder, newData: MutableList<CategoryBO>) { }

    override fun setupHeaderCategoryHeight(item: CategoryBO, holder: CategoryListViewHolder) { }
    //endregion

    override fun setAverageCategoryType(item: CategoryBO, holder: CategoryListViewHolder) {
        super.setAverageCategoryType(item, holder)
        // A subcategory with no children of its own that is not top level gets the subcategory
        // colour. Every other row gets the category colour.
        holder.tvTitle?.let { text ->
            text.textView.setTextColor(if (!isSubcategory(item) || item.subcategories.isNotEmpty() || isTopLevel(
                    item
                )
            ) ContextCompat.getColor(holder.itemView.context, R.color.menu__category_text) else ContextCompat.getColor(holder.itemView.context, R.color.menu__subcategory_text))
        }
    }

    /**
     * Marks the category with the given id as selected once the menu is loaded
     * @param categoryId The category id to be re-selected
     * */
    override fun indicateLastSeenCategory(categoryId: Long) {
        // GlobalScope.launch uses Dispatchers.Default, so the polling delays never block the UI
        // thread. The adapter notification is then moved to Main.
        GlobalScope.launch {
            waitTillMenuIsLoadedOrTimeLimit()
            withContext(Dispatchers.Main) {
                notifyLastSeenCategory(categoryId)
            }
        }
    }

    @VisibleForTesting
    internal fun notifyLastSeenCategory(categoryId: Long) {
        // expandCategory's returned position becomes the selected leaf position.
        // notifyDataSetChanged rebinds every row so the bold style follows the new id.
        lastSelectedSubCategoryPosition = expandCategory(categoryId)
        lastSelectedCategoryId = categoryId
        notifyDataSetChanged()
    }

    @VisibleForTesting
    internal suspend fun waitTillMenuIsLoadedOrTimeLimit() {
        // The loop stops as soon as data is non-empty, or after 40 delays. Either way the function
        // returns, so the notification still runs when data stays empty.
        var attempts = MAX_ATTEMPTS_TO_NOTIFY_LAST_SEEN_CATEGORY
        // We will try to update the last seen category for a maximum of 2 seconds,
        // if the category menu is loaded before it breaks the loop
        while (data.isNullOrEmpty() && 0 < attempts) {
            // We stop the execution to allow other processes to continue
            delay(INTERVAL_BETWEEN_ATTEMPTS)
            attempts--
        }
    }

    // Validations
    private fun isMaxLevelChildren(categoryLevel: Int): Boolean {
        // For example, a parent count of 3 returns true and 2 returns false.
        return categoryLevel >= MAX_LEVEL_CHILDREN
    }

    private fun setCategoryStyle(holder: CategoryListViewHolder, categoryBO: CategoryBO, position: Int) {
        val context = holder.itemView.context
        // The default colour is reset on every bind because row views are recycled. Only keys
        // containing "_ON_COLOR" override it.
        val defaultTextColor = ContextCompat.getColor(context, R.color.menu__category_text)
        holder.tvTitle?.let {
            it.textView.setTextColor(defaultTextColor)
            if (!TextUtils.isEmpty(categoryBO.key) && categoryBO.key?.contains(ON_CATEGORY_COLOR_KEY) == true) {
                setTextColorByKey(categoryBO, it)
            }

            it.textView.isAllCaps = false

            setCategoryTypefaceStyle(categoryBO, it, context, position)
        }
    }

    /**
     * Reads the font name from a string resource; an empty name leaves the typeface unchanged. Any
     * exception is logged and swallowed, so the row keeps its previous font.
     */
    private fun setFontStyle(categoryFontView: CategoryFontView, font: Int, typefaceStyle: TypefaceStyle) {
        try {
            val fontName = ResourceUtil.getString(font)
            if (!TextUtils.isEmpty(fontName)) {
                val typeface = FontUtils.getTypeface(fontName, categoryFontView.context)
                categoryFontView.textView.typeface = typeface
                when (typefaceStyle) {
                    TypefaceStyle.NORMAL -> categoryFontView.textView.normalStyle()
                    TypefaceStyle.BOLD -> categoryFontView.textView.boldStyle()
                    TypefaceStyle.ITALIC -> categoryFontView.textView.italicStyle()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "setFontByName", e)
        }
    }

    /**
     * The header-tab check comes first, so header tabs are always 28sp bold. Depth 3 or more gives
     * 18sp, and other rows give 22sp. Outside header tabs, bold applies only to the row whose id
     * matches the selected id.
     */
    private fun setCategoryTypefaceStyle(categoryBO: CategoryBO, title: CategoryFontView, context: Context, position: Int) {
        val shouldBold = shouldBeBold(categoryBO)

        @DimenRes val textSize: Int
        val style: TypefaceStyle
        when {
            categoryBO.isHeaderTabCategory -> {
                textSize = R.dimen.sp28
                style = TypefaceStyle.BOLD
            }
            isMaxLevelChildren(CategoryBO.getParentCategoryCount(categoryBO)) -> {
                textSize = R.dimen.sp18
                style = if (shouldBold) TypefaceStyle.BOLD else TypefaceStyle.NORMAL
            }
            else -> {
                textSize = R.dimen.sp22
                style = if (shouldBold) TypefaceStyle.BOLD else TypefaceStyle.NORMAL
            }
        }
        // getDimension already returns pixels, so COMPLEX_UNIT_PX avoids scaling the size a second
        // time.
        title.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSize))
        // letterSpacing is measured in ems, so this tightens spacing by 0.04 of the text size.
        title.textView.letterSpacing = -0.04f
        calculateCategoryMargins(categoryBO, title, position)

        setFontStyle(title, R.string.font_category_normal, style)
        // Runs last because it reads the title text and may rewrite it.
        setupSubtitle(categoryBO, title)
    }

    private fun setupSubtitle(categoryBO: CategoryBO, categoryFontView: CategoryFontView) {
        // For example, "A|B|C" on a header tab becomes the title "A|" and the subtitle "C", and
        // the middle part is dropped. Rows without the bar hide the subtitle.
        if (categoryBO.isHeaderTabCategory && categoryFontView.textView.text.contains(VERTICAL_BAR_DELIMITER)) {
            val splitText = categoryFontView.textView.text.split(VERTICAL_BAR_DELIMITER)
            if (splitText.isNotEmpty()) {
                val text = "${splitText.first()}$VERTICAL_BAR_DELIMITER"
                val subtitle = splitText[splitText.lastIndex]
                categoryFontView.textView.text = text
                categoryFontView.setTextSubtitle(subtitle)
            }
        } else {
            categoryFontView.hideSubtitle()
        }
    }

    /**
     * Example: if the previous row's getCategoryLevel is 1 and this row's is 2, the comparison
     * returns HIGHER and the top margin is 25. The first and last rows have no neighbour on one
     * side, which yields SAME and a margin of 0.
     */
    private fun calculateCategoryMargins(categoryBO: CategoryBO, title: CategoryFontView, position: Int) {
        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            setMargins(0,
                if (compareCategoryLevel(position - 1, categoryBO) == CategoryLevelComparator.HIGHER) MARGIN_BETWEEN_MENU_SECTIONS else 0,
                0,
                if (compareCategoryLevel(position + 1, categoryBO) == CategoryLevelComparator.HIGHER) MARGIN_BETWEEN_MENU_SECTIONS else 0)
        }
        title.textView.layoutParams = layoutParams
    }

    private fun compareCategoryLevel(positionToCompare: Int, item: CategoryBO): CategoryLevelComparator {
        // getOrNull gives null for position -1 or data.size, and that case is reported as SAME.
        val itemToCompare = data.getOrNull(positionToCompare)
        return if (itemToCompare != null) {
            val levelToCompare = getCategoryLevel(itemToCompare)
            val itemLevel = getCategoryLevel(item)

            when {
                levelToCompare < itemLevel -> CategoryLevelComparator.HIGHER
                levelToCompare == itemLevel -> CategoryLevelComparator.SAME
                else -> CategoryLevelComparator.LOWER
            }
        } else {
            CategoryLevelComparator.SAME
        }
    }

    /**
     * Header tabs are always bold. Any other row is bold only while its id equals
     * lastSelectedCategoryId.
     */
    private fun shouldBeBold(categoryBO: CategoryBO): Boolean = categoryBO.isHeaderTabCategory || categoryBO.id == lastSelectedCategoryId

    /**
     * HIGHER means the neighbouring row has a smaller getCategoryLevel value than the compared
     * item.
     */
    enum class CategoryLevelComparator {
        HIGHER,
        SAME,
        LOWER
    }

    /**
     * setFontStyle picks the normal, bold or italic text extension by constant.
     */
    enum class TypefaceStyle(val value: Int) {
        NORMAL(0),
        BOLD(1),
        ITALIC(2)
    }
}
