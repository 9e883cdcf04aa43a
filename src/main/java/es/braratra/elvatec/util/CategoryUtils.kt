/*
 * Helpers that read a category tree and its attachments to decide how menus, carousels, filters
 * and navigation behave. Categories are CategoryBO nodes linked downward by subcategories and
 * upward by parentCategory. Most predicates look for an attachment by type, name or path, or for a
 * marker substring in the category key. Tree helpers either search the tree one level at a time or
 * climb parent links. The carousel helpers gather nodes tagged N1 or N2 into synthetic categories
 * with ids 0 and 1, and the flattening functions append these to their results; feature filter
 * helpers combine the filter manager's current category with store data from Session to build
 * filter entries with image and help URLs.
 */
@file:JvmName("CategoryUtils")

package es.braratra.elvatec.util

import android.app.Activity
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.ColumnsGridType
import es.braratra.elvatec.constants.enums.GiftCardCategoryKeySuffixEnum
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ProductFeatureFilterBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import java.util.Locale
import kotlin.reflect.KFunction2

/**
 * isPromoCategory needs both values on one attachment: this one as its name and PROMO_COLOR_PATH
 * as its path.
 */
private const val PROMO_COLOR_VALUE = "#ff2d00"
private const val PROMO_COLOR_PATH = "COLOR"
const val PRODUCT_LABEL_CATEGORY_TYPE = "LABEL"
private const val CATEGORY_SCROLL = "CATEGORY_SCROLL"

/**
 * Matched against the attachment name, not its type, in canExpandThirdLevel.
 */
private const val EXPAND_THIRD_LEVEL = "THIRD_PRODUCTCATEGORY"
/**
 * isOnlyPromoCategory needs this as the path and SHOW_ONLY_PROMO_CATEGORY_TYPE as the type of the
 * same attachment.
 */
private const val SHOW_ONLY_PROMO_CATEGORY_PATH = "showOnlyPromo"
private const val SHOW_ONLY_PROMO_CATEGORY_TYPE = "CATEGORY_SETTING"
private const val SHOP_THE_LOOK = "SHOP_THE_LOOK"
private const val PROMO_PERCENTAGE = "PROMO_PERCENTAGE"
private const val NO_INSPIRATE = "NO_INSPIRATE"
private const val NO_DOT = "NO_DOT"
private const val CSS = "CSS"
private const val TREND = "TREND"
const val SEPARATOR = "SEPARADOR"
const val TAG_NEW = "TAG_NEW"

/**
 * Level tags are matched as substrings of attachment names by isCategoryInLevel, and also become
 * the key and name of the synthetic carousel category.
 */
const val IMAGE_LEVEL_ONE = "N1"
const val IMAGE_LEVEL_TWO = "N2"
/**
 * Fixed ids given to the synthetic carousel categories so they can be told apart from each other
 * in menu lists.
 */
private const val ID_LEVEL_ONE = 0L
private const val ID_LEVEL_TWO = 1L

const val CATEGORY_IMAGE = "CATEGORY_IMAGE"

const val IMAGE_MENU_APP = "IMAGE_MENU_APP"

/**
 * Key markers from here on are tested with contains on CategoryBO.key, so they may appear anywhere
 * in the key.
 */
const val NOVIEW = "_NOVIEW"

const val SEMIDIRECT = "_SEMIDIRECT"

const val VISUAL_FILTER = "VISUAL_FILTER"
const val TITLE = "_TITULO"
const val DIRECT = "_DIRECT"
const val MENU = "_MENU"
const val VIEW_ALL = "_VER_TODO"
const val HIDE = "HIDE"

private const val TREND_IMAGE = "TREND_IMAGE"
private const val MAN = "_HOMBRE_"
private const val WOMAN = "_MUJER_"

private const val NOHOME = "_NOHOME"

const val CMS_APP_PAGE = "CMS_APP_PAGE"

const val REVERSE_RELATED_ORDER = "skip_related_order"

const val BUY_BY_PRODUCT_CATEGORY = "bbyProduct"

private const val BANNER_SALE_ATTACHMENT = "BANNERSALDO"

private const val PRODUCT_FEATURE_FILTER = "SHOW_CAT_FILTER"
/**
 * Pieces of the feature filter URLs: the itxrest segment of the endpoint is swapped for a country
 * and language spot page, and the query adds the spot info, the filter name and an app flag.
 */
private const val PRODUCT_FEATURE_FILTER_BASE_SPOT_URL_ITXREST = "itxrest/"
private const val PRODUCT_FEATURE_FILTER_BASE_SPOT_URL_HTML = "/spot.html"
private const val PRODUCT_FEATURE_FILTER_SPOT_QUERY_PARAM = "?spot="
private const val PRODUCT_FEATURE_FILTER_NAME_QUERY_PARAM = "&filter="
private const val PRODUCT_FEATURE_FILTER_IS_APP_QUERY_PARAM = "&isApp=true"
/**
 * One SHOW_CAT_FILTER attachment name can hold several feature names separated by this delimiter.
 */
private const val PRODUCT_FEATURE_FILTER_NAME_DELIMITER = ";"
private const val PRODUCT_FEATURE_FILTER_BASE_IMAGE_PATH = "/img/filters/"
private const val PRODUCT_FEATURE_FILTER_MORE_INFO_KEY = "info="

const val SHOW_IMG = "SHOW_IMG"
const val INSPIRATE = "INSPIRATE"
const val HIDE_TWO_GRID = "HIDE_TWO_GRID"
const val HIDE_FOUR_GRID = "HIDE_FOUR_GRID"

private const val GIFTCARD = "GIFTCARD"
private const val SHOW_CATEGORIES = "SHOW_CATEGORIES"
private const val SHOW_TYPE_FILTER = "SHOW_TYPE_FILTER"

/**
 * Attribute types treated as category-feature filters by isXCatAttribute and isXCatIdAttribute.
 */
private val xCatAttributeList = listOf("XCATFILTER", "TAGS")

