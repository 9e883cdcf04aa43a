/*
 * Inflates a popup with two horizontal lists, one of sizes and one of related products, and starts
 * hidden. The host calls init to hand over the listeners and view model and to attach the
 * presenter, then setCurrentProductId, which asks the presenter for stock of that product's cached
 * bundle. setData, the contract's entry point for product data, fills the size list only when the
 * data belongs to the current product. onProductAdded builds the related list from the view model
 * and shows the popup, and shouldShow reports whether that list would have anything in it.
 */
package es.braratra.elvatec.ui.product.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.RelatedProductWithUid;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.product.view.adapter.RelatedProductViewAdapter;
import es.braratra.elvatec.ui.product.view.adapter.RelatedSizeAdapter;
import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Popup of the product detail shown after a product is added to the cart: the sizes of the
 * product (with the stock the presenter loads) to add another one, and the products related to it.
 */
public class RelatedPopupView extends FrameLayout implements RelatedPopupContract.View {

    /**
     * Opens the full size selector of the product.
     */
    public interface OnShowSizesListener {
        void onShowSizes();
    }

    public interface OnSizeSelectedListener {
        void onSizeSelected(SizeBO size);
    }

    /**
     * Filled by the app component in the constructor, except in the layout editor where they stay
     * null, which is why init and setCurrentProductId check presenter before using it.
     */
    @Inject
    MultimediaManager multimediaManager;
    @Inject
    FormatManager formatManager;
    @Inject
    MSpotsManager mSpotsManager;
    @Inject
    RelatedPopupContract.Presenter presenter;

    private RecyclerView sizesList;
    private RecyclerView relatedList;

    private OnShowSizesListener showSizesListener;
    private OnSizeSelectedListener sizeSelectedListener;
    private ProductDetailViewModel viewModel;
    /**
     * Stays -1 until setCurrentProductId runs, so until then setData ignores every product whose
     * id isn't -1.
     */
    private long currentProductId = -1;

    public RelatedPopupView(Context context) {
        this(context, null);
    }

    public RelatedPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection is skipped in the layout editor preview, leaving the injected fields null
        // there.
        if (!isInEditMode()) {
            DIManager.getAppComponent().inject(this);
        }
        // Inflating with attachToRoot true makes the layout a child of this FrameLayout, so the
        // findViewById calls below find its lists and buttons.
        LayoutInflater.from(context).inflate(R.layout.view_related_popup, this, true);
        sizesList = findViewById(R.id.related_popup__list__sizes);
        relatedList = findViewById(R.id.related_popup__list__related);
        sizesList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        relatedList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.related_popup__btn__close).setOnClickListener(v -> hide());
        findViewById(R.id.related_popup__btn__sizes).setOnClickListener(v -> {
            if (showSizesListener != null) {
                showSizesListener.onShowSizes();
            }
        });
        // Stays hidden until onProductAdded; the close button hides it again.
        setVisibility(GONE);
    }

    /**
     * Must run before setCurrentProductId and onProductAdded: without the view model no stock is
     * requested and the related list comes out empty.
     */
    public void init(OnShowSizesListener showSizesListener, OnSizeSelectedListener sizeSelectedListener, ProductDetailViewModel viewModel) {
        this.showSizesListener = showSizesListener;
        this.sizeSelectedListener = sizeSelectedListener;
        this.viewModel = viewModel;
        if (presenter != null) {
            presenter.initializeView(this);
        }
    }

    /**
     * The id is stored before any request, so data for an older product arriving later is dropped
     * by setData; with no cached bundle for the id nothing is requested and the size list keeps
     * its old contents.
     */
    public void setCurrentProductId(long productId) {
        currentProductId = productId;
        ProductBundleBO product = viewModel != null ? viewModel.getCurrentProductCache(productId) : null;
        if (product != null && presenter != null) {
            presenter.getStock(product);
        }
    }

    /**
     * The popup is worth showing only when the product has related products.
     */
    public boolean shouldShow() {
        // With no view model set, the list is empty and this returns false.
        return !getRelatedProducts().isEmpty();
    }

    public void onProductAdded() {
        // A new adapter is built on each call from the view model's current related products, so
        // the list matches the latest data whenever the popup opens.
        relatedList.setAdapter(new RelatedProductViewAdapter(getRelatedProducts(), false, false, null));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setData(ProductBundleBO data) {
        // Drops null data, data without an id, and data for any other product, e.g. an answer for
        // id 12 arriving after the current id became 15.
        if (data == null || data.getId() == null || data.getId() != currentProductId) {
            return;
        }
        ColorBO color = data.getCurrentColor();
        // A missing colour or size list becomes an empty list, which replaces any old sizes and
        // hides the row below.
        List<SizeBO> sizes = color != null && color.getSizes() != null ? color.getSizes() : Collections.emptyList();
        // A tapped size is passed on to the listener given to init, if there is one.
        sizesList.setAdapter(new RelatedSizeAdapter(sizes, size -> {
            if (sizeSelectedListener != null) {
                sizeSelectedListener.onSizeSelected(size);
            }
        }));
        ViewUtils.setVisible(!sizes.isEmpty(), sizesList);
    }

    /**
     * Flattens the second element of each related entry's pair into one list, skipping entries
     * whose pair or list is null; entries holding 2 and 3 products give a list of 5.
     */
    private List<ProductBundleBO> getRelatedProducts() {
        List<ProductBundleBO> products = new ArrayList<>();
        if (viewModel != null && viewModel.getRelatedProducts() != null) {
            for (RelatedProductWithUid related : viewModel.getRelatedProducts()) {
                if (related.getRelatedProducts() != null && related.getRelatedProducts().getSecond() != null) {
                    products.addAll(related.getRelatedProducts().getSecond());
                }
            }
        }
        return products;
    }

    @Override
    public Activity getActivity() {
        // Null when the view was built with a context that isn't an Activity itself, such as a
        // ContextThemeWrapper.
        Context context = getContext();
        return context instanceof Activity ? (Activity) context : null;
    }
}
