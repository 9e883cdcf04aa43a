/*
 * Shows the product pages in a horizontal pager and keeps it in step with the activity-scoped
 * ProductDetailViewModel. The list observer loads products into the adapter, and the index
 * observer reports each change to analytics before moving the pager. When the user lands on a
 * page, onPageSelected writes the index back to the view model, one lower when a top-category page
 * comes first. On a category page it locks paging and asks the controller to load that category,
 * and updateIndex turns paging back on. Each selection also refreshes the previous and next
 * accessibility actions, whose labels depend on the position.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.adapter.ProductDetailCarrouselAdapter;
import es.braratra.elvatec.ui.product.callback.VerticalListener;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.widget.viewpagervertical.DefaultHTransformer;
import es.braratra.elvatec.ui.widget.viewpagervertical.HViewPager;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailCarrouselFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.product_detail_horizontal_viewpager)
    HViewPager horizontalCarrouselViewPager;

    /**
     * Taken from the activity, not the fragment, so this fragment shares its index, list and
     * product state with anything else that asks the same activity for it.
     */
    private ProductDetailViewModel mProductDetailViewModel;
    private ProductDetailAnalyticsViewModel analyticsViewModel;
    private ProductDetailCarrouselAdapter carrouselPagerAdapter;
    /**
     * Set only through newInstance and handed to the adapter when initializeView builds it.
     */
    private VerticalListener verticalListener;
    /**
     * The last list delivered by the list observer, kept so onConfigurationChanged can put the
     * same data back into the adapter.
     */
    private List<ProductBundleBO> dataList = new ArrayList<>();
    /**
     * Labels for the custom accessibility actions, set by setupActionViewPager; the delegate adds
     * the actions only when both are non-empty.
     */
    private String nextText, previousText;

    /**
     * Does nothing until initializeView has created the adapter. Setting the adapter again
     * rebuilds the pages, so updateIndex runs afterwards to move the pager back to the current
     * index.
     */
    private final ResourceObserver<List<ProductBundleBO>> mProductListObserver = new ResourceObserver<List<ProductBundleBO>>(this) {
        @Override
        public void success(List<ProductBundleBO> productBundleBOS) {
            if (carrouselPagerAdapter != null) {
                dataList = productBundleBOS;
                carrouselPagerAdapter.setData(productBundleBOS);
                horizontalCarrouselViewPager.setAdapter(carrouselPagerAdapter);
                updateIndex();
            }
        }
    };

    /**
     * Analytics receives the old currentIndex and the new index before the field is overwritten,
     * so this order keeps the old value available.
     */
    private final Observer<Integer> mIndexObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer index) {
            if (index != null) {
                analyticsViewModel.onIndexChanged(mProductDetailViewModel.getCurrentProductLiveData().getValue(), mProductDetailViewModel.getCurrentCategory(),
                        mProductDetailViewModel.getProcedence(), currentIndex, index);
                currentIndex = index;
                updateIndex();
            }
        }
    };

    /**
     * Only for one brand: a bundle product passes false to setInterceptTouchEvent and any other
     * product passes true; a null product leaves the setting as it was.
     */
    private final Observer<ProductBundleBO> currentProductObserver = new Observer<ProductBundleBO>() {
        @Override
        public void onChanged(ProductBundleBO productBundleBO) {
            if (BrandsUtils.isStradivarius()) {
                if (productBundleBO == null) return;
                horizontalCarrouselViewPager.setInterceptTouchEvent(!productBundleBO.isBundle());
            }
        }
    };


    /**
     * While the sizes selector is open (true), the pager is marked not important for
     * accessibility; null or false makes it important again.
     */
    private final Observer<Boolean> onSizesSelectorStateChangedObserver = selected -> {
        AccessibilityHelper.setImportantForAccessibility(selected == null || !selected, horizontalCarrouselViewPager);
    };

    /**
     * The index in product-list terms, without the top-category page, starting at 0; updateIndex
     * adds the offset back when it turns this into a pager position.
     */
    private int currentIndex = 0;

    /**
     * The listener is set straight on the instance, not stored in the arguments bundle, which
     * stays empty.
     */
    public static ProductDetailCarrouselFragment newInstance(VerticalListener _verticalListener) {
        final Bundle b = new Bundle();
        ProductDetailCarrouselFragment fragment = new ProductDetailCarrouselFragment();
        fragment.setArguments(b);
        fragment.verticalListener = _verticalListener;
        return fragment;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // With an unusable activity nothing is created, so the adapter null checks in the
        // observers and in updateIndex keep them from acting.
        if (!ViewUtils.canUse(getActivity())) {
            return;
        }

        mProductDetailViewModel = ViewModelProviders.of(getActivity()).get(ProductDetailViewModel.class);

        if (ResourceUtil.getBoolean(R.bool.show_product_detail_viewpager_animation)) {
            // add carousel animation
            horizontalCarrouselViewPager.setPageTransformer(true, new DefaultHTransformer());
        }

        // The adapter is created and attached before the observers are registered, so the list
        // observer's adapter check can pass on the first delivery.
        carrouselPagerAdapter = new ProductDetailCarrouselAdapter(getChildFragmentManager(), mProductDetailViewModel.getCategoryIndexController(), verticalListener);

        horizontalCarrouselViewPager.addOnPageChangeListener(this);

        horizontalCarrouselViewPager.setAdapter(carrouselPagerAdapter);

        mProductDetailViewModel.getIndexLiveData().observe(getViewLifecycleOwner(), mIndexObserver);

        mProductDetailViewModel.getProductListLiveData().observe(getViewLifecycleOwner(), mProductListObserver);

        mProductDetailViewModel.getOnSizesSelectorStateChangedLiveData().observe(getViewLifecycleOwner(), onSizesSelectorStateChangedObserver);

        analyticsViewModel = ViewModelProviders.of(this).get(ProductDetailAnalyticsViewModel.class);

        // The current-product observer is registered only for the brand its body handles.
        if (BrandsUtils.isStradivarius()) {
            mProductDetailViewModel.getCurrentProductLiveData().observe(getViewLifecycleOwner(), currentProductObserver);
        }


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_product_detail_carrousel;
    }

    /**
     * Setting the adapter again rebuilds the pages with the saved list for the new configuration,
     * and updateIndex then returns the pager to the current index.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (carrouselPagerAdapter != null) {
            carrouselPagerAdapter.setData(dataList);
            horizontalCarrouselViewPager.setAdapter(carrouselPagerAdapter);
            updateIndex();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        FragmentActivity activity = getActivity();
        // A non-zero offset means a page is being dragged or settled, so the activity's image
        // transition is hidden and the first-image flag is cleared.
        if(positionOffset != 0 && activity instanceof ProductDetailActivity) {
            ((ProductDetailActivity) activity).hideImageTransition();
            mProductDetailViewModel.setIsFirstImageOfFistProduct(false);
        }
    }

    /**
     * Converts a pager position to a product index. With a top category, page 3 becomes index 2,
     * because page 0 is the category page. At page 0 with a top category, or at the last page with
     * a bottom category, paging is locked and the controller loads that category. The lock lasts
     * until updateIndex runs again.
     */
    @Override
    public void onPageSelected(int position) {
        if (mProductDetailViewModel.getCategoryIndexController() != null && mProductDetailViewModel.getCategoryIndexController().getTopCategory() != null) {
            mProductDetailViewModel.updateIndex(position - 1);
        } else {
            mProductDetailViewModel.updateIndex(position);
        }
        setupActionViewPager(position);

        final CategoryIndexController categoryIndexController = mProductDetailViewModel.getCategoryIndexController();
        if (categoryIndexController != null) {
            if (position == 0 && categoryIndexController.getTopCategory() != null) {
                horizontalCarrouselViewPager.setPagingEnabled(false);
                categoryIndexController.loadTopCategory();
            } else if (position == carrouselPagerAdapter.getCount() - 1 && categoryIndexController.getBottomCategory() != null) {
                horizontalCarrouselViewPager.setPagingEnabled(false);
                categoryIndexController.loadBottomCategory();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * The custom previous and next actions are added on top of the default node info, and only
     * when setupActionViewPager has set both labels.
     */
    private AccessibilityDelegateCompat actionsViewPagerAccessibilityDelegateCompat = new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (!TextUtils.isEmpty(previousText) && !TextUtils.isEmpty(nextText)) {
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.previous_product_or_category, previousText));
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.next_product_or_category, nextText));
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (horizontalCarrouselViewPager.getAdapter() != null) {
                if (action == R.id.next_product_or_category) {
                    int startPosition = horizontalCarrouselViewPager.getCurrentItem();
                    int newIndex = startPosition + 1;
                    // With 5 products and a top category, the end is 6: from page 5 the next index
                    // 6 is not below 6, so the pager stays put.
                    int productPagesEnd = mProductDetailViewModel.getProductListSize();
                    if (mProductDetailViewModel.getCategoryIndexController() != null && mProductDetailViewModel.getCategoryIndexController().getTopCategory() != null) {
                        productPagesEnd++;
                    }
                    // Bounded by the product count plus the top-category offset, not the pager
                    // count, so this action never moves onto the trailing category page. The
                    // action is still consumed when nothing moves.
                    if (newIndex < productPagesEnd) {
                        horizontalCarrouselViewPager.setCurrentItem(newIndex);
                    }
                    return true;
                } else if (action == R.id.previous_product_or_category) {
                    int startPosition = horizontalCarrouselViewPager.getCurrentItem();
                    int newIndex = startPosition - 1;
                    // The lower bound is 0, so this action can move onto the top-category page,
                    // and selecting that page then loads the category.
                    if (newIndex >= 0) {
                        horizontalCarrouselViewPager.setCurrentItem(newIndex);
                    }
                    return true;
                }
            }
            // Other actions, and any action while no adapter is attached, get the default
            // handling.
            return super.performAccessibilityAction(host, action, args);
        }

    };


    /**
     * Installs the same delegate object again; it reads the labels when node info is built, so
     * updated labels take effect.
     */
    private void changeActionsForAccessibilityViewPager() {
        ViewCompat.setAccessibilityDelegate(horizontalCarrouselViewPager, actionsViewPagerAccessibilityDelegateCompat);
    }

    /**
     * Positions 0 and 1 both count as the first product, which covers the top-category page. With
     * 5 products and a top category, products sit at pages 1 to 5, so page 5 is at least 5 and
     * gets next-category and previous-product. Pages 2 to 4 get the product labels.
     */
    private void setupActionViewPager(int position) {
        if (position <= 1) {
            //first position
            nextText = ResourceUtil.getString(R.string.next_product);
            previousText = ResourceUtil.getString(R.string.previous_category);

        } else {
            if (position >= mProductDetailViewModel.getProductListSize()) {
                nextText = ResourceUtil.getString(R.string.next_category);
                previousText = ResourceUtil.getString(R.string.previous_product);
            } else {
                //in the middle
                nextText = ResourceUtil.getString(R.string.next_product);
                previousText = ResourceUtil.getString(R.string.previous_product);
            }
        }

        changeActionsForAccessibilityViewPager();

    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    /**
     * Called from outside this fragment to block swiping (true) or allow it again (false).
     */
    public void onLockSwipe(boolean isLock) {
        horizontalCarrouselViewPager.setPagingEnabled(!isLock);
    }

    /**
     * The range check uses currentIndex before the top-category offset is added. For example,
     * currentIndex 2 with a top category gives page 3. The pager moves only when it is not already
     * on that page. Paging is turned on in every case, which ends the lock set in onPageSelected.
     */
    private void updateIndex(){
        if (carrouselPagerAdapter != null && currentIndex < carrouselPagerAdapter.getCount()) {
            int newIndex = currentIndex;
            if (mProductDetailViewModel.getCategoryIndexController() != null && mProductDetailViewModel.getCategoryIndexController().getTopCategory() != null) {
                newIndex++;
            }

            final int currentItem = horizontalCarrouselViewPager.getCurrentItem();
            if (currentItem != newIndex) {
                horizontalCarrouselViewPager.setCurrentItem(newIndex);
            }
            horizontalCarrouselViewPager.setPagingEnabled(true);
        }
    }

}
