/*
 * Maps a slide-product widget DTO to its business object, copying type, category id and title flag
 * and normalising the last-viewed flag.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.SlideProductWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.dto.SlideProductWidgetDTO;

public class SlideProductWidgetMapper {

    public static SlideProductWidgetBO dtoToBo(SlideProductWidgetDTO dto) {
        SlideProductWidgetBO bo = null;
        if(dto != null) {
            bo = new SlideProductWidgetBO();
            bo.setType(dto.getType());
            bo.setCategoryId(dto.getCategoryId());
            // Boolean.TRUE.equals turns a null or false lastViewed into false, so only an explicit
            // true sets the flag.
            bo.setLastViewed(Boolean.TRUE.equals(dto.getLastViewed()));
            bo.setShowTitle(dto.getShowTitle());
        }
        return bo;
    }

}
