/*
 * Helpers for the category menu. They pick the men's and women's root categories by key substring,
 * drop hidden, no-view and divider categories, decide whether a category opens its first child at
 * once, and choose slide animations by direction.
 */
package es.braratra.elvatec.ui.menu.viewModel.model

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.util.hasType
import es.braratra.elvatec.util.isNoViewCategory

const val HIDE = "HIDE"
const val MAN = "_HOMBRE_"
const val WOMAN = "_MUJER_"

const val TEXT_SIZE_SELECTED = 16f
const val COLOR = "COLOR"
const val IS_TOP_BOLD = "IS_TOP_BOLD"

//
// CATEGORY
//

fun buildMenuCategories(categories: List<CategoryBO>) =
    MenuCategories(
        buildGenderList(categories, MAN),
        buildGenderList(categories, WOMAN)
    )

/**
 * Returns the first category whose key contains the marker, or null when none does.
 */
private fun buildGenderList(categories: List<CategoryBO>, gender: String) =
    categories.find { it.key.contains(gender) }

fun getUsableCategories(categories: List<CategoryBO>?) =
    categories
        ?.filter { isAProperMenuCategory(it) }
        .orEmpty()

/**
 * A category counts only when none of the three checks match; both list filters and the auto-open
 * rule share this test.
 */
private fun isAProperMenuCategory(category: CategoryBO) =
    !hasType(category, HIDE) &&
            !isNoViewCategory(category) &&
            !hasType(category, "DIVIDER")

/**
 * A null list gives an empty list, the same as in getUsableCategories.
 */
fun filterForMenuAdapterCategories(categories: List<CategoryBO>?) =
    getUsableCategories(categories).filter { !hasType(it, "DIVIDER2") }

/**
 * For example, parent id 10 with a first child passing the test and viewCategoryId 10 gives true;
 * a missing, filtered-out or differently pointed child gives false.
 */
fun shouldAutoOpenFirstChild(category: CategoryBO): Boolean {
    val firstChild = category.subcategories?.firstOrNull()
    val properFirstChild = firstChild?.takeIf { isAProperMenuCategory(it) } ?: return false
    val viewCategoryId = properFirstChild.viewCategoryId ?: return false

    return viewCategoryId == category.id
}

//
// ANIMATIONS
//

fun enterAnim(comesFromRight: Boolean) =
    if (comesFromRight) R.anim.slide_from_right_enter else R.anim.slide_from_left_enter

/**
 * Pairs with enterAnim: for the same flag, the screen leaving slides out on the opposite side from
 * the one coming in.
 */
fun exitAnim(comesFromRight: Boolean) =
    if (comesFromRight) R.anim.slide_from_left_exit else R.anim.slide_from_right_exit
