/*
 * Converts customization DTOs into domain objects and replaces missing ids, colors, names and
 * lists with fixed defaults. There are two entry points. The plain properties DTO always yields an
 * embroidery section and leaves the other sections null. The CMS DTO maps each section only when
 * it is present. Every section passes through the same color and typography converters. The color
 * converter takes a section type string that decides whether color names are shown.
 */
package es.braratra.android.project.api.customizeproduct

import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductAreaDTO
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductAreaResourcesDTO
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductCmsPropertiesDTO
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductColorDTO
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductPropertiesDTO
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductTypographieDTO
import es.braratra.android.project.model.customizeproduct.CustomizableProductAreaBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO
import es.braratra.android.project.model.customizeproduct.EmbroideryBO
import es.braratra.android.project.model.customizeproduct.FraganceBO
import es.braratra.android.project.model.customizeproduct.HotStampingBO
import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO

class CustomizeProductRemoteMapper{
    companion object{

        /**
         * Fallback for missing numeric ids, and in its string form "-1" for missing area ids.
         */
        private const val NO_ID = -1L
        /**
         * Fallback hex used when a color DTO has no hex value.
         */
        private const val NO_COLOR_VALUE = "FF000000"
        private const val NO_COLOR_NAME = "No_color"

        /**
         * Section tags passed to the color converter. Hot stamping, engraved and fragrance set
         * shouldShowName; embroidery does not.
         */
        private const val EMBROIDERY_TYPE = "EMBROIDERY"
        private const val HOT_STAMPING_TYPE = "HOTSTAMPING"
        private const val HOT_STAMPING_ENGRAVED_TYPE = "HOTSTAMPING_ENGRAVED"
        private const val FRAGANCE_TYPE = "FRAGANCE"

        /**
         * A null list gives null rather than an empty list, so callers in this class add their own
         * emptyList() fallback.
         */
        @JvmStatic
        fun colorDtoToBO(colorsDto: List<CustomizableProductColorDTO>?, areaType: String):
                List<CustomizableProductColorBO>? = colorsDto?.map { colorDtoToBO(it, areaType) }

        @JvmStatic
        fun typographieDtoToBO(typographiesDto: List<CustomizableProductTypographieDTO>?):
                List<CustomizableProductTypographyBO>? = typographiesDto?.map{ typographieDtoToBO(it)}

        /**
         * The top-level colors and typographies are treated as embroidery, so embroidery is never
         * null here. If both lists are missing, it holds two empty lists.
         */
        fun dtoToBO(propertiesDto: CustomizableProductPropertiesDTO): ProductCustomizationPropertiesBO =
            ProductCustomizationPropertiesBO(
                areas = propertiesDto.areas?.let { areaDtoToBO(it) } ?: emptyList(),
                embroidery = EmbroideryBO(
                    colors = propertiesDto.colors?.let { colorDtoToBO(it, EMBROIDERY_TYPE) } ?: emptyList(),
                    typographies = propertiesDto.typographies?.let { typographieDtoToBO(it) } ?: emptyList()
                ),
                hotStamping = null,
                hotStampingEngraved = null,
                fragance = null
            )

        /**
         * Each section is null when the CMS DTO lacks it. Engraved hot stamping reuses the hot
         * stamping converter, so its colors are tagged HOT_STAMPING_TYPE, which still shows names.
         */
        fun dtoToBO(propertiesDto: CustomizableProductCmsPropertiesDTO): ProductCustomizationPropertiesBO =
            ProductCustomizationPropertiesBO(
                areas = propertiesDto.areas?.let { areaDtoToBO(it) } ?: emptyList(),
                embroidery = propertiesDto.embroidery?.let { embroideryDtoToBO(it) },
                hotStamping = propertiesDto.hotStamping?.let { hotStampingDtoToBO(it) },
                hotStampingEngraved = propertiesDto.hotStampingEngraved?.let { hotStampingDtoToBO(it) },
                fragance = propertiesDto.fragance?.let { fraganceDtoToBO(it) }

            )

        /**
         * A missing id becomes "-1" and a missing storeId becomes -1. The name, the types and the
         * attribute are copied as they are, nulls included.
         */
        private fun areaDtoToBO(areaDto: CustomizableProductAreaDTO): CustomizableProductAreaBO{
            return CustomizableProductAreaBO(
                id = areaDto.id ?: NO_ID.toString(),
                storeId = areaDto.storeId ?: NO_ID,
                name = areaDto.name,
                customizationType = areaDto.customizationType,
                type = areaDto.type,
                attribute = areaDto.attribute
            )
        }

        private fun areaDtoToBO(areasListDto: List<CustomizableProductAreaDTO>) =
            areasListDto.map { areaDtoToBO(it) }

        /**
         * shouldShowName compares the tag against three types. For example, "FRAGANCE" gives true
         * and "EMBROIDERY" gives false. The missing id, hex and name fall back to the constants
         * above.
         */
        private fun colorDtoToBO(colorDto: CustomizableProductColorDTO, areaType: String): CustomizableProductColorBO{
            return CustomizableProductColorBO(
                id = colorDto.id ?: NO_ID,
                hex = colorDto.hex ?: NO_COLOR_VALUE,
                name = colorDto.name ?: NO_COLOR_NAME,
                shouldShowName = areaType == HOT_STAMPING_TYPE || areaType == HOT_STAMPING_ENGRAVED_TYPE || areaType == FRAGANCE_TYPE
            )
        }

        /**
         * Also accepts a null DTO. That gives id -1, an empty font and name, and a null
         * letterCase.
         */
        fun typographieDtoToBO(typographieDto: CustomizableProductTypographieDTO?): CustomizableProductTypographyBO =
            CustomizableProductTypographyBO(
                id = typographieDto?.id ?: NO_ID,
                font = typographieDto?.font ?: "",
                name = typographieDto?.name ?: "",
                letterCase = typographieDto?.letterCase
            )

        /**
         * Missing color or typography lists become empty lists, so an EmbroideryBO is returned
         * even for a null argument.
         */
        private fun embroideryDtoToBO(embroideryDTO: CustomizableProductAreaResourcesDTO?): EmbroideryBO =
            EmbroideryBO(
                colors = embroideryDTO?.colors?.let { colorDtoToBO(it, EMBROIDERY_TYPE) } ?: emptyList(),
                typographies = embroideryDTO?.typographies?.let { typographieDtoToBO(it) } ?: emptyList()
            )

        /**
         * Shared by the hot stamping and engraved sections, so both get identical color and
         * typography handling.
         */
        private fun hotStampingDtoToBO(hotStampingDTO: CustomizableProductAreaResourcesDTO): HotStampingBO =
            HotStampingBO(
                colors = hotStampingDTO.colors?.let { colorDtoToBO(it, HOT_STAMPING_TYPE) } ?: emptyList(),
                typographies = hotStampingDTO.typographies?.let { typographieDtoToBO(it) } ?: emptyList()
            )

        /**
         * Colors are tagged FRAGANCE_TYPE, so every fragrance color has shouldShowName set to
         * true.
         */
        private fun fraganceDtoToBO(fraganceDTO: CustomizableProductAreaResourcesDTO?): FraganceBO =
            FraganceBO(
                colors = fraganceDTO?.colors?.let { colorDtoToBO(it, FRAGANCE_TYPE) } ?: emptyList(),
                typographies = fraganceDTO?.typographies?.let { typographieDtoToBO(it) } ?: emptyList()
            )
    }
}
