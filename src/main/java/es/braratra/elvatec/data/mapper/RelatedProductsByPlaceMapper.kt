/*
 * Turns related-products DTOs into business objects on three nested levels: a place holds
 * related-product groups, and each group holds typed items. Every level filters with mapNotNull,
 * so an invalid entry is dropped instead of failing its parent. Group titles come from the CMS
 * translations repository, held in the companion object and fetched when the companion is first
 * used, so DI must be ready by then.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.RelatedProductsBO
import es.braratra.elvatec.data.bo.RelatedProductsByPlaceBO
import es.braratra.elvatec.data.bo.RelatedProductsTypeBO
import es.braratra.elvatec.data.dto.`object`.RelatedProductsByPlaceDTO
import es.braratra.elvatec.data.dto.`object`.RelatedProductsDTO
import es.braratra.elvatec.data.dto.`object`.RelatedProductsTypeDTO
import es.braratra.elvatec.di.DIManager

class RelatedProductsByPlaceMapper {
    companion object {
        private val translationRepository = DIManager.getAppComponent().cMSTranslationsRepository

        @JvmStatic
        fun dtoToBoRelatedProductsByPlaceList(dtoList: List<RelatedProductsByPlaceDTO>?): List<RelatedProductsByPlaceBO>? {
            val boList = dtoList?.mapNotNull {
                dtoToBoRelatedProductsByPlace(it)
            }
            return boList
        }

        @JvmStatic
        fun dtoToBoRelatedProductsByPlace(dto: RelatedProductsByPlaceDTO): RelatedProductsByPlaceBO? {
            val place = dto.place
            val relatedProducts = dto.relatedProducts
            // A place with a non-empty DTO list can still map to an empty group list if every
            // group fails validation.
            if (place.isNullOrEmpty() || relatedProducts.isNullOrEmpty()) return null
            return RelatedProductsByPlaceBO(place,
                RelatedProductsByPlaceMapper.dtoToBoRelatedProductsList(
                    relatedProducts
                )
            )
        }

        @JvmStatic
        fun dtoToBoRelatedProductsList(dtoList: List<RelatedProductsDTO>): List<RelatedProductsBO> {
            return dtoList.mapNotNull {
                dtoToBoRelatedProducts(it)
            }
        }

        @JvmStatic
        fun dtoToBoRelatedProducts(dto: RelatedProductsDTO): RelatedProductsBO? {
            val titleKey = dto.titleKey
            // The title is a translation looked up by key. A missing key gives a null title, and
            // the group is then dropped.
            val title = if (titleKey != null) translationRepository.getTranslations(titleKey) else null
            val visible = dto.visible ?: false
            val items = dto.items

            // Groups that are not visible are discarded here, so every RelatedProductsBO this
            // method builds carries visible = true.
            if (title.isNullOrEmpty() || !visible || items.isNullOrEmpty()) return null
            return RelatedProductsBO(title, visible,
                RelatedProductsByPlaceMapper.dtoToBoRelatedProductsTypeList(
                    items
                )
            )
        }

        @JvmStatic
        fun dtoToBoRelatedProductsTypeList(dtoList: List<RelatedProductsTypeDTO>): List<RelatedProductsTypeBO> {
            return dtoList.mapNotNull {
                dtoToBoRelatedProductsType(it)
            }
        }

        @JvmStatic
        fun dtoToBoRelatedProductsType(dto: RelatedProductsTypeDTO): RelatedProductsTypeBO? {
            val type = dto.type
            val max = dto.max

            // An item needs a non-empty type and a non-null max; otherwise it is dropped from its
            // group.
            if (type.isNullOrEmpty() || max == null) return null
            return RelatedProductsTypeBO(type, max)
        }
    }
}
