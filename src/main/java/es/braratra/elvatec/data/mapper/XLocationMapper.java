/*
 * Maps location DTOs to BOs, copying location and media locations. The list overload converts
 * element by element; a null list returns null and null elements stay null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XLocationBO;
import es.braratra.elvatec.data.dto.object.XLocationDTO;

import java.util.ArrayList;
import java.util.List;

public class XLocationMapper {

    public static XLocationBO dtoToBO(XLocationDTO dto) {

        XLocationBO bo = null;

        if (dto != null) {

            bo = new XLocationBO();
            bo.setLocation(dto.getLocation());
            // Media locations are assigned as they are, not converted.
            bo.setMediaLocations(dto.getMediaLocations());
        }

        return bo;
    }

    public static List<XLocationBO> dtoToBO(List<XLocationDTO> dtos) {

        List<XLocationBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XLocationBO>();

            for (XLocationDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
