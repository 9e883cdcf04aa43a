package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.product.CareBO;
import es.braratra.elvatec.data.dto.object.CareDTO;
import es.braratra.elvatec.data.vo.CareVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper from CareDTO to CareBO
 *
 */

public class CareMapper {

    /**
     * Get CareBO from CareDTO
     * @param objectDTO    object from server
     * @return CareBO
     */
    public static CareBO dtoToBO(CareDTO objectDTO){
        // Returns null for a null DTO.
        CareBO objectBO = null;
        if(objectDTO != null) {
            objectBO = new CareBO();
            objectBO.setId(objectDTO.getId());
            objectBO.setName(objectDTO.getName());
            objectBO.setDescription(objectDTO.getDescription());
        }

        return objectBO;
    }

    /**
     * Get List of CareBO from List CareDTO
     * @param listDTO  objects from server
     * @return List of CareBO
     */
    public static List<CareBO> dtoToBO(List<CareDTO> listDTO){
        // A null input list gives null, and null elements map to null entries.
        List<CareBO> listBO = null;
        if(listDTO != null){
            listBO = new ArrayList<>();
            for(CareDTO objectDTO : listDTO){
                listBO.add(dtoToBO(objectDTO));
            }
        }
        return listBO;
    }

    /**
     * Returns null for null input; the CareVO takes the description first and then the name.
     */
    public static CareVO boToVO(CareBO objectBO){
        return objectBO != null ?
                new CareVO(
                        objectBO.getDescription(),
                        objectBO.getName()
                ) : null;
    }

    /**
     * Get List of CaresVO from list of CareBO
     * @param listBO objects in bo
     * @return list of objectsVO
     */
    public static List<CareVO> boToVO(List<CareBO> listBO){
        // A null list gives null, and null elements map to null entries.
        List<CareVO> listVO = null;
        if(listBO != null){
            listVO = new ArrayList<>();
            for(CareBO objectBO : listBO){
                listVO.add(boToVO(objectBO));
            }
        }
        return listVO;
    }
}
