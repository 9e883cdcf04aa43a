/*
 * Copies a video DTO's path and autoplay flag into a business object; a null DTO gives null
 * fields.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.data.bo.VideoWBO
import es.braratra.elvatec.data.dto.`object`.VideoWDTO

object VideoWMapper {

    @JvmStatic
    fun dtoToBo(dto: VideoWDTO?): VideoWBO {
        return VideoWBO(
                dto?.path,
                dto?.autoPlay
        )
    }

}
