/*
 * Shows a horizontal list of products related to the current one, optionally split by a two-tab
 * selector where the left tab lists look products and the right tab lists similar products or,
 * when enabled, a recently-seen panel. Data arrives either through setRelatedAndProduct or from a
 * request made through the activity-scoped ProductDetailViewModel using the product reference in
 * the arguments. initializeView decides whether to wait for the recent-products list before
 * calling setupView, which builds the adapter and the selector. setDualSelectorView then hides
 * tabs that have no content, and onSelectLeft/onSelectRight swap the adapter data and report list
 * impressions through ProductDetailAnalyticsViewModel. Tapping an item opens ProductDetailActivity
 * in related mode.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment;
import es.braratra.elvatec.ui.product.adapter.ProductDetailRelatedAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductDetailSelectRelatedAdapter;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.widget.RecyclerTouchInterceptor;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProductDetailSelectRelatedFragment extends BaseFragment implements DualSelectorView.DualSelectorListener, ProductDetailNavigatorRelatedContract, RecyclerTouchInterceptor.RecyclerTouchInterceptorListener {
    private static final String KEY_RELATED_PRODUCTS = "RELATED_PRODUCTS";
    private static final String KEY_CURRENT_PRODUCT = "CURRENT_PRODUCT";
    private static final String KEY_ID_PRODUCT = "ID_PRODUCT";
    private static final String KEY_ID_COLOR = "ID_COLOR";
    private static final String KEY_DISPLAY_REFERENCE = "DISPLAY_REFERENCE";
    private static final String SIMPLE_LEFT = "SIMPLE_LEFT";
    private static final String KEY_ANALYTICS_PROCEDENCE = "KEY_ANALYTICS_PROCEDENCE";
    private static final String MUST_TRACK_IMPRESSION_WHEN_IS_LOADED = "MUST_TRACK_IMPRESSION_WHEN_IS_LOADED";
    private static final String KEY_PARTNUMBER_PRODUCT = "KEY_PARTNUMBER_PRODUCT";

    @BindView(R.id.related_recycler)
    RecyclerView relatedRecycler;
    @BindView(R.id.related_selector)
    DualSelectorView dualSelectorView;
    @BindView(R.id.register_left)
    TextView titleTabLeft;
    @BindView(R.id.register_right)
    TextView titleTabRight;
    @BindView(R.id.recently_products)
    View recentProductView;


    /**
     * Set only by setRelatedAndProduct; when present, clicks use its id and current color instead
     * of idProduct and idColor.
     */
    private ProductBundleBO product;
    /**
     * Zero means there is no usable product id; clicks fall back to it only when it is greater
     * than zero and idColor is set.
     */
    private long idProduct = 0;
    private String idColor;
    private RecyclerBaseAdapter adapter;
    /**
     * Related lists behind both tabs; null until it is supplied by setRelatedAndProduct or by the
     * related-products request, and every tab handler checks it first.
     */
    private GetWideEyesRelatedProductsUC.ResponseValue responseValue;
    /**
     * True when the selector is reduced to a single left heading that shows only look products.
     */
    private boolean simplyLeft = false;
    private ProductDetailViewModel viewModel;
    private ProductDetailAnalyticsViewModel productDetailAnalyticsViewModel;
    private ProcedenceAnalyticsRelatedList procedence;
    private String partNumber = null;

    /**
     * Becomes true only once the recent-products list has at least two entries; it turns the right
     * tab into a recently-seen panel and keeps that tab visible even when there are no similar
     * products.
     */
    private boolean isEnabledRecentProducts = false;


    private RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> clickListener = new RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO>() {
        @Override
        public void onItemClickListener(View view, int positionItemClicked, ProductBundleBO productBundleBO) {
            // A selected left tab means LOOK; a selected right tab, or no selector at all, means
            // SIMILARS.
            ProductDetailActivity.RelatedProductType relatedProductType = dualSelectorView != null && dualSelectorView.isLeftOptionSelected() ?
                    ProductDetailActivity.RelatedProductType.LOOK : ProductDetailActivity.RelatedProductType.SIMILARS;

            // The loaded product bundle takes precedence over the ids from the arguments; without
            // either, the user gets a retry dialog instead of navigation.
            if (product != null) {
                String idColorSelected = product.getCurrentColorId();
                // The tapped position is passed along with the product id, the color and the list
                // type.
                ProductDetailActivity.startInRelatedMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                        new AndroidArguments.StartActivity(view.getContext())
                        , new ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(product.getId(), positionItemClicked, idColorSelected, relatedProductType, false,
                        null, true, procedence)));
            } else if (idProduct > 0 && idColor != null) {
                ProductDetailActivity.startInRelatedMode(new ProductDetailActivity.ProductDetailActivityStarter<>(
                        new AndroidArguments.StartActivity(view.getContext())
                        , new ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(idProduct, positionItemClicked, idColor, relatedProductType, false,
                        null, true, procedence)));
            } else {
                DialogUtils.createOkDialog(getActivity(), getString(R.string.not_found_please_try_again), true, null).show();
            }
        }
    };


    /**
     * Return a new fragment instance.
     *
     * @return fragment instance.
     */

    public static ProductDetailSelectRelatedFragment newInstance() {
        return new ProductDetailSelectRelatedFragment();
    }

    /**
     * Return a new fragment instance.
     *
     * @param idProduct    identifier of the product.
     * @param idColor      identifier of the product color.
     * @param productRef   reference for the product.
     * @param simplifyLeft flag for simplify the tab selector.
     * @return fragment instance.
     */

    public static ProductDetailSelectRelatedFragment newInstance(Long idProduct, String idColor, String productRef, boolean simplifyLeft,
                                                                 ProcedenceAnalyticsRelatedList procedence, String partNumber, boolean mustTrackImpression) {
        // putLong unboxes idProduct, so passing null throws a NullPointerException here; setupView
        // reads these values back, and initializeView reads the impression flag.
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_ID_PRODUCT, idProduct);
        bundle.putString(KEY_ID_COLOR, idColor);
        bundle.putString(KEY_DISPLAY_REFERENCE, productRef);
        bundle.putBoolean(SIMPLE_LEFT, simplifyLeft);
        bundle.putSerializable(KEY_ANALYTICS_PROCEDENCE, procedence);
        bundle.putBoolean(MUST_TRACK_IMPRESSION_WHEN_IS_LOADED, mustTrackImpression);
        bundle.putString(KEY_PARTNUMBER_PRODUCT, partNumber);

        ProductDetailSelectRelatedFragment fragment = new ProductDetailSelectRelatedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        // A missing arguments bundle or a missing flag both default to tracking impressions as
        // soon as the list loads.
        final boolean mustTrackImpressionWhenIsLoaded = null == arguments || arguments.getBoolean(MUST_TRACK_IMPRESSION_WHEN_IS_LOADED, true);

        // Both view models are scoped to the activity, so this fragment shares their state with
        // the other fragments of the same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(ProductDetailViewModel.class);
        productDetailAnalyticsViewModel = ViewModelProviders.of(getActivity()).get(ProductDetailAnalyticsViewModel.class);
        productDetailAnalyticsViewModel.setMustTrackImpressionWhenIsLoaded(mustTrackImpressionWhenIsLoaded);

        // Default origin; setupView replaces it with the argument value whenever arguments exist.
        procedence = ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL;

        // Without a preset response or a product id in the arguments nothing is built here, and
        // the list stays unconfigured until setRelatedAndProduct is called after the views are
        // bound.
        if (responseValue != null
                || (getArguments() != null && getArguments().containsKey(KEY_ID_PRODUCT))) {

            // When both resource flags enable recent products alongside related ones, setupView
            // waits for the first non-empty recent list, so the right tab label can depend on how
            // many recent items there are.
            if (ResourceUtil.getBoolean(R.bool.product_detail_enable_recent_products) && ResourceUtil.getBoolean(R.bool.recent_products_view_with_related)) {
                viewModel.getRecentProductList().observe(getViewLifecycleOwner(), recentProductsObserver);
            } else {
                setupView();
            }
        }
    }


    /**
     * Stores data handed in by the host; if the views are already bound the list is rebuilt now,
     * otherwise initializeView builds it because responseValue is no longer null.
     */
    public void setRelatedAndProduct(GetWideEyesRelatedProductsUC.ResponseValue response,ProductBundleBO product) {
        responseValue = response;
        this.product = product;
        if (relatedRecycler != null) {
            setupView();
        }
    }

    private final androidx.lifecycle.Observer<List<RecentProductBO>> recentProductsObserver = list -> {
        // Null and empty emissions are ignored, so setupView does not run until at least one
        // recent product exists.
        if (CollectionExtensions.isNotEmpty(list)) {
            onRecentProductReceived(list);
        }
    };

    private void onRecentProductReceived(List<RecentProductBO> recentProductList) {
        // Needs at least two items, so a single recent product leaves the feature off; removing
        // the observer before setupView keeps later list updates from rebuilding the view again.
        isEnabledRecentProducts = CollectionExtensions.hasAtLeast(recentProductList, 2);
        viewModel.getRecentProductList().removeObserver(recentProductsObserver);
        setupView();
    }

    private void setupView() {
        String productRef = null;
        // When arguments exist, every field below is reread from them, replacing values set
        // earlier, including responseValue and the default procedence.
        if (getArguments() != null) {
            responseValue = getArguments().getParcelable(KEY_RELATED_PRODUCTS);
            idProduct = getArguments().getLong(KEY_ID_PRODUCT);
            idColor = getArguments().getString(KEY_ID_COLOR);
            productRef = getArguments().getString(KEY_DISPLAY_REFERENCE);
            simplyLeft = getArguments().getBoolean(SIMPLE_LEFT, false);
            procedence = (ProcedenceAnalyticsRelatedList) getArguments().getSerializable(KEY_ANALYTICS_PROCEDENCE);
            partNumber = getArguments().getString(KEY_PARTNUMBER_PRODUCT);
        }

        // Touches on the list are reported only inside ProductDetailActivity, so that
        // onLockedSwipe can forward swipe locking to its main fragment.
        if (relatedRecycler instanceof RecyclerTouchInterceptor && getContext() instanceof ProductDetailActivity) {
            ((RecyclerTouchInterceptor) relatedRecycler).setTouchInterceptorListener(this);
        }
        relatedRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Without a selector the similar list is the whole content, so its impressions are tracked
        // right away.
        if (dualSelectorView == null && responseValue != null && responseValue.getSimilarProducts() != null) {
            ProcedenceAnalyticList analyticsProcedence = AnalyticsUtils.getProcedenceForSimilarRelatedProducts(procedence);

            adapter = new ProductDetailRelatedAdapter(responseValue.getSimilarProducts(), null, null);
            productDetailAnalyticsViewModel.onRelatedProductListImpressions(responseValue.getSimilarProducts(), analyticsProcedence, procedence, partNumber);
        } else {
            // Otherwise an empty selectable adapter is used, and the tab handlers later replace
            // its data.
            adapter = new ProductDetailSelectRelatedAdapter(new LinkedList<>());
        }
        relatedRecycler.setAdapter(adapter);
        // With a selector the list starts out empty; selecting a tab fills it later.
        if (dualSelectorView != null) {
            adapter.setData(new ArrayList<>());
        }
        // Set after the adapter choice so that either adapter type opens the tapped product.
        adapter.setItemClickListener(clickListener);

        if (dualSelectorView != null) {
            // The right tab is relabelled as recently seen only when at least two recent products
            // were found.
            dualSelectorView.setRightText(isEnabledRecentProducts ? R.string.recently_seen : R.string.detail_related_right);

            dualSelectorView.setLeftText(R.string.detail_related_left);
            dualSelectorView.setAllCaps(true);
            dualSelectorView.setListener(this);
            // The left tab is selected before any data exists and the selector is hidden;
            // setDualSelectorView shows it again only once a response is available.
            dualSelectorView.selectLeft();
            dualSelectorView.setVisibility(View.GONE);

            if (responseValue != null) {
                setDualSelectorView(dualSelectorView);
            } else if (productRef != null) {
                // The request key is the reference without slashes followed by the color id, so
                // the reference "12/34" with color "500" gives "1234500".
                productRef = productRef.replace("/", "");
                productRef = productRef + idColor;
                // The observation is tied to the view lifecycle owner, and success stores the
                // response before configuring the selector from it.
                viewModel.requestWideEyesRelated(productRef, null, null, null).observe(
                        getViewLifecycleOwner(), new ResourceObserver<GetWideEyesRelatedProductsUC.ResponseValue>() {
                            @Override
                            public void success(GetWideEyesRelatedProductsUC.ResponseValue value) {
                                responseValue = value;
                                setDualSelectorView(dualSelectorView);
                                // In simplified mode setDualSelectorView has already selected the
                                // left tab, which filled the list.
                                if (!simplyLeft && dualSelectorView.isLeftOptionSelected()) {
                                    onSelectLeft();
                                }
                            }
                        });
            }
            // The simplified styling is applied whether or not related data has arrived yet.
            setupSimplifiedTab();
        }
    }

    private void setupSimplifiedTab() {
        // Turns the left tab title into a plain start-aligned heading; the cast assumes the
        // selector sits in a LinearLayout and throws ClassCastException otherwise.
        if (simplyLeft && titleTabLeft != null) {
            titleTabLeft.setAllCaps(false);
            titleTabLeft.setBackground(null);
            titleTabLeft.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            if (dualSelectorView != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dualSelectorView.getLayoutParams();
                params.bottomMargin = 0;
            }
        }
    }

    private void setDualSelectorView(DualSelectorView dualSelectorView) {
        // The selector is shown only when there is a response, and is then narrowed case by case.
        boolean show = responseValue != null;
        ViewUtils.setVisible(show, dualSelectorView);

        if (show) {
            // If both lists are empty the selector is hidden; if only the look list is empty, the
            // left tab is hidden and the right one selected; if only the similar list is empty,
            // the right tab is hidden unless recents are enabled, because the recent panel can
            // still fill it.
            if (CollectionExtensions.isNullOrEmpty(responseValue.getLookProducts()) &&
                    CollectionExtensions.isNullOrEmpty(responseValue.getSimilarProducts())) {
                dualSelectorView.setVisibility(View.GONE);
            } else if (CollectionExtensions.isNullOrEmpty(responseValue.getLookProducts())) {
                dualSelectorView.setVisibleLeft(false);
                dualSelectorView.selectRight();
            } else if (CollectionExtensions.isNullOrEmpty(responseValue.getSimilarProducts()) && !isEnabledRecentProducts) {
                dualSelectorView.setVisibleRight(false);
            }
        }

        // Runs last so that simplified mode can override the visibility set above.
        setSelectorSimplifiedLeft();
    }

    private void setSelectorSimplifiedLeft() {
        if (simplyLeft && responseValue != null) {
            // In simplified mode both the list and the selector are hidden when there are no look
            // products; with look products, only the left tab remains.
            boolean lookMode = CollectionExtensions.isNotEmpty(responseValue.getLookProducts());
            ViewUtils.setVisible(lookMode, relatedRecycler, dualSelectorView);

            if (lookMode && dualSelectorView != null) {
                dualSelectorView.selectLeft();
                dualSelectorView.setVisibleRight(false);
            }
        }
    }

    @Override
    public void onSelectLeft() {
        // With no look products the call does nothing, and the adapter keeps its previous data.
        if (responseValue != null && CollectionExtensions.isNotEmpty(responseValue.getLookProducts())) {
            adapter.setData(responseValue.getLookProducts());

            final ProcedenceAnalyticList analyticsProcedence = AnalyticsUtils.getProcedenceForLookRelatedProduct(procedence);
            // Impressions are reported on every selection of this tab, not only the first.
            productDetailAnalyticsViewModel.onRelatedProductListImpressions(responseValue.getLookProducts(), analyticsProcedence, procedence, partNumber);

            // Highlights the left title, greys the right one, and swaps the recent panel back out
            // for the list.
            if (isEnabledRecentProducts) {
                if (titleTabLeft != null && titleTabRight != null) {
                    titleTabLeft.setTextColor(ContextCompat.getColor(getActivity(), R.color.selector_register_text));
                    titleTabRight.setTextColor(ContextCompat.getColor(getActivity(), R.color.filters__divider));
                }
                ViewUtils.setVisible(false, recentProductView);
                ViewUtils.setVisible(true, relatedRecycler);
            }
        }
    }

    @Override
    public void onSelectRight() {
        // Similar products take priority; the recent panel is shown only when there are none and
        // recents are enabled.
        if (responseValue != null && CollectionExtensions.isNotEmpty(responseValue.getSimilarProducts())) {
            adapter.setData(responseValue.getSimilarProducts());

            final ProcedenceAnalyticList analyticsProcedence = AnalyticsUtils.getProcedenceForSimilarRelatedProducts(procedence);
            productDetailAnalyticsViewModel.onRelatedProductListImpressions(responseValue.getSimilarProducts(), analyticsProcedence, procedence, partNumber);
        } else if (isEnabledRecentProducts) {
            if (titleTabLeft != null && titleTabRight != null) {
                titleTabLeft.setTextColor(ContextCompat.getColor(getActivity(), R.color.filters__divider));
                titleTabRight.setTextColor(ContextCompat.getColor(getActivity(), R.color.selector_register_text));
            }
            ViewUtils.setVisible(false, relatedRecycler);
            ViewUtils.setVisible(true, recentProductView);
        }
    }

    @Override
    protected int getFragmentBase() {
        return R.layout.fragment_base_wrap_content;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_product_detail_selector_related;
    }

    @Override
    public void onLockedSwipe(boolean isLock) {
        // Forwards only while the host is a usable ProductDetailActivity, and skips the call when
        // it has no main fragment.
        if (getActivity() instanceof ProductDetailActivity && ViewUtils.canUse(getActivity())) {
            final ProductDetailMainFragment productDetailMainFragment = ((ProductDetailActivity) getActivity()).getMainFragment();
            if (productDetailMainFragment != null) {
                productDetailMainFragment.onLockedSwipe(isLock);
            }
        }
    }
}