/**
 * Mutates category: each title subcategory is kept and followed by its own non-title children, so
 * one title level is flattened. For example, [A, T(x, T2(y)), B] becomes [A, T, x, B]; T2 and y
 * are dropped because only one level below a title is lifted.
 */
fun extractTitleSubcategoryToSameLevel(category: CategoryBO) {
    val subcategoryArrayList = ArrayList<CategoryBO>()
    for (subcategory in category.subcategories) {
        subcategoryArrayList.add(subcategory)
        if (isTitleCategory(subcategory)) {
            for (subcategoryTitle in subcategory.subcategories) {
                if (!isTitleCategory(subcategoryTitle)) {
                    subcategoryArrayList.add(subcategoryTitle)
                }
            }
        }
    }

    // The old list is emptied in place before the new list is assigned, so any other holder of
    // that old list sees it empty.
    category.subcategories.clear()
    category.subcategories = subcategoryArrayList
}

/**
 * Returns a new flat list and does not modify category. Title nodes are dropped and replaced by
 * their eligible children. Nodes tagged N1 or N2, nodes whose children are all N2, and nodes
 * already in the N2 carousel are left out. The gathered N2 nodes are then appended as one
 * synthetic N2 category with id 1.
 */
fun extractTitleSubcategoryToSameLevelAndAddN2Carousel(category: CategoryBO): List<CategoryBO> {
    val subcategoryArrayList = ArrayList<CategoryBO>()
    // Collected over the whole tree, including category itself, so nodes anywhere below can be
    // removed from the flat list by id.
    val n2Carousel = getCarouselByLevel(category, IMAGE_LEVEL_TWO)

    for (subcategory in category.subcategories) {
        if (isTitleCategory(subcategory)) {
            for (subcategoryTitle in subcategory.subcategories) {
                if (!isTitleCategory(subcategoryTitle)
                    && !isCategoryInLevel(subcategoryTitle, IMAGE_LEVEL_ONE)
                    && !isCategoryInLevel(subcategoryTitle, IMAGE_LEVEL_TWO)
                ) {
                    if (n2Carousel.none { it.id == subcategoryTitle.id }) {
                        subcategoryArrayList.add(subcategoryTitle)
                    }
                }
            }
        } else {
            if (!isCategoryInLevel(subcategory, IMAGE_LEVEL_ONE)
                && !isCategoryInLevel(subcategory, IMAGE_LEVEL_TWO)
                && (subcategory.subcategories.isNullOrEmpty() || !subcategory.subcategories.all { isCategoryInLevel(it, IMAGE_LEVEL_TWO) })
            ) {
                if (n2Carousel.none { it.id == subcategory.id }) {
                    subcategoryArrayList.add(subcategory)
                }
            }
        }
    }

    // The synthetic node is added only when at least one N2 node exists, so the list never ends
    // with an empty carousel.
    if (n2Carousel.isNotEmpty()) {
        subcategoryArrayList.add(buildCategoryByCarousel(n2Carousel, IMAGE_LEVEL_TWO))
    }

    return subcategoryArrayList
}

/**
 * Null in gives null out. Each top category adds its N1-tagged subtree nodes to a shared carousel
 * list before it is checked. So a category is dropped if its own id, or the id of any N1 node
 * gathered so far, matches. It is also dropped if all its children are N1. Any gathered N1 nodes
 * are appended as one synthetic category with id 0.
 */
fun addN1Carousel(categories: List<CategoryBO>?): List<CategoryBO>? {
    if (categories == null) {
        return null
    }

    val subcategoryArrayList = ArrayList<CategoryBO>()
    val n1Carousel = ArrayList<CategoryBO>()

    for (category in categories) {
        n1Carousel.addAll(getCarouselByLevel(category, IMAGE_LEVEL_ONE))
        if (n1Carousel.none { it.id == category.id }
            && (category.subcategories.isNullOrEmpty() || !category.subcategories.all { isCategoryInLevel(it, IMAGE_LEVEL_ONE) })
        ) {
            subcategoryArrayList.add(category)
        }

    }

    if (n1Carousel.isNotEmpty()) {
        subcategoryArrayList.add(
            buildCategoryByCarousel(
                n1Carousel,
                IMAGE_LEVEL_ONE
            )
        )
    }

    return subcategoryArrayList
}

/**
 * Recursion stops at the root, which returns 0. Each other node on the way up adds 1 unless it is
 * a title. For Root > T(title) > C, C gives 1 from itself, T adds nothing, and Root gives 0.
 */
fun getParentCategoryWithOutTitlesCount(categoryBO: CategoryBO): Int {
    return categoryBO.parentCategory?.let {
        if (isTitleCategory(categoryBO)) {
            getParentCategoryWithOutTitlesCount(it)
        } else {
            getParentCategoryWithOutTitlesCount(it) + 1
        }
    } ?: 0
}

fun buildCategoryByCarousel(categories: List<CategoryBO>, level: String): CategoryBO {
    return CategoryBO().also {
        it.key = level
        // Any level other than N1 gets the N2 id, so a misspelled level is treated as level two.
        it.id = if (level == IMAGE_LEVEL_ONE) ID_LEVEL_ONE else ID_LEVEL_TWO
        it.name = level
        it.subcategories = categories
    }
}

/**
 * Prefers the first child whose key holds the view-all marker. The list must not be empty, because
 * first() throws NoSuchElementException.
 */
fun getViewAllOrFirstSubcategory(subcategories: List<CategoryBO>): CategoryBO {
    var subcategory: CategoryBO = subcategories.firstOrNull { isViewAll(it) } ?: subcategories.first()

    return subcategory
}

/**
 * True when one of the direct children, not a deeper descendant, has the category's viewCategoryId
 * as its id.
 */
fun hasCategoryViewHasSubcategory(category: CategoryBO): Boolean {
    return category.subcategories.any { it.id == category.viewCategoryId }
}

