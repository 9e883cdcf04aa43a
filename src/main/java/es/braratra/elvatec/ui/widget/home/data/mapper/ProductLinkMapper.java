/*
 * Copies a product link's type, category id and product id into a new ProductLinkBO, returning
 * null for null; LinkMapper uses it for ProductLinkDTO links.
 */
package es.braratra.elvatec.ui.widget.home.data.mapper;

import es.braratra.elvatec.ui.widget.home.data.bo.ProductLinkBO;
import es.braratra.elvatec.ui.widget.home.data.dto.ProductLinkDTO;

public class ProductLinkMapper {

    public static ProductLinkBO dtoToBO(ProductLinkDTO model) {
        ProductLinkBO linkBO = null;
        if (model != null) {
            linkBO = new ProductLinkBO();
            linkBO.setType(model.getType());
            linkBO.setCategoryId(model.getCategoryId());
            linkBO.setProductId(model.getProductId());
        }

        return linkBO;
    }
}
