/*
 * Copies the five image variants of an OlapicImagesDTO into an OlapicImagesBO.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicImagesBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicImagesDTO;

public class OlapicImagesMapper {

    public static OlapicImagesBO dtoToBo(OlapicImagesDTO dto) {
        // Unlike the other mappers, a null DTO yields an empty OlapicImagesBO rather than null, so
        // every media or stream business object built by the mappers gets an images object.
        OlapicImagesBO bo = new OlapicImagesBO();

        if (dto != null) {
            bo = new OlapicImagesBO();
            bo.setMobile(dto.getMobile());
            bo.setNormal(dto.getNormal());
            bo.setOriginal(dto.getOriginal());
            bo.setSquare(dto.getSquare());
            bo.setThumbnail(dto.getThumbnail());
        }

        return bo;
    }
}
