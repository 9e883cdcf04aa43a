/*
 * Shows a vertical list of the products of one category. newInstance puts the category into the
 * arguments, and initializeView reads it back, builds the adapter and requests the products only
 * when the category has an id. Both callbacks come back through LooperUtils.runOnUi and check
 * isAdded before they touch the loading indicator or the adapter.
 */
package es.braratra.elvatec.ui.widget.lookbook.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.widget.lookbook.view.adapter.LookbookAdapter;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

/**
 * The looks of a lookbook category: the category's products, loaded through the product manager,
 * one after another.
 */
public class LookbookFragment extends BaseFragment {

    private static final String KEY_CATEGORY = "KEY_CATEGORY";

    private LookbookAdapter adapter;

    /**
     * The category travels as a Parcelable argument, and the framework restores arguments when it
     * recreates the fragment.
     */
    public static LookbookFragment newInstance(CategoryBO category) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_CATEGORY, category);
        LookbookFragment fragment = new LookbookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_lookbook;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // Missing arguments or a missing key give a null category; the adapter is still built with
        // it, but no request is made.
        CategoryBO category = getArguments() != null ? getArguments().getParcelable(KEY_CATEGORY) : null;
        RecyclerView list = getView().findViewById(R.id.lookbook__list__looks);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LookbookAdapter(category);
        list.setAdapter(adapter);
        if (category != null && category.getId() != null) {
            requestLooks(category.getId());
        }
    }

    private void requestLooks(long categoryId) {
        setLoading(true);
        DIManager.getAppComponent().getProductManager().requestProductList(false, categoryId, new UseCase.UseCaseCallback<List<ProductBundleBO>>() {
            @Override
            public void onSuccess(List<ProductBundleBO> products) {
                // The result may arrive after the fragment was detached. isAdded then drops it:
                // neither setLoading(false) nor setData runs.
                LooperUtils.runOnUi(() -> {
                    if (isAdded()) {
                        setLoading(false);
                        adapter.setData(products);
                    }
                });
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                LooperUtils.runOnUi(() -> {
                    // The error path also needs a usable activity before it shows a message; a
                    // null error shows a null description.
                    if (isAdded() && ViewUtils.canUse(getActivity())) {
                        setLoading(false);
                        showErrorMessage(error != null ? error.getDescription() : null);
                    }
                });
            }
        });
    }
}
