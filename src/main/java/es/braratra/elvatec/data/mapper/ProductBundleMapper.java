/*
 * Converts product bundle DTOs into ProductBundleBO objects, one at a time or as filtered lists.
 * The single-item dtoToBO copies plain fields and hands nested parts to other mappers. For
 * BUNDLE_BEAM bundles it takes the detail and product from the first embedded summary, after
 * patching that summary's DTO in place with the bundle's own media and related-product data. It
 * then derives attribute flags, width flags, the grid image URL and optional local filter
 * attributes from the filled BO. The list overloads call it for each element and, except
 * dtoToBOIncludingEmptyColours, drop or flatten entries by colour, banner, app-version and
 * carousel rules.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.BuildConfig;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.ProductType;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.dto.object.ColorDTO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.dto.object.ProductDTO;
import es.braratra.elvatec.data.dto.object.XMediaInfoDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.List;

import static android.text.TextUtils.isEmpty;
import static es.braratra.elvatec.inditexextensions.view.CollectionExtensions.isNotEmpty;
import static es.braratra.elvatec.inditexextensions.view.CollectionExtensions.isNullOrEmpty;
import static es.braratra.elvatec.util.ProductUtils.cleanEmptyColors;
import static es.braratra.elvatec.util.ResourceUtil.getBoolean;
import static es.braratra.elvatec.util.kotlin.ProductUtilsKt.getTitleProductFormatted;
import static kotlin.collections.CollectionsKt.firstOrNull;

/**
 * Mapper from {@link ProductBundleDTO} to {@link ProductBundleBO}.
 *
 */
public class ProductBundleMapper {

    /**
     * The filtering list mapper does not keep a bundle carousel whose embedded bundles fall short
     * of this count as one entry; it inserts those embedded bundles into the result in its place.
     */
    public static final int MIN_AMOUNT_OF_PRODUCTS_TO_SHOW_IN_CAROUSEL = 3;


    /**
     * Maps a single DTO with no category; the two-argument overload stores the null categoryId as
     * 0.
     */
    public static ProductBundleBO dtoToBO(ProductBundleDTO productBundleDTO) {
        Long categoryId = null;
        return ProductBundleMapper.dtoToBO(productBundleDTO, categoryId);
    }

