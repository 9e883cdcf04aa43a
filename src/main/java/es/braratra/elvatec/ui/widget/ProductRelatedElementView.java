package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList;
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.ProductRelatedResult;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductRelatedElementAdapter;
import es.braratra.elvatec.ui.product.contract.ProductActionsListener;
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp;
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductsAnalyticsViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.List;

/**
 * Generic component for related products and/or looks
 */

public abstract class ProductRelatedElementView extends FrameLayout {

    /**
     * Set after the first load and never cleared, so inflation, binding and setup run at most once
     * per instance even if the view is attached again.
     */
    private boolean mAlreadyLoaded = false;

    public ProductActionsListener productActionsListener;

    protected List<ProductBundleBO> mLookProducts;
    protected List<ProductBundleBO> mRelatedProducts;

    protected String mRelatedColorSelected;

    /**
     * Starts true and is not read or written by this class; subclasses may use it.
     */
    protected boolean mLookSelected = true;
    protected ProductBundleBO mProductBundleBO;

    /**
     * The three listeners below default to no-ops so subclasses can hand them to adapters without
     * null checks.
     */
    protected RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> mLookItemClickListener = (view, position, item) -> {
        //empty
    };

    protected RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> mRelatedItemClickListener = (view, position, item) -> {
        //empty
    };

    protected RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> mDummyItemClickListener = (view, position, item) -> {
        //empty
    };


    /**
     * Created in every constructor and never replaced, so the null check in processRelated only
     * guards a subclass path.
     */
    private AnalyticsTemp analyticsTemp;
    private RelatedProductsAnalyticsViewModel relatedProductsAnalyticsViewModel;
    /**
     * Used as the default until setProcedenceAnalyticsRelatedList is called, and it is passed with
     * every impression event.
     */
    private ProcedenceAnalyticsRelatedList procedenceAnalyticsRelatedList = ProcedenceAnalyticsRelatedList.NOT_DEFINED_BY_DEVELOPER;
    private String partNumber = null;


    public ProductRelatedElementView(Context context) {
        super(context);
        initAnalyticsTemp();
        initializeViewModel();
    }

