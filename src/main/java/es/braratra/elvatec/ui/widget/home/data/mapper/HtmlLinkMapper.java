/*
 * Copies an HTML link's type, HTML body and title into a new HtmlLinkBO, returning null for null;
 * LinkMapper calls it for HtmlLinkDTO links.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.HtmlLinkBO;
import es.braratra.elvatec.ui.widget.home.data.dto.HtmlLinkDTO;

public class HtmlLinkMapper {

    public static HtmlLinkBO dtoToBO(HtmlLinkDTO model) {
        HtmlLinkBO linkBO = null;
        if (model != null) {
            linkBO = new HtmlLinkBO();
            linkBO.setType(model.getType());
            linkBO.setHtml(model.getHtml());
            linkBO.setTitle(model.getTitle());
        }
        return linkBO;
    }
}
