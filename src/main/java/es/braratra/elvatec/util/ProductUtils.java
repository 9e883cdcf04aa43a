/*
 * Static helpers that inspect product bundles for the catalogue screens: attribute and tag
 * lookups, new, coming-soon and back-soon flags, price aggregation and formatting, grid layout
 * decisions for double-width, full-width and banner cells, and buy-set quality checks. Many
 * methods walk a ProductBundleBO tree (the bundle, its wrapped ProductBO, its product detail,
 * colors, sizes and child bundles) and return a flag or value. Some also write back onto what they
 * inspect, such as the full-width, quadruple or at-least-one-size-with-stock flags, filtered color
 * lists, or a reordered list. Price text is built in two steps: calculatePrices folds current, old
 * and future prices into a ProductPricesBO, and getHumanReadbleProductPrices turns that into a
 * ProductPricesVO of formatted strings through the FormatManager obtained from DIManager.
 * Behaviour is driven by resource flags read through ResourceUtil, by AppConfiguration and by the
 * session store, so results can vary with build and store.
 */
package es.braratra.elvatec.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.SizeType;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.ColorRangeBO;
import es.braratra.elvatec.data.bo.FacetBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.TagBO;
import es.braratra.elvatec.data.bo.XMediaChildBO;
import es.braratra.elvatec.data.bo.contract.AttributeEqualsLogic;
import es.braratra.elvatec.data.bo.logic.DefaultAttributeEqualsLogic;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.FuturePriceBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.ProductPricesBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.bo.product.XMediaInfoBO;
import es.braratra.elvatec.data.dto.object.BannerDTO;
import es.braratra.elvatec.data.logic.DuplicatesAttributeEqualsLogic;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.so.IntegerList;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.kotlin.FuturePriceUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * All members are static and every field is a static final constant, so the class holds no mutable
 * state of its own; the private constructor blocks instantiation.
 */
public class ProductUtils {
    //Private constructor to avoid instance
    private ProductUtils() {
    }

    /** Category constants*/
    public static final String LABEL_NEW = "LABEL_NEW";
    /**
     * Attribute name that marks a banner as navigable; getAttributeCategoryToNavigate returns the
     * value of the attribute carrying this name, matched ignoring case, as the target category.
     */
    private static final String BANNERLINK_NEW = "BANNERLINK_NUEVO";
    /**
     * Looked for as a substring of upper-cased category keys by isNewZH.
     */
    public static final String IS_NEW_ZH = "NEWPR";
    /**
     * Substring looked for in category keys to suppress the new label, and in tag category
     * identifiers to grant it, both in isNew.
     */
    public static final String NEW = "NUEVO";
    /**
     * Text returned by getNewXLabelName when the attribute has no name, and a second substring
     * that marks a tag category as new in isNew.
     */
    public static final String XLABEL_NEW = "NEW";

    /** Banner constants */
    private static final String BANNER_PRODUCT = "BANNER_PRODUCT";

    //Product page
    public static final String ATTRIBUTE_SPECIAL_PRODUCT_PAGE = "SPECIAL_PRODUCTPAGE";

    //Buy Set
    public static final String ATTRIBUTE_BUYSET = "BUYSET";

    /**
     * Marker that isRowBanner looks for inside a product's long description.
     */
    private static final String BANNER_IDENTIFIER = "<itx-cms-json-cmp>";
    /**
     * Matched against the whole reference by isXmediaBanner: an M, exactly ten digits, a hyphen,
     * then at least one more character, so "M0123456789-A" matches while "M123-A" does not.
     */
    private static final Pattern XMEDIA_BANNER_REF_PATTERN = Pattern.compile( "M[0-9]{10}-.+" );
    /**
     * Minimum number of child bundles a carousel bundle needs before isDoubleProductInProductList
     * treats it as a double-width cell.
     */
    public static final int MIN_AMOUNT_OF_PRODUCTS_TO_SHOW = 3;

    private static final float FIRST_IN_SEQUENCE = -1;
    /**
     * Attribute name checked ignoring case by hideInSearch.
     */
    private static final String HIDDENSEARCH = "HIDDENSEARCH";

    /**
     * Attribute names that switch getPriceOfBundle between summing the children's prices and
     * showing a lowest-to-highest range.
     */
    private static final String MOSTRAR_PRECIO_TOTAL = "mostrar_precio_total";
    private static final String MOSTRAR_RANGO = "mostrar_rango";
    public static final float HEIGHT_RATIO_ONE_AND_HALF = 1.5f;
    public static final float HEIGHT_RATIO_SEVENTY = 0.75f;
    /**
     * Used by buildPriceRangeText, so formatted prices A and B become "A - B".
     */
    private static final String PRICE_RANGE_FORMAT = "%s - %s";

    /**
     * Returns true as soon as one attribute of the bundle itself, not of its children or wrapped
     * ProductBO, has a String name equal to HIDDENSEARCH ignoring case; null attributes and
     * non-String names are skipped. The bundle must be non-null.
     */
    public static boolean hideInSearch(ProductBundleBO productBundleBO) {

        boolean hidden = false;
        if ( CollectionExtensions.isNotEmpty( productBundleBO.getAttributes() ) ) {

            for (AttributeBO attr : productBundleBO.getAttributes()) {

                if (attr != null && attr.getName() instanceof String && HIDDENSEARCH.equalsIgnoreCase((String) attr.getName())) {
                    hidden = true;
                    break;
                }
            }
        }
        return hidden;
    }

    /**
     * Removes every entry whose id equals productIndex from a copy, so the caller's list is left
     * as it was; entries with a null id never match. A null or empty list, or a null id, returns
     * the input list itself rather than a copy.
     */
    public static List<ProductBundleBO> removeProductFromList(List<ProductBundleBO> products, Long productIndex) {
        if (!CollectionExtensions.isNullOrEmpty(products) && productIndex != null) {
            ArrayList<ProductBundleBO> copy = new ArrayList<>(products);
            for (Iterator<ProductBundleBO> iterator = copy.iterator(); iterator.hasNext(); ) {
                ProductBundleBO productBundleBO = iterator.next();
                if (productIndex.equals(productBundleBO.getId())) {
                    iterator.remove();
                }
            }
            return copy;
        }
        return products;
    }

    /**
     * Collects ids in list order, skipping bundles whose id is null; a null or empty input gives
     * an empty list, not null.
     */
    public static List<Long> getIds(List<ProductBundleBO> products) {
        List<Long> list = new LinkedList<>();
        if (CollectionExtensions.isNotEmpty( products ) ) {

            for (ProductBundleBO productBundleBO : products) {
                if (productBundleBO.getId() != null) {
                    list.add(productBundleBO.getId());
                }
            }
        }
        return list;
    }

    /**
     * Unlike getIds, keeps every default color id including null ones, so the result has one entry
     * per bundle in the same order.
     */
    public static List<String> getColorIds(List<ProductBundleBO> products) {
        List<String> list = new LinkedList<>();
        if (CollectionExtensions.isNotEmpty( products ) ) {

            for (ProductBundleBO productBundleBO : products) {
                list.add(productBundleBO.getDefaultColorId());
            }
        }
        return list;
    }

    /**
     * Returns the name of the first attribute whose String name contains "CAJA_", or null when the
     * bundle is null, has no attributes, or none matches. Attributes are dereferenced without a
     * null check, so the list must hold no null entries.
     */
    public static String getBoxAttribute( ProductBundleBO productBundleBO ) {

        String attribute = null;
        if ( productBundleBO != null && CollectionExtensions.isNotEmpty( productBundleBO.getAttributes() ) ) {

            for( AttributeBO attr : productBundleBO.getAttributes() ) {

                if ( attr.getName() instanceof String && ( ( String ) attr.getName() ).contains( "CAJA_" ) ) {

                    attribute = ( String ) attr.getName();
                    break;
                }
            }
        }
        return attribute;
    }

    /**
     * True when hasAttribute finds at least one of the given values; a null item or an empty
     * varargs array gives false.
     */
    public static boolean hasAnyAttribute( ProductBundleBO item, Object... possibleAttributes ) {
        return item != null
                && KotlinCompat.any( Arrays.asList( possibleAttributes ), possibleAttribute -> hasAttribute( item, possibleAttribute ) );
    }

    /**
     * Depth-first search that stops at the first hit: first the bundle's own attributes (the
     * bundle is passed where a ProductBO is expected), then those of its wrapped ProductBO, then
     * each child bundle recursively with the same three steps. A null item or attribute returns
     * false.
     */
    public static boolean hasAttribute( ProductBundleBO item, Object attribute ) {
        boolean contains = false;
        if( ObjectUtils.noneIsNull( item, attribute ) ) {

            contains = hasProductAttribute( item, attribute );

            if( !contains ) {

                contains = hasProductAttribute(item.getProductBO(), attribute);
            }
            if( !contains && CollectionExtensions.isNotEmpty( item.getProductBundles() ) ) {
                // The !contains condition ends the child loop as soon as one child, or any
                // descendant of it, matches.
                for( int i = 0; i < item.getProductBundles().size() && !contains; i++ ) {
                    contains = hasAttribute(item.getProductBundles().get(i), attribute);
                }
            }
        }
        return contains;
    }

