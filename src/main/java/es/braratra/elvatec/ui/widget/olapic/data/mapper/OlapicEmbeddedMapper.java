/*
 * Converts the two embedded DTO shapes into business objects through a pair of static dtoToBo
 * overloads, picked at compile time by the argument's declared type. Each overload returns null
 * for null input and hands nested parts to the media, streams and links mappers.
 */
package es.braratra.elvatec.ui.widget.olapic.data.mapper;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicEmbeddedBO;
import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaEmbeddedBO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicEmbeddedDTO;
import es.braratra.elvatec.ui.widget.olapic.data.dto.OlapicMediaEmbeddedDTO;

public class OlapicEmbeddedMapper {

    /**
     * Only the media list is copied into the business object, and a null media list stays null.
     */
    public static OlapicEmbeddedBO dtoToBo(OlapicEmbeddedDTO dto) {
        OlapicEmbeddedBO bo = null;

        if (dto != null) {
            bo = new OlapicEmbeddedBO();
            bo.setMedia(OlapicMediaMapper.dtoToBo(dto.getMedia()));
        }

        return bo;
    }

    public static OlapicMediaEmbeddedBO dtoToBo(OlapicMediaEmbeddedDTO dto) {
        OlapicMediaEmbeddedBO bo = null;

        if (dto != null) {
            bo = new OlapicMediaEmbeddedBO();
            bo.setStreams(OlapicStreamsMapper.dtoToBo(dto.getStreams()));
            // The uploader goes back through OlapicMediaMapper, which calls this class again for
            // its own embedded part, so the recursion ends where the JSON nesting does.
            bo.setUploader(OlapicMediaMapper.dtoToBo(dto.getUploader()));
        }

        return bo;
    }
}
