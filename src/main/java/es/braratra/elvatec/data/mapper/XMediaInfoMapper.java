/*
 * Maps media info DTOs to BOs, converting nested items and locations through XMediaItemMapper and
 * XMediaLocationMapper. Unlike the sibling mappers, the single-object conversion never returns
 * null. The list conversion still returns null for a null list.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.product.XMediaInfoBO;
import es.braratra.elvatec.data.dto.object.XMediaInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class XMediaInfoMapper {

    /**
     * A null DTO yields an empty XMediaInfoBO rather than null, so every element of a converted
     * list is non-null.
     */
    public static XMediaInfoBO dtoToBO(XMediaInfoDTO dto) {

        XMediaInfoBO bo = new XMediaInfoBO();

        if (dto != null) {

            bo = new XMediaInfoBO();

            bo.setColorCode(dto.getColorCode());
            bo.setPath(dto.getPath());
            bo.setXmediaItems(XMediaItemMapper.dtoToBO(dto.getXmediaItems()));
            bo.setXmediaLocations(XMediaLocationMapper.dtoToBO(dto.getXmediaLocations()));
        }

        return bo;
    }

    public static List<XMediaInfoBO> dtoToBO(List<XMediaInfoDTO> dtos) {

        List<XMediaInfoBO> bos = null;

        if (dtos != null) {

            bos = new ArrayList<XMediaInfoBO>();

            for (XMediaInfoDTO dto : dtos) {
                bos.add(dtoToBO(dto));
            }
        }

        return bos;
    }
}
