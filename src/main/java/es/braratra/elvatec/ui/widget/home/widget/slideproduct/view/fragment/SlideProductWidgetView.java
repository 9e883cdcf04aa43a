/*
 * A LinearLayout widget for a horizontal product strip. It shows either a category's products
 * fetched through its presenter, or the user's recently viewed products observed from a view
 * model. The view inflates its layout and gets its injected fields at construction. It binds views
 * and links the presenter in onFinishInflate, so setSlideProductWidget must come after both. That
 * call picks the title variant and the data source. Results arrive through the contract callbacks,
 * which swap the RecyclerView's adapter. Title and delete clicks open the category list or clear
 * the recent products.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;
import es.braratra.elvatec.ui.product.adapter.RecentProductsAdapter;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel;
import es.braratra.elvatec.ui.widget.home.data.bo.SlideProductWidgetBO;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.contract.SlideProductWidgetContract;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter.SlideProductWidgetPresenter;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class SlideProductWidgetView extends LinearLayout implements SlideProductWidgetContract.View, RecentProductsAdapter.OnRecentProductAdapterListener {

    /**
     * Filled by initialize on construction; views annotated below are bound later, in
     * onFinishInflate.
     */
    @Inject
    SlideProductWidgetPresenter presenter;
    @Inject
    ProductManager productManager;
    @Inject
    MultimediaManager multimediaManager;

    @BindView(R.id.slide_products__container)
    ViewGroup container;
    @BindView(R.id.title_text) TextView categoryTitleTextView;
    @BindView(R.id.product_list) RecyclerView productListView;

    @BindView(R.id.title_category)
    View titleCategoryView;

    @BindView(R.id.slide_products__label__title_last_viewed)
    View mTitleLastViewed;

    /**
     * Both view models are set only for the last-viewed variant with a FragmentActivity context;
     * otherwise they stay null.
     */
    private RecentProductViewModel mRecentProductViewModel;
    private RecentProductAnalyticsViewModel recentProductAnalyticsViewModel;

    /**
     * Stored for reference; the calls below all read the argument passed in.
     */
    private SlideProductWidgetBO slideProductWidget;


    public SlideProductWidgetView(Context context) {
        super(context);
        initialize(context, null);
    }

    public SlideProductWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SlideProductWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * All three constructors funnel here, so every instance inflates its layout before injection.
     */
    private void initialize(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_widget_slide_product, this);
        DIManager.getAppComponent().inject(SlideProductWidgetView.this);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor, where binding and the presenter link are not needed.
        if (!isInEditMode()){
            ButterKnife.bind(this);
            presenter.onCreateView(this);
            productListView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Returns the application's current activity, which need not be this view's context.
     */
    @Override
    public Activity getActivity() {
        return QuaravoApplication.get().getCurrentActivity();
    }

    /**
     * Needs both binding and the presenter link from onFinishInflate, and getShowTitle must not be
     * null.
     */
    public void setSlideProductWidget(SlideProductWidgetBO slideProductWidgetBO) {
        slideProductWidget = slideProductWidgetBO;
        setupProductListView();
        // When the title is shown, only one of the two titles is visible. The category title is
        // made visible here, but setupTitleView may then hide it if no category resolves.
        if (slideProductWidgetBO.getShowTitle()) {
            if (slideProductWidgetBO.getLastViewed()) {
                titleCategoryView.setVisibility(View.GONE);
                mTitleLastViewed.setVisibility(View.VISIBLE);
            } else {
                presenter.onShowCategoryTitle(slideProductWidgetBO.getCategoryId());
                titleCategoryView.setVisibility(View.VISIBLE);
                mTitleLastViewed.setVisibility(View.GONE);
            }
        } else {
            titleCategoryView.setVisibility(View.GONE);
            mTitleLastViewed.setVisibility(View.GONE);
        }
        // Boolean.TRUE.equals lets a null lastViewed count as false here.
        if (Boolean.TRUE.equals(slideProductWidgetBO.getLastViewed())) {
            Context context = getContext();
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                // Scoped to the activity, so widgets in the same activity share these view models.
                mRecentProductViewModel = ViewModelProviders.of(fragmentActivity).get(RecentProductViewModel.class);
                recentProductAnalyticsViewModel = ViewModelProviders.of(fragmentActivity).get(RecentProductAnalyticsViewModel.class);
                // The observer follows the activity's lifecycle, and each update replaces the
                // list's adapter.
                mRecentProductViewModel.getRecentProductsLiveData().observe(fragmentActivity, mRecentProductsObserver);
            }
        } else if (slideProductWidgetBO.getCategoryId() != null){
            presenter.onCategoryIdReceived(slideProductWidgetBO.getCategoryId());
        }
    }

    /**
     * An empty title leaves the old text and content description in place; only the visibility
     * changes.
     */
    @Override
    public void setupTitleView(Boolean visible, String title) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        titleCategoryView.setVisibility(visibility);
        if (!TextUtils.isEmpty(title)) {
            categoryTitleTextView.setText(title);
            categoryTitleTextView.setContentDescription(title);
        }
    }

    /**
     * Does nothing until a category has been resolved for the title.
     */
    @OnClick(R.id.title_category)
    public void onTitleCategoryClick() {
        if (presenter.getCurrentCategory() != null) {
            ProductListActivity.startActivity(QuaravoApplication.get().getCurrentActivity(), presenter.getCurrentCategory());
        }
    }

    /**
     * Only the last-viewed variant has a view model, so in a category widget this click does
     * nothing.
     */
    @OnClick(R.id.slide_products__label__last_viewed_delete)
    public void onDeleteLastViewedClick() {
        if (mRecentProductViewModel != null) {
            mRecentProductViewModel.clear();
            ViewUtils.setVisible(false, container);
        }
    }

    /**
     * Horizontal, non-reversed layout; the scroll below relies on it being a LinearLayoutManager.
     */
    private void setupProductListView(){
        productListView.setHasFixedSize(true);
        productListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void onSlideProductReceived(List<ProductBundleBO> listProducts) {
        // The list shows single items, not double ones.
        ProductListAdapter adapter = new ProductListAdapter(CategoryIndexController.normalizeData(listProducts, multimediaManager, null));
        adapter.setDoubleActive(false);
        productListView.setAdapter(adapter);

        // With more than two products the strip opens on the second one, centred. Example: screen
        // 1080 px and item 300 px give an offset of (1080 − 300) / 2 = 390.
        if (listProducts.size()>2){
            Integer sWidth = Math.round(ScreenUtils.width());
            Integer pWidth = adapter.getSingleWidht();
            Integer desplaza = (sWidth-pWidth)/2;
            ((LinearLayoutManager)productListView.getLayoutManager()).scrollToPositionWithOffset(1,desplaza);
        }
    }

    /**
     * Held in a field so the same observer instance is registered each time.
     */
    private final Observer<List<RecentProductBO>> mRecentProductsObserver = new Observer<List<RecentProductBO>>() {
        @Override
        public void onChanged(List<RecentProductBO> recentProducts) {
            onRecentProductReceived(recentProducts);
        }
    };

    /**
     * A null or empty list hides the container but still installs an empty adapter, so older items
     * disappear.
     */
    @Override
    public void onRecentProductReceived(final List<RecentProductBO> recentProducts) {
        RecentProductsAdapter recentProductsAdapter;
        if (recentProducts != null && !recentProducts.isEmpty()) {
            ViewUtils.setVisible(true, container);
            recentProductsAdapter = new RecentProductsAdapter(recentProducts, true, false, false, false, false, this);
        } else {
            ViewUtils.setVisible(false, container);
            recentProductsAdapter = new RecentProductsAdapter(new ArrayList<>(), true, false, false, false, false, this);
        }

        recentProductsAdapter.setShowFirstElement(true);
        productListView.setAdapter(recentProductsAdapter);
    }

    /**
     * Hides the whole widget, not just the inner container.
     */
    @Override
    public void onErrorLoadingProduct() {
        setVisibility(GONE);
    }

    @Override
    public void onAddToCartClick(@Nonnull RecentProductBO recentProductBO) {

    }

    /**
     * Expects recentProductAnalyticsViewModel to be set, which happens only in the last-viewed
     * variant.
     */
    @Override
    public void onProductClicked(RecentProductBO recentProductBO, Context context, int originalPosition, boolean fromRecentProducts, ImageView imageView, boolean isZoomable) {
        // The analytics event is recorded before the context check, so it is sent even when no
        // detail screen opens.
        recentProductAnalyticsViewModel.onProductRowClicked(recentProductBO, null);
        if (context != null) {
            ProductDetailActivity.startInRecentMode(context, originalPosition, isZoomable, fromRecentProducts, imageView, recentProductBO.getImageUrl());
        }
    }
}
