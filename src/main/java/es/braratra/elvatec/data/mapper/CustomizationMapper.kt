/*
 * Converts customizations between network DTOs, domain BOs and Realm persistence objects. Each one
 * holds a data type, area, typography and color ids, optional nested area, typography and color,
 * and text. DTO and Realm data are read in through dtoToBo and realmToBo, and written out through
 * boToDto and boToRealm. Nested objects are copied both ways with Realm and are read from DTOs,
 * but boToDto keeps only the ids and text. The nullable list methods drop null entries, while the
 * Realm list methods turn an empty list into null.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.CustomizationAreaRealm
import es.braratra.elvatec.data.CustomizationColorRealm
import es.braratra.elvatec.data.CustomizationRealm
import es.braratra.elvatec.data.CustomizationTypographyRealm
import es.braratra.elvatec.data.bo.CustomizationAreaBO
import es.braratra.elvatec.data.bo.CustomizationBO
import es.braratra.elvatec.data.bo.CustomizationColorBO
import es.braratra.elvatec.data.bo.CustomizationTypographyBO
import es.braratra.elvatec.data.dto.`object`.CustomizationAreaDTO
import es.braratra.elvatec.data.dto.`object`.CustomizationColorDTO
import es.braratra.elvatec.data.dto.`object`.CustomizationDTO
import es.braratra.elvatec.data.dto.`object`.CustomizationTypographyDTO

import io.realm.RealmList

class CustomizationMapper {
    companion object {

        /**
         * The nested area, typography and color are mapped only when the DTO has them; a missing
         * one stays null in the BO.
         */
        fun dtoToBo(dto: CustomizationDTO): CustomizationBO {

            // Arguments are positional in the constructor order dataType, areaId, typographyId,
            // colorId, the order boToRealm and realmToBo use too.
            return CustomizationBO(
                    dto.dataType,
                    dto.areaId,
                    dto.typographyId,
                    dto.colorId,
                    dto.area?.let { dtoToBoArea(it) },
                    dto.typography?.let { dtoToBoTypography(it) },
                    dto.color?.let { dtoToBoColor(it) },
                    dto.text
            )
        }

        private fun dtoToBoTypography(dto: CustomizationTypographyDTO): CustomizationTypographyBO {

            return CustomizationTypographyBO(
                    dto.id,
                    dto.font,
                    dto.name,
                    dto.lettercase
            )
        }

        private fun dtoToBoColor(dto: CustomizationColorDTO): CustomizationColorBO {

            return CustomizationColorBO(
                    id = dto.id,
                    name = dto.name,
                    hex = dto.hex
            )
        }

        private fun dtoToBoArea(dto: CustomizationAreaDTO): CustomizationAreaBO {

            return CustomizationAreaBO(
                    id = dto.id,
                    name = dto.name
            )
        }

        /**
         * Returns null for a null input and otherwise copies each field by name; the color and
         * area helpers below follow the same pattern.
         */
        private fun boToDtoTypography(bo: CustomizationTypographyBO?): CustomizationTypographyDTO? {

            return if (bo != null) CustomizationTypographyDTO(
                    id = bo.id,
                    name = bo.name,
                    font = bo.font,
                    lettercase = bo.lettercase
            ) else null
        }

        private fun boToDtoColor(bo: CustomizationColorBO?): CustomizationColorDTO? {

            return if (bo != null) CustomizationColorDTO(
                    id = bo.id,
                    name = bo.name,
                    hex = bo.hex
            ) else null
        }

        private fun boToDtoArea(bo: CustomizationAreaBO?): CustomizationAreaDTO? {

            return if (bo != null) CustomizationAreaDTO(
                    id = bo.id,
                    name = bo.name
            ) else null
        }

        /**
         * A null list returns null, and null entries are skipped, so [a, null, b] becomes a
         * two-item list.
         */
        @JvmStatic
        fun dtoToBo(dtoList: List<CustomizationDTO?>?): List<CustomizationBO>? {

            return dtoList?.mapNotNull {

                it?.let {dto -> dtoToBo(dto) }
            }
        }

        /**
         * This works the same way as the list dtoToBo: a null list gives null and null entries are
         * dropped.
         */
        @JvmStatic
        fun boToDtoList(boList: List<CustomizationBO?>?): List<CustomizationDTO>? {

            return boList?.mapNotNull {

                it?.let {bo -> boToDto(bo)}
            }
        }

        /**
         * A BO that was read from Realm with nested objects loses them in this direction; only the
         * data type, the four ids and the text survive.
         */
        fun boToDto(bo: CustomizationBO): CustomizationDTO {

            // Nested area, typography and color are not sent
            return CustomizationDTO(
                    dataType = bo.dataType,
                    areaId = bo.areaId,
                    typographyId = bo.typographyId,
                    colorId = bo.colorId,
                    area = null,
                    typography = null,
                    color = null,
                    text = bo.text
            )
        }

        /**
         * An empty input returns null rather than an empty RealmList, so callers must handle null;
         * a non-empty list keeps its order.
         */
        @JvmStatic
        fun boToRealm(customizations: List<CustomizationBO>): RealmList<CustomizationRealm>? {

            return if (customizations.isNotEmpty()) {

                val realmList = RealmList<CustomizationRealm>()

                // map is used only for its side effect of adding to realmList, and its result is
                // discarded.
                customizations.map {
                    realmList.add(boToRealm(it))
                }

                // This return exits the function directly instead of yielding the value of the
                // if-expression; the outcome is the same.
                return realmList

            } else null

        }

        /**
         * Each nested object is converted only when the BO has it; otherwise the Realm field is
         * set to null.
         */
        fun boToRealm(itemBO: CustomizationBO): CustomizationRealm {

            return CustomizationRealm(
                    dataType = itemBO.dataType,
                    areaId = itemBO.areaId,
                    typographyId = itemBO.typographyId,
                    colorId = itemBO.colorId,
                    area = itemBO.area?.let { areaBoToRealm(it) },
                    typography = itemBO.typography?.let { typographyBoToRealm(it) },
                    color = itemBO.color?.let { colorBoToRealm(it) },
                    text = itemBO.text
            )

        }

        private fun areaBoToRealm(itemBO: CustomizationAreaBO): CustomizationAreaRealm {

            return CustomizationAreaRealm(
                    id = itemBO.id,
                    name = itemBO.name
            )
        }

        private fun typographyBoToRealm(itemBO: CustomizationTypographyBO): CustomizationTypographyRealm {

            return CustomizationTypographyRealm(
                    id = itemBO.id,
                    font = itemBO.font,
                    name = itemBO.name,
                    lettercase = itemBO.lettercase
            )
        }

        private fun colorBoToRealm(itemBO: CustomizationColorBO): CustomizationColorRealm {

            return CustomizationColorRealm(
                    id = itemBO.id,
                    name = itemBO.name,
                    hex = itemBO.hex
            )
        }

        /**
         * This mirrors the list boToRealm: an empty RealmList gives null instead of an empty list,
         * and the elements keep the stored order.
         */
        @JvmStatic
        fun realmToBo (customizationsRealm: RealmList<CustomizationRealm>): List<CustomizationBO>? {

            return if (customizationsRealm.isNotEmpty()) {

                val boList = mutableListOf<CustomizationBO>()

                customizationsRealm.map {
                    boList.add(realmToBo(it))
                }

                boList

            } else null

        }

        /**
         * The nested Realm fields may be null, and each helper below passes null through, so a
         * customization stored without an area reads back with a null area.
         */
        private fun realmToBo (itemRealm: CustomizationRealm): CustomizationBO {

            return CustomizationBO(
                    itemRealm.dataType,
                    itemRealm.areaId,
                    itemRealm.typographyId,
                    itemRealm.colorId,
                    realmToAreaBo(itemRealm.area),
                    realmToTypographyBo(itemRealm.typography),
                    realmToColorBo(itemRealm.color),
                    itemRealm.text
            )
        }

        private fun realmToAreaBo(area: CustomizationAreaRealm?): CustomizationAreaBO? {

            return area?.let {
                CustomizationAreaBO(
                        id = it.id,
                        name = it.name
                )
            }
        }

        private fun realmToTypographyBo(typo: CustomizationTypographyRealm?): CustomizationTypographyBO? {

            return typo?.let {
                CustomizationTypographyBO(
                        it.id,
                        it.font,
                        it.name,
                        it.lettercase
                )
            }
        }

        private fun realmToColorBo(color: CustomizationColorRealm?): CustomizationColorBO? {

            return color?.let {
                CustomizationColorBO(
                        id = it.id,
                        name = it.name,
                        hex = it.hex
                )
            }
        }

    }
}
