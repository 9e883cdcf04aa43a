/*
 * Builds a BannerWidgetBO from a banner payload, copying type and category as they are and
 * converting texts and image through their own mappers.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.BannerWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.dto.BannerWidgetDTO;

public class BannerWidgetMapper {

    public static BannerWidgetBO dtoToBo(BannerWidgetDTO widgetDTO) {
        // Null in gives null out, and no exception is thrown.
        BannerWidgetBO widgetBO = null;
        if (widgetDTO != null) {
            widgetBO = new BannerWidgetBO();
            widgetBO.setType(widgetDTO.getType());
            widgetBO.setCategory(widgetDTO.getCategory());
            widgetBO.setTexts(TextWMapper.dtoToBo(widgetDTO.getTexts()));
            widgetBO.setImage(ImageWMapper.dtoToBo(widgetDTO.getImage()));
        }
        return widgetBO;
    }
}
