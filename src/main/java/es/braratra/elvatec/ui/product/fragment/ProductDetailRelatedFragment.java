/*
 * Shows, on the product detail screen, a horizontal list of products related to the current
 * product and, when two resource flags allow it, a second tab of recently viewed products.
 * initializeView subscribes to the activity-scoped ProductDetailViewModel. Each current-product
 * update runs bindProduct, which filters the related products, replaces the adapter and reports
 * the shown items to presenterTracker. A separate observer on RecentProductViewModel waits for the
 * first non-empty recent list and then has showTabs decide which labels, divider and list are
 * visible. After that, the two label click handlers switch between the related recycler and
 * recentProductView.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment;
import es.braratra.elvatec.ui.product.adapter.ProductDetailRelatedAdapter;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel;
import es.braratra.elvatec.ui.widget.RecyclerTouchInterceptor;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailRelatedFragment extends QuaravoFragment implements RecyclerTouchInterceptor.RecyclerTouchInterceptorListener {
    /**
     * Shared with other fragments of the same activity, because initializeView takes it from the
     * activity's ViewModel scope.
     */
    private ProductDetailViewModel mViewModel;
    /**
     * Replaced on every bindProduct; null when the last bound product had no related items with an
     * image.
     */
    private ProductDetailRelatedAdapter mRelatedAdapter;
    /**
     * Created only when both recent-products flags are true; otherwise it stays null and the
     * recent-tab logic never runs.
     */
    private RecentProductViewModel mRecentProductViewModel;

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    ProductDetailNavigatorRelatedContract.Presenter presenterTracker;

    @BindView(R.id.related_recycler)
    RecyclerView relatedRecycler;
    /**
     * From here down the views are optional in the binding and may be null when the layout lacks
     * them; only relatedRecycler is required.
     */
    @BindView(R.id.product_detail__label__complete_look)
    TextView mCompleteLookLabel;
    @BindView(R.id.recently_products)
    View recentProductView;
    @BindView(R.id.product_detail__label__recent_view)
    TextView mRecentViewLabel;
    @BindView(R.id.product_detail__space__space)
    View mSpace;
    @BindView(R.id.product_detail__view__separator)
    View mSeparator;

    /**
     * The arguments are an empty Bundle; the product comes from the shared ViewModel instead.
     */
    public static ProductDetailRelatedFragment newInstance() {
        Bundle args = new Bundle();
        ProductDetailRelatedFragment fragment = new ProductDetailRelatedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_product_detail_related;
    }

    @Override
    protected void initializeView() {
        // Observing with this fragment as lifecycle owner delivers updates only while the fragment
        // is started and drops the observer when the fragment is destroyed.
        mViewModel = ViewModelProviders.of(getActivity()).get(ProductDetailViewModel.class);
        mViewModel.getCurrentProductLiveData().observe(this, currentProduct -> {
            bindProduct(currentProduct);
        });

        // Both flags must be true for the recent-products tab; if either is false,
        // mRecentProductViewModel stays null and showTabs is never reached.
        if (ResourceUtil.getBoolean(R.bool.product_detail_enable_recent_products)
                && ResourceUtil.getBoolean(R.bool.recent_products_view_with_related)) {
            mRecentProductViewModel = ViewModelProviders.of(this).get(RecentProductViewModel.class);
            mRecentProductViewModel.getRecentProductsLiveData().observe(this, mRecentProductsObserver);
        }
    }

    /**
     * Runs for every current-product value, including null, so it rebuilds the layout manager and
     * the adapter each time.
     */
    private void bindProduct(ProductBundleBO product) {
        // The image base URL is read again from the session's current store on every bind.
        String imageBaseUrl = DIManager.getAppComponent().getSessionData().getStore().getImageBaseUrl();

        relatedRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Swipe locking is forwarded only when the recycler supports touch interception and the
        // host is ProductDetailActivity; see onLockedSwipe.
        if (relatedRecycler instanceof RecyclerTouchInterceptor && (getContext() instanceof ProductDetailActivity)) {
            RecyclerTouchInterceptor auxRecycler = ((RecyclerTouchInterceptor) relatedRecycler);
            auxRecycler.setTouchInterceptorListener(this);
        }


        // A null product, missing detail or empty related list leaves items empty, so no adapter
        // is set and any previous adapter is removed.
        List<ProductBundleBO> items = new ArrayList<>();
        if (product != null && product.getProductDetail() != null
                && CollectionExtensions.isNotEmpty(product.getProductDetail().getRelatedProducts())) {

            // Example: if getRelatedByColorId returns five products and two of them have a null
            // getValidImage, items holds the other three, in the same order.
            List<ProductBundleBO> relatedProducts = ProductUtilsKt.getRelatedByColorId(product, product.getProductDetail().getRelatedProducts());
            if (CollectionExtensions.isNotEmpty(relatedProducts)) {
                for(ProductBundleBO relatedProduct : relatedProducts) {
                    if (relatedProduct.getValidImage() != null) {
                        items.add(relatedProduct);
                    }
                }
            }
        }

        if (mRelatedAdapter != null) {
            mRelatedAdapter.unregisterBus();
            mRelatedAdapter = null;
        }

        if (CollectionExtensions.isNotEmpty(items)) {
            mRelatedAdapter = new ProductDetailRelatedAdapter(items, imageBaseUrl, product);
            // The adapter joins the bus here and leaves it in onDestroyView; a rebind unregisters
            // the earlier adapter before replacing mRelatedAdapter.
            mRelatedAdapter.registerBus();
            relatedRecycler.setAdapter(mRelatedAdapter);
            // The tracker gets the filtered items, not the raw related list.
            presenterTracker.notifyRelatedProductsOnScreen(items);
            // The listener holds the product passed to this bind, not the fragment.
            mRelatedAdapter.setItemClickListener(new ItemClickListenerLeakSafely(product) );
        } else {
            relatedRecycler.setAdapter(null);
        }

    }

    /**
     * Ignores null or empty lists, so the observer stays subscribed until a non-empty list
     * arrives.
     */
    private final Observer<List<RecentProductBO>> mRecentProductsObserver = new Observer<List<RecentProductBO>>() {
        @Override
        public void onChanged(List<RecentProductBO> recentProducts) {
            if (CollectionExtensions.isNotEmpty(recentProducts)) {
                onRecentProductReceived(recentProducts);
            }
        }
    };

    /**
     * Being a static nested class, it keeps no reference to the fragment, only the product it was
     * built with.
     */
    private static class ItemClickListenerLeakSafely implements RecyclerBaseAdapter.OnItemClickListener< ProductBundleBO > {

        private ProductBundleBO productBundleBO;

        public ItemClickListenerLeakSafely(ProductBundleBO productBundleBO) {
            this.productBundleBO = productBundleBO;
        }

        /**
         * Opens ProductDetailActivity in related mode for the bound product's id and current
         * colour and passes the clicked position; clickedProduct itself is not used. The related
         * type is LOOK when product_detail_related__lock_section is true and SIMILARS otherwise.
         */
        @Override public void onItemClickListener(View v, int position, ProductBundleBO clickedProduct) {
            // A null bound product makes the click do nothing.
            if (null != productBundleBO) {
                String colorId = productBundleBO.getCurrentColorId();
                ProductDetailActivity.RelatedProductType type = ResourceUtil.getBoolean(R.bool.product_detail_related__lock_section)
                        ? ProductDetailActivity.RelatedProductType.LOOK
                        : ProductDetailActivity.RelatedProductType.SIMILARS;
                ProductDetailActivity.startInRelatedMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                        new AndroidArguments.StartActivity(v.getContext()),
                        new ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(this.productBundleBO.getId(), position,
                                colorId, type, false, null, true, ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL)));
            }
        }
    }

    /**
     * The observer is removed first, so the tabs are set up from the first non-empty recent list
     * only.
     */
    private void onRecentProductReceived(List<RecentProductBO> recentProducts) {
        mRecentProductViewModel.getRecentProductsLiveData().removeObserver(mRecentProductsObserver);
        boolean hasRecentProducts = CollectionExtensions.hasAtLeast(recentProducts, 2);

        // The tabs change only if an adapter already exists; a recent list that arrives before any
        // related items were bound leaves the labels as the layout set them.
        if (mRelatedAdapter != null && mRelatedAdapter.getItems() != null) {
            showTabs(hasRecentProducts, !mRelatedAdapter.getItems().isEmpty());
        }
    }

    /**
     * With both lists, the space and separator show and the complete-look label is selected. With
     * related items only, the recent label is hidden and the related adapter is set again. With
     * recent items only, the complete-look label is hidden and the recycler is swapped for
     * recentProductView when that view exists.
     */
    private void showTabs(boolean hasRecentProducts, boolean hasRelatedProducts) {
        // Returns without changes if any of the four optional views is absent from the layout.
        if( (mSpace == null) || (mSeparator == null) || (mRecentViewLabel == null) || mCompleteLookLabel == null)return;

        if (hasRecentProducts && hasRelatedProducts) {
            mSpace.setVisibility(View.VISIBLE);
            mSeparator.setVisibility(View.VISIBLE);
        } else {
            mSpace.setVisibility(View.GONE);
            mSeparator.setVisibility(View.GONE);
        }

        if (hasRelatedProducts) {
            mCompleteLookLabel.setVisibility(View.VISIBLE);
            mCompleteLookLabel.setSelected(true);
        } else {
            mCompleteLookLabel.setVisibility(View.GONE);
            mRecentViewLabel.setSelected(true);
            if (recentProductView != null) {
                relatedRecycler.setVisibility(View.GONE);
                recentProductView.setVisibility(View.VISIBLE);
            }
        }

        if (hasRecentProducts) {
            mRecentViewLabel.setVisibility(View.VISIBLE);
        } else {
            mRecentViewLabel.setVisibility(View.GONE);
            // Without a recent tab the related list is the one on screen, so its adapter is set
            // again.
            relatedRecycler.setAdapter(mRelatedAdapter);
        }
    }

    @Optional
    @OnClick(R.id.product_detail__label__recent_view)
    public void onRecentProductClick() {
        // recentProductView is optional; without it only the label selection changes.
        if (recentProductView != null) {
            recentProductView.setVisibility(View.VISIBLE);
            relatedRecycler.setVisibility(View.GONE);
        }

        mCompleteLookLabel.setSelected(false);
        mRecentViewLabel.setSelected(true);
    }

    @Optional
    @OnClick(R.id.product_detail__label__complete_look)
    public void onCompleteLookClick() {
        // Sets the related adapter again before showing the recycler; the adapter is null when the
        // last bound product had no related items with an image.
        relatedRecycler.setAdapter(mRelatedAdapter);
        if (recentProductView != null) {
            recentProductView.setVisibility(View.GONE);
            relatedRecycler.setVisibility(View.VISIBLE);
        }

        mCompleteLookLabel.setSelected(true);
        mRecentViewLabel.setSelected(false);
    }

    //region ### Override methods
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRelatedAdapter != null) {
            mRelatedAdapter.unregisterBus();
        }
    }

    @Override
    public void onLockedSwipe(boolean enabledSwipes) {
        // Passes the swipe state to the activity's main fragment only when the host is a usable
        // ProductDetailActivity that has a main fragment; otherwise the call is dropped.
        Context context = getContext();
        if (context instanceof ProductDetailActivity) {
            ProductDetailActivity productDetailActivity = (ProductDetailActivity) context;
            if (ViewUtils.canUse(productDetailActivity)) {
                ProductDetailMainFragment mainFragment = productDetailActivity.getMainFragment();
                if (mainFragment != null){
                    mainFragment.onLockedSwipe(enabledSwipes);
                }
            }
        }

    }

    //endregion
}