    /**
     * Matching uses attribute.equals(name), so the type matters: a String attribute never matches
     * a name stored as another type. Attributes in the list must be non-null.
     */
    public static boolean hasProductAttribute( ProductBO productBO, Object attribute ) {
        boolean contains = false;

        if (productBO != null && attribute != null && CollectionExtensions.isNotEmpty( productBO.getAttributes() ) ) {

            for( AttributeBO attr : productBO.getAttributes() ) {

                if ( attribute.equals(attr.getName() ) ) {

                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    /**
     * A reference starting with "1" gives SHOES whatever the id; otherwise a numeric id of 70 or
     * more gives BELTS, a smaller number CLOTHES_NUMBER, and anything non-numeric CLOTHES_LETTER.
     * For example "38" maps to CLOTHES_NUMBER, "80" to BELTS and "M" to CLOTHES_LETTER.
     */
    public static SizeType getProductTypeBySize(ProductDetailBO item, String id) {
        SizeType productType;
        if (item.getReference() != null && item.getReference().startsWith("1")) {
            productType = SizeType.SHOES;
        } else if (StringExtensions.isANumber(id)) {
            productType = (Integer.parseInt(id) >= 70) ? SizeType.BELTS : SizeType.CLOTHES_NUMBER;
        } else {
            productType = SizeType.CLOTHES_LETTER;
        }
        return productType;
    }

    /**
     * Looks only at the bundle's own attribute list and returns the value of the first attribute
     * named BANNERLINK_NEW ignoring case, or null. Its only caller first confirms the attribute
     * through isBannerNavigable, whose check also searches the ProductBO and children.
     */
    private static String getAttributeCategoryToNavigate(ProductBundleBO productBO){
        List<AttributeBO> attributes = productBO.getAttributes();
        if (CollectionExtensions.isNotEmpty( attributes)) {
            for (AttributeBO att : attributes) {
                final Object attName = att.getName();
                if (attName instanceof String && BANNERLINK_NEW.equalsIgnoreCase((String) attName)) {
                    return att.getValue();
                }
            }
        }

        return null;
    }

    /**
     * Returns the first color having a size whose part number occurs as a substring of partNumber,
     * so "ABC-38" matches a size numbered "ABC-38" and also one numbered "ABC". partNumber and the
     * part numbers of non-null sizes must be non-null, since String.contains rejects null.
     */
    public static ColorBO getColorByPartNumber(ProductBundleBO productBundleBO, String partNumber) {
        if (productBundleBO != null && productBundleBO.getProductDetail() != null
                && CollectionExtensions.isNotEmpty( productBundleBO.getProductDetail().getColors() ) ) {
            for (ColorBO color : productBundleBO.getProductDetail().getColors()) {

                if (color != null && CollectionExtensions.isNotEmpty( color.getSizes() ) ) {

                    for (SizeBO size : color.getSizes()) {
                        if (size != null && partNumber.contains(size.getPartnumber())) {
                            return color;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the text before the first ";" in the attribute's name, so "NOVO;x" gives "NOVO"; a
     * name without ";" comes back whole, and a null name gives XLABEL_NEW. The attribute itself
     * must be non-null.
     */
    public static String getNewXLabelName(AttributeBO buttonLabelAttribute ){

        String retVal = XLABEL_NEW;

        Object name = buttonLabelAttribute.getName();
        if ( name != null ){

            String [] attributeParams = name.toString().split( ";" );
            if ( attributeParams.length > 0 ) {

                if (attributeParams[0] != null){
                    retVal = attributeParams[0];
                }
            }
        }
        return retVal;
    }

    /**
     * Null when getFirstColor resolves no color; otherwise the first size of that color via
     * getFirstSafe.
     */
    public static SizeBO getFirstSize(ProductBundleBO productBundleBO) {

        ColorBO firstColor = getFirstColor( productBundleBO );
        return ( firstColor != null ) ? CollectionExtensions.getFirstSafe( firstColor.getSizes() ) : null;
    }

    /**
     * True as soon as one associated size has a size type other than "regular", ignoring case; a
     * size with no associated sizes gives false. Each associated size must report a non-null type.
     */
    public static boolean hasDifferentsSizeTypesAtRegular( SizeBO size ) {

        boolean hasDifferentsTypes = false;
        if (CollectionExtensions.isNotEmpty( size.getAssociatedSizes() ) ) {

            for( int i = 0; i < size.getAssociatedSizes().size(); i++ ) {

                if( !size.getAssociatedSizes().get( i ).getSizeType().equalsIgnoreCase( "regular" ) ) {

                    hasDifferentsTypes = true;
                    break;
                }
            }
        }

        return hasDifferentsTypes;
    }

    /**
     * Gated on the has_size_type resource flag; only the first size in the list is asked about
     * other size types, and a null or empty list gives false.
     */
    public static boolean needsSizeTypeSelection( List<SizeBO> sizes ) {
        return
                ResourceUtil.getBoolean( R.bool.has_size_type ) &&
                        CollectionExtensions.isNotEmpty( sizes ) && sizes.get( 0 ).hasOtherSizeTypes()
                ;
    }

    /**
     * Single-size variant behind the same resource gate; the size must be non-null whenever the
     * flag is on.
     */
    public static boolean needsSizeTypeSelection( SizeBO size ) {
        return ResourceUtil.getBoolean( R.bool.has_size_type ) && size.hasOtherSizeTypes();
    }

    /**
     * Prefers the first color of the bundle's own product detail; only when that detail is missing
     * or has no colors does it fall back to the wrapped ProductBO's detail, whose color list is
     * handed to getFirstSafe unchecked.
     */
    public static ColorBO getFirstColor(ProductBundleBO productBundleBO) {
        if ( productBundleBO != null
                && productBundleBO.getProductDetail() != null
                && CollectionExtensions.isNotEmpty( productBundleBO.getProductDetail().getColors() ) ) {

            return CollectionExtensions.getFirstSafe( productBundleBO.getProductDetail().getColors() );

        } else if ( productBundleBO != null
                && productBundleBO.getProductBO() != null
                && productBundleBO.getProductBO().getProductDetail() != null ) {

            return CollectionExtensions.getFirstSafe( productBundleBO.getProductBO().getProductDetail().getColors() );
        }
        return null;
    }

    /**
     * First child bundle via getFirstSafe, or null for a null bundle.
     */
    public static ProductBundleBO getFirstBundleItemSafe( ProductBundleBO bundle ) {
        return ( bundle != null ) ? CollectionExtensions.getFirstSafe( bundle.getProductBundles() ) : null;
    }

    /**
     * Builds "displayReference/colorId", so reference "0012" and color "400" give "0012/400". The
     * product detail must be non-null.
     */
    public static String getReferenceText(ProductBundleBO productBundleBO) {
        return productBundleBO.getProductDetail().getDisplayReference() + "/" + productBundleBO.getCurrentColorId();
    }

    /**
     * Same as isNew with no category, so the category-based suppression never applies.
     */
    public static boolean isNew(ProductBundleBO productBundleBO) {
        return isNew(productBundleBO, null);
    }

    /**
     * Checks if a product should show the New Label.
     *
     * @param productBundleBO Product Bundle to check
     * @param category        Category to check if the new label should appear or not considering it
     * @return true if the label should appear
     */
    public static boolean isNew(ProductBundleBO productBundleBO, CategoryBO category) {
        // When the hide_product_new_label_on_new_category resource is set, a product shown in a
        // category whose key contains the NEW constant never gets the label, whatever its tags or
        // date.
        boolean todayDateDependsNewLabel = ResourceUtil.getBoolean(R.bool.hide_product_new_label_on_new_category);
        boolean haveNewTag = false;

        if (todayDateDependsNewLabel && category != null && category.getKey() != null &&
                category.getKey().contains(NEW)) {
            return false;
        }

        // A tag makes the product new when its category identifier contains NEW or XLABEL_NEW, or
        // when one of its attachments is named LABEL_NEW; the first such tag ends the loop. Tags
        // must be non-null.
        if (CollectionExtensions.isNotEmpty( productBundleBO.getTags() ) ) {

            for (TagBO tag : productBundleBO.getTags()) {

                if ( ( tag.getCategory() != null && !TextUtils.isEmpty(tag.getCategory().getIdentifier())
                        && tag.getCategory().getIdentifier().contains(NEW) )
                        || (tag.getCategory() != null && !TextUtils.isEmpty(tag.getCategory().getIdentifier())
                        && tag.getCategory().getIdentifier().contains(XLABEL_NEW)) || isNewByTag(tag.getAttachments())) {

                    haveNewTag = true;
                    break;
                }
            }
        }

        // The date rule is only evaluated when no tag qualified, because of the short-circuit.
        return haveNewTag || isNewByDate(productBundleBO);
    }

    /**
     * Exact, case-sensitive comparison with LABEL_NEW; each attachment must have a non-null name,
     * and the loop stops at the first match.
     */
    private static boolean isNewByTag(List<AttachmentBO> attachments) {
        boolean ret = false;
        if (CollectionExtensions.areNotEmpty(attachments)) {

            int size = attachments.size();
            for (int i = 0; i < size && !ret; i++) {
                if (attachments.get(i).getName().equals(LABEL_NEW)) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * A product is new by date when DateUtils reports its availability date between 1 and the
     * configured number of days ago, inclusive. With a range of 30, 5 days gives true, while 0
     * days and 31 days give false; a range of 0 or less disables the rule. The date comes from the
     * wrapped ProductBO, so a bundle without one is never new by date.
     */
    private static boolean isNewByDate( ProductBundleBO productBundleBO ) {
        final Template availabilityTemplate = Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS;
        int rangeProductDaysValue = AppConfiguration.getRangeDaysWhenProductIsNewValue();
        boolean isNewByDate = false;

        if ( rangeProductDaysValue > 0 && productBundleBO.getProductBO() != null ) {
            Date availabilityDate = DateFormatterUtil.parseOrCurrent( productBundleBO.getProductBO().getAvailabilityDate(),
                    availabilityTemplate, false );

            // A null parsed date maps to -1, which the range check below rejects.
            int numDifferenceDays = availabilityDate != null ? DateUtils.getDaysSinceNow( availabilityDate ) : -1;

            if ( numDifferenceDays > 0 && numDifferenceDays <= rangeProductDaysValue ) {
                isNewByDate = true;
            }
        }

        return isNewByDate;
    }

    /**
     * Walks from the given category up through its parents and returns true if a visited key,
     * upper-cased, contains IS_NEW_ZH; a key "newpr_women" matches. A category is only examined
     * while it still has a parent, so the topmost one in the chain, or a lone category without a
     * parent, is never checked. Null gives false.
     */
    public static boolean isNewZH(CategoryBO category) {

        if( category != null ) {

            boolean hasParent = true;
            while( hasParent ){

                if( category.getParentCategory() != null ){

                    if( ( category.getKey() != null && category.getKey().toUpperCase().contains( IS_NEW_ZH ) ) ) {
                        return  true;
                    }

                    category = category.getParentCategory();

                }else{
                    hasParent = false;
                }
            }
        }

        return false;
    }

    /**
     * With use_stock_to_calculate_back_soon_coming_soon set, back soon needs both that no size of
     * the current color has stock or low stock and that some size carries the back-soon flag;
     * without it only the size flag counts.
     */
    public static boolean isBackSoon( ProductBundleBO productBundleBO ) {

        boolean result = false;
        boolean coupledCommingSoonBackSoon = ResourceUtil.getBoolean( R.bool.use_stock_to_calculate_back_soon_coming_soon );
        if ( coupledCommingSoonBackSoon ) {
            if ( !hasStockInSameSize( productBundleBO ) && hasProductComingTagBackSoon( productBundleBO, false ) ) {
                result = true;
            }
        } else {
            result = hasProductComingTagBackSoon( productBundleBO, false );
        }

        return result;
    }

    /**
     * Same rule as isBackSoon, applied to the coming-soon size flag.
     */
    public static boolean isComingSoon( ProductBundleBO productBundleBO ) {

        boolean result = false;
        boolean coupledCommingSoonBackSoon = ResourceUtil.getBoolean( R.bool.use_stock_to_calculate_back_soon_coming_soon );
        if ( coupledCommingSoonBackSoon ) {
            if ( !hasStockInSameSize( productBundleBO ) && hasProductComingTagBackSoon( productBundleBO, true ) ) {
                result = true;
            }
        } else {
            result = hasProductComingTagBackSoon( productBundleBO, true );
        }

        return result;
    }

    /**
     * Returns true as soon as any size of the current color has stock or low stock, and the loop
     * stops there. No colors, no current color or no size list give false. Sizes must be non-null.
     */
    public static boolean hasStockInSameSize( ProductBundleBO productBundleBO ) {

        boolean result = false;
        if ( productBundleBO != null && productBundleBO.hasColors() ) {
            ColorBO color = productBundleBO.getCurrentColor();
            if ( color != null && color.getSizes() != null ) {

                List< SizeBO > list = color.getSizes();
                int size = list.size();
                for( int i = 0; i < size && !result; i++ ) {

                    SizeBO sizeBO = list.get( i );

                    if ( !sizeBO.hasStock() && !sizeBO.hasLowStock() ) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Checks if any size of the current color has a ComingSoon/BackSoon Tag
     *
     * @param productBundleBO   Product to check
     * @param hasToBeComingSoon If true checks the ComingSoon tag, otherwise the BackSoon tag
     * @return true if the product has ComingSoon/BackSoon Tag
     */
    private static boolean hasProductComingTagBackSoon( ProductBundleBO productBundleBO, boolean hasToBeComingSoon ) {

        // Each non-null size overwrites hasTag with its own flag and the loop ends at the first
        // true, so the result says whether any size of the current color carries the requested
        // flag; null sizes are skipped.
        boolean hasTag = false;

        if ( productBundleBO != null && productBundleBO.hasColors() ) {

            ColorBO currentColor = productBundleBO.getCurrentColor();
            if ( currentColor != null && currentColor.getSizes() != null ) {

                List< SizeBO > sizes = currentColor.getSizes();
                int size = sizes.size();
                for ( int i = 0; i < size && !hasTag; i++ ) {

                    SizeBO sizeBO = sizes.get( i );

                    if ( sizeBO != null ) {

                        if (hasToBeComingSoon) {
                            hasTag = sizeBO.isComingSoon();
                        } else {
                            hasTag = sizeBO.isBackSoon();
                        }
                    }
                }
            }
        }

        return hasTag;
    }

    /**
     * Get price total of product bundle
     *
     * @param productBundleBO bundle with or not children
     * @return total price of all products in bundle
     * @deprecated This does NOT support futures prices
     */
    @Deprecated
    public static String getPriceOfBundle(ProductBundleBO productBundleBO) {
        // oldSum accumulates the children's first-size prices and total holds the old price used
        // by the sale range; both are shared by whichever branch runs below.
        Float oldSum = 0f;
        Float total = 0f;

        // Bundles without attributes run the plain per-child logic and return from it; bundles
        // with attributes try the display attributes first and only fall back to the same plain
        // logic when neither produced text.
        if (productBundleBO.getAttributes() == null
                || productBundleBO.getAttributes().size() == 0) {
            /**
             * NORMAL BEHAVIOR
             */
            String price = "";

            // Each child overwrites price, so the returned text reflects the last child processed.
            // A child whose first size has an old price produces a sale range; any other child
            // adds its first-size price to oldSum and shows the running sum, so two regular
            // children priced 10 and 15 give the formatted 25.
            for (ProductBundleBO pro : productBundleBO.getProductBundles()) {
                SizeBO sizeFirst = getFirstSize(pro);
                if (sizeFirst != null && sizeFirst.getOldPrice() != null) {

                    // Starts from the first size of the first child, then compares every size of
                    // every child, so newPrice ends as the lowest size price in the bundle. Each
                    // size must have a price, since the comparisons unbox getPrice.
                    Float newPrice = getPrice(getFirstSize(getFirstBundleItemSafe(productBundleBO)));

                    if (newPrice != null) {
                        Float maxPrice = newPrice;
                        for (ProductBundleBO pb : productBundleBO.getProductBundles()) {
                            List<ColorBO> colors = pb.getProductDetail().getColors();
                            for (ColorBO color : colors) {
                                List<SizeBO> sizes = color.getSizes();
                                for (SizeBO size : sizes) {
                                    if (newPrice > getPrice(size)) {
                                        newPrice = getPrice(size);
                                    } else {
                                        if (maxPrice < getPrice(size)) {
                                            maxPrice = getPrice(size);
                                        }
                                    }
                                    // Reassigned for every size but always to the old price of the
                                    // current child's first size, which the enclosing condition
                                    // has made non-null.
                                    total = sizeFirst.getOldPrice() != null ? getOldPrice(sizeFirst) : 0f;
                                }
                            }
                        }
                        // The text is the formatted (total + oldSum - lowest price), then " - ",
                        // then the formatted oldSum.
                        price = getFormatManager().getFormattedPrice(total + oldSum - newPrice)
                                + " - " + getFormatManager().getFormattedPrice(oldSum);
                    }
                } else {
                    Float lastPrice = getPrice(getFirstSize(pro));
                    if (lastPrice != null) {
                        oldSum = oldSum + lastPrice;
                    }
                    price = getFormatManager().getFormattedPrice(oldSum);
                }
            }
            return price;
        }

        /**
         * TOGETHER PRICES - PRODUCT PAGE
         */
        String price = "";

        // The first attribute named MOSTRAR_PRECIO_TOTAL sums the first-size price of each child
        // and stops the scan; one named MOSTRAR_RANGO builds "lowest - highest" over every size of
        // every child but lets the scan go on, so a later total attribute replaces the range.
        // Attribute names must be non-null.
        for (AttributeBO attribute : productBundleBO.getAttributes()) {
            if (attribute.getName().equals(MOSTRAR_PRECIO_TOTAL)) {
                for (ProductBundleBO pb : productBundleBO.getProductBundles()) {

                    Float priceBundle = getPrice(getFirstSize(pb));

                    if (priceBundle != null) {
                        oldSum = oldSum + priceBundle;
                    }

                    price = getFormatManager().getFormattedPrice(oldSum);
                }
                break;
            } else if (attribute.getName().equals(MOSTRAR_RANGO)) {
                /** Case range*/
                Float newPrice = getPrice(getFirstSize(getFirstBundleItemSafe(productBundleBO)));

                // No range is produced when the first child's first size has no price, which
                // leaves the text empty for the fallback below.
                if (newPrice != null) {
                    Float maxPrice = newPrice;

                    for (ProductBundleBO pb : productBundleBO.getProductBundles()) {
                        List<ColorBO> colors = pb.getProductDetail().getColors();
                        for (ColorBO color : colors) {
                            List<SizeBO> sizes = color.getSizes();
                            for (SizeBO size : sizes) {
                                if (newPrice > getPrice(size)) {
                                    newPrice = getPrice(size);
                                } else {
                                    if (maxPrice < getPrice(size)) {
                                        maxPrice = getPrice(size);
                                    }
                                }
                            }
                        }
                    }

                    price = getFormatManager().getFormattedPrice(newPrice)
                            + " - " + getFormatManager().getFormattedPrice(maxPrice);
                }
            }
        }

        // Empty text means no display attribute applied, so the same per-child logic runs as for
        // bundles without attributes.
        if (price.equalsIgnoreCase("")) {
            /** No price from the attributes, normal behavior */
            for (ProductBundleBO pro : productBundleBO.getProductBundles()) {
                SizeBO sizeFirst = getFirstSize(pro);
                if (sizeFirst != null && sizeFirst.getOldPrice() != null) {

                    Float newPrice = getPrice(getFirstSize(getFirstBundleItemSafe(productBundleBO)));

                    if (newPrice != null) {
                        Float maxPrice = newPrice;
                        for (ProductBundleBO pb : productBundleBO.getProductBundles()) {
                            List<ColorBO> colors = pb.getProductDetail().getColors();
                            for (ColorBO color : colors) {
                                List<SizeBO> sizes = color.getSizes();
                                for (SizeBO size : sizes) {
                                    if (newPrice > getPrice(size)) {
                                        newPrice = getPrice(size);
                                    } else {
                                        if (maxPrice < getPrice(size)) {
                                            maxPrice = getPrice(size);
                                        }
                                    }
                                    total = getOldPrice(sizeFirst);
                                }
                            }
                        }
                        price = getFormatManager().getFormattedPrice(oldSum + total - newPrice)
                                + " - " + getFormatManager().getFormattedPrice(oldSum);
                    }
                } else {
                    Float lastPrice = getPrice(getFirstSize(pro));
                    if (lastPrice != null) {
                        oldSum = oldSum + lastPrice;
                    }
                    price = getFormatManager().getFormattedPrice(oldSum);
                }
            }
        }

        return price;
    }

    /**
     * Aggregates prices over the product, or over its children when it is a bundle, into a
     * ProductPricesBO. With stock loaded it uses the ProductUtilsKt helpers that read the selected
     * color's available sizes; without stock it copies the precomputed min, max and old prices
     * from the wrapped ProductBO's detail and leaves the totals at zero. Future prices are only
     * gathered on the stock-loaded path.
     */
    public static ProductPricesBO calculatePrices(ProductBundleBO product) {

        Float max = null;
        Float maxOld = null;
        Float min = null;
        Float minOld = null;
        FuturePriceBO minFuture = null;
        FuturePriceBO maxFuture = null;

        float totalPrice = 0f;
        float totalPriceWithDiscount = 0f;

        if ( product.isStockLoaded() ) {

            List<ProductBundleBO> products = new LinkedList<>();

            // last10Case holds for multisize set bundles; that case returns early, so none of the
            // aggregation below applies to it.
            boolean last10Case = product.isMultisizeSetBundle();

            if ( last10Case ) {

                //Multisize set bundle case
                return ProductUtilsKt.calculateProductPricesForMultisizeSetBundle(product);

            } else if ( product.isBundle() && CollectionExtensions.hasAtLeast( product.getProductBundles(), 1) ) {

                // A bundle with at least one child aggregates its children only, not its own
                // sizes; anything else, including a bundle with no children, is treated as a
                // single product.
                products.addAll( product.getProductBundles() );

            } else {
                //normal product
                products.add(product);
            }

            // Only the first entry's colors gate the whole loop; if it has none, no price is set
            // and the totals stay zero even when later children have colors.
            if ( !products.isEmpty() && products.get( 0 ).hasColors()) {

                for (ProductBundleBO item : products ){

                    if (item.hasColors()) {

                        // Running minimum and maximum of the current prices across items; a null
                        // from the helper leaves the running value unchanged.
                        Float iterateMin = ProductUtilsKt.getCurrentMinPriceFromSelectedColorAvailableSizes(item);
                        if ( iterateMin != null && ( min == null || min > iterateMin ) ){
                            min = iterateMin;
                        }
                        Float iterateMax = ProductUtilsKt.getCurrentMaxPriceFromSelectedColorAvailableSizes(item);
                        if ( iterateMax != null && ( max == null || max < iterateMax ) ){
                            max = iterateMax;
                        }
                        // When an item has no old minimum, the running old minimum is reset to the
                        // running current minimum, replacing any old value from earlier items; the
                        // old maximum below follows the same rule. With items (min 10, old min 15)
                        // then (min 8, no old min), minOld ends as 8.
                        Float iterateMinOld = ProductUtilsKt.getOldMinPriceFromSelectedColorAvailableSizes(item);
                        if ( iterateMinOld != null && ( minOld == null || minOld > iterateMinOld ) ){
                            minOld = iterateMinOld;
                        } else if ( iterateMinOld == null ){
                            minOld = min;
                        }
                        Float iterateMaxOld = ProductUtilsKt.getOldMaxPriceFromSelectedColorAvailableSizes(item);
                        if ( iterateMaxOld != null && ( maxOld == null || maxOld < iterateMaxOld ) ){
                            maxOld = iterateMaxOld;
                        } else if ( iterateMaxOld == null ){
                            maxOld = max;
                        }

                        FuturePriceBO futureMinPriceFromSelectedColorAvailableSizes = ProductUtilsKt.getMinFuturePriceFromSelectedColorAvailableSizes(item);

                        // Only future prices whose price is a positive long are considered; the
                        // first one found is kept, and later ones replace it only when their
                        // FormatManager float value is lower. The maximum block below mirrors this
                        // and keeps the highest.
                        if (futureMinPriceFromSelectedColorAvailableSizes != null && NumberUtils.isPositiveLongNonNull(futureMinPriceFromSelectedColorAvailableSizes.getPrice())) {

                            Float potentialMinFuturePrice = getFormatManager().getFloatPrice(NumberUtils.asLongOrNull(futureMinPriceFromSelectedColorAvailableSizes.getPrice()));

                            Float currentMinFuturePriceFloat = null;
                            if (minFuture != null && NumberUtils.isPositiveLongNonNull(minFuture.getPrice())) {
                                currentMinFuturePriceFloat = getFormatManager().getFloatPrice(NumberUtils.asLongOrNull(minFuture.getPrice()));
                            }

                            // minFuture is null or the current minFuture price is higher that the new one
                            if ( minFuture == null || (currentMinFuturePriceFloat != null && potentialMinFuturePrice < currentMinFuturePriceFloat)) {
                                minFuture = futureMinPriceFromSelectedColorAvailableSizes;
                            }
                        }

                        FuturePriceBO futureMaxPriceFromSelectedColorAvailableSizes = ProductUtilsKt.getMaxFuturePriceFromSelectedColorAvailableSizes(item);

                        if (futureMaxPriceFromSelectedColorAvailableSizes != null && NumberUtils.isPositiveLongNonNull(futureMaxPriceFromSelectedColorAvailableSizes.getPrice())) {

                            Float potentialMaxFuturePrice = getFormatManager().getFloatPrice(NumberUtils.asLongOrNull(futureMaxPriceFromSelectedColorAvailableSizes.getPrice()));

                            Float currentMaxFuturePriceFloat = null;
                            if (maxFuture != null && NumberUtils.isPositiveLongNonNull(maxFuture.getPrice())) {
                                currentMaxFuturePriceFloat = getFormatManager().getFloatPrice(NumberUtils.asLongOrNull(maxFuture.getPrice()));
                            }

                            // maxFuture is null or the current maxFuture price is lower than the new one
                            if (maxFuture == null || (currentMaxFuturePriceFloat != null && potentialMaxFuturePrice > currentMaxFuturePriceFloat)) {
                                maxFuture = futureMaxPriceFromSelectedColorAvailableSizes;
                            }
                        }

                        //TOTAL FOR THE SUB-ITEMS OF THIS BUNDLE

                        float totalPriceOld = getPrice(iterateMinOld, iterateMaxOld);

                        // getPrice(min, max) returns the maximum when it is positive and otherwise
                        // the minimum. An item priced 10 to 12 with no old prices adds 12 to both
                        // totals; with old prices 18 to 20 it adds 20 to totalPrice and 12 to
                        // totalPriceWithDiscount.
                        float totalPriceNew = getPrice(iterateMin, iterateMax);

                        // totalPrice takes the old amount when the item has one and the current
                        // amount otherwise; totalPriceWithDiscount always takes the current
                        // amount.
                        if (  totalPriceOld > 0 ){
                            totalPrice += totalPriceOld;
                            totalPriceWithDiscount += totalPriceNew;
                        } else {
                            totalPrice += totalPriceNew;
                            totalPriceWithDiscount += totalPriceNew;
                        }
                    }
                }

            } else {
                //THERE AREN'T COLORS, NO PRICES
                totalPrice = 0;
            }
        } else if ( product.getProductBO() != null &&
                product.getProductBO().getProductDetail() != null ) {

            // This path needs the wrapped ProductBO and its detail; without them every price stays
            // null.
            final ProductDetailBO productDetail = product.getProductBO().getProductDetail();
            max = productDetail.getMaxPrice();
            maxOld = productDetail.getMaxOldPrice();
            min = productDetail.getMinPrice();
            minOld = productDetail.getMinOldPrice();

            totalPrice = 0;
        }

        // For the same price we dont have discount price. Put old price to null
        if ( min!=null && min.equals( minOld ) && max!=null && max.equals( maxOld ) ) {
            // When both ends of the current range equal the old range, for example 10 to 20
            // against old 10 to 20, the old prices are dropped so the result does not read as a
            // discount. Both min and max must be non-null for this to apply.
            maxOld = null;
            minOld = null;
        }

        return new ProductPricesBO()
                .setMaxOldPrice( maxOld )
                .setMaxPrice( max )
                .setMinOldPrice( minOld )
                .setMinPrice( min )
                .setMinFuturePrice( minFuture )
                .setMaxFuturePrice( maxFuture )
                .setTotalPrice( totalPrice )
                .setTotalPriceWithDiscount( totalPriceWithDiscount )
                ;
    }

    /**
     * Prefers price when it is positive, falls back to oldPrice when that is positive, and returns
     * 0 otherwise; (15, null) and (15, 0) both give 15. calculatePrices passes a minimum as
     * oldPrice and a maximum as price, so there the maximum wins when positive.
     */
    public static float getPrice( Float oldPrice, Float price ) {
        float actualPrice = 0f;
        if ( price != null && price > 0 ) {
            actualPrice = price;
        } else {
            if ( oldPrice != null && oldPrice > 0 ) {
                actualPrice = oldPrice;
            }
        }
        return actualPrice;
    }

    /**
     * Getting the actual use of each product price based on some rules in the existing configuration.
     *
     * @param productPricesBO Product prices.
     * @param category        Product category.
     * @return Actual product price conditions used.
     */
    public static ProductPricesVO getHumanReadbleProductPrices( ProductPricesBO productPricesBO, CategoryBO category ) {
        final Float minPrice = productPricesBO.getMinPrice();
        final Float maxPrice = productPricesBO.getMaxPrice();
        final Float minOldPrice = productPricesBO.getMinOldPrice();
        final Float maxOldPrice = productPricesBO.getMaxOldPrice();

        // The future-price display, decided by FuturePriceUtils.shouldShowPrewarming, takes
        // precedence; otherwise both old prices being non-null selects the old and new pair, and
        // anything else shows the plain range.
        final boolean shouldShowFuturePrice = FuturePriceUtils.shouldShowPrewarming( productPricesBO, category );
        final ProductPricesVO productPricesVO;
        if ( shouldShowFuturePrice ) {
            productPricesVO = getHumanReadableFuturePrice( productPricesBO );
        } else {

            if ( maxOldPrice != null && minOldPrice != null ) {
                productPricesVO = getHumanReadableDiscountPrice( productPricesBO );
            } else {
                productPricesVO = getHumanReadableRegularPrice( maxPrice, minPrice );
            }
        }

        return productPricesVO;
    }

    public static String getFormattedPrice( Float price ) {
        return getFormatManager().getFormattedPrice( price );
    }

    public static String getFormattedPrice( String price ) {
        return getFormatManager().getFormattedPrice( price );
    }

    /**
     * Arguments arrive as (max, min) and are passed on as (min, max), so the range reads from low
     * to high.
     */
    private static ProductPricesVO getHumanReadableRegularPrice( Float maxPrice, Float minPrice ) {

        final String price = getFormattedPrice( minPrice, maxPrice );
        return new ProductPricesVO( price );
    }

    /**
     * Produces "min - max" when ObjectUtils.areNotEqualNN reports the two differ, otherwise the
     * single formatted min. With dont_show_store_currency_in_first_range_price set, the first
     * price is formatted without its currency symbol, so only the second one carries it.
     */
    private static String getFormattedPrice( Float minPrice, Float maxPrice ) {

        final String price;

        if ( ObjectUtils.areNotEqualNN( minPrice, maxPrice ) &&
                ResourceUtil.getBoolean( R.bool.dont_show_store_currency_in_first_range_price ) ) {

            price = getFormatManager().getFormattedPriceWithoutCurrencySymbol( minPrice ) + " - "
                    + getFormatManager().getFormattedPrice( maxPrice );
        } else if ( ObjectUtils.areNotEqualNN( minPrice, maxPrice ) ) {

            price = getFormatManager().getFormattedPrice( minPrice ) + " - "
                    + getFormatManager().getFormattedPrice( maxPrice );
        } else {

            price = getFormatManager().getFormattedPrice( minPrice );
        }
        return price;
    }

    /**
     * Both the old and the current values are formatted as ranges through getFormattedPrice(min,
     * max); the old range goes into the VO's price slot and the current one into newPrice, so
     * hasDiscount holds when both are non-empty.
     */
    private static ProductPricesVO getHumanReadableDiscountPrice( ProductPricesBO productPricesBO ) {

        final Float minPrice = productPricesBO.getMinPrice();
        final Float minOldPrice = productPricesBO.getMinOldPrice();
        final Float maxOldPrice = productPricesBO.getMaxOldPrice();
        final Float maxPrice = productPricesBO.getMaxPrice();

        String oldPrice;
        String newPrice;
        oldPrice = getFormattedPrice( minOldPrice, maxOldPrice );
        newPrice = getFormattedPrice( minPrice, maxPrice );

        return new ProductPricesVO( oldPrice, newPrice, null );
    }

    /**
     * Shows the current range as the price with no newPrice and carries only the minimum future
     * price; the maximum future price in the BO is not passed on.
     */
    public static ProductPricesVO getHumanReadableFuturePrice( ProductPricesBO productPricesBO ) {

        final Float minPrice = productPricesBO.getMinPrice();
        final Float maxPrice = productPricesBO.getMaxPrice();
        final String price = getFormattedPrice( minPrice, maxPrice );
        final FuturePriceBO futurePrice = productPricesBO.getMinFuturePrice();

        return new ProductPricesVO( price, null, futurePrice );
    }

    /**
     * Return price of size
     *
     * @param size Size with price
     * @return price as float
     */
    public static Float getPrice(SizeBO size) {
        Float price = null;

        if (size != null && size.getPrice() != null) {
            // The size's price text is parsed with Float.valueOf, which throws
            // NumberFormatException for non-numeric text, then converted by the FormatManager's
            // getFloatPrice; a null size or price gives null.
            price = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(size.getPrice()));
        }

        return price;
    }

    /**
     * Return oldPrice of size
     *
     * @param size Size with old price
     * @return old price as float
     */
    public static Float getOldPrice(SizeBO size) {
        Float oldPrice = null;

        if (size != null && size.getOldPrice() != null) {
            // Same conversion as getPrice(SizeBO), applied to the old price text.
            oldPrice = DIManager.getAppComponent().getFormatManager().getFloatPrice(Float.valueOf(size.getOldPrice()));
        }

        return oldPrice;
    }

    /**
     * Resolves the FormatManager from the application component at each call; the price formatting
     * in this class goes through it.
     */
    private static FormatManager getFormatManager() {
        return DIManager.getAppComponent().getFormatManager();
    }

    /**
     * Returns an absolute amount, old price minus current price, taken from the first size of the
     * first color: old "30" and price "25" give 5. It gives 0 when there is no first size or no
     * old price; the current price must be present and numeric whenever the old one is.
     */
    public static Float getDiscountPercentage(ProductBundleBO productBO) {
        Float discount = 0f;
        if (productBO != null && productBO.getProductDetail() != null && CollectionExtensions.isNotEmpty(productBO.getProductDetail().getColors())) {
            ColorBO color = productBO.getProductDetail().getColors().get(0);

            SizeBO size = CollectionExtensions.getFirstSafe(color.getSizes());

            if (size != null && size.getOldPrice() != null) {
                discount = Float.parseFloat(size.getOldPrice()) - Float.parseFloat(size.getPrice());
            }
        }

        return discount;
    }

    /**
     * Computes (1 - oldPrice / price) * 100 and truncates toward zero: oldPrice 30 and price 40
     * give (1 - 0.75) * 100 = 25.
     */
    public static Integer getPercentDiscount( Float oldPrice, Float price ) {
        return ( int ) ( ( 1 - ( oldPrice / price ) ) * 100 );
    }

    /**
     * Same formula as getPercentDiscount but rounded to the nearest integer with Math.round
     * instead of truncated.
     */
    public static Integer getRoundedPercentDiscount( Float oldPrice, Float price ) {
        return Math.round( ( 1 - ( oldPrice / price ) ) * 100 );
    }

    /**
     * Counts colors with a non-null image and returns as soon as a second one is found; a null
     * detail or no colors gives false. Colors must be non-null.
     */
    public static boolean thereAreMoreThan1ColourWithNotNullImage( ProductDetailBO productDetail ) {
        if ( productDetail == null || CollectionExtensions.isNullOrEmpty( productDetail.getColors() ) ) {
            return false;
        }

        int imagesFound = 0;
        for ( int i = 0; i < productDetail.getColors().size(); i++ ) {
            if ( productDetail.getColors().get( i ).getImage() != null ) {
                imagesFound++;
                if ( imagesFound > 1 ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first item whose id equals productId, or null; productId and the collection must
     * be non-null, while an item with a null id simply does not match.
     */
    public static ProductBundleBO findProductById( Collection<ProductBundleBO> products, Long productId ) {

        ProductBundleBO product = null;
        for( ProductBundleBO item : products ) {

            if ( productId.equals(item.getId() ) ) {

                product = item;
                break;
            }
        }

        return product;
    }

    /**
     * The labeled break leaves both loops at the first size with stock, and only then marks the
     * product with setHasAtLeast1SizeWithStock(true); a false result leaves that mark untouched.
     * ProductBundleBO instances are passed here as well, so the mark lands on the bundle.
     */
    public static boolean checkIfAtLeast1SizeHasStock(ProductBO productBO) {
        boolean atleast1SizehasStock = false;


        if (productBO != null && productBO.getProductDetail() != null && productBO.getProductDetail().getColors() != null
                && productBO.getProductDetail().getColors().size() > 0) {

             l1:for (ColorBO color : productBO.getProductDetail().getColors()) {
                if (color.getSizes() != null && color.getSizes().size() > 0) {
                    for (SizeBO size : color.getSizes()) {
                        if (size.hasStock()) {
                            atleast1SizehasStock = true;
                            productBO.setHasAtLeast1SizeWithStock(true);
                            break l1;
                        }
                    }
                }
            }

        }

        return atleast1SizehasStock;
    }

    private static String buildPriceRangeText(Float minPrice, Float maxPrice) {
        return String.format(PRICE_RANGE_FORMAT, getFormatManager().getFormattedPrice(minPrice),
                getFormatManager().getFormattedPrice(maxPrice));
    }

    /**
     * Requires a non-null min price; when should_show_range_prices is on and min is below max,
     * range texts are used, which also needs a non-null max. In the discount case tvPrice receives
     * the old price struck through and tvOldPrice receives the current price.
     */
    public static void setPrices(ProductDetailBO productDetail, TextView tvPrice, TextView tvOldPrice) {
        if (productDetail.getMinPrice() != null) {
            final FormatManager formatManager = getFormatManager();
            final boolean areRangePricesConfigured = ResourceUtil.getBoolean(R.bool.should_show_range_prices)
                    && productDetail.getMinPrice() < productDetail.getMaxPrice();

            tvPrice.setVisibility(View.VISIBLE);
            if (productDetail.getMinOldPrice() == null) {
                if (areRangePricesConfigured) {
                    tvPrice.setText(buildPriceRangeText(productDetail.getMinPrice(), productDetail.getMaxPrice()));
                } else {
                    tvPrice.setText(formatManager.getFormattedPrice(productDetail.getMinPrice()));
                }
                // Clearing the strike flag matters because the same TextView may have been struck
                // through by an earlier call for a discounted product.
                tvPrice.setPaintFlags(tvPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setVisibility(View.GONE);
            } else {
                if (areRangePricesConfigured) {
                    tvPrice.setText(buildPriceRangeText(productDetail.getMinOldPrice(), productDetail.getMaxOldPrice()));
                    tvOldPrice.setText(buildPriceRangeText(productDetail.getMinPrice(), productDetail.getMaxPrice()));
                } else {
                    tvPrice.setText(formatManager.getFormattedPrice(productDetail.getMinOldPrice()));
                    tvOldPrice.setText(formatManager.getFormattedPrice(productDetail.getMinPrice()));
                }

                // Bitwise OR adds only the strike flag and keeps the view's other paint flags.
                tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reorders the grid list in place so that single-width products pair up around double-width
     * ones. It works on a copy and writes the result back with clear and addAll, so the caller's
     * list reference stays valid.
     */
    public static void reorderProductListToAdjustXmedia(List<ProductBundleBO> productBundleBOList, StoreBO storeBO) {
        if (productBundleBOList != null) {
            List<ProductBundleBO> auxProductBundleBOList = new ArrayList<>(productBundleBOList);
            int doubleProductsFound = 0;
            int auxProductBundleBOListSize = auxProductBundleBOList.size();
            for (int i = 0; i < auxProductBundleBOListSize; i++) {
                // The last position has no next element to pair with, so it is skipped.
                if (i >= auxProductBundleBOListSize - 1) {
                    continue;
                }

                final boolean isCurrentProductDouble =
                        isDoubleProductInProductList( auxProductBundleBOList.get(i ), storeBO );

                // if in the list of the items exists any product marked as Double.
                if (isCurrentProductDouble) {
                    // Each double cell seen so far shifts the parity of later positions by one, so
                    // index below counts every double as two slots.
                    ++doubleProductsFound;
                }
                /**
                 * Swaps only if the rows have odd numbers. Possition is calculated by the index + the number of double products found.
                 * Moreover, it has to be swaped if and only if the current product isn't marked as Double.
                 */
                int index = (i + doubleProductsFound);

                // A single product on an even computed position whose next neighbour is double
                // gets the next single product after it moved up beside it; if there is none, it
                // swaps with the double neighbour. With [A, D, B] and only D double, at i = 0 the
                // index is 0, D is double and B at 2 is the next single, so the list becomes [A,
                // B, D].
                if (!isCurrentProductDouble && index % 2 == 0) {
                    // find next product which is not marked as double and swap with the next one.
                    if ( isDoubleProductInProductList( auxProductBundleBOList.get( i+ 1 ), storeBO ) ) {

                        final int idxSiblingProduct = getNextSimpleProductIndex(auxProductBundleBOList, i + 1, storeBO);
                        if (idxSiblingProduct > -1) {
                            final ProductBundleBO siblingProductBundleBO = auxProductBundleBOList.get(idxSiblingProduct);
                            auxProductBundleBOList.remove(idxSiblingProduct);
                            // Removing then inserting keeps the list size constant, so the size
                            // cached before the loop stays correct.
                            auxProductBundleBOList.add(i + 1, siblingProductBundleBO);
                        } else {
                            Collections.swap(auxProductBundleBOList, i, i + 1);
                        }
                    }
                }
            }
            productBundleBOList.clear();
            productBundleBOList.addAll(auxProductBundleBOList);
        }
    }

    /**
     * Loops the productList given as parameter moving to the end of the list the products whose current color
     * has only a few sizes with stock left, depending on the number of sizes of the product. The first time one
     * is found, a copy of it with a dummy id is also added to the list.
     *
     * @param productList the list of products to be ordered
     */
    public static void orderListToSeparateProductWithFewSizes(List<ProductBundleBO> productList) {

        // Drops any duplicate left by an earlier call (id -100) first, so repeated calls do not
        // pile up copies.
        CollectionUtils.removeIf(productList, productBundleBO -> productBundleBO != null && Long.valueOf(-100L).equals(productBundleBO.getId()));

        // The loop walks backwards from the original last index, so items appended to the end are
        // never visited again.
        final int listSize = productList.size();

        boolean duplicated = false;
        for (int i = listSize - 1; i >= 0; i--) {
            ProductBundleBO productBundleBO = productList.get(i);
            final ColorBO currentColorBO = productBundleBO.getCurrentColor();
            if (currentColorBO != null) {
                List<SizeBO> sizeList = currentColorBO.getSizes();
                if (sizeList != null ) {

                    int count = 0;
                    for (SizeBO sizeBO : sizeList) {
                        if (sizeBO.hasStock()) {
                            ++count;
                        }
                    }

                    // Products whose current color is low on stocked sizes move to the end; the
                    // first one found, which is the highest index, also gets a clone with id -100
                    // appended just before it. With matches at 2 and 5, the tail becomes clone of
                    // 5, item 5, item 2, so moved items end up in reverse of their original order.
                    if (areTheLastSizes(sizeList, count)) {

                        if (!duplicated) {
                            try {
                                // clone must return a ProductBundleBO; a
                                // CloneNotSupportedException is logged, the product is still moved
                                // without a duplicate, and duplicated stays false so the next
                                // match tries again.
                                final Object productListObject = productList.get(i).clone();
                                if (productListObject instanceof ProductBundleBO) {
                                    final ProductBundleBO clonedProductBundleBO = (ProductBundleBO) productListObject;
                                    clonedProductBundleBO.setId(-100L);
                                    productList.add(clonedProductBundleBO);
                                    duplicated = true;
                                }
                            } catch (CloneNotSupportedException e) {
                                AppUtils.log(e);
                            }
                        }

                        final ProductBundleBO aux = productList.get(i);

                        // Appending before removing keeps index i valid: the element removed is
                        // the original at i, and everything after it shifts down by one.
                        productList.add(aux);
                        productList.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Checks if the product has limited available sizes left depending of all the possible sizes for every product.
     *
     * @param sizeList the list of sizes
     * @param count    the number of sizes available for the product
     * @return true if so
     */
    public static boolean areTheLastSizes(List<SizeBO> sizeList, int count) {
        /** If product has 7 sizes, display the list if there are 3 left or less */
        /* If product has 5 or 6 sizes, display the list if there are 2 left or less */
        /* If product has 4 sizes, display the list if there is 1 left or 2 left at the extremes */
        /* If product has 3 sizes, display the list if there is 1 left */
        return hasThreeSizesAndJustOneLeft(sizeList, count)
                || hasFourSizesAndOneOrTwoExtremesLeft(sizeList, count)
                || hasFiveOrSixSizesAndTwoLeft(sizeList, count)
                || hasSevenSizesAndThreeLeft(sizeList, count);
    }

    /**
     * Exactly seven sizes with one, two or three in stock; none in stock does not qualify.
     */
    public static boolean hasSevenSizesAndThreeLeft(List<SizeBO> sizeList, int count) {
        return sizeList.size() == 7 && count >= 1 && count <= 3;
    }

    /**
     * Five or six sizes with one or two in stock.
     */
    public static boolean hasFiveOrSixSizesAndTwoLeft(List<SizeBO> sizeList, int count) {
        return (sizeList.size() == 5 || sizeList.size() == 6) && (count == 2 || count == 1);
    }

    /**
     * Four sizes with one in stock, or with two in stock when they are the first and last sizes of
     * the list; stock at positions 0 and 3 qualifies, at 0 and 1 does not. Stock at the ends is
     * re-read from the sizes, so count must agree with them.
     */
    public static boolean hasFourSizesAndOneOrTwoExtremesLeft(List<SizeBO> sizeList, int count) {
        return sizeList.size() == 4 && (count == 1 || (count == 2 && sizeList.get(0).hasStock() && sizeList.get(sizeList.size() - 1).hasStock()));
    }

    /**
     * Exactly three sizes with one in stock; lists of any length other than three to seven never
     * qualify under any of these checks.
     */
    public static boolean hasThreeSizesAndJustOneLeft(List<SizeBO> sizeList, int count) {
        return sizeList.size() == 3 && count == 1;
    }

    /**
     * Checks if the product takes a double space in the product list.
     *
     * @param item    Product to check.
     * @param storeBO Current store.
     * @return true if the product is marked as double.
     */
    private static boolean isDoubleProductInProductList( ProductBundleBO item, StoreBO storeBO ) {
        // A cell is double when any of these holds, checked in order until one is true: double by
        // image type, double per isDoubleWidth (which may also set the quadruple flag), a row
        // banner, the stored full-width flag, or a carousel bundle with at least
        // MIN_AMOUNT_OF_PRODUCTS_TO_SHOW children.
        return isDoubleWidthByImageType( item )
                || isDoubleWidth( item, storeBO )
                || isRowBanner( item )
                || item.isFullWidth()
                /** If is carrousel with at least 3 products, we need that to be double! */
                || ( item.isBundleCarrousel() && CollectionExtensions.hasAtLeast( item.getProductBundles(), ProductUtils.MIN_AMOUNT_OF_PRODUCTS_TO_SHOW ) )
                ;
    }

    /**
     * onSpecial must be TRUE, a null counting as false, and the long description must contain
     * BANNER_IDENTIFIER.
     */
    public static boolean isRowBanner(ProductBundleBO item) {
        return (item.getOnSpecial() != null && item.getOnSpecial())
                && item.getProductDetail() != null
                && item.getProductDetail().getLongDescription() != null
                && item.getProductDetail().getLongDescription().contains(BANNER_IDENTIFIER);
    }

    /**
     * Search in the list looking for the next product which is not marked as double.
     *
     * @param auxProductBundleBOList List of products.
     * @param startIndex             Index to start the search.
     * @return Index of the next simple product found (every product which is not marked as double).
     */
    private static int getNextSimpleProductIndex(List<ProductBundleBO> auxProductBundleBOList, int startIndex, StoreBO storeBO) {

        int nextSimpleProductIndex = -1;
        // A start index on the last position, or outside the list, returns -1 without searching,
        // and reorderProductListToAdjustXmedia then swaps instead.
        if (CollectionExtensions.isNotEmpty(auxProductBundleBOList) && startIndex >= 0 && startIndex < auxProductBundleBOList.size() - 1) {
            for (int i = startIndex, size = auxProductBundleBOList.size(); i < size && nextSimpleProductIndex == -1; i++) {
                if ( !isDoubleProductInProductList( auxProductBundleBOList.get( i ), storeBO ) ) {
                    nextSimpleProductIndex = i;
                }
            }
        }
        return nextSimpleProductIndex;
    }

    /**
     * Deletes all colors of productBundleBO which hasn't image or colorcut
     *
     * @param productBundleBO product whose colors are cleaned
     */
    public static void cleanEmptyColors( ProductBundleBO productBundleBO ) {
        // Replaces the color list with a new filtered list rather than editing it, keeping, in
        // order, the colors that have an image or for which the multimedia manager yields a
        // COLORCUT URL.
        if ( productBundleBO != null && productBundleBO.getProductDetail() != null && productBundleBO.getProductDetail().getColors() != null ) {
            List< ColorBO > newColors = new ArrayList<>();
            for ( ColorBO iColor : productBundleBO.getProductDetail().getColors() ) {
                if ( iColor.getImage() != null || DIManager.getAppComponent().getMultimediaManager().getProductColorImageUrl( productBundleBO, XMediaLocation.COLORCUT, iColor, null ) != null ) {
                    newColors.add( iColor );
                }
            }
            productBundleBO.getProductDetail().setColors( newColors );
        }
    }

    /**
     * Exact, case-sensitive match on part number; the first hit wins, and null comes back when
     * none matches or sizes is null.
     */
    public static SizeBO getSizeByPartnumber( List< SizeBO > sizes, String partnumber ) {
        if ( sizes != null && CollectionExtensions.isNotEmpty( sizes ) ) {
            for ( SizeBO iSize : sizes ) {
                if ( iSize.getPartnumber() != null && iSize.getPartnumber().equals( partnumber ) ) {
                    return iSize;
                }
            }
        }
        return null;
    }

    /**
     * True when the product reference contains any season booking value as a substring, so
     * reference "12345678" with value "345" counts. The store from StoreUtils must be non-null.
     */
    public static boolean isProductSeason( ProductBundleBO productBundleBO ) {
        List< String > seasonBookingValues = StoreUtils.getStore().getSeasonBooking();
        String productReference = productBundleBO.getProductDetail() != null
                ? productBundleBO.getProductDetail().getReference()
                : null;

        if ( CollectionExtensions.isNotEmpty( seasonBookingValues ) && !TextUtils.isEmpty( productReference ) ) {
            for ( String item : seasonBookingValues ) {
                if ( productReference.contains( item ) ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The product quality, the segment after the first "/" of the display reference, is compared
     * ignoring case with each comma-separated configured value, untrimmed. Reference "1234/500/10"
     * with a configured "500,600" gives true.
     */
    public static boolean isQuantityIndependentInBundleBuySet( ProductBundleBO productBundleBO ) {

        String qualitiesValues = AppConfiguration.getQuantityIndependentBundleBuysetQualitiesValue();

        if ( !TextUtils.isEmpty( qualitiesValues ) && productBundleBO.getProductDetail() != null &&
                !TextUtils.isEmpty( productBundleBO.getProductDetail().getDisplayReference() ) ) {

            String[] qualitiesArray = qualitiesValues.split( "," );

            String displayReference = productBundleBO.getProductDetail().getDisplayReference();
            String productQuality = getProductQuality( displayReference );

            for ( String iQuality : qualitiesArray ) {

                if ( productQuality.equalsIgnoreCase( iQuality ) ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the segment after the first "/", so "1234/500/10" gives "500"; a reference without
     * "/" gives "".
     */
    public static String getProductQuality( String displayReference ) {

        String retVal = "";

        if ( displayReference != null && displayReference.contains( "/" ) ) {

            String[] refcomplete = displayReference.split( "/" );
            retVal = refcomplete[ 1 ];
        }

        return retVal;
    }

    /**
     * A null bundle or a null child list gives false.
     */
    public static boolean hasBundleBuySetBoxRequiredQualities( ProductBundleBO productBundleBO ) {

        if ( productBundleBO != null && productBundleBO.getProductBundles() != null ) {

            return hasListBuySetBoxRequiredQualitiesWithStock( productBundleBO.getProductBundles() );
        }

        return false;
    }

    /**
     * Starts from four required quality codes and strikes one off each time a child with that
     * quality has at least one size in stock; true only when all four are found. A later child
     * with an already found quality matches nothing and is ignored, children without "/" in their
     * display reference are skipped, and checkIfAtLeast1SizeHasStock may mark the children it
     * checks.
     */
    public static boolean hasListBuySetBoxRequiredQualitiesWithStock( List< ProductBundleBO > list ) {

        // buyset boexes required qualities
        List< String > qualitiesList = new LinkedList<>();
        qualitiesList.add( "300" );
        qualitiesList.add( "301" );
        qualitiesList.add( "302" );
        qualitiesList.add( "304" );

        for ( ProductBundleBO iBundle : list ) {

            if ( iBundle.getProductDetail() != null && iBundle.getProductDetail().getDisplayReference() != null
                    && iBundle.getProductDetail().getDisplayReference().contains( "/" ) ) {

                String productQuality = getProductQuality( iBundle.getProductDetail().getDisplayReference() );

                for ( int i=0; i < qualitiesList.size(); i++ ) {

                    if ( qualitiesList.get( i ).equalsIgnoreCase( productQuality ) &&
                            checkIfAtLeast1SizeHasStock( iBundle ) ) {

                        qualitiesList.remove( i );
                        break;
                    }
                }
            }
        }

        return qualitiesList.isEmpty();
    }

    /**
     * Checks if the product is a sale item
     *
     * @param item ProductBundleBO
     * @return if it is a sale item
     */
    public static boolean isProductSales( ProductBundleBO item ) {

        // Under the BrandsUtils brand check, with a store that has a new-collection string, a
        // product is on sale when its reference does not contain that string (case ignored) and
        // its detail has a minimum old price. Otherwise only an explicit TRUE from isSales counts,
        // so null gives false.
        boolean isSale = false;

        if ( item != null ) {

            StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
            if ( BrandsUtils.isPull() && store != null && store.getSalesNewCollection() != null
                    && item.getProductReference() != null && item.getProductDetail() != null ) {

                String newCollection = store.getSalesNewCollection();
                if ( !item.getProductReference().toLowerCase().contains( newCollection.toLowerCase() ) && item.getProductDetail().findMinOldPrice() != null ) {
                    isSale = true;
                }
            } else {
                isSale = Boolean.TRUE.equals( item.isSales() );
            }
        }

        return isSale;
    }

    /**
     * Checks if the product is a New Collection item
     *
     * @param item ProductBundleBO
     * @return if it is a New Collection item
     */
    public static boolean isProductNewCollection( ProductBundleBO item ) {

        // In the brand-check branch the condition is the exact complement of the one in
        // isProductSales; in the other branch only an explicit FALSE counts, so a null isSales
        // flag makes a product neither sale nor new collection.
        boolean isNewCollection = false;

        if ( item != null ) {

            StoreBO store = DIManager.getAppComponent().getSessionData().getStore();
            if ( BrandsUtils.isPull() && store != null && store.getSalesNewCollection() != null
                    && item.getProductReference() != null && item.getProductDetail() != null ) {

                String newCollection = store.getSalesNewCollection();
                if ( item.getProductReference().toLowerCase().contains( newCollection.toLowerCase() )
                        || item.getProductDetail().findMinOldPrice() == null ) {
                    isNewCollection = true;
                }
            } else {
                isNewCollection = Boolean.FALSE.equals( item.isSales() );
            }
        }

        return isNewCollection;
    }

    /**
     * Returns the sku of the first size of the selected color
     *
     * @param itemCartItemBO cart item
     * @return sku of the first size, or 0 if not found
     */
    public static long getFirstSizeofColorSelected( CartItemBO itemCartItemBO ) {
        // Finds the color whose id equals the cart item's color id and returns the sku of its
        // first size; 0 when nothing matches, the item has no colors or color id, or the matching
        // color has no sizes.
        if ( itemCartItemBO != null && CollectionExtensions.isNotEmpty( itemCartItemBO.getColors() ) &&
                itemCartItemBO.getColorId() != null ) {

            for( ColorBO color : itemCartItemBO.getColors() ) {

                if ( color != null && color.getId() != null && color.getId().equals( itemCartItemBO.getColorId() ) &&
                        CollectionExtensions.getFirstSafe( color.getSizes() ) != null ) {

                    return CollectionExtensions.getFirstSafe( color.getSizes() ).getSku();
                }
            }
        }

        return 0;
    }

    /**
     * Under the BrandsUtils brand check the height is realResize / 1.64, so 328 gives about 200.
     * Otherwise it is availabeHeight, divided by the double_image_multiplier_factor_height
     * resource when product_list_use_multiplier_factor_in_width_image_double_size is set; with a
     * factor of 1.5, 600 gives 400. Results are truncated to int.
     */
    public static int calculateProductDoubleRowHeight( int realResize, int availabeHeight ) {

        int actualHeight;
        if ( BrandsUtils.isZaraHome() ) {
            actualHeight = (int) ( realResize / 1.64f );
        } else {
            TypedValue outValue = new TypedValue();
            ResourceUtil.getValue( R.dimen.double_image_multiplier_factor_height, outValue, true );
            float multiplierFactor = outValue.getFloat();
            if ( ResourceUtil.getBoolean( R.bool.product_list_use_multiplier_factor_in_width_image_double_size ) ) {
                actualHeight = (int) ( availabeHeight/multiplierFactor );
            } else {
                actualHeight = availabeHeight;
            }
        }
        return actualHeight;
    }

    /**
     * Without big_double_image the width is realResize * 1.97 plus 0.97 of the "normal" dimension
     * offset: realResize 300 and offset 16 give 591 + 15.52, truncated to about 606. With it,
     * twice realResize plus twice the offset, 632 for the same inputs.
     */
    public static int calculateProductDoubleRowWidht( int realResize ) {

        if ( !ResourceUtil.getBoolean( R.bool.big_double_image ) ) {
            float offset = QuaravoApplication.get().getResources().getDimensionPixelOffset(R.dimen.normal);
            float reduction = 0.97f;
            return (int) ( realResize * 1.97f + offset * reduction );
        } else {
            return 2 * realResize + 2*QuaravoApplication.get().getResources().getDimensionPixelOffset(R.dimen.normal);
        }
    }

    /**
     * Builds the default "all" subcategory facet
     *
     * @return the facet
     */
    public static FacetBO buildFacetAll() {
        // The category_default label becomes the value and its upper-cased form the identifier;
        // FIRST_IN_SEQUENCE, -1, is set as the sequence.
        FacetBO subcategory = new FacetBO();
        subcategory.setValue( QuaravoApplication.get().getString( R.string.category_default ) );
        subcategory.setIdentifier(
                QuaravoApplication.get().getString( R.string.category_default ).toUpperCase() );
        subcategory.setSequence( FIRST_IN_SEQUENCE );
        return subcategory;
    }
    /**
     * Same image-type test as the first branch of isDoubleWidth but without requiring
     * isActiveDouble: the default image type must equal product_double_image_type and the
     * panoramic resource flag must be set.
     */
    public static boolean isDoubleWidthByImageType(ProductBundleBO productBundleBO) {
        return productBundleBO != null
                && productBundleBO.getProductDetail() != null
                && productBundleBO.getProductDetail().getDefaultImageType() != null
                && productBundleBO.getProductDetail().getDefaultImageType().equals(ResourceUtil.getString(R.string.product_double_image_type))
                && ResourceUtil.getBoolean(R.bool.is_the_number_8_of_product_default_type_image_a_panoramic_image);
    }

    /**
     * Returns if a product is double-column or not
     *
     * @param productBundleBO product to check
     * @param store           current store
     * @return true if the product is double-column
     */
    public static boolean isDoubleWidth( ProductBundleBO productBundleBO, StoreBO store ) {

        // Nothing is double unless isActiveDouble holds; then the first applicable source decides,
        // in order: the image-type test, the xmedia child's clazz when xmedia can be used, the
        // attribute-based double flags when attributes exist, and finally the banner JSON.
        if ( productBundleBO.isActiveDouble() ) {
            if (productBundleBO.getProductDetail() != null && productBundleBO.getProductDetail().getDefaultImageType() != null
                    && productBundleBO.getProductDetail().getDefaultImageType().equals(ResourceUtil.getString(R.string.product_double_image_type))
                    && ResourceUtil.getBoolean(R.bool.is_the_number_8_of_product_default_type_image_a_panoramic_image)) {
                return true;
            }

            XMediaInfoBO xMediaInfoBO = productBundleBO.getXMediaInfo(null);

            if (canUseXmediaInfo(xMediaInfoBO)) {
                // The media child is looked up for the default set of the current color, at the
                // location from getProductBundleLocation, preferring
                // BrandConstants.PREFERED_XMEDIA_CLAZZ.
                Integer colorId = productBundleBO.getDefaultSet(Session.store(), productBundleBO.getCurrentColorId());
                XMediaChildBO xMediaChildBO = productBundleBO.getMediaChild(xMediaInfoBO, colorId,
                        getProductBundleLocation(productBundleBO, xMediaInfoBO, colorId), false, BrandConstants.PREFERED_XMEDIA_CLAZZ);

                List<Integer> doubleWidthClazz = getDoubleWidthClazz();

                // Clazz 10 or 14 also marks the bundle as quadruple; both values are always in the
                // list from getDoubleWidthClazz, so such a child also reports double width. This
                // method only ever sets the flag to true.
                if (xMediaChildBO != null && xMediaChildBO.getClazz() != null && (xMediaChildBO.getClazz() == 10 || xMediaChildBO.getClazz() == 14)) {
                    productBundleBO.setQuadruple( true );
                }

                return xMediaChildBO != null && doubleWidthClazz.contains(xMediaChildBO.getClazz());
            } else if (CollectionExtensions.isNotEmpty(productBundleBO.getAttributes())) {
                return productBundleBO.isImageDouble() && productBundleBO.isDoubleImageActive( store );
            } else if (isBanner(productBundleBO)) {
                return isBannerDouble(productBundleBO);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Uses the same media child lookup as isDoubleWidth. isFullImageOrVideoMediaClazz already
     * requires the clazz to be in getFullWidthClazzList, so when it holds the bundle's full-width
     * flag is set to true and true is returned; in every other case false is returned and the
     * stored flag is left as it was.
     */
    public static boolean isFullWidth(ProductBundleBO productBundleBO) {
        XMediaInfoBO xMediaInfoBO = productBundleBO.getXMediaInfo( null );
        if (canUseXmediaInfo(xMediaInfoBO)) {
            Integer colorId = productBundleBO.getDefaultSet(Session.store(), productBundleBO.getCurrentColorId());
            XMediaChildBO xMediaChildBO = productBundleBO.getMediaChild(xMediaInfoBO, colorId,
                                                                        getProductBundleLocation( productBundleBO, xMediaInfoBO, colorId ), false, BrandConstants.PREFERED_XMEDIA_CLAZZ);
            List<Integer> fullWidthClazz = getFullWidthClazzList();
            if (isFullImageOrVideoMediaClazz(xMediaChildBO)) {
                boolean isFullWidth = fullWidthClazz.contains(xMediaChildBO.getClazz());
                productBundleBO.setFullWidth(isFullWidth);
                return isFullWidth;
            }
        }
        return false;
    }

    private static boolean isFullImageOrVideoMediaClazz(XMediaChildBO xMediaChildBO){
        return xMediaChildBO != null && xMediaChildBO.getClazz() != null && getFullWidthClazzList().contains(xMediaChildBO.getClazz());
    }

    /**
     * An explicit default image type on the bundle wins; otherwise the location comes from
     * getXLocation for the category page.
     */
    private static String getProductBundleLocation( ProductBundleBO productBundleDTO, XMediaInfoBO xMediaInfoDTO, Integer colorId ){
        return productBundleDTO.getDefaultImageType() != null ? productBundleDTO.getDefaultImageType() :
                productBundleDTO.getXLocation( xMediaInfoDTO, colorId, XMediaLocation.CATEGORY_PAGE );
    }

    /**
     * @param productBO ProductBundle to check if it is a double because of its banner
     *                  Load the BannerDTO from the bundle productBO.getProductDetail().getLongDescription()
     *                  @return false by default
     */
    public static boolean isBannerDouble( ProductBundleBO productBO ) {
        // Parses the long description as JSON into a BannerDTO with Gson; malformed JSON or any
        // other exception is logged and leaves the result false, as does a null parse result.
        boolean isDouble = false;
        if( productBO.getProductDetail() != null && productBO.getProductDetail().getLongDescription() != null ) {
            try {
                BannerDTO bannerDTO = new Gson().fromJson( productBO.getProductDetail().getLongDescription(), BannerDTO.class );
                if( bannerDTO != null ) {
                    isDouble = Booleans.toPrimitive( bannerDTO.getDouble() );
                }
            } catch( Exception e ) {
                AppUtils.log( e );
            }
        }

        return isDouble;
    }

    /**
     * @param xmediaInfoDTO
     * Check that the information in xmedia is not null and that the xmedia option is activated
     * @return true if the xmedia information can be used
     */
    private static boolean canUseXmediaInfo(XMediaInfoBO xmediaInfoDTO){
        // The store from the session data must be non-null, since its xMedia value is read without
        // a check.
        return xmediaInfoDTO != null
                && !AppConfiguration.isXmediaDisabled()
                && DIManager.getAppComponent().getSessionData().getStore().getxMedia() != null;
    }

    /**
     * parentViewWidth may be null, as hasVideoImage passes it.
     */
    public static String getCategoryImage( ProductBundleBO productBundleDTO, View parentViewWidth ) {
        return DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl( productBundleDTO, XMediaLocation.CATEGORY_PAGE,
                parentViewWidth );
    }

    /**
     * Video detection is a substring test on the category image URL, so ".mp4" or ".webm" anywhere
     * in it counts, not only at the end.
     */
    public static boolean hasVideoImage( ProductBundleBO productBundleBO ) {
        String image = getCategoryImage(productBundleBO, null );
        return ( image != null && ( image.contains( ".mp4" ) || image.contains( ".webm" ) ) );
    }

    /**
     * Same substring test as hasVideoImage on a given URL, which must be non-null.
     */
    public static boolean hasUrlVideoExtension( String url ) {
        return ( url.contains( ".mp4" ) || url.contains( ".webm" ) );
    }

    /**
     * Two independent routes: a BANNER grid element type with onSpecial TRUE while
     * show_banner_product_list is set, or a BANNER_PRODUCT attribute anywhere hasAttribute
     * searches, including the ProductBO and child bundles.
     */
    public static boolean isBanner( ProductBundleBO productBO ) {
        return ( "BANNER".equals( productBO.getGridElemType() ) && ObjectUtils.isTrue( productBO.getOnSpecial() ) && ResourceUtil.getBoolean( R.bool.show_banner_product_list ) )
                || hasAttribute( productBO, BANNER_PRODUCT );
    }

    private static boolean isBannerNavigable( ProductBundleBO productBO ) {
        return isBanner( productBO ) && hasAttribute( productBO, BANNERLINK_NEW );
    }

    /**
     * Null unless the product is a banner carrying BANNERLINK_NEW; the value is then read from the
     * bundle's own attributes only, so it stays null when the attribute sits on the ProductBO or a
     * child.
     */
    public static String getCategoryToNavigateFromBanner( ProductBundleBO productBundleBO) {
        String categoryToNavigate = null;
        if( isBannerNavigable( productBundleBO ) ) {
            categoryToNavigate = getAttributeCategoryToNavigate( productBundleBO );
        }
        return categoryToNavigate;
    }

    public static boolean isXmediaBanner( ProductBundleBO productBO ) {
        return productBO != null && productBO.getReference() != null &&
                XMEDIA_BANNER_REF_PATTERN.matcher( productBO.getReference()).matches();
    }

    /**
     * && binds tighter than ||, so the test reads: a detail with care data, and either at most one
     * child together with a COLORCUT URL and a size list for the first color, or more than one
     * child.
     */
    public static boolean isDetailMinimumData( ProductBundleBO productBundle ) {

        return productBundle != null && productBundle.getProductDetail() != null && productBundle.getProductDetail().getCare() != null
                && (
                        ( productBundle.getProductBundles() == null
                                || productBundle.getProductBundles().size() <= 1
                        )
                        && getColorImageUrlByPosition( productBundle, 0 ) != null
                        && productBundle.getProductDetail().getColors().get( 0 ).getSizes() != null
                        || ( productBundle.getProductBundles() != null
                        && productBundle.getProductBundles().size() > 1 )
                );
    }

    /**
     * colorIndex must lie within the color list; an empty or missing list returns null before
     * indexing.
     */
    private static String getColorImageUrlByPosition( ProductBundleBO productBundle, int colorIndex ) {
        return productBundle.getProductDetail() != null && CollectionExtensions.isNotEmpty( productBundle.getProductDetail().getColors() )
                ? DIManager.getAppComponent().getMultimediaManager().getProductColorImageUrl(
                productBundle, XMediaLocation.COLORCUT, productBundle.getProductDetail().getColors().get( colorIndex ), null )
                : null;
    }

    /**
     * Checks the raw image field of the first color, whereas the ProductBundleBO overload asks the
     * multimedia manager for a COLORCUT URL.
     */
    public static boolean hasImage( ProductBO productBO ) {
        return productBO != null && productBO.getProductDetail() != null &&
                CollectionExtensions.isNotEmpty( productBO.getProductDetail().getColors() ) &&
                productBO.getProductDetail().getColors().get( 0 ).getImage() != null;
    }

    public static boolean hasImage( ProductBundleBO productBundleBO ) {

        boolean result = false;
        if ( productBundleBO != null ) {

            List< ColorBO > colors = productBundleBO.getProductDetail() != null ? productBundleBO.getProductDetail().getColors() : null;
            if ( productBundleBO.getProductDetail() != null && CollectionExtensions.isNotEmpty( colors ) &&
                    DIManager.getAppComponent().getMultimediaManager().getProductColorImageUrl( productBundleBO, XMediaLocation.COLORCUT, colors.get( 0 ), null ) != null ) {

                result = true;
            }
        }
        return result;
    }

    /**
     * Starts from the clazz values stored in session data under "X2H", or 7 when none are stored,
     * and always appends 13, 10 and 14, so a value already stored may appear twice.
     */
    private static List< Integer > getDoubleWidthClazz(){

        List< Integer > xm2HClazz = new ArrayList<>();
        IntegerList xm2H = DIManager.getAppComponent().getSessionData().getData( "X2H", IntegerList.class );
        if ( xm2H != null && CollectionExtensions.isNotEmpty( xm2H.getBunchOfIntegers() ) ){
            xm2HClazz.addAll( xm2H.getBunchOfIntegers() );
        }else{
            // Default double width clazz when none is configured
            xm2HClazz.add( 7 );
        }
        xm2HClazz.add( 13 );
        xm2HClazz.add( 10 );
        xm2HClazz.add( 14 );

        return xm2HClazz;
    }

    /**
     * The full-width video clazz resource comes first, followed by the clazz_image_full_width
     * array in resource order.
     */
    private static List<Integer> getFullWidthClazzList() {
        List<Integer> fullWidthClazz = new ArrayList<>();
        List<Integer> clazzImages = getFullWidthImageClasses();

        fullWidthClazz.add(ResourceUtil.getInteger(R.integer.clazz_video_full_width));
        fullWidthClazz.addAll(clazzImages);
        return fullWidthClazz;
    }
    /**
     * For each filter with a String name, the value becomes the name, then the localized string
     * whose resource name equals that name when such a resource exists (id above 0). The
     * AttributeBO objects returned by FilterUtils are changed in place and the same list is
     * returned.
     */
    public static List<AttributeBO> getFilterColorGroups(Long productFamilyType){
        List<AttributeBO> filters =  FilterUtils.getColorFiltersByProductType(productFamilyType);
        if( filters != null && CollectionExtensions.isNotEmpty( filters )){
            for (AttributeBO filter : filters) {

                if( filter.getName() != null && filter.getName() instanceof String ){

                    filter.setValue((String) filter.getName() );

                    int resourceId = ResourceUtil.getStringResourceByName( filter.getValue() );

                    if( resourceId > 0 ){
                        filter.setValue( ResourceUtil.getString( resourceId ) );
                    }
                }

            }
        }
        return filters;
    }

    /**
     * One brand, per BrandsUtils, gets DuplicatesAttributeEqualsLogic and all others get
     * DefaultAttributeEqualsLogic; a new instance is created on each call.
     */
    public static AttributeEqualsLogic getAttributeEqualsLogic() {
        if( BrandsUtils.isZaraHome() ) {
            return new DuplicatesAttributeEqualsLogic();
        } else {
            return new DefaultAttributeEqualsLogic();
        }
    }

    /**
     * The id is the group's property followed by the range's default name, so "color" and "RED"
     * give "colorRED"; the range id becomes the name and its default name the value, and each
     * attribute gets its own equality logic from getAttributeEqualsLogic.
     */
    public static AttributeBO buildColorAttribute(AttributeBO groupFilter, ProductBundleBO productDTO, String productValue, ColorRangeBO colorRange) {
        AttributeBO attribute = new AttributeBO( ProductUtils.getAttributeEqualsLogic() );

        attribute.setId(groupFilter.getProperty()+colorRange.getDefaultName());
        attribute.setType(groupFilter.getId());
        attribute.setName(colorRange.getId());
        attribute.setValue(colorRange.getDefaultName());
        attribute.setGroupFilter(groupFilter);
        attribute.setProperty(groupFilter.getProperty());
        attribute.setProductValue(productValue);
        attribute.setProductType(productDTO.getProductType());
        return attribute;
    }

    private static String getSingleProductRegularPrice( ProductDetailBO productDetail ) {
        return getFormattedPrice( productDetail.getMinPrice(), productDetail.getMaxPrice() );
    }

    /**
     * Gets product prices, including future prices if they are active.
     *
     * @param item ProductBundleBo of the product.
     * @param isBundle Flag to know if the product is a bundle.
     * @return ProductPricesVO with the formatted prices of the passed product.
     */
    public static ProductPricesVO getPrices( ProductBundleBO item, boolean isBundle ) {

        final ProductPricesVO productPricesVO;
        final FormatManager formatManager = getFormatManager();
        final ProductDetailBO productDetail = item.getProductDetail();

        // Without a minimum old price the no-discount path runs, formatting bundles through
        // getPriceOfBundle and taking the future price from the first size of the first color.
        // With one, the discount path shows the minimum old and current prices and uses the
        // ProductUtilsKt minimum future price of the selected color's available sizes. A null
        // detail returns null.
        if ( productDetail != null ) {
            final FuturePriceBO minFuturePrice = ProductUtilsKt.getMinFuturePriceFromSelectedColorAvailableSizes( item );

            productPricesVO = ( productDetail.getMinOldPrice() == null )
                    ? getPricesWithoutDiscount( item, productDetail, formatManager, isBundle )
                    : getPricesWithDiscount( productDetail, minFuturePrice, formatManager );
        } else {

            // Product detail is mandatory so if it's null, the return will be null.
            productPricesVO = null;
        }

        return productPricesVO;
    }

    /**
     * Gets product prices without discount, including future prices if they are active.
     *
     * @param item ProductBundleBO of the product.
     * @param productDetail ProductDetailBO of the product.
     * @param formatManager FormatManager with the user chosen configuration.
     * @param isBundle Flag to know if the product is a bundle.
     * @return ProductPricesVO with the formatted prices of the passed product.
     */
    private static ProductPricesVO getPricesWithoutDiscount(final ProductBundleBO item,
                                                            final ProductDetailBO productDetail,
                                                            final FormatManager formatManager,
                                                            final boolean isBundle) {

        final ProductPricesVO prices;
        final FuturePriceBO minFuturePrice = getFuturePrice( productDetail );

        if( isBundle ) {
            final String priceOfBundle = getPriceOfBundle(item);

            // Bundle on sales: split the old and new prices of the range
            if ( item.isBundleOnSales( priceOfBundle ) ) {
                // The bundle text "A - B" is split on "-", so the parts keep the spaces around the
                // dash: "10 - 15" gives "10 " and " 15".
                final String [] split = priceOfBundle.split( "-" );
                prices = new ProductPricesVO(split[0], split[1], minFuturePrice );
            } else {
                prices = new ProductPricesVO(priceOfBundle, null, minFuturePrice);
            }
        } else {
            final String price = getSingleProductRegularPrice(productDetail);
            prices = new ProductPricesVO(price, null, minFuturePrice);
        }

        return prices;
    }

    /**
     * Gets product prices with discount, including future prices if they are active.
     *
     * @param productDetail ProductDetailBO of the product.
     * @param minFuturePrice Minimum future price of the product.
     * @param formatManager FormatManager with the user chosen configuration.
     * @return ProductPricesVO with the formatted prices of the passed product.
     */
    private static ProductPricesVO getPricesWithDiscount(final ProductDetailBO productDetail,
                                                         final FuturePriceBO minFuturePrice,
                                                         final FormatManager formatManager) {

        final ProductPricesVO prices;
        // Only the minimum old and current prices are shown, with no range even when the maximum
        // differs.
        final String oldPrice = formatManager.getFormattedPrice( productDetail.getMinOldPrice() );
        final String priceWithDiscount = formatManager.getFormattedPrice( productDetail.getMinPrice() );
        prices = new ProductPricesVO( oldPrice, priceWithDiscount, minFuturePrice );

        return prices;
    }

    /**
     * Reads the future price of the first color's first size only; no colors or no sizes give
     * null.
     */
    private static FuturePriceBO getFuturePrice( ProductDetailBO product ) {
        final ColorBO currentColor;
        final FuturePriceBO futurePrice;
        final SizeBO currentSize;

        if ( product.hasColours() ) {
            // Taking only first color
            currentColor = product.getColors().get(0);
        } else {
            currentColor = null;
        }

        // Taking first size by default
        if ( currentColor != null && CollectionExtensions.isNotEmpty( currentColor.getSizes() ) ) {
            currentSize = currentColor.getSizes().get( 0 );
        } else {
            currentSize = null;
        }

        if ( currentSize != null ) {
            futurePrice = currentSize.getFuturePrice();
        } else {
            futurePrice = null;
        }

        return futurePrice;
    }

    private static List<Integer> getFullWidthImageClasses() {
        // Copies the resource int array into a boxed list in the same order.
        int[] clazzArray = ResourceUtil.getIntegerArray(R.array.clazz_image_full_width);
        List<Integer> clazzList = new LinkedList<>();

        for (int position : clazzArray) {
            clazzList.add(position);
        }
        return clazzList;
    }

    /**
     * @param partnumber Partnumbr to calculate partNumberColor
     * @param colorSuffix Color to append to the partNumberColor
     * @return first part of the partnumber + colorSuffix + "-" + second part, or "" if there is no "-"
     */
    public static String getPartNumberColorWithoutSize( String partnumber, String colorSuffix ){

        String retVal = "";

        // "ABC-123" with suffix "07" gives "ABC07-123"; only the first two "-" segments are kept,
        // so "A-B-C" with "x" gives "Ax-B". partnumber must be non-null.
        if( partnumber.contains( "-" ) ){

            String[] refcomplete = partnumber.split( "-" );
            String productRef = refcomplete[1];
            retVal = refcomplete[0]+colorSuffix+"-"+productRef;

        }

        return retVal;
    }

    /**
     * Check if any item has as attribute any of the forbidden drop off values
     * @param items List of [ProductBundleBO] to be check
     * @return true if any forbidden drop off value is in the list of elements
     */
    public static boolean isDropOffMarkAttributePresentInList( List< ProductBundleBO > items ) {
        // Tests every forbidden drop-off value from AppConfiguration against every item with
        // hasAttribute, which also searches the ProductBO and children, and stops at the first
        // hit; the configured values are fetched again for each item, and an empty item list gives
        // false.
        for( ProductBundleBO item : items ) {
            for (String iDropOffValue : AppConfiguration.getDropOffAssetsForbiddenValues() ) {

                if( hasAttribute( item, iDropOffValue ) ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Immutable holder of formatted prices: price is the regular price, or the old one when there
     * is a discount; newPrice is the discounted price when present; futurePrice is an optional
     * future price.
     */
    public static class ProductPricesVO {

        private final String price;
        private final String newPrice;

        private final FuturePriceBO futurePrice;

        /**
         * Creates a model with the specified price and optional discount price/future price
         * @param price Regular price, or the old price if there is a discount
         * @param newPrice Discount price if available
         * @param futurePrice [FuturePriceBO] selected if available
         */
        public ProductPricesVO(final String price, final String newPrice, FuturePriceBO futurePrice ) {
            this.price = price;
            this.newPrice = newPrice;
            this.futurePrice = futurePrice;
        }

        /**
         * Single price with no discount and no future price, as built by
         * getHumanReadableRegularPrice.
         */
        public ProductPricesVO(final String priceAndNewPrice ) {
            this(priceAndNewPrice, null, null );
        }

        public String getPrice() {
            return price;
        }

        public String getNewPrice() {
            return newPrice;
        }

        public FuturePriceBO getFuturePrice() {
            return futurePrice;
        }

        /**
         * A discount is reported only when both strings are non-empty, so a VO from
         * getHumanReadableFuturePrice or the one-argument constructor never has one.
         */
        public boolean hasDiscount() {
            return !TextUtils.isEmpty( price ) && !TextUtils.isEmpty( newPrice );
        }
    }
}