fun isAutoScrollCategory(category: CategoryBO?): Boolean {
    return category?.attachments?.any { it.type == CATEGORY_SCROLL } ?: false
}

fun canExpandThirdLevel(category: CategoryBO?): Boolean {
    return category?.attachments?.any { it.name == EXPAND_THIRD_LEVEL } ?: false
}

fun CategoryBO?.isAutoScroll() = isAutoScrollCategory(this)

/**
 * Returns every CATEGORY_SCROLL attachment, and an empty list when the category or its attachments
 * are null.
 */
fun CategoryBO?.getAutoScrollData() =
    this?.attachments?.filter { it.type == CATEGORY_SCROLL } ?: emptyList()


fun isImageMenuCategory(category: CategoryBO?): Boolean {
    return category?.attachments?.any { it.type == IMAGE_MENU_APP } ?: false
}

/**
 * Results are in pre-order and include every node tagged with level, the root among them. A tagged
 * leaf is added directly. A tagged node with children is added by the recursive call, where it is
 * the root. So each tagged node appears once.
 */
fun getCarouselByLevel(category: CategoryBO?, level: String): List<CategoryBO> {
    val carousel: MutableList<CategoryBO> = ArrayList()

    if (category != null && isCategoryInLevel(category, level)) {
        carousel.add(category)
    }

    category?.subcategories?.forEach {
        if (isCategoryInLevel(it, level) && it.subcategories.isNullOrEmpty()) {
            carousel.add(it)
        }
        if (!it.subcategories.isNullOrEmpty()) {
            carousel.addAll(getCarouselByLevel(it, level))
        }
    }

    return carousel
}

fun isCategoryInLevel(category: CategoryBO?, level: String): Boolean {
    // Substring match on attachment names, so any name that merely contains the level text counts
    // as that level.
    return category?.attachments?.any { it.name.contains(level) } ?: false
}

fun isInspirateCategory(category: CategoryBO): Boolean =
    category.attachments?.any { it.type == INSPIRATE } ?: false

fun showSubcategoryWithInspirateStyle(category: CategoryBO): Boolean {
    return !category.key.contains(NO_INSPIRATE)
}

fun isCategoryNoDot(category: CategoryBO): Boolean {
    // An attachment qualifies when either its name or its codes field equals NO_DOT.
    return category.attachments?.any { it.name == NO_DOT || it.codes == NO_DOT } ?: false
}

fun CategoryBO.isSubcategoryFilterEnabled(): Boolean {
    return hasAttachment("CATEGORY_FILTER")
}

fun CategoryBO.hasBubbleFilterWithoutImage(): Boolean {
    return hasAttachment("BUBBLE_NO_IMAGE")
}

fun CategoryBO.reverseRelatedOrder(): Boolean {
    // Compared by name and ignoring case, unlike most attachment checks here, which use exact type
    // equality.
    return this.attachments?.any { REVERSE_RELATED_ORDER.equals(it.name, ignoreCase = true) } ?: false
}

/**
 * Builds a new tree of clones. Null entries are dropped, and so are categories carrying
 * HIDE_CATEGORY_MENU together with their whole subtree, and any category whose clone throws
 * CloneNotSupportedException. Each kept clone gets a recursively filtered subcategory list.
 */
fun List<CategoryBO?>.filterOutCategoriesThatAreNotToBeInMenu(): List<CategoryBO> {
    val newCategories = mutableListOf<CategoryBO>()
    for (category in this) {
        val categoryToAdd: CategoryBO? = try {
            if (category != null && !category.hasHideCategoryMenuAttachment()) {
                category.clone() as? CategoryBO
            } else {
                null
            }
        } catch (e: CloneNotSupportedException) {
            null
        }
        if (categoryToAdd != null) {
            val newSubcategories: List<CategoryBO>? =
                categoryToAdd.subcategories?.filterOutCategoriesThatAreNotToBeInMenu()
            // Assigned on the clone, so the filtered children replace the clone's list reference,
            // not the input category's.
            categoryToAdd.subcategories = newSubcategories
            newCategories.add(categoryToAdd)
        }
    }
    return newCategories
}

fun isTitleCategory(category: CategoryBO): Boolean {
    return category.key.contains(TITLE)
}

fun isNoViewCategory(category: CategoryBO): Boolean {
    return category.key.contains(NOVIEW)
}

fun isDirectCategory(category: CategoryBO): Boolean {
    return category.key.contains(DIRECT)
}

fun isSemiDirectCategory(category: CategoryBO): Boolean {
    return category.key.contains(SEMIDIRECT)
}

fun isViewAll(category: CategoryBO): Boolean {
    // Uses a safe call on key, so a null key counts as not view-all; the sibling checks above call
    // contains on key directly.
    return category.key?.contains(VIEW_ALL) ?: false
}

fun isVisualFilterCategory(category: CategoryBO): Boolean {
    return category.key.contains(VISUAL_FILTER)
}

fun isHiddenCategory(category: CategoryBO) = category.hasAttachment("HIDE_BUBBLE")

fun getSeparatorFromCategory(category: CategoryBO): AttachmentBO? {
    return category.attachments?.firstOrNull { it.name == SEPARATOR }
}

fun CategoryBO.hasHideCategoryMenuAttachment(): Boolean {
    val attachmentType = "HIDE_CATEGORY_MENU"
    return hasAttachment(attachmentType)
}



fun isShopTheLookCategory(category: CategoryBO?): Boolean = category?.attachments?.any { it.type == SHOP_THE_LOOK } ?: false

fun isPromoPercentageCategory(category: CategoryBO?): Boolean = category?.attachments?.any { it.type == PROMO_PERCENTAGE } ?: false

fun getTagNewFromCategory(category: CategoryBO): AttachmentBO? {
    return category.attachments?.firstOrNull { it.type == TAG_NEW }
}

fun getCSSFromCategory(category: CategoryBO): AttachmentBO? {
    return category.attachments?.firstOrNull { it.type == CSS }
}

