/*
 * Picks a RecyclerView layout manager for filter lists and builds the colour-filter list for a
 * product type, renaming each colour group with its translation from the CMS translations
 * repository.
 */
@file:JvmName("FilterUtils")

package es.braratra.elvatec.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager

fun changeLayoutManager(
    context: Context,
    layoutManager: RecyclerView.LayoutManager?,
    spanCount: Int,
    shouldUseGridLayoutManagerWhenExpandingFilters: Boolean
): RecyclerView.LayoutManager =
    if (shouldUseGridLayoutManagerWhenExpandingFilters)
        /**
         * The current manager is checked by type only, so a null manager counts as neither grid
         * nor flexbox.
         */
        LayoutManagerUtils.switchLayoutManagerWhenUsingGridLayout(context, layoutManager is GridLayoutManager, spanCount)
    else
        LayoutManagerUtils.switchLayoutManagerWhenUsingFlexboxLayout(context, layoutManager is FlexboxLayoutManager)

/**
 * Takes the first configured entry whose productType equals the argument and whose colorGroups is
 * non-null; with no match the list is empty, so the result is never null.
 */
fun getColorFiltersByProductType(productType: Long?): List<AttributeBO?>? =
    (AppConfiguration.getProductFilterColorGroupsByIdValue()?.firstOrNull { it?.productType == productType && it?.colorGroups != null }?.colorGroups
            ?: emptyList())
                    .getColorFilterNames()

private fun List<AttributeBO>?.getColorFilterNames(): List<AttributeBO>? {
    val cmsTranslationsRepository = DIManager.getAppComponent().cMSTranslationsRepository
    this?.forEach {
        // Names are changed in place on the shared objects: the key is "colorGroups." plus the
        // current name, which is also passed as the second argument.
        it.name = cmsTranslationsRepository.getTranslations("colorGroups." + it.name.toString(), it.name.toString())
    }
    return this
}
