/*
 * Applies configured category actions (hide, show, rename) to a category tree. The rules come from
 * a JSON string in AppConfiguration, which Gson parses into DTOs that are mapped to
 * CategoryAttachmentBO. The string is parsed again on every lookup, once per category.
 * executeActions pairs each category with the rules that target its id and currently apply, drops
 * hidden categories, renames the rest where needed, and runs the same pass over their
 * subcategories. Categories are changed in place, so callers' instances get the new names and the
 * filtered subcategory lists.
 */
package es.braratra.elvatec.data.logic

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.CategoryAttachmentBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.dto.`object`.CategoryAction
import es.braratra.elvatec.data.dto.`object`.CategoryAttachmentDTO
import es.braratra.elvatec.data.mapper.CategoryAttachmentMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.AppUtils
import java.lang.reflect.Type

object CmsCategoryActionsChecker {
    /**
     * Lets callers skip executeActions when the configuration yields no attachments, which
     * includes configuration that fails to parse.
     */
    @JvmStatic
    fun shouldProcessCmsExtraActionsOverCategories(): Boolean {
        val extraActions: List<CategoryAttachmentBO> = getCategoryAttachments()
        return extraActions.isNotEmpty()
    }

    /**
     * Only the top-level list is copied; the categories and their nested subcategory lists are
     * modified directly.
     */
    @JvmStatic
    fun executeActions(
        categories: List<CategoryBO>,
        akamaiTime: String?,
        countryCodeTimeZone: String?
    ): List<CategoryBO> {
        return applyActionsOverCategories(categories.toMutableList(), akamaiTime, countryCodeTimeZone)
    }

    private fun getCategoryAttachments(): List<CategoryAttachmentBO> {
        // TypeToken to parse String to correspondent List
        val typeToken: Type = object : TypeToken<List<CategoryAttachmentDTO>>() { }.type

        val categoryAttachmentsValue: String? = AppConfiguration.getCategoryAttachmentsValue()

        // Any Throwable during parsing or mapping is logged and leaves the list empty, so bad
        // configuration behaves like no configuration.
        return if (categoryAttachmentsValue.isNotEmpty()) {
            val list: MutableList<CategoryAttachmentBO> = mutableListOf()
            try {
                val attachmentDTOs: MutableList<CategoryAttachmentDTO> = Gson().fromJson(categoryAttachmentsValue, typeToken)
                val attachments: List<CategoryAttachmentBO> = CategoryAttachmentMapper.dtoListToBoList(attachmentDTOs)
                list.addAll(attachments)
            } catch (e: Throwable) {
                AppUtils.log(e)
            }
            list
        } else {
            emptyList()
        }
    }

    private fun applyActionsOverCategories(
        categories: MutableList<CategoryBO>,
        akamaiTime: String?,
        countryCodeTimeZone: String?
    ): List<CategoryBO> {
        // Session.user() is read once per category, and each category lookup parses the configured
        // attachments again.
        val categoriesFilteredEarly: List<Pair<CategoryBO, MutableList<CategoryAttachmentBO>>> = categories
            .map { category: CategoryBO ->
                Pair(
                    category,
                    getActionsForCategory(
                        categoryId = category.id,
                        user = Session.user(),
                        akamaiTime = akamaiTime,
                        countryCodeTimeZone = countryCodeTimeZone
                    )
                )
            }.filter { pairCategoryAtach ->
                val categoryAttachments: MutableList<CategoryAttachmentBO> = pairCategoryAtach.second
                val isHidden: Boolean = categoryAttachments.any { categoryAtachment ->
                    categoryAtachment.action == CategoryAction.HIDE
                }
                val isShown: Boolean = categoryAttachments.any { categoryAtachment ->
                    categoryAtachment.action == CategoryAction.SHOW
                }
                // A category is kept unless it has a HIDE action and no SHOW action. For example,
                // HIDE together with an applying SHOW keeps it, while HIDE alone removes it along
                // with its subcategories.
                isHidden.not() || isShown
            }
        val renamedCategories: List<CategoryBO> = categoriesFilteredEarly.map { pairCategoryAtach: Pair<CategoryBO, MutableList<CategoryAttachmentBO>> ->
            val category: CategoryBO = pairCategoryAtach.first
            val actionsForCategory: MutableList<CategoryAttachmentBO> = pairCategoryAtach.second

            // if has rename action, execute it
            renameIfNecessary(actionsForCategory, category)

            // Recursion reaches only categories that passed the filter, so the children of a
            // hidden parent are never processed.
            category.subcategories = applyActionsOverCategories(category.subcategories, akamaiTime, countryCodeTimeZone)

            category
        }

        return renamedCategories
    }

    private fun renameIfNecessary(
        actions: MutableList<CategoryAttachmentBO>,
        cat: CategoryBO
    ) {
        // Only the first RENAME with a non-empty value counts; any later RENAME for the same
        // category is ignored.
        actions.firstOrNull { action ->
            action.action == CategoryAction.RENAME && action.value.isNullOrEmpty().not()
        }?.let { renameAction ->
            cat.name = renameAction.value
        }
    }

    /**
     * Collects the attachments whose ids contain categoryId and whose shouldApplyAction returns
     * true for the user's email, time and time zone.
     */
    private fun getActionsForCategory(
        categoryId: Long?,
        user: UserBO?,
        akamaiTime: String?,
        countryCodeTimeZone: String?
    ): MutableList<CategoryAttachmentBO> {
        // getting all attachments related to the category
        val attachments: List<CategoryAttachmentBO> = getCategoryAttachments().filter {attach ->
            attach.ids.contains(categoryId)
        }

        // applying each of them, if needed
        val allAttachmentsForCategory = mutableListOf<CategoryAttachmentBO>()
        attachments.forEach { attachment ->
            val shouldApply = attachment.shouldApplyAction(
                user = user?.email,
                akamaiTime = akamaiTime,
                countryCodeTimeZone = countryCodeTimeZone
            )

            if (shouldApply) {
                allAttachmentsForCategory.add(attachment)
            } else if (attachment.action == CategoryAction.SHOW) {
                // A SHOW that does not apply becomes a HIDE copy, so a category meant to be shown
                // only under some condition is hidden otherwise. HIDE and RENAME actions that do
                // not apply are simply dropped.
                allAttachmentsForCategory.add(attachment.copy(action = CategoryAction.HIDE))
            }
        }

        return allAttachmentsForCategory
    }
}
