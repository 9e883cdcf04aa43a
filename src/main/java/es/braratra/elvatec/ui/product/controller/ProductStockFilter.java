/*
 * Prepares product bundles for display by merging per-product stock into their colors and sizes
 * and dropping what has nothing available. The list form of filterByStock works over a copy of the
 * list. It calls the single-bundle form for each bundle it keeps, removes the deleted bundles,
 * then drops bundle colors that pointed at them. The single-bundle form looks up the bundle's
 * StockBO, runs every size through addStockDataToSize and recurses into child bundles.
 * addStockDataToSize gathers the matching stock units, sorts them with one of the two comparators
 * and sets the size's stock, low-stock, back-soon or coming-soon flags. Bundles, colors and sizes
 * are changed in place, and store settings read through StoreUtils and ResourceUtil decide what is
 * removed.
 */
package es.braratra.elvatec.ui.product.controller;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.constants.enums.StockThresholdEnum;
import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.StockUnitBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ObjectUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ProductStockFilter {

    /**
     * Read once when the class loads and not re-read; it picks which comparator
     * getHighestPriorityStock uses.
     */
    private static final boolean useThresholdToCalculateStockPriority = ResourceUtil.getBoolean(R.bool.use_typethreshold_to_calculate_stock_priority);

    /**
     * Offset added to the in-stock priority for LEFTIES_UMBRAL_BAJO units so they sort after other
     * in-stock units.
     */
    private static final int LOW_STOCK_PRIORITY = 5;
    /**
     * Orders units by the priority StockStatus gives their availability name, lower value first
     * under Collections.sort; a null unit sorts before any non-null one and two nulls compare
     * equal.
     */
    public static final Comparator<StockUnitBO> stockUnitBOComparator = (stockUnit, stockUnit2) -> {
        if (stockUnit != null && stockUnit2 != null) {
            Integer stockStatus = StockStatus.getPriorityByName(stockUnit.getAvailability());
            Integer stockStatus2 = StockStatus.getPriorityByName(stockUnit2.getAvailability());

            return stockStatus.compareTo(stockStatus2);
        } else {
            if (stockUnit == null && stockUnit2 == null) {
                return 0;
            } else {
                if (stockUnit == null) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    };
    /**
     * Same as stockUnitBOComparator except when both units are in stock: then the type threshold
     * decides, so with an in-stock priority p a LEFTIES_UMBRAL_BAJO unit ranks p+5 and sorts after
     * a unit with any other threshold, which ranks p.
     */
    public static final Comparator<StockUnitBO> stockUnitBOThresholdComparator = (stockUnit, stockUnit2) -> {
        if (stockUnit != null && stockUnit2 != null) {

            Integer comparison1;
            Integer comparison2;
            // Units that are both in stock are sorted by their type-threshold
            if (StockStatus.IN_STOCK.getName().equals(stockUnit.getAvailability())
                    && StockStatus.IN_STOCK.getName().equals(stockUnit2.getAvailability())) {
                comparison1 = getStockPriorityByTypeThreshold(stockUnit.getTypeThreshold());
                comparison2 = getStockPriorityByTypeThreshold(stockUnit2.getTypeThreshold());
            } else {
                comparison1 = StockStatus.getPriorityByName(stockUnit.getAvailability());
                comparison2 = StockStatus.getPriorityByName(stockUnit2.getAvailability());
            }

            return comparison1.compareTo(comparison2);
        } else {
            if (stockUnit == null && stockUnit2 == null) {
                return 0;
            } else {
                if (stockUnit == null) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    };

    /**
     * Returns the in-stock priority based on the stock's type threshold.
     * Low-threshold stock gets LOW_STOCK_PRIORITY added, so it sorts after other in-stock units.
     */
    public static int getStockPriorityByTypeThreshold(String typeThreshold) {

        // An empty string and any unmatched value, null included, give the plain in-stock
        // priority; calling equals on the literal never throws on null.
        if ("".equals(typeThreshold)) {
            return StockStatus.IN_STOCK.getPriority();
        } else if ("LEFTIES_UMBRAL_BAJO".equals(typeThreshold)) {
            return StockStatus.IN_STOCK.getPriority() + LOW_STOCK_PRIORITY;
        } else {

            return StockStatus.IN_STOCK.getPriority();
        }
    }

    /**
     * Sorts the products by their sequence in stock
     */
    public static void sortByStockSequence(Map<Long, StockBO> stockByProductId, List<ProductBundleBO> productBundleBOList) {
        // Sorts the caller's list in place; Collections.sort is stable, so a bundle with sequence
        // 1.0 moves before one with 3.0 while equal pairs keep their order.
        Collections.sort(productBundleBOList, (bundle1, bundle2) -> {
            Double sequence1 = getSequence(bundle1, stockByProductId);
            Double sequence2 = getSequence(bundle2, stockByProductId);
            if (null != sequence1 && null != sequence2) {
                return sequence1.compareTo(sequence2);
            }
            // If either bundle has no stock entry or no sequence the pair counts as equal.
            return 0;
        });
    }

    private static Double getSequence(ProductBundleBO bundleBO, Map<Long, StockBO> stockByProductId) {
        // Looks up by the bundle's own id; null when the map has no entry or the entry has no
        // sequence.
        StockBO stockByProductBO = stockByProductId.get(bundleBO.getId());
        if (null != stockByProductBO && null != stockByProductBO.getSequence()) {
            return stockByProductBO.getSequence();
        }
        return null;
    }

    public static void filterByStock(Map<Long, StockBO> stockByProductId, List<ProductBundleBO> productBundleBOList, boolean clearDataIfEmptyStock) {
        // Passes isSimilarQueryParam false, so the brand-specific early removal in the main
        // overload stays active.
        filterByStock(stockByProductId, productBundleBOList, clearDataIfEmptyStock, false);
    }

    public static void filterByStock(Map<Long, StockBO> stockByProductId, List<ProductBundleBO> productBundleBOList, boolean clearDataIfEmptyStock, boolean isSimilarQueryParam) {
        // Deletions are collected first and the loop runs over a copy, so the caller's list is not
        // changed while being iterated.
        List<ProductBundleBO> productBundleBOToDelete = new ArrayList<>();
        List<ProductBundleBO> cloneBundleBOList = new ArrayList<>(productBundleBOList);

        for (ProductBundleBO productBundleBO : cloneBundleBOList) {
            // When the brand check holds, the store removes out-of-stock colors and the bundle is
            // a plain product (empty field5, not mocaco, not a multisize set, no banner of either
            // kind), it is deleted without looking at its stock.
            if (!isSimilarQueryParam && BrandsUtils.isZaraHome() && productBundleBO.isEmptyField5() && !productBundleBO.isMocaco() && !productBundleBO.isMultisizeSetBundle()
                    && !ProductUtils.isBanner(productBundleBO) && !ProductUtils.isXmediaBanner(productBundleBO) && StoreUtils.removeOutOfStockColors()) {
                productBundleBOToDelete.add(productBundleBO);
            } else {
                // Applies stock in place with isSimilarQueryParam false, so empty colors are
                // already removed before the color check below.
                filterByStock(stockByProductId, productBundleBO, false);
                // A single product, or a non-multisize bundle with at most one child, is deleted
                // when the caller asked for it, it has no colors left, it is no banner and the
                // store removes out-of-stock colors.
                if ((!productBundleBO.isBundle() || (!productBundleBO.isMultisizeSetBundle() && CollectionExtensions.hasAtMost(productBundleBO.getProductBundles(), 1)))
                        && clearDataIfEmptyStock && productBundleBO.hasNoColors() && !ProductUtils.isBanner(productBundleBO)
                        && !ProductUtils.isXmediaBanner(productBundleBO) && StoreUtils.removeOutOfStockColors()) {
                    productBundleBOToDelete.add(productBundleBO);
                }
            }
        }

        productBundleBOList.removeAll(productBundleBOToDelete);

        // Drop bundle colors that point to removed products
        for (ProductBundleBO bundleParent : productBundleBOList) {
            if (CollectionExtensions.isNullOrEmpty(bundleParent.getBundleColors())) continue;

            // Walks backwards so removing index i does not shift the colors still to be visited.
            for (int i = bundleParent.getBundleColors().size() - 1; i >= 0; i--) {
                ColorBO colorBO = bundleParent.getBundleColors().get(i);
                for (ProductBundleBO productBundleBOTemp : productBundleBOToDelete) {
                    // A bundle color refers to a product when its string id equals the product's
                    // Long id as text, e.g. color id "123" matches product id 123L.
                    if (productBundleBOTemp.getId() != null && colorBO.getId() != null && productBundleBOTemp.getId().toString().equals(colorBO.getId())) {
                        bundleParent.getBundleColors().remove(i);

                        if (bundleParent.getBundleColors().isEmpty() && StoreUtils.removeOutOfStockColors()) {
                            // A parent left with no bundle colors is itself deleted; the break
                            // right after ends the scan of the deletion list once it has grown.
                            productBundleBOToDelete.add(bundleParent);
                        }
                        break;
                    }
                }
            }
        }

        // Second removal drops the parents emptied above; parents added there are not checked
        // against other parents' bundle colors.
        productBundleBOList.removeAll(productBundleBOToDelete);
    }

    public static void filterByStock(Map<Long, StockBO> stockByProductId, ProductBundleBO productBundleBO, boolean isSimilarQueryParam) {
        // Stock is keyed by product id; a bundle with no entry under its own id may be re-pointed
        // to the product whose stock holds the sku of its first size.
        StockBO stockBO = stockByProductId.get(productBundleBO.getId());
        Long oldIdXmedia = -1L;

        if (stockBO == null) {
            oldIdXmedia = productBundleBO.getId();
            if (productBundleBO.hasSize()) {
                // Needs at least one color with one size when hasSize is true;
                // getBundleProductIdWithStock gives 0 if no product holds that sku, and the lookup
                // with id 0 then decides whether stock is found.
                long newIdFromSize = getBundleProductIdWithStock(stockByProductId, productBundleBO.getProductColors().get(0).getSizes().get(0).getSku());
                productBundleBO.setId(newIdFromSize);
                stockBO = stockByProductId.get(productBundleBO.getId());
            }
        }

        // Only bundles that have stock and colors and are not a banner get size stock data and
        // color filtering.
        if (stockBO != null && productBundleBO.hasColors() && !ProductUtils.isBanner(productBundleBO)) {
            List<ColorBO> discartedColors = new ArrayList<>();
            List<ColorBO> emptyColors = addStockDataAndFindEmptyColors(productBundleBO, stockBO);

            // With out-of-stock removal on, a single product or a non-multisize bundle without
            // children has its empty colors scheduled for removal.
            if (!thisColorIsIrrelevant(productBundleBO)) {
                addStockDataAndFindEmptyColors(productBundleBO, stockBO);
            } else {
                discartedColors.addAll(emptyColors);
            }

            // For similar-product queries the colors keep their new stock flags but none are
            // removed.
            if (!isSimilarQueryParam) {
                productBundleBO.getProductColors().removeAll(discartedColors);
                if (CollectionExtensions.isNotEmpty(productBundleBO.getColorsForRelatedProducts())) {
                    productBundleBO.getColorsForRelatedProducts().removeAll(discartedColors);
                }
            }

            // Called after colors are removed; a found minimum is converted to a float price
            // through the app component's format manager and stored.
            if (productBundleBO.getProductDetail().findMinPrice() != null) {

                productBundleBO.getProductDetail().setMinPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(productBundleBO.getProductDetail().findMinPrice()));
            }
        }

        // Whenever no stock was found under the bundle's own id, and that id is not negative, the
        // original id is put back, so the swap above serves only the lookup.
        if (oldIdXmedia >= 0) {
            productBundleBO.setId(oldIdXmedia);
        }

        if (CollectionExtensions.isNotEmpty(productBundleBO.getProductBundles())) {

            List<ProductBundleBO> productBundleBOToDelete = new ArrayList<>();
            for (ProductBundleBO bundle : productBundleBO.getProductBundles()) {
                // Each child is filtered with the preserve-bundles resource flag as
                // isSimilarQueryParam, so when the flag is true the children's empty colors are
                // kept.
                filterByStock(stockByProductId, bundle, ResourceUtil.getBoolean(R.bool.product_stock_filter_preserve_bundles_product_with_no_stock));
                // A child is dropped when it has no colors, or when it has no size and the store
                // removes out-of-stock colors.
                if (bundle.hasNoColors() || (!bundle.hasSize() && StoreUtils.removeOutOfStockColors())) {
                    productBundleBOToDelete.add(bundle);
                }
            }
            productBundleBO.getProductBundles().removeAll(productBundleBOToDelete);

            if (CollectionExtensions.isNotEmpty(productBundleBOToDelete)) {
                productBundleBO.setHasDeleteProductOfBundle(true);
            }

            // A bundle whose children were all removed loses its own colors too, so the list
            // overload can delete it when it is not a multisize set.
            if (CollectionExtensions.isNullOrEmpty(productBundleBO.getProductBundles())) {
                productBundleBO.getProductColors().clear();
            }
        }

        // Set even when no stock entry was found for the bundle.
        productBundleBO.setStockLoaded(true);
    }

    /**
     * True when out-of-stock colors are removed and the bundle is a single product or a
     * non-multisize bundle with no children.
     */
    private static boolean thisColorIsIrrelevant(ProductBundleBO bundle) {
        return StoreUtils.removeOutOfStockColors()
                && (!bundle.isBundle()
                || (!bundle.isMultisizeSetBundle()
                && CollectionExtensions.isNullOrEmpty(bundle.getProductBundles())));
    }

    /**
     * Returns the colors to discard and, as a side effect, gives every size of each processed
     * color its stock flags; a color with no available size is discarded unless the grid shows a
     * colors carousel for this bundle.
     */
    private static List<ColorBO> addStockDataAndFindEmptyColors(ProductBundleBO bundle, StockBO productStock) {
        List<ColorBO> discartedColors = new ArrayList<>();

        if (!bundle.hasColors()) return discartedColors;

        List<ColorBO> colors = bundle.getProductColors();
        for (int i = 0; i < colors.size(); i++) {
            ColorBO color = colors.get(i);
            boolean discarteColor = true;

            for (SizeBO size : color.getSizes()) {
                if (addStockDataToSize(bundle, productStock, size)) {
                    discarteColor = false;
                }
            }

            if (thisColorIsIrrelevant(bundle, discarteColor)) {
                discartedColors.add(color);

                // For an on-special bundle, an empty first color with removal on clears the whole
                // color list and returns early, leaving later colors unprocessed.
                if (Boolean.TRUE.equals(bundle.getOnSpecial()) && i == 0
                        && StoreUtils.removeOutOfStockColors()) {
                    colors.clear(); // on-special product whose first color has no stock loses all its colors
                    return discartedColors;
                }
            }

            // hasImage is given only the bundle, so a bundle without image adds every color,
            // possibly twice if it is also empty; removeAll copes with duplicates.
            if (!hasImage(bundle, color)) {
                discartedColors.add(color);
            }
        }

        return discartedColors;
    }

    private static boolean thisColorIsIrrelevant(ProductBundleBO bundle, boolean discarteColor) {
        // A color with no available size is kept anyway when the colors carousel is shown in the
        // grid.
        return discarteColor && !ProductUtilsKt.showColorsCarrouselInGrid(bundle);
    }

    private static boolean addStockDataToSize(ProductBundleBO bundle, StockBO productStock, SizeBO size) {
        // Candidates come from the size's own sku and its associated skus; associated sizes get
        // their flags before the best unit is chosen.
        List<StockUnitBO> stockUnitBOS = getSizeStocks(productStock, size);
        checkSizeType(stockUnitBOS, size, bundle);

        // The best unit is the head after sorting; null when no sku has a stock entry, and then
        // the size keeps its flags and counts as unavailable.
        StockUnitBO stockUnitBO = getHighestPriorityStock(stockUnitBOS);
        // If the best unit belongs to an associated sku, the size switches to that sku.
        setSizeWithStockAsDefault(size, stockUnitBO);

        boolean hasAvailability = false;

        if (stockUnitBO != null) {

            size.setLowStock(isLowStock(stockUnitBO));
            hasAvailability = processAvailability(bundle, size, stockUnitBO);
        }
        return hasAvailability;
    }

    private static boolean isLowStock(StockUnitBO stockUnitBO) {
        return StockThresholdEnum.LOW_THRESHOLD.getName().equals(stockUnitBO.getTypeThreshold())
                || "LEFTIES_UMBRAL_BAJO".equals(stockUnitBO.getTypeThreshold());
    }

    public static SizeBO addStockDataToSize(SizeBO sizeBO, StockBO parentStock) {
        // Passes a new ProductBundleBO as the bundle and returns the given size, updated in place.
        addStockDataToSize(new ProductBundleBO(), parentStock, sizeBO);

        return sizeBO;
    }

    private static boolean processAvailability(ProductBundleBO bundleBO, SizeBO sizeBO, StockUnitBO stockUnitBO) {
        // Checks run in the order in stock, back soon, coming soon, and only these three return
        // true; e.g. an OUT_OF_STOCK unit on a product flagged back soon marks the size back soon
        // and counts as available.
        if (hasStock(stockUnitBO)) {
            sizeBO.setHasStock(true);
            return true;
        } else if (shouldCheckBackSoonOrComingSoon() && isBackSoon(bundleBO, sizeBO, stockUnitBO)) {
            sizeBO.setBackSoon(true);
            return true;
        } else if (shouldCheckBackSoonOrComingSoon() && isComingSoon(bundleBO, sizeBO, stockUnitBO)) {
            // The size's own back-soon flag can be what made it coming soon, so it is cleared to
            // leave only the coming-soon flag.
            sizeBO.setBackSoon(false);
            sizeBO.setComingSoon(true);
            return true;
        } else if (isUnknownStock(stockUnitBO)) {
            sizeBO.setUnknownStock(true);
        }

        return false;
    }

    private static void setAssociatedAvailability(ProductBundleBO bundleBO, SizeBO.AssociatedSize associatedSize, StockUnitBO stockUnitBO) {
        // Same order as processAvailability but without the store gate; low stock is set only for
        // in-stock associated sizes.
        if (hasStock(stockUnitBO)) {
            associatedSize.setHasStock(true);
            associatedSize.setLowStock(isLowStock(stockUnitBO));
        } else if (isBackSoon(bundleBO, associatedSize, stockUnitBO)) {
            associatedSize.setBackSoon(true);
        } else if (isComingSoon(bundleBO, associatedSize, stockUnitBO)) {
            associatedSize.setBackSoon(false);
            associatedSize.setComingSoon(true);
        }
    }

    private static boolean isUnknownStock(StockUnitBO stockUnitBO) {
        return StockStatus.UNKNOWN.getName().equals(stockUnitBO.getAvailability());
    }

    private static boolean shouldCheckBackSoonOrComingSoon() {
        // Back soon and coming soon apply unless a fast-sint store is selected, and even then when
        // the resource flag allows them.
        return ResourceUtil.getBoolean(R.bool.should_show_coming_soon_and_back_soon_item_when_fast_sint_enabled)
                || !StoreUtils.isFastSintStoreSelected();
    }

    private static boolean isComingSoon(ProductBundleBO bundleBO, SizeBO sizeBO, StockUnitBO stockUnitBO) {
        return StockStatus.UNKNOWN.getName().equals(stockUnitBO.getAvailability())
                && (isProductBackSoon(bundleBO) || sizeBO.isBackSoon());
    }

    private static boolean isBackSoon(ProductBundleBO bundleBO, SizeBO sizeBO, StockUnitBO stockUnitBO) {
        return StockStatus.OUT_OF_STOCK.getName().equals(stockUnitBO.getAvailability())
                && (isProductBackSoon(bundleBO) || sizeBO.isBackSoon());
    }

    private static boolean isComingSoon(ProductBundleBO bundleBO, SizeBO.AssociatedSize associatedSize, StockUnitBO stockUnitBO) {
        return StockStatus.UNKNOWN.getName().equals(stockUnitBO.getAvailability())
                && (isProductBackSoon(bundleBO) || associatedSize.isBackSoon());
    }

    private static boolean isBackSoon(ProductBundleBO bundleBO, SizeBO.AssociatedSize associatedSize, StockUnitBO stockUnitBO) {
        return StockStatus.OUT_OF_STOCK.getName().equals(stockUnitBO.getAvailability()) && (isProductBackSoon(bundleBO) || associatedSize.isBackSoon());
    }


    private static boolean hasStock(StockUnitBO stockUnitBO) {
        return StockStatus.IN_STOCK.getName().equals(stockUnitBO.getAvailability());
    }

    protected static boolean hasImage(ProductBundleBO bundle, ColorBO color) {
        return ProductUtils.hasImage(bundle);
    }

    private static void setSizeWithStockAsDefault(SizeBO sizeUnit, StockUnitBO stockUnitBO) {
        // No switch when the size has no sku, no unit was found, or the unit already belongs to
        // the size's sku.
        if (sizeUnit != null && sizeUnit.getSku() != null && stockUnitBO != null && !selectedStockIsDefault(sizeUnit.getSku(), stockUnitBO)) {
            sizeUnit.switchOutOfStockSku(stockUnitBO.getId());
        }
    }

    private static boolean selectedStockIsDefault(Long sizeSkuStock, StockUnitBO selectedStockBO) {
        return sizeSkuStock.equals(selectedStockBO.getId());
    }

    private static boolean isProductBackSoon(ProductBundleBO bundle) {
        // Either the bundle itself or its product being back soon counts.
        return bundle.isBackSoon() || (bundle.getProductBO() != null && bundle.getProductBO().isBackSoon());
    }

    /**
     * Builds a new list, so later sorting does not touch the StockBO map; the size's own sku comes
     * first, then associated skus in order, skus with no entry are skipped and a null size gives
     * an empty list.
     */
    static List<StockUnitBO> getSizeStocks(StockBO productStock, SizeBO sizeBO) {
        List<StockUnitBO> units = new ArrayList<>();

        Map<Long, StockUnitBO> productStocks = productStock.getStocks();

        if (sizeBO != null) {
            if (sizeBO.getSku() != null) {
                addStockCandidate(sizeBO.getSku(), units, productStocks);
            }

            for (Long associatedSku : sizeBO.getAssociatedSkus()) {
                addStockCandidate(associatedSku, units, productStocks);
            }
        }
        return units;
    }

    private static void checkSizeType(List<StockUnitBO> stocksSize, SizeBO sizeBO, ProductBundleBO productBundleBO) {
        // Only with the has_size_type resource on; every associated size is matched against every
        // candidate unit by sku.
        if (ResourceUtil.getBoolean(R.bool.has_size_type)) {
            List<SizeBO.AssociatedSize> associatedSizes = sizeBO.getAssociatedSizes();
            for (SizeBO.AssociatedSize associatedSize : associatedSizes) {
                for (StockUnitBO stockUnitBO : stocksSize) {
                    if (ObjectUtils.areEqualNN(associatedSize.getSku(), stockUnitBO.getId())) {
                        setAssociatedAvailability(productBundleBO, associatedSize, stockUnitBO);
                    }
                }
            }
        }
    }

    private static StockUnitBO getHighestPriorityStock(List<StockUnitBO> stockUnitBOS) {

        // Null or empty input gives null.
        if (CollectionExtensions.isNullOrEmpty(stockUnitBOS)) return null;

        if (useThresholdToCalculateStockPriority) {
            // Sorts the candidate list in place, lowest priority value first, and the head is
            // taken below.
            Collections.sort(stockUnitBOS, stockUnitBOThresholdComparator);
        } else {
            Collections.sort(stockUnitBOS, stockUnitBOComparator);
        }
        StockUnitBO stock = stockUnitBOS.get(0);
        return stock;
    }

    private static void addStockCandidate(Long sizeSku, List<StockUnitBO> units, Map<Long, StockUnitBO> productStocks) {
        // Skus with no stock entry add nothing.
        StockUnitBO bo = productStocks.get(sizeSku);
        if (bo != null) {
            units.add(bo);
        }
    }

    /**
     * This method search on stockById to find out the productId that has the stock to the
     * selected sku
     *
     * @param stockByProductId all the stocks by bundle id from the product query
     * @param sku              of the selected size on the page
     * @return productId with the stock of the selected size or 0 otherwise
     */
    private static long getBundleProductIdWithStock(Map<Long, StockBO> stockByProductId, Long sku) {
        StockBO stockProduct = new StockBO();
        StockUnitBO stockSize = new StockUnitBO();
        Long id = 0L;

        // Scans every product's stock map; break ends only the inner loop, so if several products
        // hold the sku the last in map iteration order wins, and 0 is returned when none does.
        for (Map.Entry<Long, StockBO> entry : stockByProductId.entrySet()) {
            stockProduct = entry.getValue();

            for (Map.Entry<Long, StockUnitBO> stock : stockProduct.getStocks().entrySet()) {
                stockSize = stock.getValue();
                if (stockSize.getId().equals(sku)) {
                    id = stockProduct.getProductId();
                    break;
                }
            }
        }

        return id;
    }

}