    /**
     * Returns null for a null DTO, otherwise a fully populated BO, storing a null categoryId as 0.
     * The BUNDLE_BEAM branch changes the first summary's detail DTO in place before mapping it.
     */
    public static ProductBundleBO dtoToBO(ProductBundleDTO productBundleDTO, Long categoryId) {

        ProductBundleBO productBundleBO = null;

        if (productBundleDTO != null) {
            productBundleBO = new ProductBundleBO();

            productBundleBO.setId(productBundleDTO.getId());
            productBundleBO.setDefaultColorId(productBundleDTO.getColorId());
            // A missing type becomes ProductType.UNKNOWN instead of being passed to fromKey.
            productBundleBO.setType(productBundleDTO.getType() != null ? ProductType.fromKey(productBundleDTO.getType()) : ProductType.UNKNOWN);
            productBundleBO.setGridElemType(productBundleDTO.getGridElemType());
            productBundleBO.setName(getTitleProductFormatted(productBundleDTO.getName()));
            productBundleBO.setNameEn(getTitleProductFormatted(productBundleDTO.getNameEn()));
            productBundleBO.setField5(productBundleDTO.getField5());
            productBundleBO.setRelationType(productBundleDTO.getRelationType());
            productBundleBO.setBuyable(productBundleDTO.getBuyable());
            productBundleBO.setOnSpecial(productBundleDTO.getOnSpecial());
            productBundleBO.setUnitsLot(productBundleDTO.getUnitsLot());
            productBundleBO.setIsTop(productBundleDTO.getIsTop());
            productBundleBO.setSubFamily(productBundleDTO.getSubFamily());
            productBundleBO.setFamily(productBundleDTO.getFamily());
            productBundleBO.setFamilyNameEn(productBundleDTO.getFamilyNameEn());
            productBundleBO.setProductType(productBundleDTO.getProductType());
            productBundleBO.setSection(productBundleDTO.getSection());
            productBundleBO.setCategoryId(categoryId != null ? categoryId : 0L);
            productBundleBO.setRelatedCategories(CategoryMapper.dtoToBO(productBundleDTO.getRelatedCategories(), null));
            productBundleBO.setAttributes(AttributeMapper.dtoToBO(productBundleDTO.getAttributes()));
            // Must run after setRelatedCategories, because hasAnyRelatedNoveltyCategory reads the
            // categories from the BO, not from the DTO.
            productBundleBO.setHasAnyNoveltyRelatedCategory(hasAnyRelatedNoveltyCategory(productBundleBO));
            productBundleBO.setImage(ImageMapper.dtoToBO(productBundleDTO.getImage()));
            productBundleBO.setSales(productBundleDTO.isSales());

            // Colours and the cleanEmptyColors pass run only when the DTO carries a colour list;
            // otherwise the colours for related products stay unset.
            if (productBundleDTO.getColors() != null) {
                productBundleBO.setColorsForRelatedProducts(ColorMapper.dtoToBO(productBundleDTO.getColors()));
                cleanEmptyColors(productBundleBO);
            }

            productBundleBO.setTags(TagMapper.dtoToBO(productBundleDTO.getTags()));

            // The beam branch needs a BUNDLE_BEAM type and at least one summary, and the first
            // summary acts as the product the bundle displays. Any other type, or an empty summary
            // list, takes the else branch, which maps the bundle's own detail.
            if (ProductType.BUNDLE_BEAM.getType().equals(productBundleDTO.getType())
                    && !productBundleDTO.getBundleProductSummaries().isEmpty()) {
                ProductDTO beamProduct = productBundleDTO.getBundleProductSummaries().get(0);

                // For a mocaco bundle, reorders the first summary's media so that the entry for
                // its first colour comes first.
                if (productBundleDTO.isMocaco()
                        && beamProduct.getDetail() != null
                        && isNotEmpty(beamProduct.getDetail().getXmedia())
                        && isNotEmpty(beamProduct.getDetail().getColors())) {
                    // Works on a copy, and the reordered copy then replaces the detail's media
                    // list.
                    List<XMediaInfoDTO> xMediaList = new ArrayList<>();
                    xMediaList.addAll(beamProduct.getDetail().getXmedia());

                    List<ColorDTO> colorList = beamProduct.getDetail().getColors();
                    if (isNotEmpty(colorList) && !TextUtils.isEmpty(colorList.get(0).getId())) {
                        //empezar por el primer color
                        String firstColorWanted = colorList.get(0).getId();
                        // Moves the first media item whose colour code equals the first colour id
                        // to index 0 and keeps the rest in order. Example: colours [C2, C1] and
                        // media colours [C1, C2, C3] give [C2, C1, C3]. The break right after
                        // changing the list is required, because continuing the for-each after
                        // remove makes its iterator throw ConcurrentModificationException.
                        for (XMediaInfoDTO xMediaInfoDTO : xMediaList) {
                            if (xMediaInfoDTO.getColorCode().equals(firstColorWanted)) {
                                xMediaList.remove(xMediaInfoDTO);
                                xMediaList.add(0, xMediaInfoDTO);
                                break;
                            }
                        }
                    }
                    beamProduct.getDetail().setXmedia(xMediaList);
                }
                // The bundle's own detail overrides the summary's default image type and default
                // media set, so the summary's detail mapped below carries the bundle's values.
                if (productBundleDTO.getDetail() != null && beamProduct.getDetail() != null) {
                    beamProduct.getDetail().setDefaultImageType(productBundleDTO.getDetail().getDefaultImageType());
                    beamProduct.getDetail().setXmediaDefaultSet(productBundleDTO.getDetail().getXmediaDefaultSet());

                    // Related products come from the bundle when the summary has none, or always
                    // when the only_use_bundle_related_products resource flag is true.
                    if (isNullOrEmpty(beamProduct.getDetail().getRelatedProducts())
                            || getBoolean(R.bool.only_use_bundle_related_products)) {
                        beamProduct.getDetail().setRelatedProducts(productBundleDTO.getDetail().getRelatedProducts());
                    }
                }
                // Both the detail and the product BO are built from the patched summary, so every
                // change above has to happen first.
                productBundleBO.setProductDetail(ProductDetailMapper.dtoToBO(beamProduct.getDetail()));
                productBundleBO.setProductBO(ProductMapper.dtoToBO(beamProduct));

                // When the bundle's own detail has a media list, it replaces the one just mapped
                // from the summary's detail.
                if (productBundleBO.getProductDetail() != null && (productBundleDTO.getDetail() != null && productBundleDTO.getDetail().getXmedia() != null)) {
                    productBundleBO.getProductDetail().setXmedia(XMediaInfoMapper.dtoToBO(productBundleDTO.getDetail().getXmedia()));
                }

                // Embedded summaries go through the filtering list mapper, so the carousel,
                // banner, colour and version rules apply to them too. The null check stops a null
                // Long from being unboxed into the primitive long parameter.
                productBundleBO.setProductBundles(dtoToBO(productBundleDTO.getBundleProductSummaries(), categoryId != null ? categoryId : 0L));

                // Bundle colours are set only for a non-empty list; otherwise the BO's value is
                // left as it was.
                if (isNotEmpty(productBundleDTO.getBundleColors())) {
                    productBundleBO.setBundleColors(ColorMapper.dtoToBO(productBundleDTO.getBundleColors()));
                }

                // Info de los bundles embebidos
                ProductDetailBO detailBo = ProductDetailMapper.dtoToBO(productBundleDTO.getDetail());
                // The reference comes from the bundle's own detail, not from the summary's; with
                // no bundle detail it stays unset.
                if (detailBo != null) {
                    productBundleBO.setProductReference(detailBo.getReference());
                }

                // Family, subfamily and English family name fall back to the summary's values only
                // when the bundle's value is null or empty and the summary's value is not.
                if (TextUtils.isEmpty(productBundleBO.getFamily()) && !TextUtils.isEmpty(beamProduct.getFamily())) {
                    productBundleBO.setFamily(beamProduct.getFamily());
                }

                if (TextUtils.isEmpty(productBundleBO.getSubFamily()) && !TextUtils.isEmpty(beamProduct.getSubFamily())) {
                    productBundleBO.setSubFamily(beamProduct.getSubFamily());
                }

                if (TextUtils.isEmpty(productBundleBO.getFamilyNameEn()) && !TextUtils.isEmpty(beamProduct.getFamilyNameEn())) {
                    productBundleBO.setFamilyNameEn(beamProduct.getFamilyNameEn());
                }

            } else {
                // Only the product type "Virtual Card", in any letter case, passes true to
                // ProductDetailMapper, which forwards the flag to ColorMapper as
                // includeAllColourVariations.
                boolean checkConfigurationAffectsCode = "Virtual Card".equalsIgnoreCase(productBundleDTO.getProductType());
                ProductDetailBO detailBO = ProductDetailMapper.dtoToBO(productBundleDTO.getDetail(), checkConfigurationAffectsCode);
                productBundleBO.setProductDetail(detailBO);
                // In this branch both the detail and the product come from the bundle DTO itself.
                productBundleBO.setProductBO(ProductMapper.dtoToBO(productBundleDTO));

                if (detailBO != null) {
                    productBundleBO.setProductReference(detailBO.getReference());
                }
            }

            // TAGS
            final List<AttributeBO> attributes = productBundleBO.getAttributes();
            // Attributes are walked in order, and later matches overwrite earlier ones, so the tag
            // label comes from the last tags or NEW x-label attribute. Within one attribute, an
            // x-label NEW wins over its own tags value. The loop only ever switches flags on.
            if (isNotEmpty(attributes)) {
                for (AttributeBO attr : productBundleBO.getAttributes()) {
                    if (ProductBundleBO.isImageDouble(attr)) {
                        productBundleBO.setImageDouble(true);
                    }
                    if (attr.isTags()) {
                        productBundleBO.setTagLabelValue(attr.getValue());
                    }

                    // The NEW check ignores case, so "new" triggers it too.
                    if(attr.isXLabel() && "NEW".equalsIgnoreCase(attr.getValue())){
                        productBundleBO.setTagLabelValue(ProductUtils.getNewXLabelName(attr));
                    }

                    if (ProductBundleBO.isTriman(attr)) {
                        productBundleBO.setTriman(true);
                    }
                    if (attr.isBundleCarousel()) {
                        productBundleBO.setBundleCarrousel(true);
                    }
                }

                // Falls back to the product BO's attributes only when no label was found, and
                // takes the first tags attribute there. The fallback sits inside the non-empty
                // check, so a bundle with no attributes of its own never gets a label from the
                // product.
                if (isEmpty(productBundleBO.getTagLabelValue()) && productBundleBO.getProductBO() != null && productBundleBO.getProductBO().getAttributes() != null && productBundleBO.getProductBO().getAttributes().size() > 0) {
                    for (AttributeBO attr : productBundleBO.getProductBO().getAttributes()) {
                        if (attr.isTags()) {
                            productBundleBO.setTagLabelValue(attr.getValue());
                            break;
                        }
                    }
                }
            }

            // Sizes are mapped one by one with BundleSizeMapper; a null list leaves the BO's sizes
            // unset.
            if (productBundleDTO.getBundleSizes() != null) {
                productBundleBO.setBundleSizes(KotlinCompat.map(productBundleDTO.getBundleSizes(), BundleSizeMapper::dtoToBo));
            }
        }

        // Width flags and the grid image URL are computed last, once every field they may read has
        // been filled. isDoubleWidth also receives the current store.
        if (productBundleBO != null) {
            productBundleBO.setImageDouble(ProductUtils.isDoubleWidth(productBundleBO, StoreUtils.getStore()));
            productBundleBO.setFullWidth(ProductUtils.isFullWidth(productBundleBO));
            try {
                // Any Throwable from this chain, such as a null image data whose getUrl call
                // fails, leaves imageUrl unset and does not fail the mapping.
                String imageUrl = DIManager.getAppComponent().getMultimediaManager().getProductGridImageData(productBundleBO, XMediaLocation.CATEGORY_PAGE).getUrl();
                productBundleBO.setImageUrl(imageUrl);
            } catch (Throwable t) {
                // The grid image URL is optional; keep the product without it
            }
        }

        // Local filter attributes are appended after the tag loop above, so they never affect the
        // tag label or the flags set there.
        if (productBundleBO != null && getBoolean(R.bool.should_add_local_filters)) {
            addLocalFilterFromProduct(productBundleBO);
        }

        return productBundleBO;
    }

