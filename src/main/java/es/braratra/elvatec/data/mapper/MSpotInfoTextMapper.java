/*
 * Copies the four fields of an info text DTO into a new BO; the DTO must not be null, since it is
 * read without a check.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.MSpotInfoTextBO;
import es.braratra.elvatec.data.dto.object.MSpotInfoTextDTO;

public class MSpotInfoTextMapper {

    public static MSpotInfoTextBO dtoToBO(MSpotInfoTextDTO textDTO) {
        MSpotInfoTextBO textBO = new MSpotInfoTextBO();
        textBO.setCode(textDTO.getCode());
        textBO.setDescription(textDTO.getDescription());
        textBO.setPosition(textDTO.getPosition());
        textBO.setStyle(textDTO.getStyle());
        return textBO;
    }

}