fun getProductLabelFromCategory(category: CategoryBO?): AttachmentBO? {
    return category?.attachments?.firstOrNull { it.type == PRODUCT_LABEL_CATEGORY_TYPE }
}

fun getVisualFilterCategories(categories: List<CategoryBO>?): List<CategoryBO> {
    return categories?.filter { isVisualFilterCategory(it) } ?: emptyList()
}

fun getMenuOrFirstCategory(categories: List<CategoryBO>): CategoryBO? {
    // Returns the first category whose key contains _MENU, otherwise the first category, and null
    // for an empty list.
    var category: CategoryBO? = categories.firstOrNull { it.key?.contains(MENU) ?: false }

    if (category == null) {
        category = categories.firstOrNull()
    }

    return category
}

/**
 * Looks one level down: collects the children of every given category and keeps those whose key
 * contains TREND.
 */
fun getTrendCategoriesByKey(categories: List<CategoryBO>): List<CategoryBO> {
    val children = mutableListOf<CategoryBO>()
    categories.forEach { children.addAll(it.subcategories) }

    return children.filter { it.key.contains(TREND) }
}

/**
 * Always returns two synthetic headers, the MAN-keyed one first. For each marker only the first
 * top category whose key contains it is searched. The last child with a DIVIDER2 attachment
 * supplies the header's name and subcategories. If none matches, the header keeps an empty list
 * and an unset name.
 */
fun getTrendCategory(categories: List<CategoryBO>): List<CategoryBO> {
    val categoryManForCarousel: CategoryBO = CategoryBO()
    val categoryHeaderMan = CategoryBO()
    val categoryHeaderWoman = CategoryBO()
    categoryHeaderMan.key = MAN
    categoryHeaderWoman.key = WOMAN
    categoryManForCarousel.subcategories = ArrayList()
    categoryHeaderMan.subcategories = ArrayList()
    categoryHeaderWoman.subcategories = ArrayList()
    var categoryListForMan: List<CategoryBO> = ArrayList()
    var categoryListForWoman: List<CategoryBO> = ArrayList()


    //Get attachments with type DIVIDER2 and add his subcategories to man
    val menForCarousel: List<CategoryBO> =
        categories.filter { it.key.contains(MAN) }
    val womenForCarousel: List<CategoryBO> =
        categories.filter { it.key.contains(WOMAN) }

    if (!menForCarousel.isEmpty() && menForCarousel[0].hasSubcategories()) {
        for (category in menForCarousel[0].subcategories) {
            for (attachment: AttachmentBO in category.attachments) {
                if (attachment.isDivider2()) {
                    categoryHeaderMan.name = category.name
                    categoryListForMan = category.subcategories
                }
            }
        }
        if (!categoryListForMan.isNullOrEmpty()) {
            categoryHeaderMan.subcategories.addAll(categoryListForMan)
        }
    }

    //Get attachments with type DIVIDER2 and add his subcategories to woman
    if (!womenForCarousel.isEmpty() && womenForCarousel[0].hasSubcategories()) {
        for (category in womenForCarousel[0].subcategories) {
            category.attachments?.forEach { attachment ->
                if (attachment.isDivider2()) {
                    categoryHeaderWoman.name = category.name
                    categoryListForWoman = category.subcategories
                }
            }
        }
        if (!categoryListForWoman.isNullOrEmpty()) {
            categoryHeaderWoman.subcategories.addAll(categoryListForWoman)
        }
    }

    val listHeaderCategories = mutableListOf<CategoryBO>()
    listHeaderCategories.add(categoryHeaderMan)
    listHeaderCategories.add(categoryHeaderWoman)
    return listHeaderCategories
}

/**
 * Reads the config flag on every call. Among subcategories that have HIDE attachments, the last
 * one decides the result. It is true only when all of that child's attachments are HIDE and their
 * count equals the parent's number of subcategories. Example: a parent with 2 children, where the
 * last child has 2 HIDE attachments, gives true.
 */
fun isHideParentCategory(item: CategoryBO): Boolean {
    var hideParent: Boolean = false
    if (ResourceUtil.getBoolean(R.bool.hide_menu_categories_by_attatchment)) {

        if (item.hasSubcategories()) {
            for (category in item.subcategories) {
                var foundHideAttachment = category.attachments.filter { it.type == HIDE }
                if (!foundHideAttachment.isEmpty()) {
                    hideParent =
                        foundHideAttachment.size == category.attachments.size && foundHideAttachment.size == item.subcategories.size
                }
            }
        }
    }
    return hideParent
}

fun isBuyByProductCategory(category: CategoryBO): Boolean {
    return category.attachments.any { it.name == BUY_BY_PRODUCT_CATEGORY }
}

fun isEditsCMSCategory(categoryBO: CategoryBO): Boolean {
    return categoryBO.attachments.any { it?.type == CMS_APP_PAGE }
}

/**
 * Only the first two entries are inspected. The result is true when either of them has
 * subcategories, and false for an empty list.
 */
