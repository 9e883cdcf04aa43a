/*
 * Turns DocDTO documents into DocBO product bundles and fills a ProductDetailBO with references,
 * prices and at most one color. Each document is mapped twice: the returned bundle holds a second,
 * inner copy built with createProductBO set, and the inner copy's own product link is cleared, so
 * nesting stops at one level. Prices depend on whether the user is in private sales. The list form
 * drops items that report isMocaco and, when a resource flag is set, merges colors.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.ProductType;
import es.braratra.elvatec.data.bo.DocBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.dto.object.DocDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DocMapper {

    /**
     * A price or fallback string equal to this text is treated as absent when prices are resolved.
     */
    private static final String ZERO_PRICE = "0.0";

    public static ProductBundleBO dtoToBO(DocDTO docDTO, Long lastCategoryId) {
        return dtoToBO(docDTO, lastCategoryId, false);
    }

    /**
     * createProductBO marks the inner pass. When it is false, the method calls itself once with
     * true and attaches the result; the inner pass skips that step, so recursion goes one level
     * deep. docDTO.getId() must parse as a long, because Long.valueOf throws NumberFormatException
     * otherwise.
     */
    private static ProductBundleBO dtoToBO(DocDTO docDTO, Long lastCategoryId,
                                    boolean createProductBO) {

        DocBO docBo = null;
        if (docDTO != null) {
            docBo = new DocBO();
            docBo.setId(Long.valueOf(docDTO.getId()));
            docBo.setFamily(docDTO.getFamily());
            docBo.setFamilyName(docDTO.getFamilyName());
            docBo.setFamilyNameEn(docDTO.getFamilyNameEN());
            docBo.setSubFamily(docDTO.getSubFamily());
            docBo.setSubFamilyNameEN(docDTO.getSubFamilyNameEN());
            docBo.setSection(docDTO.getSection());
            docBo.setSectionNameEN(docDTO.getSectionNameEN());
            // Every document gets the type looked up under the key ProductBean, whatever the DTO
            // holds.
            docBo.setType(ProductType.fromKey("ProductBean"));

            docBo.setName(docDTO.getName());
            if (TextUtils.isEmpty(docDTO.getName()) &&
                    CollectionExtensions.isNotEmpty(docDTO.getNames())) {

                // Without a name, use the first of the names, formatted as a title
                String formattedProductTitle = ProductUtilsKt.getTitleProductFormatted(docDTO.getNames().get(0));
                docBo.setName(formattedProductTitle);
            }

            // lastCategoryId is only a default; it is replaced below when the DTO lists
            // categories, and the first listed category wins.
            docBo.setCategoryId(lastCategoryId);
            docBo.setAttributes(AttributeMapper.dtoToBO(docDTO.getAttributes()));
            docBo.setImage(ImageMapper.dtoToBO(docDTO.getImg()));
            docBo.setDefaultColorId(checkColorId(docDTO));

            ProductDetailBO productDetailBO = new ProductDetailBO();
            productDetailBO.setDisplayReference(docDTO.getReference());
            productDetailBO.setReference(docDTO.getInternalReference());

            parsePrices(docDTO, productDetailBO);

            // A mapped color becomes a one-element color list; with no color, the detail's colors
            // are left unset.
            ColorBO colorBo = ColorDocMapper.dtoToBO(docDTO.getColor());
            if (colorBo != null) {

                List<ColorBO> colorBOS = new ArrayList<>();
                colorBOS.add(colorBo);
                productDetailBO.setColors(colorBOS);
            }

            docBo.setProductReference(docDTO.getReference());

            if (docDTO.getColor() != null) {
                docBo.setColorIdSelected(docDTO.getColor().getId());
            }

            docBo.setProductDetail(productDetailBO);

            if (docDTO.getCategoriesId() != null && !docDTO.getCategoriesId().isEmpty()) {
                docBo.setCategoryId(docDTO.getCategoriesId().get(0).getId());
            }

            if (!createProductBO) {

                ProductBundleBO productBO = dtoToBO(docDTO, lastCategoryId, true);
                // The inner copy's own product link is cleared, so the outer bundle points to it
                // while it points to nothing.
                productBO.setProductBO(null);
                docBo.setProductBO(productBO);
            }

            if (docDTO.getEbTaggingDTO() != null) {
                docBo.setEbTaggingDTO(docDTO.getEbTaggingDTO());
            }

            if (docDTO.getLongDescription() != null) {
                productDetailBO.setLongDescription(docDTO.getLongDescription());
            }
        }
        return docBo;
    }

    /**
     * Resolves the four prices through getSafetyPrice; old prices fall back to the matching
     * current price only in private sales. An old price equal to its current price is cleared.
     * Example: minOldPrice 25.0 with minPrice 25.0 leaves minOldPrice null, so an old price
     * survives only when it differs from the current one.
     */
    private static void parsePrices(DocDTO docDTO, ProductDetailBO productDetailBO) {

        Float maxPrice = getSafetyPrice(docDTO.getMaxPriceVip(), docDTO.getMaxPrice(), null);
        Float minPrice = getSafetyPrice(docDTO.getMinPriceVip(), docDTO.getMinPrice(), null);
        Float minOldPrice = getSafetyPrice(docDTO.getMinOldPriceVip(), docDTO.getMinOldPrice(), docDTO.getMinPrice());
        Float maxOldPrice = getSafetyPrice(docDTO.getMaxOldPriceVip(), docDTO.getMaxOldPrice(), docDTO.getMaxPrice());

        if (Objects.equals(minOldPrice, minPrice)) {
            minOldPrice = null;
        }

        if (Objects.equals(maxOldPrice, maxPrice)) {
            maxOldPrice = null;
        }

        productDetailBO.setMinPrice(minPrice);
        productDetailBO.setMaxPrice(maxPrice);
        productDetailBO.setMinOldPrice(minOldPrice);
        productDetailBO.setMaxOldPrice(maxOldPrice);
    }


    /**
     * Takes the first usable source, in this order. 1: The VIP price, when it is non-empty, the
     * user is in private sales and the regular price is not 0.0. 2: The regular price, when it is
     * non-empty and not 0.0. 3: In private sales only, a non-empty fallback that is not 0.0. 4:
     * Otherwise null. Example: VIP 20 with price 25 gives 20.0 in private sales and 25.0 outside
     * it. Float.valueOf throws on text that is not a number.
     */
    private static Float getSafetyPrice(String priceVIP, String price, String fallbackPrice) {
        if (!TextUtils.isEmpty(priceVIP) && UserUtils.isInPrivateSales() && !ZERO_PRICE.equals(price)) {
            return Float.valueOf(priceVIP);
        } else if (!TextUtils.isEmpty(price) && !ZERO_PRICE.equals(price)) {
            return Float.valueOf(price);
        } else if (UserUtils.isInPrivateSales() && !TextUtils.isEmpty(fallbackPrice) && !ZERO_PRICE.equals(fallbackPrice)) {
            return Float.valueOf(fallbackPrice);
        } else {
            return null;
        }
    }

    /**
     * Uses the DTO's color id when it has one; otherwise derives one from the image URL. It splits
     * the URL on the reference, read as a regular expression by String.split. It then takes the
     * last piece, splits that on slashes and keeps the first non-empty segment. Example:
     * a/b/12345/700/img.jpg with reference 12345 gives a/b/ and /700/img.jpg, then the segments
     * empty, 700 and img.jpg, so the result is 700.
     */
    private static String checkColorId(DocDTO docDTO) {
        String colorId = docDTO.getColorId();
        if (TextUtils.isEmpty(colorId)) {
            String reference = docDTO.getReference();
            if(reference != null && docDTO.getImg() != null) {
                String url = docDTO.getImg().getUrl();
                if (url != null) {
                    String[] split = url.split(reference);
                    // String.split drops trailing empty strings, so a URL made only of the
                    // reference yields an empty array, which this check skips.
                    if(split.length > 0) {
                        split = split[split.length - 1].split("/");
                        for (int i = 0; i < split.length && TextUtils.isEmpty(colorId); i++) {
                            colorId = split[i];
                        }
                    }
                }
            }
        }
        return colorId;
    }

    /**
     * A null list gives null. Every entry is mapped with the same lastCategoryId, and entries
     * reporting isMocaco are left out.
     */
    public static List<ProductBundleBO> dtoToBO(List<DocDTO> docDTOList, Long lastCategoryId) {

        List<ProductBundleBO> docBOList = null;
        if (docDTOList != null) {
            docBOList = new ArrayList<>();
            for (DocDTO docDTO : docDTOList) {
                ProductBundleBO docBO = dtoToBO(docDTO, lastCategoryId);
                if(!docBO.isMocaco()){
                    docBOList.add(docBO);
                }
            }
        }

        /*
        *   Join the colors of the products when the
        *   colbenson_search_send_colors_and_stock_information flag is true.
        */
        if (docBOList != null && ResourceUtil.getBoolean(R.bool.colbenson_search_send_colors_and_stock_information)) {

            docBOList = ProductUtilsKt.joinColorsOfProductList(docBOList);
        }
        return docBOList;
    }
}
