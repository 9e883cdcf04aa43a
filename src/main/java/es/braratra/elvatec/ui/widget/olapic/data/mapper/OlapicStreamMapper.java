/*
 * Converts stream DTOs into OlapicStreamBO objects, one at a time or as a list, in the same way as
 * OlapicMediaMapper. Plain fields are copied and nested parts go through their own mappers, and
 * the product URL is copied here along with the shared fields.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicStreamBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicStreamDTO;

import java.util.ArrayList;
import java.util.List;

public class OlapicStreamMapper {

    public static OlapicStreamBO dtoToBo(OlapicStreamDTO dto) {
        OlapicStreamBO bo = null;

        if (dto != null) {
            bo = new OlapicStreamBO();
            bo.setCaption(dto.getCaption());
            // A stream's embedded part holds a base image, so it uses OlapicStreamEmbeddedMapper
            // rather than OlapicEmbeddedMapper.
            bo.setEmbedded(OlapicStreamEmbeddedMapper.dtoToBo(dto.getEmbedded()));
            bo.setDatePublished(dto.getDatePublished());
            bo.setDateSubmitted(dto.getDateSubmitted());
            bo.setFavorite(dto.getFavorite());
            bo.setFixed(dto.getFixed());
            bo.setId(dto.getId());
            bo.setImages(OlapicImagesMapper.dtoToBo(dto.getImages()));
            bo.setLinks(OlapicLinksMapper.dtoToBo(dto.getLinks()));
            bo.setOriginalSource(dto.getOriginalSource());
            bo.setShareUrl(dto.getShareUrl());
            bo.setSource(dto.getSource());
            bo.setSourceId(dto.getSourceId());
            bo.setType(dto.getType());
            bo.setVideoUrl(dto.getVideoUrl());
            bo.setTagBaseKey(dto.getTagBaseKey());
            bo.setUsername(dto.getUsername());
            bo.setProductUrl(dto.getProductUrl());
        }

        return bo;
    }

    /**
     * Same list rules as the media mapper: a null list gives null and an empty list gives an empty
     * list. Order is kept and each null element becomes a null entry.
     */
    public static List<OlapicStreamBO> dtoToBo(List<OlapicStreamDTO> listDto) {
        List<OlapicStreamBO> listBo = null;

        if (listDto != null) {
            listBo = new ArrayList<>();

            for (OlapicStreamDTO streamDto : listDto) {
                listBo.add(dtoToBo(streamDto));
            }
        }

        return listBo;
    }
}
