/*
 * Copies an external link's type, URL and navigation flag into a new ExternalLinkBO. LinkMapper
 * uses it when a link payload is an ExternalLinkDTO, and a null payload maps to null.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.ExternalLinkBO;
import es.braratra.elvatec.ui.widget.home.data.dto.ExternalLinkDTO;

public class ExternalLinkMapper {


    public static ExternalLinkBO dtoToBO(ExternalLinkDTO model) {
        ExternalLinkBO linkBO = null;
        if (model != null) {
            linkBO = new ExternalLinkBO();
            linkBO.setType(model.getType());
            linkBO.setUrl(model.getUrl());
            linkBO.setHasNavigation(model.isHasNavigation());
        }

        return linkBO;
    }
}
