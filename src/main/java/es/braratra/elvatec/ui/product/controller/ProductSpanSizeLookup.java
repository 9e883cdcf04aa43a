/*
 * Tells a GridLayoutManager how many columns each RecyclerView item spans. It decides from the
 * adapter's view type and, when the adapter is a ProductListAdapter, from the product at that
 * position. Whole-row view types take the full span count, banners and double-width products take
 * 2, and everything else takes 1. Every product given span 2 is recorded with its position. An
 * Otto ProductListUpdatedEvent then refreshes those positions from the adapter's data, but only
 * between registerBus and desregisterBus. getSpanSize runs while holding mLock, which getLock
 * exposes so callers can synchronize on the same object.
 */
package es.braratra.elvatec.ui.product.controller;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.events.ProductListUpdatedEvent;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The main responsibility of this class is to resolve the number of cells that takes an item on the RecyclerView
 */
public class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private GridLayoutManager ownGridLayoutManager;
    private RecyclerView recyclerView;

    /**
     * These three maps are keyed by product and written only by addCurrentProductToMaps, so they
     * hold only items that got span 2.
     */
    private Map<ProductBundleBO, Integer> productPositionMap = new HashMap<>();
    private Map<ProductBundleBO, Integer> positionColumnSpanExpandMap = new HashMap<>();
    private Map<ProductBundleBO, Integer> positionColumnSpanCollapseMap = new HashMap<>();
    private final Object mLock = new Object();

    @Inject
    Bus bus;

    public ProductSpanSizeLookup(GridLayoutManager layoutManager, RecyclerView productsRecyclerView) {
        // Injection happens here so that bus is set before registerBus can be called.
        DIManager.getAppComponent().inject(this);
        this.ownGridLayoutManager = layoutManager;
        this.recyclerView = productsRecyclerView;
    }


    public Object getLock() {
        return mLock;
    }

    @Override
    public int getSpanSize(int position) {
        synchronized (mLock) {
            // If there is no RecyclerView or no adapter yet, every item falls through to span 1.
            if ((recyclerView != null) && (recyclerView.getAdapter() != null)) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int viewType = adapter.getItemViewType(position);
                if (isFullWidthRow(viewType)) {
                    // A whole-row item spans every column, for example 2 on a 2-column grid and 4
                    // on a 4-column grid.
                    return ownGridLayoutManager.getSpanCount();
                } else {
                    ProductBundleBO currentProduct = getCurrentProduct(position, adapter);
                    // Double items always return 2 rather than the span count, so on a 4-column
                    // grid they fill half a row.
                    if (isDoubleWidthRow(viewType, currentProduct)) {
                        // A banner can have a null product, for example when the adapter is not a
                        // ProductListAdapter, so only real products are recorded.
                        if (currentProduct != null) {
                            addCurrentProductToMaps(2, currentProduct, position);
                        }
                        return 2;
                    }
                }
            }
            return 1;
        }
    }

    private ProductBundleBO getCurrentProduct(int position, RecyclerView.Adapter adapter) {
        return adapter instanceof ProductListAdapter ? ((ProductListAdapter) adapter).getItem(position) : null;
    }

    private void addCurrentProductToMaps(int spanSize, ProductBundleBO currentProduct, int n) {
        positionColumnSpanExpandMap.put(currentProduct, spanSize);
        positionColumnSpanCollapseMap.put(currentProduct, spanSize);
        productPositionMap.put(currentProduct, n);
    }

    // View types that take the whole row
    private boolean isFullWidthRow(final int n) {
        // The list is rebuilt on every call; contains does not depend on order, so -14 before -13
        // has no effect.
        return Arrays.asList(-2, -5, -6, -7, -8, -9, -10, -11, -12, -14, -13).contains(n);
    }

    private boolean isDoubleWidthRow(final int n, ProductBundleBO product) {
        return isDoubleImageProduct(product) || isBanner(n) || (product != null && product.isFullWidth());
    }

    private boolean isDoubleImageProduct(ProductBundleBO product) {
        // A double-image product spans 2 unless ProductUtilsKt reports it as quadruple while the
        // grid is not in the expanded view.
        return product != null && product.isImageDouble() && !ProductUtilsKt.isQuadrupleAndNotExpandedView(product,isExpandedView());
    }

    private boolean isExpandedView() {
        // The view counts as expanded when the grid has exactly 2 columns, or when there is no
        // layout manager.
        return ownGridLayoutManager == null || ownGridLayoutManager.getSpanCount() == 2;
    }

    @Subscribe
    public void updateProductPositionMap(ProductListUpdatedEvent event) {

        // Only products already in the position map are updated. An entry whose product is no
        // longer in the list keeps its old position.
        if (recyclerView.getAdapter() != null) {
            List<ProductBundleBO> productList = ((ProductListAdapter) recyclerView.getAdapter()).getData();
            for (ProductBundleBO productBO : productPositionMap.keySet()) {
                if (productList.contains(productBO)) {
                    productPositionMap.put(productBO, productList.indexOf(productBO));
                }
            }
        }
    }

    public void registerBus() {
        bus.register(this);
    }

    public void desregisterBus() {
        bus.unregister(this);
    }

    // Banner view type
    private boolean isBanner(int n) {
        return n == -4;
    }
}