    /**
     * With includeAllColourVariations true the list is mapped with no filtering at all; otherwise
     * it goes through the filtering mapper with colour exclusion on. Both paths use category 0.
     */
    public static List<ProductBundleBO> dtoToBO(List<ProductBundleDTO> productBundleList, boolean includeAllColourVariations) {
        Long categoryId = 0L;
        if (includeAllColourVariations) {
            return ProductBundleMapper.dtoToBOIncludingEmptyColours(productBundleList, categoryId);
        }
        return dtoToBO(productBundleList, categoryId, true);
    }

    /**
     * Always filters, with colour exclusion on.
     */
    public static List<ProductBundleBO> dtoToBO(List<ProductBundleDTO> productBundleList, long categoryId) {
        return dtoToBO(productBundleList, categoryId, true);
    }


    /**
     * Maps every element with no filtering. A null list returns null, not an empty list, and a
     * null element yields a null entry.
     */
    public static List<ProductBundleBO> dtoToBOIncludingEmptyColours(List<ProductBundleDTO> productBundleList, Long categoryId) {

        List<ProductBundleBO> productBundleListBO = null;

        if (productBundleList != null) {
            productBundleListBO = new ArrayList<>();

            for (ProductBundleDTO productBundleDTO : productBundleList) {
                productBundleListBO.add(dtoToBO(productBundleDTO, categoryId));
            }
        }

        return productBundleListBO;
    }

