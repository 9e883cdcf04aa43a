/*
 * Converts product DTOs into ProductBO objects, either singly or as a list that keeps input order.
 * The single-item conversion copies the plain fields and hands the nested detail, attributes and
 * colors to their own mappers. It then derives extra state from what was already set: a tag label
 * and a retouched-photo flag from the attribute list, a stock check over the whole BO, and a
 * back-soon boolean. The stock check runs after detail and attributes are assigned, so it sees the
 * fully populated object.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.constants.enums.ProductType;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.dto.object.ProductDTO;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class ProductMapper {
    //fields
    private static final String PHOTO_RETOUCHED = "RETOUCHED";
    /**
     * Exact, case-sensitive marker for back-soon; any other value, null included, maps to false.
     */
    public static final String BACK_SOON_TRUE_VALUE = "1";

    //methods
    public static List<ProductBO> dtoToBO(List<ProductDTO> dtoList){
        // A null input list gives null, not an empty list; a null element gives a null entry,
        // since the single-item overload returns null for it.
        List<ProductBO> productBOList = null;

        if (dtoList != null) {
            productBOList = new ArrayList<>();

            for (ProductDTO productDTO : dtoList) {
                productBOList.add(dtoToBO(productDTO));
            }
        }

        return productBOList;
    }

    public static ProductBO dtoToBO(ProductDTO productDTO) {
        ProductBO productBO = null;

        if (productDTO != null) {
            productBO = new ProductBO();
            productBO.setProductDetail(ProductDetailMapper.dtoToBO(productDTO.getDetail()));
            // Type is set only when the DTO carries one; otherwise the BO keeps its own default.
            if (productDTO.getType() != null) {
                productBO.setType(ProductType.fromKey(productDTO.getType()));
            }
            productBO.setId(productDTO.getId());
            productBO.setBuyable(productDTO.getBuyable());
            productBO.setIsTop(productDTO.getIsTop());
            productBO.setName(ProductUtilsKt.getTitleProductFormatted(productDTO.getName()));
            productBO.setNameEn(ProductUtilsKt.getTitleProductFormatted(productDTO.getNameEn()));
            productBO.setRelationType(productDTO.getRelationType());
            productBO.setOnSpecial(productDTO.getOnSpecial());
            productBO.setProductType(productDTO.getProductType());
            productBO.setField5(productDTO.getField5());
            productBO.setSection(productDTO.getSection());
            productBO.setSubFamily(productDTO.getSubFamily());
            productBO.setFamily(productDTO.getFamily());
            productBO.setUnitsLot(productDTO.getUnitsLot());
            productBO.setSales(productDTO.isSales());
            productBO.setAvailabilityDate(productDTO.getAvailabilityDate());
            productBO.setStartDate(productDTO.getStartDate());
            productBO.setAttributes(AttributeMapper.dtoToBO(productDTO.getAttributes()));
            // First tags attribute wins and stops the loop. A "NEW" X-label sets a label but lets
            // the loop go on, so a later tags attribute replaces it. Example: [X-label NEW, tags
            // "SALE"] gives "SALE"; [tags "A", X-label NEW] gives "A".
            if (productBO.getAttributes() != null && productBO.getAttributes().size() > 0){
                for (AttributeBO attribute : productBO.getAttributes()){
                    if (attribute.isTags()) {
                        productBO.setTagLabelValue(attribute.getValue());
                        break;
                    } else if (attribute.isXLabel() && "NEW".equalsIgnoreCase(attribute.getValue())) {
                        productBO.setTagLabelValue(ProductUtils.getNewXLabelName(attribute));
                    }
                }

                // Flag retouched photos by attribute name
                for (AttributeBO attribute : productBO.getAttributes()) {
                    // instanceof is false for null, so null or non-string names are skipped. The
                    // first name matching RETOUCHED in any case sets the flag; nothing here sets
                    // it back to false.
                    if (attribute.getName() instanceof String) {
                        //noinspection ConstantConditions
                        if (PHOTO_RETOUCHED.equalsIgnoreCase((String) attribute.getName())) {
                            productBO.setPhotoRetouched(true);
                            break;
                        }
                    }
                }
            }

            // Takes the whole BO, so it must stay after detail and attributes are assigned.
            ProductUtils.checkIfAtLeast1SizeHasStock(productBO);
            productBO.setBackSoon(parseBackSoon(productDTO));
            // Colors are mapped only when present; otherwise the related-color field is left
            // unset.
            if (productDTO.getColors() != null){
                productBO.setColorsForRelatedProducts(ColorMapper.dtoToBO(productDTO.getColors()));
            }
        }

        return productBO;
    }

    /**
     * Calls equals on the constant, so a null back-soon value gives false instead of throwing.
     */
    private static boolean parseBackSoon(ProductDTO productDTO) {
        return BACK_SOON_TRUE_VALUE.equals(productDTO.getBackSoon());
    }
}
