/*
 * Converts category attachments from their DTOs into business objects and reverses the list order.
 * For a rename action with a non-empty value, the value is looked up in the CMS translations
 * repository taken from the dependency-injection component; otherwise it is copied as is. Each
 * condition is wrapped in its business type.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.CategoryAttachmentBO
import es.braratra.elvatec.data.bo.CategoryAttachmentConditionsBO
import es.braratra.elvatec.data.dto.`object`.CategoryAction
import es.braratra.elvatec.data.dto.`object`.CategoryAttachmentDTO
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager

class CategoryAttachmentMapper {
    companion object {
        @JvmStatic
        fun dtoListToBoList(bunchOfCategoryAttachmentDto: List<CategoryAttachmentDTO>): MutableList<CategoryAttachmentBO> {
            val categoriesAttachmentBoList: MutableList<CategoryAttachmentBO> = mutableListOf()
            for (categoryAttachmentDTO in bunchOfCategoryAttachmentDto.asReversed()) {
                categoriesAttachmentBoList.add(dtoToBo(categoryAttachmentDTO))
            }
            return categoriesAttachmentBoList
        }

        @JvmStatic
        fun dtoToBo(categoryAttachmentDTO: CategoryAttachmentDTO): CategoryAttachmentBO {
            val categoryValueDependingOnAction = getCategoryValueDependingOnAction(categoryAttachmentDTO)

            return CategoryAttachmentBO(
                ids = categoryAttachmentDTO.ids,
                action = categoryAttachmentDTO.action,
                value = categoryValueDependingOnAction,
                conditions = categoryAttachmentDTO.conditions?.map {
                    CategoryAttachmentConditionsBO(
                        categoryAttachmentConditionsDTO = it
                    )
                })
        }

        private fun getCategoryValueDependingOnAction(categoryAttachmentDTO: CategoryAttachmentDTO): String? {
            // A rename with a null or empty value, or any other action, keeps the raw value.
            return if (categoryAttachmentDTO.action == CategoryAction.RENAME && !categoryAttachmentDTO.value.isNullOrEmpty()) {
                DIManager.getAppComponent().cMSTranslationsRepository.getTranslations(
                    categoryAttachmentDTO.value
                )
            } else {
                categoryAttachmentDTO.value
            }
        }
    }
}