    /**
     * Convert a {@link List <ProductBundleDTO>} to a {@link List<ProductBundleBO>}
     *
     * @param productBundleList     the list of {@link ProductBundleDTO}
     * @param categoryId            the category
     * @param excludeNullColorImage filter products with not colors
     * @return the list converted to {@link ProductBundleBO}
     */
    public static List<ProductBundleBO> dtoToBO(List<ProductBundleDTO> productBundleList, Long categoryId, boolean excludeNullColorImage) {

        // A null input list returns null.
        List<ProductBundleBO> productBundleListBO = null;

        if (productBundleList != null) {
            productBundleListBO = new ArrayList<>();

            // Each element must be non-null, because the mapped BO is dereferenced below. The
            // rules run in order and later ones override earlier ones: first the colour and mocaco
            // checks, then banners are forced in, then a hiding app-version attribute forces any
            // entry out, banners included.
            for (ProductBundleDTO productBundleDTO : productBundleList) {
                ProductBundleBO productBundleBO = dtoToBO(productBundleDTO, categoryId);
                final boolean validColour = isValidByColor(excludeNullColorImage, productBundleBO);
                final boolean isValidMocaco = isMocacoWithNullMainColorImage(productBundleBO);

                boolean isValid = validColour && !isValidMocaco;

                if (isBanner(productBundleBO)) {
                    isValid = true;
                }

                if (isBannedForAppVersion(productBundleBO)) {
                    isValid = false;
                }

                // A carousel whose embedded list is present but short is replaced by its embedded
                // bundles, which are added as they are, without these checks. A carousel with a
                // null list keeps its earlier verdict. Example: a carousel holding two embedded
                // bundles adds those two and drops itself.
                List<ProductBundleBO> productBundles = productBundleBO.getProductBundles();
                if (productBundleBO.isBundleCarrousel()) {
                    if (productBundles != null && !CollectionExtensions.hasAtLeast(productBundles, MIN_AMOUNT_OF_PRODUCTS_TO_SHOW_IN_CAROUSEL)) {
                        productBundleListBO.addAll(productBundles);
                        isValid = false;
                    }
                }

                if (isValid) {
                    productBundleListBO.add(productBundleBO);
                }
            }
        }
        return productBundleListBO;
    }

