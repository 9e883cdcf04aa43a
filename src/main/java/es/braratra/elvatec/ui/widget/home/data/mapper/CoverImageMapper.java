/*
 * Package-private converter that copies a cover image's height, path and width into a new
 * CoverImageBO, returning null for a null payload.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.CoverImageBO;
import es.braratra.elvatec.ui.widget.home.data.dto.CoverImageDTO;

class CoverImageMapper {

    public static CoverImageBO dtoToBo(CoverImageDTO model) {
        CoverImageBO modelBO = null;
        if (model != null) {
            modelBO = new CoverImageBO();
            modelBO.setHeight(model.getHeight());
            modelBO.setPath(model.getPath());
            modelBO.setWidth(model.getWidth());
        }
        return modelBO;
    }
}
