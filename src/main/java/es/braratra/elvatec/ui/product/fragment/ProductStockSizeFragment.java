/*
 * Shows a list of sizes from its arguments so the user can pick some and look for stores that have
 * them, while it reports screen events to an analytics view model. newInstance stores the sizes
 * and a nested analytics bundle. initializeView fills the adapter from them, and onViewCreated
 * uses the bundle's category, product and color ids to request the product detail, keeping a
 * successful result in currentProduct. onResume, the accept button and the adapter callbacks pass
 * currentProduct, which is null until it loads, along with the adapter's sizes, to the analytics
 * view model and the presenter. The optional accept button is enabled by onFirstItemClicked and
 * disabled by onNothingClicked.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.product.adapter.ProductStockSizeAdapter;
import es.braratra.elvatec.ui.product.contract.ProductStockSizeContract;
import es.braratra.elvatec.ui.product.viewmodel.ProductStockSizeAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductStockSizeFragment extends QuaravoFragment implements ProductStockSizeContract.View,
        ProductStockSizeAdapter.OnFirstItemClickedListener {

    /**
     * Argument key for the parcelable list of sizes to display.
     */
    public static final String SIZES = "ProductStockSizeFragment_SIZES";
    /**
     * These keys are read from the nested bundle stored under "ANALYTICS_BUNDLE", not from the
     * fragment arguments themselves.
     */
    public static final String KEY_ANALYTICS_CATEGORY_ID = "ProductStockSizeFragment_ANALYTICS_CATEGORY_ID";
    public static final String KEY_ANALYTICS_CATEGORY_FULL_PATH = "ProductStockSizeFragment_ANALYTICS_CATEGORY_FULL_PATH";
    public static final String KEY_ANALYTICS_PRODUCT_ID = "ProductStockSizeFragment_ANALYTICS_PRODUCT_ID";
    public static final String KEY_ANALYTICS_PRODUCT_COLOR_ID = "ProductStockSizeFragment_ANALYTICS_PRODUCT_COLOR_ID";

    /**
     * Color id sent with the product-detail request when the analytics bundle has no product color
     * id.
     */
    public static final String DEFAULT_COLOR = "0";
    /**
     * Filled in onViewCreated and handed to the presenter on accept; it stays null without
     * arguments or without a nested bundle.
     */
    private Bundle analyticsBundle = null;
    /**
     * Null until the product-detail request succeeds, and passed as is to both analytics and the
     * presenter.
     */
    private ProductBundleBO currentProduct = null;
    private final Observer<Resource<ProductBundleBO>> currentProductObserver = (Resource<ProductBundleBO> resource) -> {
        // Loading and error emissions, and a success with null data, are ignored, so
        // currentProduct keeps its last good value.
        if (Status.SUCCESS == resource.status && resource.data != null) {
            // Analytics receives the product together with the sizes the adapter holds at that
            // moment.
            this.productStockSizeAnalyticsViewModel.onCurrentProductReceived(resource.data, this.adapter.getData());
            currentProduct = resource.data;
        }
    };
    @Inject
    ProductStockSizeContract.Presenter presenter;
    @Inject
    ProductStockSizeAdapter adapter;
    @BindView(R.id.product_stock_size_recycler)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.product_stock__btn__accept)
    TextView acceptBtn;
    private ProductStockSizeAnalyticsViewModel productStockSizeAnalyticsViewModel;

    /**
     * The analytics bundle is stored under the literal key "ANALYTICS_BUNDLE", which
     * initializeView and onViewCreated read back; a null bundle means no product detail is
     * requested.
     */
    public static ProductStockSizeFragment newInstance(ArrayList<SizeBO> sizes, Bundle analyticsBundle) {
        Bundle args = new Bundle();
        ProductStockSizeFragment fragment = new ProductStockSizeFragment();
        args.putParcelableArrayList(ProductStockSizeFragment.SIZES, sizes);
        args.putBundle("ANALYTICS_BUNDLE", analyticsBundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        // Fills presenter and adapter from the app component.
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_product_stock_size;
    }

    @Override
    protected void initializeView() {
        // With no arguments the adapter gets an empty list and analytics gets a null category
        // path.
        ArrayList<SizeBO> sizes = new ArrayList<>();
        String categoryFullPath = null;

        Bundle args = getArguments();
        if (args != null) {
            sizes = args.getParcelableArrayList(SIZES);
            Bundle analyticsBundle = args.getBundle("ANALYTICS_BUNDLE");
            if (analyticsBundle != null) {
                categoryFullPath = analyticsBundle.getString(KEY_ANALYTICS_CATEGORY_FULL_PATH);
            }
        }

        // ViewModelProviders.of(this) scopes the view model to this fragment, so onResume, onPause
        // and the click handlers all reach the same instance.
        productStockSizeAnalyticsViewModel = ViewModelProviders.of(this).get(ProductStockSizeAnalyticsViewModel.class);
        productStockSizeAnalyticsViewModel.initializeViewModel(categoryFullPath);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnFirstItemClickedListener(this);
        adapter.setData(sizes);
        recyclerView.setAdapter(adapter);
        // Announces to accessibility services that the size selector has opened.
        AccessibilityHelper.broadcastNotification(recyclerView.getContext(), ResourceUtil.getString(R.string.size_selector_open), recyclerView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleProductDetailViewModel simpleProductDetailViewModel = ViewModelProviders.of(this).get(SimpleProductDetailViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            analyticsBundle = args.getBundle("ANALYTICS_BUNDLE");
            if (analyticsBundle != null) {
                String productColorId = analyticsBundle.getString(KEY_ANALYTICS_PRODUCT_COLOR_ID);
                // Bundle.getLong returns 0 for a missing key; for example, category 12 and product
                // 345 with no color id request (12, 345, "0").
                simpleProductDetailViewModel.requestProductDetail(analyticsBundle.getLong(KEY_ANALYTICS_CATEGORY_ID),
                        analyticsBundle.getLong(KEY_ANALYTICS_PRODUCT_ID), productColorId != null ? productColorId : DEFAULT_COLOR)
                        .observe(getViewLifecycleOwner(), currentProductObserver);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        List<SizeBO> visibleSizes = null;
        // The instanceof test also fails when the view or adapter is not set, and analytics then
        // receives null visible sizes.
        if (recyclerView != null && recyclerView.getAdapter() instanceof ProductStockSizeAdapter) {
            visibleSizes = ((ProductStockSizeAdapter) recyclerView.getAdapter()).getData();
        }
        productStockSizeAnalyticsViewModel.onResume(currentProduct, visibleSizes);
    }

    @Override
    public void onPause() {
        super.onPause();
        productStockSizeAnalyticsViewModel.onPause();
    }

    @Override
    public void onOkButtonClick() {
        // Analytics records the selection before the presenter is asked to show stores, and both
        // read the adapter's current selection.
        productStockSizeAnalyticsViewModel.onSelectedSizeButtonClicked(currentProduct, adapter.getSelectedSizes());
        presenter.showStoresWhereAvailable(adapter.getSelectedSizes(), analyticsBundle, currentProduct);
    }

    @Override
    public void onFirstItemClicked() {
        // Adapter callback for a selection: the presenter is told, accessibility focus moves to
        // the accept button and the button is enabled, but only when the layout has that button.
        presenter.onSizeSelected(getActivity());
        if (acceptBtn != null) {
            AccessibilityHelper.requestAccessibility(acceptBtn);
            acceptBtn.setEnabled(true);
        }
    }

    @Override
    public void onNothingClicked() {
        // Adapter callback for an empty selection, which disables the accept button if it exists.
        presenter.onNothingClicked(getActivity());
        if (acceptBtn != null) {
            acceptBtn.setEnabled(false);
        }
    }

    @Optional
    @OnClick(R.id.product_stock__btn__accept)
    public void acceptBtnClick() {
        onOkButtonClick();
    }

}
