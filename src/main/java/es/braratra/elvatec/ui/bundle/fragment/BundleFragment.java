/*
 * Builds the bundle screen: an editorial image above a list of bundle products, with add-to-bag
 * taps turned into size choices. initializeView splits the hyphen-joined ids from the arguments
 * and loads the image. It then observes the cart, notify and product-list streams of a
 * BundleViewModel scoped to the activity. An add tap saves the tapped product in preferences, then
 * opens the size dialog or forwards the single size directly. onSizeSelectorItemClicked acts only
 * if the saved product's id matches the id in the callback. A null size opens the size guide.
 * Eligible sizes go to the view model, and its notify stream opens the stock notification screen.
 */
package es.braratra.elvatec.ui.bundle.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.bundle.activity.BundleActivity;
import es.braratra.elvatec.ui.bundle.adapter.BundleAdapter;
import es.braratra.elvatec.ui.bundle.dialog.BundleSizeSelectorDialog;
import es.braratra.elvatec.ui.bundle.viewmodel.BundleViewModel;
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity;
import es.braratra.elvatec.ui.product.activity.SizeGuideInfoActivity;
import es.braratra.elvatec.util.PreferencesUtils;
import es.braratra.elvatec.util.common.CartView;
import es.braratra.elvatec.util.common.ResourceObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class BundleFragment extends BaseFragment implements BundleAdapter.OnAddButtonClickListener, BundleSizeSelectorDialog.SizesSelectorDialogListener {

    private static final String EXTRA_DATA__BUNDLE_IDS = "EXTRA_DATA__BUNDLE_IDS";
    private static final String EXTRA_DATA__EDITORIAL_IMAGE = "EXTRA_DATA__EDITORIAL_IMAGE";
    /**
     * Preferences key shared by the save and load helpers at the end of the class; each add tap
     * overwrites the value under it.
     */
    public static final String CURRENT_SELECTED_PRODUCT_TO_ADD_BAG = "Test";

    private BundleViewModel mViewModel;
    private BundleAdapter mAdapter;

    @Inject
    PreferencesUtils mPreferencesUtils;

    @BindView(R.id.fragment_bundle__image)
    ImageView mEditorialImageView;
    @BindView(R.id.fragment_bundle__recycler)
    RecyclerView mRecycler;
    @BindView(R.id.fragment_bundle__root_layout)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.fragment_bundle__see_products)
    TextView mSeeProductsLabel;

    /**
     * bundleIds is expected as numbers joined by hyphens, such as "12-34".
     */
    public static BundleFragment newInstance(String bundleIds, String editorialImage) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_DATA__BUNDLE_IDS, bundleIds);
        bundle.putString(EXTRA_DATA__EDITORIAL_IMAGE, editorialImage);

        BundleFragment fragment = new BundleFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_bundle;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        if (getActivity() != null && getArguments() != null) {

            String bundlesIds = getArguments().getString(EXTRA_DATA__BUNDLE_IDS);
            String editorialImage = getArguments().getString(EXTRA_DATA__EDITORIAL_IMAGE);

            // If either argument is missing, nothing is loaded and no observer is attached.
            if (bundlesIds != null && editorialImage != null) {

                // "12-34" becomes [12, 34]. An empty or non-numeric piece, as in "12--34", makes
                // Long.valueOf throw NumberFormatException.
                String[] bundleIdsList = bundlesIds.split("-");

                List<Long> bundleIds = new ArrayList<>();
                for (String bundleId : bundleIdsList) {
                    bundleIds.add(Long.valueOf(bundleId));
                }

                setupImage(editorialImage);

                // The view model is fetched for the activity, so fragments of the same activity
                // share one instance and its streams.
                mViewModel = ViewModelProviders.of(getActivity()).get(BundleViewModel.class);

                mViewModel.getShopCartLiveData().observe(this, mCartObserver);
                mViewModel.getNotifyLiveData().observe(this, mNotifyObserver);
                // Each observer is tied to this fragment's lifecycle, so updates stop when the
                // fragment is destroyed.
                mViewModel.getDetailedProductListLiveData(bundleIds).observe(this, mObserver);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getCartView() != null) {
            // The wishlist count is refreshed on every resume, but only when the host is a
            // BundleActivity.
            getCartView().setWishlistCount(DIManager.getAppComponent().getWishCartManager().getWishCartItemCount());
        }
    }

    private void setupImage(String editorialImage) {
        ImageLoaderExtension.loadImage(mEditorialImageView, Uri.EMPTY);
        ImageLoaderExtension.loadImage(mEditorialImageView, Uri.parse(editorialImage));
    }


    private Observer<Resource<List<ProductBundleBO>>> mObserver = new ResourceObserver<List<ProductBundleBO>>(this) {

        @Override
        public void success(List<ProductBundleBO> bundleList) {

            // A null or empty list leaves the recycler without an adapter.
            if (CollectionExtensions.isNotEmpty(bundleList)) {
                mRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                mRecycler.setHasFixedSize(true);

                mAdapter = new BundleAdapter(bundleList);
                mAdapter.setOnAddButtonClickListener(BundleFragment.this);
                mRecycler.setAdapter(mAdapter);
            }
        }
    };

    private Observer<Resource<ShopCartBO>> mCartObserver = new ResourceObserver<ShopCartBO>(this) {

        @Override
        public void success(ShopCartBO data) {

        }
    };

    private Observer<Pair<SizeBO, ProductBundleBO>> mNotifyObserver = new Observer<Pair<SizeBO, ProductBundleBO>>() {
        @Override
        public void onChanged(Pair<SizeBO, ProductBundleBO> model) {
            // Both parts of the pair are dereferenced below, so the view model must emit a
            // non-null size and product.
            if (model != null) {

                SizeBO sizeBO = model.first;
                ProductBundleBO productSelected = model.second;

                boolean isComingSoon = sizeBO.isComingSoon();
                boolean isBackSoon = sizeBO.isBackSoon();

                NotifyProductStockActivity.startActivity(getActivity(), null, productSelected.getId(), sizeBO.getSku(), isComingSoon, isBackSoon);

            }
        }
    };

    /**
     * Returns null for any host other than BundleActivity, which is why onResume checks the
     * result.
     */
    public CartView getCartView() {
        CartView cartView = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof BundleActivity) {

            cartView = ((BundleActivity) activity).getCartView();

        }
        return cartView;
    }

    @OnClick(R.id.fragment_bundle__see_products)
    public void onSeeProductsClicked() {

        // Target offset is the label's bottom, e.g. bottom 900 gives 900 whatever the current
        // scroll.
        int scrollTo = mSeeProductsLabel.getBottom();
        mNestedScrollView.smoothScrollTo(0, scrollTo);
    }

    /**
     * ADAPTER CALLBACK
     */
    @Override
    public void onAddButtonClick(List<SizeBO> sizes, ProductBundleBO product) {

        // The product is saved before branching because both the dialog path and the direct path
        // read it back in onSizeSelectorItemClicked.
        saveInCacheCurrentSelectedProduct(product);

        // sizes must not be null. Two sizes open the dialog; one size of a non-bundle product goes
        // straight on; no sizes of a non-bundle product does nothing.
        if (moreThanOneSize(sizes, product)) {
            BundleSizeSelectorDialog dialog = BundleSizeSelectorDialog.newInstance(sizes, product.getId());

            dialog.show(getChildFragmentManager(), null);
        } else if (!sizes.isEmpty()) {
            // Position 1 is passed, but onSizeSelectorItemClicked does not read it.
            onSizeSelectorItemClicked(sizes.get(0), 1, product.getId());
        }
    }

    /**
     * A bundle always returns true, so even a single size is shown in the dialog for it.
     */
    public boolean moreThanOneSize(List<SizeBO> sizes, ProductBundleBO product) {
        return sizes.size() > 1 || product.isBundle();
    }

    @Override
    public void onSizeSelectorItemClicked(SizeBO sizeBO, int position, Long productId) {

        ProductBundleBO selectedProduct = getFromCacheCurrentSelectedProduct();

        // A callback whose id differs from the saved product is ignored; for example, saved id 12
        // and callback id 34 do nothing. productId must be non-null because equals is called on
        // it.
        if (selectedProduct != null && productId.equals(selectedProduct.getId())) {
            if (sizeBO == null) {

                SizeGuideInfoActivity.start(getActivity(), selectedProduct);

            }
            /**
             * sizeBO != null
             * Posibilidades:
             * 1. Add to cart
             * 2. Avisar y decir que ahora no stock
             * 3. Avisar y decir que está disponible pronto
             */
            else if (sizeBO.hasStock() || !sizeBO.hasStock() && (sizeBO.isBackSoon() || sizeBO.isComingSoon())) {

                // An out-of-stock size that is neither back-soon nor coming-soon fails the check
                // above and is ignored.
                mViewModel.onSizeClick(sizeBO, selectedProduct);

            }
        }

    }

    private void saveInCacheCurrentSelectedProduct(ProductBundleBO product) {
        mPreferencesUtils.setParcelable(CURRENT_SELECTED_PRODUCT_TO_ADD_BAG, product);
    }

    private ProductBundleBO getFromCacheCurrentSelectedProduct() {
        return mPreferencesUtils.getParcelable(CURRENT_SELECTED_PRODUCT_TO_ADD_BAG, ProductBundleBO.CREATOR);
    }

}
