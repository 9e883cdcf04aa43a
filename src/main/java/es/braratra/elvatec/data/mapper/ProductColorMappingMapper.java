/*
 * Copies product colour mapping DTOs, one at a time or as a list, into ProductColorMappingBO
 * objects that hold a colour id regexp and a product type.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ProductColorMappingBO;
import es.braratra.elvatec.data.dto.object.ProductColorMappingDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper between {@link ProductColorMappingDTO} and {@link ProductColorMappingBO}.
 */
class ProductColorMappingMapper {

    /**
     * Returns null for a null DTO.
     */
    public static ProductColorMappingBO dtoToBo(ProductColorMappingDTO productColorMappingDTO) {
        final ProductColorMappingBO productColorMappingBO;
        if (productColorMappingDTO != null) {
            productColorMappingBO = new ProductColorMappingBO();
            productColorMappingBO.setProductColorIdRegexp(productColorMappingDTO.getProductColorIdRegexp());
            productColorMappingBO.setProductType(productColorMappingDTO.getProductType());
        } else {
            productColorMappingBO = null;
        }
        return productColorMappingBO;
    }

    /**
     * A null or empty list returns null, not an empty list, and a null element becomes a null
     * entry.
     */
    public static List<ProductColorMappingBO> dtoToBo(List<ProductColorMappingDTO> productColorMappingDtoList) {
        List<ProductColorMappingBO> productColorMappingBoList = null;
        if (CollectionExtensions.isNotEmpty(productColorMappingDtoList)) {
            productColorMappingBoList = new ArrayList<>();
            for (ProductColorMappingDTO productColorMappingDTO : productColorMappingDtoList) {
                productColorMappingBoList.add(dtoToBo(productColorMappingDTO));
            }
        }
        return productColorMappingBoList;
    }
}