    public ProductRelatedElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnalyticsTemp();
        initializeViewModel();

    }

    public ProductRelatedElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnalyticsTemp();
        initializeViewModel();
    }

    public ProductRelatedElementView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAnalyticsTemp();
        initializeViewModel();
    }

    /**
     * The view model is shared at activity scope, so sibling views in the same activity reach one
     * instance. When the context does not resolve to a usable FragmentActivity it stays null, and
     * every analytics call below is skipped.
     */
    private void initializeViewModel() {
        FragmentActivity activity = ViewUtils.getFragmentActivity(this);

        if (ViewUtils.canUse(activity)) {
            relatedProductsAnalyticsViewModel = ViewModelProviders.of(activity).get(RelatedProductsAnalyticsViewModel.class);
        }
    }

    private void initAnalyticsTemp() {
        if (analyticsTemp == null) {
            analyticsTemp = new AnalyticsTemp();
        }
    }

    public abstract int getLayoutResId();

    public abstract void setUpComponentAndViews();

    public abstract RecyclerView getRelatedList();

    public abstract ProductRelatedElementAdapter getRelatedAdapter();

    public abstract RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> getRelatedItemClickListener();

    public abstract RecyclerView getLookList();

    public abstract ProductRelatedElementAdapter getLookAdapter();

    public abstract RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> getLookItemClickListener();

    public abstract void defineBehaviorWhenThereAreRelatedAndLookElements(String cosmeticsBlockTitle);

    public abstract void defineBehaviorWhenOnlyThereAreRelatedElements();

    public abstract void defineBehaviorWhenOnlyThereAreLookElements(String cosmeticsBlockTitle);

    /**
     * The adapter must exist before its list is wired. A null adapter skips both the list setup
     * and the impression event for that block.
     */
    private void setUpAdaptersAndList(String colorId) {
        if (getRelatedAdapter() != null) {
            getRelatedAdapter().setItemClickListener(this.getRelatedItemClickListener());
            getRelatedAdapter().setColorSelectedId(colorId);

            if (getRelatedList() != null) {
                getRelatedList().setAdapter(getRelatedAdapter());
                // Checking the decoration count keeps reloadViews from stacking another spacing
                // decoration on each call, which would widen the gaps every time.
                if (getRelatedList().getItemDecorationCount() == 0) {
                    getRelatedList().addItemDecoration(new HorizontalSpaceItemDecoration(
                            ResourceUtil.getDimensionPixelOffset(R.dimen.product_related_element_view_horizontal_spacing),
                            ResourceUtil.getDimensionPixelOffset(R.dimen.product_related_element_view_first_item_spacing)));
                }

                // Related impressions use index 0 and look impressions use index 1. Both are gated
                // by the same boolean resource.
                if (ResourceUtil.getBoolean(R.bool.should_track_product_related_impressions_on_product_load) && relatedProductsAnalyticsViewModel != null) relatedProductsAnalyticsViewModel.onListImpressionsShown(0, mRelatedProducts, mProductBundleBO, this.partNumber, null, null, this.procedenceAnalyticsRelatedList);

            }
        }

        if (getLookAdapter() != null) {
            getLookAdapter().setItemClickListener(this.getLookItemClickListener());
            getLookAdapter().setColorSelectedId(colorId);
            if (getLookList() != null) {
                getLookList().setAdapter(getLookAdapter());
                if (getLookList().getItemDecorationCount() == 0) {
                    getLookList().addItemDecoration(new HorizontalSpaceItemDecoration(
                            ResourceUtil.getDimensionPixelOffset(R.dimen.product_look_element_view_horizontal_spacing),
                            ResourceUtil.getDimensionPixelOffset(R.dimen.product_look_element_view_first_item_spacing)));
                }

                if (ResourceUtil.getBoolean(R.bool.should_track_product_related_impressions_on_product_load) && relatedProductsAnalyticsViewModel != null) relatedProductsAnalyticsViewModel.onListImpressionsShown(1, mLookProducts, mProductBundleBO, this.partNumber, null, null, this.procedenceAnalyticsRelatedList);

            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            this.load();
        }
    }

    /**
     * Load the main view and default its visibility
     *
     * @param visibility if true the inner component is hidden, otherwise it is shown
     */
    public void load(boolean visibility) {
        if (!mAlreadyLoaded) {
            inflate(getContext(), getLayoutResId(), this);
            ButterKnife.bind(this);
            setUpComponentAndViews();
            ViewUtils.setVisible(!visibility, this);
        }
        this.mAlreadyLoaded = true;
    }

    /**
     * Load the main view and hide it by default
     */
    public void load() {
        this.load(true);
    }

    /**
     * Use this method to send product impression when this component is visible
     *
     * @param productBundleBO   Product to get impressions
     * @param categoryBO        Category that product belongs to for analytics
     * @param procedenceRelated Procedence
     */
    public void onProductListImpressions(ProductBundleBO productBundleBO, CategoryBO categoryBO, ProcedenceAnalyticsRelatedList procedenceRelated) {
        if (relatedProductsAnalyticsViewModel != null) {
            relatedProductsAnalyticsViewModel.setParams(productBundleBO, categoryBO, null, this.partNumber, procedenceRelated);

            /* Related Impressions */
            if (CollectionExtensions.isNotEmpty(mRelatedProducts)) {
                relatedProductsAnalyticsViewModel.onRelatedListImpressionsShown(mRelatedProducts);
            }
            /* Complete Impressions */
            if (CollectionExtensions.isNotEmpty(mLookProducts)) {
                relatedProductsAnalyticsViewModel.onCompleteYourLookListImpressionsShown(mLookProducts);
            }
        }
    }


    /**
     * Use this method to set the product to process looks and/or relateds (depending on configuration) that product has
     *
     * @param productBundleBO Product where looks and/or relateds will be taken
     */

    public void setProduct(ProductBundleBO productBundleBO) {
        this.mProductBundleBO = productBundleBO;
        if (this.getLookList() != null || this.getRelatedList() != null) {
            this.processRelated();
        }
    }

    /**
     * Use this method to assign the Procedence of a button, in order to then send an analytic event with the category navigation path
     *
     * @param procedenceAnalyticsRelatedList Category where user come from
     */
    public void setProcedenceAnalyticsRelatedList(ProcedenceAnalyticsRelatedList procedenceAnalyticsRelatedList) {
        this.procedenceAnalyticsRelatedList = procedenceAnalyticsRelatedList;
    }

    /* SET / GET */
     protected ProcedenceAnalyticsRelatedList getProcedenceAnalyticsRelatedList() {
        return procedenceAnalyticsRelatedList;
    }

    /**
     * Use this method to assign the partNumber
     *
     * @param partNumber The partNumber
     */
    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * Method to check if the component is loaded or not
     *
     * @return true if is loaded false otherwise
     */
    public boolean isLoaded() {
        return mAlreadyLoaded;
    }


    /**
     * Use this method to get the product analysed by the component
     *
     * @return Product bundle related to component
     */
    public ProductBundleBO getProductBundle() {
        return mProductBundleBO;
    }

    /**
     * Use this method to fix a color to get selected on loading or reload
     *
     * @param colorIdRelated color id to mark as selected
     */
    public void setColorRelatedSelected(String colorIdRelated) {
        mRelatedColorSelected = colorIdRelated;
    }

    /**
     * Use this method to fix a color to get selected and reload the views
     *
     * @param colorIdRelated color id to mark as selected
     */
    public void setColorRelatedSelectedAndReloadViews(String colorIdRelated) {
        this.setColorRelatedSelected(colorIdRelated);
        this.reloadViews();
    }

    /**
     * Reload adapters and related components inside order to refresh what user sees on screen
     */
    public void reloadViews() {
        if ((this.getLookList() != null || this.getRelatedList() != null) && mProductBundleBO != null) {
            this.processRelated();
        }
    }

    /**
     * Process and fill all items regarding look and related products and send analytics if it is necessary
     */
    protected void processRelated() {
        if (mProductBundleBO != null) {
            if (analyticsTemp != null) {
                analyticsTemp.trackImpressionsRelated(mProductBundleBO);
            }
            ProductRelatedResult result = Managers.productRelatedProcessor().processRelateds(mProductBundleBO, mRelatedColorSelected);

            mLookProducts = result.getLookProducts();
            mRelatedProducts = result.getRelatedProducts();
            String colorId = null;
            if (result.getColorSelected() != null) {
                colorId = result.getColorSelected().getId();
            }

            // The result lists are dereferenced without null checks, so the processor must return
            // non-null lists. When both are empty the whole component is hidden and the adapters
            // are left untouched.
            if (mLookProducts.isEmpty() && mRelatedProducts.isEmpty()) {
                // super.setVisibility is called so that a subclass override of setVisibility does
                // not intercept this.
                super.setVisibility(View.GONE);
            } else {
                super.setVisibility(View.VISIBLE);
                // Exactly one defineBehavior hook runs per pass, chosen by which lists are
                // non-empty. The hook runs before the adapters are attached, so subclasses can
                // adjust the views first.
                if (!mRelatedProducts.isEmpty() && !mLookProducts.isEmpty()) {
                    this.defineBehaviorWhenThereAreRelatedAndLookElements(ProductUtilsKt.getCosmeticsBlockTitleForRelatedProductsIfMatchConfiguration(mProductBundleBO));
                } else if (!mRelatedProducts.isEmpty()) {
                    this.defineBehaviorWhenOnlyThereAreRelatedElements();
                } else if (!mLookProducts.isEmpty()) {
                    this.defineBehaviorWhenOnlyThereAreLookElements(ProductUtilsKt.getCosmeticsBlockTitleForRelatedProductsIfMatchConfiguration(mProductBundleBO));
                }
                // colorId may be null when the processor found no selected colour, and it is
                // passed to both adapters as given.
                this.setUpAdaptersAndList(colorId);
            }
        }
    }

    /**
     * Use this method to set click listener actions
     *
     * @param actionsListener listener for the product actions
     */
    public void setProductActionsListener(ProductActionsListener actionsListener) {
        this.productActionsListener = actionsListener;
    }
}
