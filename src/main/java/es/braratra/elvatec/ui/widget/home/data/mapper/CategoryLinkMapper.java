/*
 * Copies a category link payload's category id, type and filter into a new CategoryLinkBO.
 * LinkMapper calls it for category links, and a null payload maps to null.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.CategoryLinkBO;
import es.braratra.elvatec.ui.widget.home.data.dto.CategoryLinkDTO;

public class CategoryLinkMapper {

    public static CategoryLinkBO dtoToBO(CategoryLinkDTO model) {
        CategoryLinkBO linkBO = null;
        if (model != null) {
            linkBO = new CategoryLinkBO();
            linkBO.setCategoryId(model.getCategoryId());
            linkBO.setType(model.getType());
            linkBO.setFilter(model.getFilter());
        }

        return linkBO;
    }
}
