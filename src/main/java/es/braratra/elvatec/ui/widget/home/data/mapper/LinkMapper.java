/*
 * Dispatches a link payload to the mapper for its concrete class and returns the resulting
 * business link behind the ILinkBO interface.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.ILinkBO;
import es.braratra.elvatec.ui.widget.home.data.dto.CategoryLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ExternalLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.HtmlLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ILinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ProductLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.VideoLinkDTO;

public class LinkMapper {

    public static ILinkBO dtoToBO(ILinkDTO model) {
        // The checks run in order and the first matching class wins. A null payload, or one whose
        // class is not listed, returns null instead of throwing. For example, an ExternalLinkDTO
        // fails the first three checks and reaches ExternalLinkMapper.
        if (model != null) {
            if (model instanceof CategoryLinkDTO) {
                return CategoryLinkMapper.dtoToBO((CategoryLinkDTO) model);
            } else if (model instanceof VideoLinkDTO) {
                return VideoLinkMapper.dtoToBO((VideoLinkDTO) model);
            } else if (model instanceof HtmlLinkDTO) {
                return HtmlLinkMapper.dtoToBO((HtmlLinkDTO) model);
            } else if (model instanceof ExternalLinkDTO) {
                return ExternalLinkMapper.dtoToBO((ExternalLinkDTO) model);
            } else if (model instanceof ProductLinkDTO) {
                return ProductLinkMapper.dtoToBO((ProductLinkDTO) model);
            }
        }
        return null;
    }
}