fun hasAtLeastOneTrend(trendData: List<CategoryBO>): Boolean {
    if (trendData.isEmpty()) {
        return false
    }

    if (trendData[0].subcategories.isNullOrEmpty()) {
        return if (trendData.size > 1) {
            if (trendData[1].subcategories.isNullOrEmpty()) {
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    return true
}

/**
 * Picks the first entry whose key holds the chosen marker and returns its children. The list must
 * contain such an entry, or index 0 throws.
 */
fun getManWomanCategories(isWoman: Boolean, trendData: List<CategoryBO>): List<CategoryBO> {
    val sectionRubros = if (isWoman) trendData.filter { it.key.contains(WOMAN) }.toMutableList()
    else trendData.filter { it.key.contains(MAN) }.toMutableList()
    return sectionRubros[0].subcategories
}

fun shouldGetFooterAndVideoMSpots(): Boolean =
    ResourceUtil.getBoolean(R.bool.should_get_footer_and_video_mspots)

/**
 * Counts parent links up to the root: a root gives 0, its child 1, and null gives -1.
 */
fun getCategoryLevel(category: CategoryBO?): Int {
    if (null == category) return -1
    var level = 0
    var parent: CategoryBO? = category.parentCategory
    while (null != parent) {
        level++
        parent = parent.parentCategory
    }
    return level
}


/**
 * Searches one level at a time: the current level first, then all children of that level. It
 * returns null for a null id, and null once a level is empty, which also ends the recursion.
 */
fun getCategoryById(categoryId: Long?, categories: List<CategoryBO?>?): CategoryBO? {
    if (null == categoryId || categories.isNullOrEmpty()) return null
    val category: CategoryBO? = categories.firstOrNull { it?.id == categoryId }
    if (null != category) return category
    val subcategories: MutableList<CategoryBO> = mutableListOf()
    categories.forEach { subcategories.addAll(it?.subcategories ?: mutableListOf()) }
    return getCategoryById(categoryId, subcategories)
}

fun filterNoHomeCategories(categories: List<CategoryBO>): List<CategoryBO> =
    categories.filterNot { it.key.contains(NOHOME) }.toMutableList()

/**
 * Returns the subcategories of the category with the given id, excluding those with a
 * DIVIDER or DIVIDER2 attachment.
 */
fun getFourthLevelBrotherCategories(
    categoryId: Long?,
    categories: List<CategoryBO>
): List<CategoryBO>? {
    // Null when no category in the tree has categoryId.
    return getCategoryById(categoryId, categories)?.subcategories
        ?.filter { !hasType(it, "DIVIDER") && !hasType(it, "DIVIDER2") }
}

/**
 * Empty unless filter widgets exist and a group with id XTYPEFILTER is present. Otherwise the list
 * starts with a see-all attribute with an empty value, followed by that group's attributes in
 * order.
 */
fun getXtypeFilterProducts(): List<AttributeBO> {
    val modularFilterManager = DIManager.getAppComponent().modularFilterManager
    val filters: MutableList<AttributeBO> = mutableListOf()

    if (!modularFilterManager.filterWidgetList.isNullOrEmpty()) {
        val xType: AttributeBO? = getproductTypeFilter(modularFilterManager)
        xType?.let {
            filters.add(
                AttributeBO(
                    "",
                    ResourceUtil.getString(R.string.see_all)
                )
            )
            filters.addAll(modularFilterManager.getAttributeListByGroup(it))
        }
    }
    return filters
}



/**
 * The index is taken from the group list alone, which lacks the leading see-all entry that
 * getXtypeFilterProducts adds, so group index 0 is list index 1 there. Returns -1 when the group
 * is missing or no value matches.
 */
fun getXtypeFilterProductPosition(value: String): Int {
    val modularFilterManager = DIManager.getAppComponent().modularFilterManager
    if (!modularFilterManager.filterWidgetList.isNullOrEmpty()) {
        val xType: AttributeBO? = getproductTypeFilter(modularFilterManager)
        xType?.let {
            return modularFilterManager.getAttributeListByGroup(it)
                .indexOfFirst { attr -> attr.value == value }
        }
    }
    return -1
}

/**
 * Ids come out in post-order, children before parents: A(B, C) gives [B, C, A].
 */
fun extractIdsFromCategoryList(categoryList: List<CategoryBO>): List<String> {
    val categoryIdList = mutableListOf<String>()
    categoryList.forEach { addCategoryIdToList(it, categoryIdList) }
    return categoryIdList.toList()
}

private fun addCategoryIdToList(
    category: CategoryBO,
    categoryIdList: MutableList<String>
) {
    if (category.subcategories.isNotEmpty()) {
        category.subcategories.forEach { addCategoryIdToList(it, categoryIdList) }
    }
    categoryIdList.add(category.id.toString())
}


private fun getproductTypeFilter(modularFilterManager: ModularFilterManager): AttributeBO? {
    // The group id is matched ignoring case, whereas isXtypeAttribute compares the attribute type
    // exactly.
    return modularFilterManager.filtersGroup.find { "XTYPEFILTER".equals(it.id, ignoreCase = true) }
}

fun getNonXTypeSelectedFilters(items: List<AttributeBO>): List<AttributeBO> {
    return items.filter { isXtypeAttribute(it).not() }
}

/**
 * Judges by the feature names of the filter manager's current category, not by the XCAT types in
 * xCatAttributeList.
 */
fun getNonXCatTypeSelectedFilters(items: List<AttributeBO>): List<AttributeBO> {
    return items.filter { isAFeatureAttribute(it).not() }
}
fun getXCatTypeSelectedFilters(items: List<AttributeBO>): List<AttributeBO> {
    return items.filter { isAFeatureAttribute(it) }
}

fun hasType(category: CategoryBO, type: String) =
    category.attachments.any { it.type == type }

/**
 * Climbs three parent links. It is true when a great-grandparent exists, or when the category has
 * any subcategories at all. Example: Root > A > B > C gives true for C, and false for B unless B
 * has children.
 */
fun hasThreeParentCategories(category: CategoryBO): Boolean {
    var parentCategory: CategoryBO? = category
    repeat(3) {
        parentCategory = parentCategory?.parentCategory
    }
    return parentCategory != null || category.hasSubcategories()
}

fun hasToShowSiblingCategories(category: CategoryBO): Boolean {
    // && binds tighter than ||, so the first child's SHOW_CATEGORIES attachment is checked only
    // when the category itself lacks one and has children.
    return hasType(category, SHOW_CATEGORIES) || category.hasSubcategories() && hasType(category.subcategories[0], SHOW_CATEGORIES)
}

fun isGiftCardCategory(category: CategoryBO) =
    hasType(category, GIFTCARD)

/**
 * Only a category without a parent link is reloaded from the repository by id, which presumably
 * supplies its linked parent. If the lookup returns null, the input is returned unchanged.
 */
fun getParentCategoryIfNeeded(category: CategoryBO?): CategoryBO? {
    var categoryBO = category
    if (category?.parentCategory == null) {
        category?.id?.let {
            val childCategory =
                DIManager.getAppComponent().categoryRepository.getCategory(it)
            if (childCategory != null) {
                categoryBO = childCategory
            }
        }
    }
    return categoryBO
}

/**
 * Returns the repository category's parent id, and falls back to categoryId when the lookup or the
 * parent is null. Example: id 5 under parent 2 gives 2, and a root with id 5 gives 5.
 */
fun getParentCategoryIdIfExistsOrThis(categoryId: Long?): Long? {
    return categoryId?.let {
        DIManager.getAppComponent()?.categoryRepository?.getCategory(it)?.parentCategory?.id
    } ?: categoryId
}

fun getColumnsGridType(category: CategoryBO?): ColumnsGridType {
    // Only the first attachment named with either grid flag counts. HIDE_FOUR_GRID maps to
    // disabling four columns, the other flag to disabling two, and no flag allows any grid.
    val categoryFilter: AttachmentBO? = category?.attachments
        ?.firstOrNull { it?.name == HIDE_FOUR_GRID || it?.name == HIDE_TWO_GRID }
    return if (categoryFilter?.name != null) {
        return if (categoryFilter.name == HIDE_FOUR_GRID) {
            ColumnsGridType.DISABLE_FOUR_COLUMNS_GRID
        } else {
            ColumnsGridType.DISABLE_TWO_COLUMNS_GRID
        }
    } else {
        ColumnsGridType.ANY_COLUMNS_GRID
    }
}

/**
 * With the own-detail-activity flag set, navigation happens only for keys ending in a gift card
 * suffix, and the key is passed along. Without the flag, it always navigates with false.
 */
fun goToGiftCard(category: CategoryBO, activity: Activity?) {
    if (ResourceUtil.getBoolean(R.bool.has_its_own_card_detail_activity)) {
        if (isGiftCardCategoryKey(category)) {
            DIManager.getAppComponent().navigationManager.goToGiftCardDetailActivity(
                activity,
                category.key
            )
        }
    } else {
        DIManager.getAppComponent().navigationManager.goToGiftCardDetailActivity(
            activity,
            false
        )
    }
}

fun filterOutHiddenCategories(categories: List<CategoryBO>): List<CategoryBO> {
    return categories.filterNot { isHiddenCategory(it) }
}

/**
 * The key is uppercased in the default locale before comparing with the enum constant names, so
 * matching is independent of the key's case.
 */
private fun isGiftCardCategoryKey(category: CategoryBO): Boolean =
    category.key.uppercase(Locale.getDefault()).let { key ->
        (key.endsWith(GiftCardCategoryKeySuffixEnum.PHYSICAL.name)
                || key.endsWith(GiftCardCategoryKeySuffixEnum.VIRTUAL.name)
                || key.endsWith(GiftCardCategoryKeySuffixEnum.BALANCE.name)
                || key.endsWith(GiftCardCategoryKeySuffixEnum.ACTIVATE.name))
    }

fun getTrendingImageFromAttachment(category: CategoryBO): String? {
    return category.attachments?.firstOrNull {
        it.type == TREND_IMAGE
    }?.path
}

/**
 * Decides whether the parent category name should be shown;
 * unless configured to always show it, only specific categories show it
 */
fun shouldShowParentCategoryName(category: CategoryBO): Boolean {
    val parentCategory = category.parentCategory
    val englishCategoryName = category.nameEn

    val shouldShowParentCategory: Boolean =
        ResourceUtil.getBoolean(R.bool.show_parent_category_name_always_into_product_list)
    // Both branches require a parent with a name and an English name on the category. When the
    // flag is off, that English name must also equal one of the listed strings, ignoring case.
    return if (shouldShowParentCategory) {
        parentCategory != null
                && parentCategory.name != null
                && englishCategoryName != null
    } else {
        parentCategory != null
                && parentCategory.name != null
                && englishCategoryName != null
                && ("ScanView All".equals(
            englishCategoryName,
            ignoreCase = true
        )
                || "View All".equals(
            englishCategoryName,
            ignoreCase = true
        )
                || "New In".equals(
            englishCategoryName,
            ignoreCase = true
        ))
    }
}

fun hasShowTypeFilter(category: CategoryBO): Boolean {
    return hasType(category, SHOW_TYPE_FILTER)
}

fun getSelectedXFilter(attributes: List<AttributeBO>?): AttributeBO? {
    return attributes?.firstOrNull {
        isXtypeAttribute(it)
    }
}

fun getSelectedXCatFilter(attributes: List<AttributeBO>?): AttributeBO? {
    return attributes?.firstOrNull {
        isXCatAttribute(it)
    }
}

fun isXtypeAttribute(item: AttributeBO) =
    item.type == "XTYPEFILTER"

fun isXCatAttribute(item: AttributeBO) =
    item.type in xCatAttributeList

fun hasProductFeatureFilterType(category: CategoryBO): Boolean {
    return hasType(category, PRODUCT_FEATURE_FILTER)
}

fun getCategoryUrl(category: CategoryBO): String {
    var url = Session.store()?.hostName + "/" + Session.store()?.countryCode?.lowercase(Locale.getDefault())
    category.parentCategory?.let {
        url += "/" + StringUtils.slugify(it.name)
    }
    category.name?.let {
        url += "/" + StringUtils.slugify(it) + "-c" + category.id
    }
    if (!url.startsWith("http")) {
        url = "https://$url"
    }
    return "$url.html"
}

/**
 * Checks the id, unlike isXtypeAttribute, which checks the type.
 */
fun isXtypeIdAttribute(item: AttributeBO) =
    item.id == "XTYPEFILTER"

fun isXCatIdAttribute(item: AttributeBO) =
    item.id in xCatAttributeList

fun getAttachment(category: CategoryBO, attachmentType: String): AttachmentBO? {
    return category.attachments.find { it.type == attachmentType }
}

fun isSalesBannerActive(category: CategoryBO?): Boolean {
    return category?.attachments?.any { it.name == BANNER_SALE_ATTACHMENT } ?: false
}

fun getNewProductsAttachmentText(category: CategoryBO): String? {
    val categoryNewProductsAttachment = "NEW_PRODUCTS"
    return category.attachments.find { it.type == categoryNewProductsAttachment }?.name
}

/**
 * Keeps attributes that have a non-empty value and are not feature filters of the current
 * category.
 */
fun filterOutValueAttribute(attributes: List<AttributeBO>): List<AttributeBO>{
    return attributes.filter { item -> !item.value.isNullOrEmpty() && !isAFeatureAttribute(item) }
}

/**
 * Reads the current category from the modular filter manager on every call, so the answer changes
 * with the category being browsed.
 */
fun isAFeatureAttribute(item: AttributeBO): Boolean {
    val featureNameList = getFeatureNameList(Managers.modularFilter().currentCategory)
    return featureNameList.contains(item.name)
}

private fun getFeatureNameList(currentCategory: CategoryBO?): List<String> {
    // Gathers names from every SHOW_CAT_FILTER attachment: names A;B and C give [A, B, C].
    return currentCategory?.attachments?.filter { it.type == PRODUCT_FEATURE_FILTER }
        ?.flatMap { attachment -> attachment.name.split(PRODUCT_FEATURE_FILTER_NAME_DELIMITER) }
        ?: emptyList()
}

/**
 * Compares identifier, while isNoveltyCategory compares key.
 */
fun hasAnyNoveltyCategory(categories: List<CategoryBO>?) =
    categories?.any { it.identifier == "PULL_HOMBRE_NOVEDADES_NEW" || it.identifier == "PULL_MUJER_NOVEDADES_NEW" }
        ?: false

fun isNoveltyCategory(category: CategoryBO?) =
    category != null && (category.key == "PULL_HOMBRE_NOVEDADES_NEW" || category.key == "PULL_MUJER_NOVEDADES_NEW")

fun isPromoCategory(category: CategoryBO?): Boolean {
    return category?.attachments?.any { it.name == PROMO_COLOR_VALUE && it.path == PROMO_COLOR_PATH }
        ?: false
}

fun isOnlyPromoCategory(category: CategoryBO?): Boolean {
    return category?.attachments?.any { it.type == SHOW_ONLY_PROMO_CATEGORY_TYPE && it.path == SHOW_ONLY_PROMO_CATEGORY_PATH }
        ?: false
}

/**
 * Builds one optional see-all entry followed by one entry per feature name of the current
 * category. Image URLs hang off the store's static URL. Help URLs hang off a spot page built from
 * the session endpoint, and exist only for attachments whose path holds info=.
 */
fun getProductFeatureFilter(): List<ProductFeatureFilterBO> {
    val modularFilterManager = DIManager.getAppComponent().modularFilterManager
    val baseImageUrl: String = Session.store()?.staticUrl ?: ""

    //  ej: "es" or ""
    val country: String = Session.store()?.countryCode?.lowercase(Locale.getDefault()) ?: ""

    // if language.selected != language.first => es
    var languageSegment = ""
    val lang = Session.store()?.selectedLanguageCode
    val firstLang = Session.store()?.supportedLanguages?.firstOrNull()?.code
    // The language segment is added only when the selected language differs from the first
    // supported one. Example: country es with selected fr gives es/fr/spot.html in place of each
    // itxrest/ in the endpoint.
    if( lang != firstLang && Session.store() != null){
        languageSegment = "/" + Session.store()?.selectedLanguageCode
    }
    val endPoint = DIManager.getAppComponent().sessionData.getString("ENDPOINT")
    val baseSpotUrl = endPoint.replace(
        PRODUCT_FEATURE_FILTER_BASE_SPOT_URL_ITXREST,
        "$country$languageSegment${PRODUCT_FEATURE_FILTER_BASE_SPOT_URL_HTML}"
    )

    val currentCategoryId = modularFilterManager.currentCategory?.id?.toString() ?: ""

    val productFeatureFilterList = mutableListOf<ProductFeatureFilterBO>()

    val productFeatureAttachments = modularFilterManager.currentCategory?.attachments?.filter {
            it.type == PRODUCT_FEATURE_FILTER
        }

    val allProductFeaturesFilter = productFeatureAttachments?.firstOrNull()?.name
    // The see-all entry is added only when the first feature attachment has a name that passes the
    // isNotEmpty check.
    if (allProductFeaturesFilter.isNotEmpty()) {
        productFeatureFilterList.add(getSeeAllProductFeatureFilter(baseImageUrl, currentCategoryId))
    }
    productFeatureAttachments?.forEach {
        val infoPath = getInfoPath(it)
        productFeatureFilterList.addAll(
            matchProductFeatureFilter(
                it,
                baseSpotUrl,
                infoPath,
                baseImageUrl
            )
        )

    }
    return productFeatureFilterList
}

/**
 * Strips the first info= from the path, ignoring case, so info=X gives X; a path without the key
 * gives null.
 */
private fun getInfoPath(attachment: AttachmentBO?): String? {
    attachment?.path?.let { path ->
        if (path.contains(PRODUCT_FEATURE_FILTER_MORE_INFO_KEY, true)) {
            return path.replaceFirst(PRODUCT_FEATURE_FILTER_MORE_INFO_KEY, "", true)
        }
    }
    return null
}

/**
 * The see-all image is named after the current category id, and its help URL is an empty string
 * rather than null.
 */
private fun getSeeAllProductFeatureFilter(
    baseImageUrl: String,
    currentCategoryId: String
): ProductFeatureFilterBO {
    val filterImageUrl = baseImageUrl + PRODUCT_FEATURE_FILTER_BASE_IMAGE_PATH +
            currentCategoryId + ".jpg"
    return ProductFeatureFilterBO(
        getFakeSeeAllProductFeatureFilter(),
        filterImageUrl,
        ""
    )
}

/**
 * Maps each delimited name to an entry. For name A and infoPath X, the help URL is the spot base
 * plus ?spot=X&filter=A&isApp=true, and the image is the static base plus /img/filters/A.jpg. A
 * null attachment or name gives an empty list.
 */
private fun matchProductFeatureFilter(
    attachment: AttachmentBO?,
    baseSpotUrl: String,
    infoPath: String?,
    baseImageUrl: String
): List<ProductFeatureFilterBO> {
    val modularFilterManager = DIManager.getAppComponent().modularFilterManager
    attachment?.name?.split(PRODUCT_FEATURE_FILTER_NAME_DELIMITER)?.let { nameList ->
        return nameList.map {
            val helpUrl = if (!infoPath.isNullOrEmpty()) {
                baseSpotUrl + PRODUCT_FEATURE_FILTER_SPOT_QUERY_PARAM + infoPath +
                        PRODUCT_FEATURE_FILTER_NAME_QUERY_PARAM + it + PRODUCT_FEATURE_FILTER_IS_APP_QUERY_PARAM
            } else {
                null
            }
            val filterImageUrl =
                baseImageUrl + PRODUCT_FEATURE_FILTER_BASE_IMAGE_PATH + it + ".jpg"
            val filterBO = getProductFeatureFilterAttribute(modularFilterManager, it)
            ProductFeatureFilterBO(
                filterBO,
                filterImageUrl,
                helpUrl
            )
        }
    }
    return emptyList()
}

/**
 * The name is the first feature name of the first SHOW_CAT_FILTER attachment, so
 * isAFeatureAttribute treats this see-all attribute as a feature.
 */
fun getFakeSeeAllProductFeatureFilter(): AttributeBO {
    val seeAllAttribute = AttributeBO("", ResourceUtil.getString(R.string.see_all))
    seeAllAttribute.type = "XCATFILTER"
    seeAllAttribute.name = Managers.modularFilter().currentCategory?.attachments?.find {
        it.type == PRODUCT_FEATURE_FILTER
    }?.name?.split(PRODUCT_FEATURE_FILTER_NAME_DELIMITER)?.first()
    return seeAllAttribute
}

/**
 * Flattens the attributes of all filter groups and returns the first one whose name matches, or
 * null.
 */
private fun getProductFeatureFilterAttribute(
    filterManager: ModularFilterManager,
    name: String?
): AttributeBO? {
    val attributeList = mutableListOf<AttributeBO>()
    filterManager.filtersGroup.forEach {
        attributeList.addAll(filterManager.getAttributeListByGroup(it))
    }
    return attributeList.find { it.name == name }
}

/**
 * Only when the flag is set and an F_DIMENSION_TEMPE attachment is present are attachments named
 * exactly F_DIMENSION removed; the TEMPE one stays.
 */
fun CategoryBO.filterDimensionAttachmentsIfNecessary(): List<AttachmentBO> {
    val attachments = attachments
    if (ResourceUtil.getBoolean(R.bool.must_use_tempe_filter_over_dimension_filter)) {
        if (attachments.any { it.name == "F_DIMENSION_TEMPE" }) {
            return attachments.filter { it.name != "F_DIMENSION" }
        }
    }
    return attachments
}

/**
 * Same level-by-level search as getCategoryById. findSubCategory gathers the next level and calls
 * back into this function, and an empty level ends with null.
 */
fun findById(categories: List<CategoryBO>?, categoryId: Long) : CategoryBO? {
    if (!categories.isNullOrEmpty()) {
        return categories.find { it.id == categoryId }
            ?: findSubCategory(categories, categoryId, ::findById)
    }
    return null
}

fun findByViewCategoryId(categories: List<CategoryBO>?, viewCategoryId: Long) : CategoryBO? {
    if (!categories.isNullOrEmpty()) {
        return categories.find { it.viewCategoryId == viewCategoryId }
            ?: findSubCategory(categories, viewCategoryId, ::findByViewCategoryId)
    }

    return null
}


/**
 * Concatenates the direct children of every category into one list and runs findFuction on it,
 * which lets findById and findByViewCategoryId share the descent.
 */
private fun findSubCategory(
    categories: List<CategoryBO>?,
    categoryId: Long,
    findFuction: KFunction2<List<CategoryBO>?, Long, CategoryBO?>
) : CategoryBO? {
    return categories?.let {
        val filteredSubcategories : MutableList<CategoryBO> = mutableListOf()
        it.forEach { category ->
            filteredSubcategories.addAll(category.subcategories)
        }
        findFuction.invoke(filteredSubcategories, categoryId)
    }
}

fun isFemale(categoryBO: CategoryBO?): Boolean {
    return categoryBO?.nameEn == "Woman"
}

fun isMale(categoryBO: CategoryBO?): Boolean {
    return categoryBO?.nameEn == "Man"
}

/**
 * Checks ancestors only: the category itself being Man does not count, but any parent, grandparent
 * and so on does.
 */
fun isParentMale(categoryBO: CategoryBO?): Boolean {
    val parentCategory = categoryBO?.parentCategory
    return parentCategory?.let { isMale(it) || isParentMale(it) } ?: false
}

fun isParentFemale(categoryBO: CategoryBO?): Boolean {
    val parentCategory = categoryBO?.parentCategory
    return parentCategory?.let { isFemale(it) || isParentFemale(it) } ?: false
}

/**
 * True when every attribute's name is a feature name of category, and also true for an empty
 * attribute list, since 0 equals 0.
 */
fun isShowingAllFiltersInCarousel(category: CategoryBO, attributes: List<AttributeBO>): Boolean {
    val featureNameList = getFeatureNameList(category)
    val filterableFeatureList = attributes.filter {
        featureNameList.contains(it.name)
    }
    return filterableFeatureList.size == attributes.size
}
