/*
 * Converts a video link DTO into its business object by copying its type and path; a null DTO
 * gives null.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.VideoLinkBO;
import es.braratra.elvatec.ui.widget.home.data.dto.VideoLinkDTO;

public class VideoLinkMapper {

    public static VideoLinkBO dtoToBO(VideoLinkDTO dto) {
        VideoLinkBO bo = null;
        if(dto != null) {
            bo = new VideoLinkBO();
            bo.setType(dto.getType());
            bo.setPath(dto.getPath());
        }
        return bo;
    }
}
