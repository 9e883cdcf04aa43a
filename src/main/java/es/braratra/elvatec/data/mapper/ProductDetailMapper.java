/*
 * Builds a ProductDetailBO from a ProductDetailDTO. It copies plain fields, sends nested parts to
 * their own mappers, then looks up prices on the partly built BO and formats them. Related
 * products are mapped through ProductBundleMapper's filtering list overload, which calls back into
 * this mapper for each bundle's detail. The overloads at the end turn related elements, their
 * colour-specific groups and their items into BOs.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.RelatedElementItemBO;
import es.braratra.elvatec.data.bo.RelatedElementSpecificBO;
import es.braratra.elvatec.data.bo.product.MeasurementUnitBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.RelatedElementBO;
import es.braratra.elvatec.data.dto.object.MeasurementUnitDTO;
import es.braratra.elvatec.data.dto.object.ProductDetailDTO;
import es.braratra.elvatec.data.dto.object.RelatedElementDTO;
import es.braratra.elvatec.data.dto.object.RelatedElementItemDTO;
import es.braratra.elvatec.data.dto.object.RelatedElementSpecificDTO;
import es.braratra.elvatec.data.mapper.composition.CompositionByZoneMapper;
import es.braratra.elvatec.data.mapper.composition.CompositionDataMapper;
import es.braratra.elvatec.data.mapper.composition.CompositionDetailMapper;
import es.braratra.elvatec.data.mapper.composition.CompositionMapper;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ProductUtils;

import java.util.ArrayList;
import java.util.List;

import static es.braratra.elvatec.inditexextensions.view.CollectionExtensions.isNotEmpty;

public class ProductDetailMapper {

    /**
     * Maps without including all colour variations.
     */
    public static ProductDetailBO dtoToBO(ProductDetailDTO productDetailDTO) {
        return dtoToBO(productDetailDTO, false);
    }

    /**
     * Returns null for a null DTO. The flag is used only when mapping colours.
     */
    public static ProductDetailBO dtoToBO(ProductDetailDTO productDetailDTO, boolean includeAllColourVariations) {

        ProductDetailBO productDetailBO = null;

        if (productDetailDTO != null) {
            productDetailBO = new ProductDetailBO();

            productDetailBO.setCompositionData(CompositionDataMapper.dtoToBO(productDetailDTO.getCompositionData()));

            // Composition by zone is mapped only for a non-empty list and is left untouched
            // otherwise; composition data always goes to its mapper.
            if (isNotEmpty(productDetailDTO.getCompositionByZone())) {
                CompositionByZoneMapper compositionByZoneMapper = new CompositionByZoneMapper();
                productDetailBO.setCompositionByZone(compositionByZoneMapper.dtoToBo(productDetailDTO.getCompositionByZone()));
            }

            productDetailBO.setCare(CareMapper.dtoToBO(productDetailDTO.getCare()));
            productDetailBO.setColors(ColorMapper.dtoToBO(productDetailDTO.getColors(), includeAllColourVariations));

            productDetailBO.setDescription(productDetailDTO.getDescription());
            productDetailBO.setDisplayReference(productDetailDTO.getDisplayReference());
            productDetailBO.setLongDescription(productDetailDTO.getLongDescription());
            productDetailBO.setAdditionalInfo(productDetailDTO.getAdditionalInfo());
            productDetailBO.setReference(productDetailDTO.getReference());
            productDetailBO.setXmediaDefaultSet(productDetailDTO.getXmediaDefaultSet());
            productDetailBO.setDefaultImageType(productDetailDTO.getDefaultImageType());

            // Family and SubfamilyInfo
            if(productDetailDTO.getFamilyInfoDTO() != null){
                productDetailBO.setFamilyInfoBO(FamilyInfoMapper.dtoToBO(productDetailDTO.getFamilyInfoDTO()));
            }

            if(productDetailDTO.getSubFamilyInfoDTO() != null){
                productDetailBO.setSubFamilyInfo(SubFamilyInfoMapper.INSTANCE.dtoToBo(productDetailDTO.getSubFamilyInfoDTO()));
            }

            // The measurement unit is rebuilt from its id, description and type, and only when
            // present.
            if (productDetailDTO.getMeasurementUnit()!=null) {
                MeasurementUnitDTO measurementUnitDTO = productDetailDTO.getMeasurementUnit();
                MeasurementUnitBO measurementUnitBO = new MeasurementUnitBO(measurementUnitDTO.getId(), measurementUnitDTO.getDescription(),
                        measurementUnitDTO.getType());
                productDetailBO.setMeasurementUnitBO(measurementUnitBO);
            }

            productDetailBO.setDimensions(SizeDimensionMapper.dtoToBO(productDetailDTO.getFormatDimensions()));


            // Media is set only when the DTO has a list, so a null keeps the BO's default.
            if (productDetailDTO.getXmedia() != null) {
                productDetailBO.setXmedia(XMediaInfoMapper.dtoToBO(productDetailDTO.getXmedia()));
            }

            // Prices
            FormatManager formatManager = DIManager.getAppComponent().getFormatManager();

            // Each find method runs on the BO as built so far. A non-null result goes through
            // FormatManager.getFloatPrice before it is stored, and a null leaves that price unset.
            Float lowestPrice = productDetailBO.findMinPrice();
            if (lowestPrice != null) {
                productDetailBO.setMinPrice(formatManager.getFloatPrice(lowestPrice));
            }

            Float lowestOldPrice = productDetailBO.findMinOldPrice();
            if (lowestOldPrice != null) {
                productDetailBO.setMinOldPrice(formatManager.getFloatPrice(lowestOldPrice));
            }

            Float highestPrice = productDetailBO.findMaxPrice();
            if (highestPrice != null) {
                productDetailBO.setMaxPrice(formatManager.getFloatPrice(highestPrice));
            }

            Float highestOldPrice = productDetailBO.findMaxOldPrice();
            if (highestOldPrice != null) {
                productDetailBO.setMaxOldPrice(formatManager.getFloatPrice(highestOldPrice));
            }

            // Related products are mapped with category 0 and colour exclusion on, so they can be
            // filtered out or flattened just as in a category listing.
            if(isNotEmpty(productDetailDTO.getRelatedProducts())){
                productDetailBO.setRelatedProducts(ProductBundleMapper.dtoToBO(productDetailDTO.getRelatedProducts(), 0L));
            }
            if(isNotEmpty(productDetailDTO.getRelatedElements())) {
                List<RelatedElementBO> relatedElementList = dtoToBO(productDetailDTO.getRelatedElements());
                productDetailBO.setRelatedElements(relatedElementList);
            }

            // The discount is computed only when both minimum prices were found, and it uses the
            // formatted values.
            if(productDetailBO.getMinPrice() != null && productDetailBO.getMinOldPrice() != null) {
                productDetailBO.setPercentDiscount(ProductUtils.getPercentDiscount(productDetailBO.getMinPrice(), productDetailBO.getMinOldPrice()));
            }

            // A null or empty joinLife leaves the BO's value untouched.
            if(!TextUtils.isEmpty(productDetailDTO.getJoinLife())) {
                productDetailBO.setJoinLife(productDetailDTO.getJoinLife());
            }

            // A missing pao becomes 0, and pack below does the same.
            if(productDetailDTO.getPao()!=null) {
                productDetailBO.setPao(productDetailDTO.getPao());
            }else{
                productDetailBO.setPao(0);
            }

            productDetailBO.setIngredients(CompositionMapper.dtoToBO(productDetailDTO.getIngredients()));
            productDetailBO.setWarnings(CompositionMapper.dtoToBO(productDetailDTO.getWarnings()));

            if(productDetailDTO.getPack()!=null){
                productDetailBO.setPack(productDetailDTO.getPack());
            }else{
                productDetailBO.setPack(0);
            }

            productDetailBO.setCapacity(productDetailDTO.getCapacity());


            // The composition detail is mapped only when present, while ingredients, warnings and
            // promotions always go to their mappers.
            if(productDetailDTO.getCompositionDetail() != null) {
                productDetailBO.setCompositionDetail(CompositionDetailMapper.compositionDetailDtoToBo(productDetailDTO.getCompositionDetail()));
            }
            productDetailBO.setPromotions(PromotionProductMapper.dtoToBO(productDetailDTO.getPromotions()));
        }

        return productDetailBO;
    }

    /**
     * A null or empty list returns null, not an empty list.
     */
    private static List<RelatedElementBO> dtoToBO(List<RelatedElementDTO> relatedElementsListDTO) {
        List<RelatedElementBO> relatedElementList = null;

        if (isNotEmpty(relatedElementsListDTO)) {
            relatedElementList = new ArrayList<>(relatedElementsListDTO.size());

            for (RelatedElementDTO relatedElementDTO : relatedElementsListDTO) {
                relatedElementList.add(dtoToBO(relatedElementDTO));
            }
        }

        return relatedElementList;
    }

    /**
     * The argument must be non-null. relType falls back to type when relType is null or empty, so
     * relType "" with type "X" gives "X". Item lists are set only when non-empty, so empty ones
     * stay unset.
     */
    public static RelatedElementBO dtoToBO(RelatedElementDTO relatedElementDTO){
        RelatedElementBO relatedElementBO = new RelatedElementBO();
        relatedElementBO.setRelType(!TextUtils.isEmpty(relatedElementDTO.getRelType()) ?
                                    relatedElementDTO.getRelType() : relatedElementDTO.getType());

        if(isNotEmpty(relatedElementDTO.getDefaultItems())){
            List<RelatedElementItemBO> defaultItems = new ArrayList<>(relatedElementDTO.getDefaultItems().size());

            for(RelatedElementItemDTO relatedElementItemDTO:relatedElementDTO.getDefaultItems()){
                defaultItems.add(dtoToBO(relatedElementItemDTO));
            }
            relatedElementBO.setDefaultItems(defaultItems);
        }

        if(isNotEmpty(relatedElementDTO.getSpecificItems())){
            List<RelatedElementSpecificBO> specificItems = new ArrayList<>(relatedElementDTO.getSpecificItems().size());

            for(RelatedElementSpecificDTO relatedElementSpecificDTO:relatedElementDTO.getSpecificItems()){
                specificItems.add(dtoToBO(relatedElementSpecificDTO));
            }
            relatedElementBO.setSpecificItems(specificItems);
        }

        return relatedElementBO;
    }

    /**
     * The argument must be non-null. Copies the colour, plus the related items when that list is
     * non-empty.
     */
    public static RelatedElementSpecificBO dtoToBO(RelatedElementSpecificDTO relatedElementSpecificDTO){
        RelatedElementSpecificBO relatedElementSpecificBO = new RelatedElementSpecificBO();
        relatedElementSpecificBO.setColor(relatedElementSpecificDTO.getColor());

        if(isNotEmpty(relatedElementSpecificDTO.getRelatedItems())){
            List<RelatedElementItemBO> defaultItems = new ArrayList<>(relatedElementSpecificDTO.getRelatedItems().size());

            for(RelatedElementItemDTO relatedElementItemDTO:relatedElementSpecificDTO.getRelatedItems()){
                defaultItems.add(dtoToBO(relatedElementItemDTO));
            }
            relatedElementSpecificBO.setRelatedItems(defaultItems);
        }

        return  relatedElementSpecificBO;
    }

    /**
     * Copies only catentryId and color.
     */
    public static RelatedElementItemBO dtoToBO(RelatedElementItemDTO relatedElementItemDTO){
        RelatedElementItemBO relatedElementItemBO = new RelatedElementItemBO();
        relatedElementItemBO.setCatentryId(relatedElementItemDTO.getCatentryId());
        relatedElementItemBO.setColor(relatedElementItemDTO.getColor());

        return relatedElementItemBO;
    }

}
