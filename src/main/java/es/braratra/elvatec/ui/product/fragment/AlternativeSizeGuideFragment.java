/*
 * Shows a size guide as a table. The presenter is built in injection from app component getters,
 * started in initializeView, and reports back through onSizeGuideReceived, which rebuilds the
 * table inside its container view. addGuide walks the guide tree depth first, writing each guide's
 * title row, then its size rows, then recursing into its categories. As a result, nested guides
 * land in one flat table in that order.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.response.SpotSizeBO;
import es.braratra.elvatec.data.dto.response.SpotSizeGuideBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.product.contract.AlternativeSizeGuideContract;
import es.braratra.elvatec.ui.product.presenter.AlternativeSizeGuidePresenter;
import es.braratra.elvatec.ui.product.presenter.AlternativeSizeGuidePresenter_Factory;

/**
 * Size guide read from the size guide spot: the title of the guide that fits the section, and one
 * row per size, laid out as a table.
 */
public class AlternativeSizeGuideFragment extends BaseFragment implements AlternativeSizeGuideContract.View {

    private static final String KEY_COLOR = "KEY_COLOR";
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    private static final String KEY_EMBEDDED = "KEY_EMBEDDED";

    private AlternativeSizeGuidePresenter presenter;

    /**
     * embedded is true when the guide sits inside another screen (the product sizes detail), which
     * shows it over its own background.
     */
    public static AlternativeSizeGuideFragment newInstance(String colorSelected, Long productId, boolean embedded) {
        AlternativeSizeGuideFragment fragment = new AlternativeSizeGuideFragment();
        Bundle args = new Bundle();
        args.putString(KEY_COLOR, colorSelected);
        // productId is stored only when it is non-null, so a missing id leaves the key absent.
        if (productId != null) {
            args.putLong(KEY_PRODUCT_ID, productId);
        }
        args.putBoolean(KEY_EMBEDDED, embedded);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_alternative_size_guide;
    }

    @Override
    protected boolean isTransparent() {
        // With no arguments, or without the flag, the fragment is not transparent.
        return getArguments() != null && getArguments().getBoolean(KEY_EMBEDDED, false);
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
        // The factory receives method references, so each app component getter is called when the
        // factory asks for that dependency; get() yields the presenter this fragment keeps.
        presenter = AlternativeSizeGuidePresenter_Factory.create(
                appComponent::getCategoryManager,
                appComponent::getMSpotsManager,
                appComponent::getSessionData,
                appComponent::getUseCaseHandler).get();
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // Relies on injection having run first, because presenter is only assigned there.
        presenter.initializeView(this);
    }

    @Override
    public void onDestroy() {
        // presenter is still null if the fragment is destroyed before injection ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSizeGuideReceived(SpotSizeGuideBO sizeGuide) {
        // The view may already be gone when the result arrives, so the container lookup is
        // guarded.
        ViewGroup container = getView() != null ? getView().findViewById(R.id.alternative_size_guide__container__table) : null;
        if (container == null || sizeGuide == null || getContext() == null) {
            return;
        }
        // Clearing first means a repeated result replaces the table instead of adding a second
        // copy below it.
        container.removeAllViews();
        ViewGroup table = SpotSizeGuideBO.buildTableView(getContext());
        addGuide(table, sizeGuide);
        container.addView(table);
    }

    /**
     * Example: a guide with a title, two sizes and one category that has its own title and one
     * size adds rows in the order title, size, size, category title, category size.
     */
    private void addGuide(ViewGroup table, SpotSizeGuideBO guide) {
        if (guide.getTitle() != null) {
            table.addView(SpotSizeGuideBO.buildValueView(getContext(), guide));
        }
        if (guide.getSizes() != null) {
            for (SpotSizeBO size : guide.getSizes()) {
                table.addView(SpotSizeBO.buildValueView(getContext(), size));
            }
        }
        if (guide.getCategories() != null) {
            for (SpotSizeGuideBO category : guide.getCategories()) {
                addGuide(table, category);
            }
        }
    }
}
