/*
 * Converts media DTOs into OlapicMediaBO objects, one at a time or as a list. Plain fields are
 * copied as they are, while the embedded, images and links parts go through their own mappers, and
 * the embedded part can lead back here for the uploader.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicMediaDTO;

import java.util.ArrayList;
import java.util.List;

public class OlapicMediaMapper {

    public static OlapicMediaBO dtoToBo(OlapicMediaDTO dto) {
        OlapicMediaBO bo = null;

        if (dto != null) {
            bo = new OlapicMediaBO();
            bo.setCaption(dto.getCaption());
            // getEmbedded returns an OlapicMediaEmbeddedDTO, so the media-embedded overload of
            // OlapicEmbeddedMapper is chosen.
            bo.setEmbedded(OlapicEmbeddedMapper.dtoToBo(dto.getEmbedded()));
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
            bo.setUsername(dto.getUsername());
            bo.setTagBaseKey(dto.getTagBaseKey());
        }

        return bo;
    }


    /**
     * A null list returns null and an empty list returns an empty list. Order is kept and null
     * elements map to null entries, so [a, null] becomes [A, null].
     */
    public static List<OlapicMediaBO> dtoToBo(List<OlapicMediaDTO> listDto) {
        List<OlapicMediaBO> listBo = null;

        if (listDto != null) {
            listBo = new ArrayList<>();

            for (OlapicMediaDTO streamDto : listDto) {
                listBo.add(dtoToBo(streamDto));
            }
        }

        return listBo;
    }
}
