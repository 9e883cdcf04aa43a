/*
 * Converts color DTOs into ColorBO objects by copying the id, the first name and the image, and by
 * mapping each size through SizeMapper. The list overload maps item by item, so the output keeps
 * the input order and length.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.dto.`object`.ColorDocDTO

object ColorDocMapper {

    @JvmStatic
    fun dtoToBO( colorDTO: ColorDocDTO?): ColorBO? {

        var colorBO: ColorBO? = null

        colorDTO?.let {

            colorBO = ColorBO()

            colorBO?.id = colorDTO.id
            // A null or empty names list leaves the name null.
            colorBO?.name = colorDTO.names?.firstOrNull()

            colorBO?.image = ImageMapper.dtoToBO(colorDTO.image)

            colorBO?.sizes = colorDTO.sizes?.map {

                SizeMapper.dtoToBO(it).apply {
                    // A size is in stock only when sizesByStock contains its name; a null
                    // sizesByStock marks every size as out of stock.
                    this?.setHasStock(colorDTO.sizesByStock?.contains(it.name) ?: false)
                }
            }
        }

        return colorBO

    }

    @JvmStatic
    fun dtoToBO( colorDTOList: List<ColorDocDTO>): List<ColorBO?> {

        return colorDTOList.map {
            dtoToBO(it)
        }

    }
}
