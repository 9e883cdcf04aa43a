/*
 * Builds an XConfResponseBO by iterating the response DTO, which is itself iterable over XConfDTO
 * entries, and adding each converted entry. A null response gives null.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.XConfResponseBO;
import es.braratra.elvatec.data.dto.object.XConfDTO;
import es.braratra.elvatec.data.dto.response.XConfResponseDTO;

public class XConfResponseMapper {
    public static XConfResponseBO dtoToBO(XConfResponseDTO dto){
        XConfResponseBO xConf = null;
        if(dto != null){
            xConf = new XConfResponseBO();

            // Null entries are added as null elements, because XConfMapper returns null for them.
            for(XConfDTO xConfDTO: dto){
                xConf.add(XConfMapper.dtoToBO(xConfDTO));
            }
        }

        return xConf;
    }
}
