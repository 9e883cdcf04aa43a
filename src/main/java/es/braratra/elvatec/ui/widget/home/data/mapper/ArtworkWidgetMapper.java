/*
 * Converts an artwork widget payload into its business object, copying the type and converting the
 * category artwork list through CategoryArtworkMapper.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.ArtworkWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.dto.ArtworkWidgetDTO;

public class ArtworkWidgetMapper {

    public static ArtworkWidgetBO dtoToBo(ArtworkWidgetDTO widgetDTO) {
        // A null payload yields null rather than an empty object.
        ArtworkWidgetBO widgetBO = null;
        if (widgetDTO != null) {
            widgetBO = new ArtworkWidgetBO();
            widgetBO.setCategoryArtworkList(
                    CategoryArtworkMapper.dtoToBo(widgetDTO.getCategoryArtworkList()));
            widgetBO.setType(widgetDTO.getType());
        }
        return widgetBO;
    }
}