    /**
     * Check whether the app version that the product is banned for is newer than the current app version or not.
     *
     * @param productBundleBO {@link ProductBundleBO}.
     * @return {@code true} If the product is banned for an older app version. Otherwise {@code false}.
     */
    private static boolean isBannedForAppVersion(ProductBundleBO productBundleBO) {
        AttributeBO hideVersionAttribute = null;
        if (isNotEmpty(productBundleBO.getAttributes())) {
            // String.valueOf turns a null name into the text "null", so a null name simply fails
            // to match. Only the first matching attribute is checked.
            hideVersionAttribute = firstOrNull(productBundleBO.getAttributes(), attributeBO -> "HIDE_VERSION_AND".equalsIgnoreCase(String.valueOf(attributeBO.getName())));
        }
        // The attribute value is compared as a version string against the running app version.
        return hideVersionAttribute != null && AppUtils.isOldVersionFromString(BuildConfig.VERSION_NAME_APP, hideVersionAttribute.getValue());
    }

    /**
     * Passes when filtering is off, when the BO has a detail and colours, or when it is a bundle
     * carousel. Example: on a non-production server every product passes, even one with no
     * colours.
     */
    private static boolean isValidByColor(boolean excludeNullColorImage, ProductBundleBO productBundleBO) {
        return !shouldFilter(excludeNullColorImage) || (productBundleBO.getProductDetail() != null && productBundleBO.hasColors()) || productBundleBO.isBundleCarrousel();
    }

    /**
     * Colour filtering needs both the caller's flag and a production server.
     */
    private static boolean shouldFilter(boolean excludeNullColorImage) {
        return excludeNullColorImage && QuaravoApplication.get().isProductionServer();
    }

    private static boolean isBanner(ProductBundleBO productBundleBO) {
        return ProductUtils.isBanner(productBundleBO) || ProductUtils.isXmediaBanner(productBundleBO);
    }

    /**
     * Determine if a mocaco product has no image for its main color; only checked against the production server
     *
     * @param productBundleBO the product
     * @return true if the product is a mocaco whose first color has no image. Otherwise, false.
     */
    private static boolean isMocacoWithNullMainColorImage(ProductBundleBO productBundleBO) {
        // Only the first product colour is checked, so a mocaco whose later colours lack images
        // does not count here.
        boolean isValid;

        if (!QuaravoApplication.get().isProductionServer()) {
            isValid = false;
        } else {
            if (productBundleBO.isMocaco()
                    && isNotEmpty(productBundleBO.getProductColors())
                    && productBundleBO.getProductColors().get(0).getImage() == null) {
                isValid = true;
            } else {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Stops at the first novelty category; a null or empty list gives false.
     */
    private static boolean hasAnyRelatedNoveltyCategory(ProductBundleBO bo) {

        boolean hasRelatedNoveltyCategory = false;

        if (bo.getRelatedCategories() != null && bo.getRelatedCategories().size() > 0) {
            for (CategoryBO category : bo.getRelatedCategories()) {
                if (category.isNoveltyCategory()) {
                    hasRelatedNoveltyCategory = true;
                    break;
                }
            }
        }

        return hasRelatedNoveltyCategory;
    }

    /**
     * Creates the attribute list when it is missing, then appends a new attribute whose name and
     * type both equal localKey. Nothing checks for an existing attribute with the same id.
     */
    private static void addLocalFilterAtrribute(ProductBundleBO productBundleBO, String attributeId, String localKey) {
        if (productBundleBO.getAttributes() == null) {
            productBundleBO.setAttributes(new ArrayList<>());
        }
        AttributeBO attribute = new AttributeBO(attributeId, localKey);
        attribute.setName(localKey);
        attribute.setType(localKey);
        productBundleBO.getAttributes().add(attribute);
    }

    /**
     * The three checks are independent, so a product can get any combination of the sales,
     * joinLife and news attributes, appended in that order.
     */
    private static void addLocalFilterFromProduct(ProductBundleBO productBundleBO) {

        if (ProductUtilsKt.hasAnyColorDiscount(productBundleBO.getProductColors())) {
            addLocalFilterAtrribute(productBundleBO, "423123123", "sales");
        }

        if (ProductUtilsKt.isJoinLife(productBundleBO)) {
            addLocalFilterAtrribute(productBundleBO, "523123123", "joinLife");
        }

        if (CategoryUtils.hasAnyNoveltyCategory(productBundleBO.getRelatedCategories())) {
            addLocalFilterAtrribute(productBundleBO, "123123123", "news");
        }
    }
}
