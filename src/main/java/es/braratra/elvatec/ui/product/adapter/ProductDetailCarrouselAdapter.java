/*
 * Supplies the pages of a product detail pager: one detail fragment per bundle, optionally framed
 * by a loader page for the top category before the products and another for the bottom category
 * after them. setData fixes the page count from the list size and the controller's categories.
 * getItem maps page positions back to list indexes by skipping the top loader. Loader pages are
 * drawn narrower than product pages.
 */
package es.braratra.elvatec.ui.product.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.product.callback.VerticalListener;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.product.fragment.CategoryLoaderFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRecyclerFragment;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.LinkedList;
import java.util.List;

public class ProductDetailCarrouselAdapter extends FragmentStatePagerAdapter {

    private final CategoryIndexController mCategoryIndexController;

    private List<ProductBundleBO> mData = new LinkedList<>();

    /**
     * Page count cached by setData: the list size plus one for each category loader.
     */
    private int mSize = 0;

    private VerticalListener verticalListener;

    public ProductDetailCarrouselAdapter(FragmentManager fm, CategoryIndexController categoryIndexController, VerticalListener verticalListener) {
        super(fm);

        mCategoryIndexController = categoryIndexController;
        this.verticalListener = verticalListener;
    }

    public void setData(List<ProductBundleBO> data) {
        mData = data;
        mSize = mData.size();
        if (hasTopCategory()) {
            mSize++;
        }
        if (hasBottomCategory()) {
            mSize++;
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        if (position == 0 && hasTopCategory()) {
            fragment = CategoryLoaderFragment.newInstance(true);
        } else if (position == mSize - 1 && hasBottomCategory()) {
            fragment = CategoryLoaderFragment.newInstance(false);
        } else {
            if (hasTopCategory()) {
                position--;
            }

            // A resource flag picks the fragment type; only the non-recycler fragment receives the
            // vertical listener.
            if (ResourceUtil.getBoolean(R.bool.use_product_detail_recycler)) {
                fragment = ProductDetailRecyclerFragment.newInstance(position, mData.get(position).getCurrentColorId());
            } else {
                fragment = ProductDetailFragment.newInstance(position, mData.get(position).getCurrentColorId(), verticalListener);
            }
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public float getPageWidth(int position) {
        if ((position == 0 && hasTopCategory()) || (position == mSize - 1 && hasBottomCategory())) {
            // Loader pages take 0.45 of the pager width, so part of the neighbouring product page
            // stays visible.
            return 0.45f;
        }

        return super.getPageWidth(position);
    }

    private boolean hasTopCategory() {
        return mCategoryIndexController != null && mCategoryIndexController.getTopCategory() != null;
    }

    private boolean hasBottomCategory() {
        return mCategoryIndexController != null && mCategoryIndexController.getBottomCategory() != null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every fragment as gone makes notifyDataSetChanged in setData rebuild all
        // pages, so pages shifted by a new list or a new loader page are not shown stale.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
