/*
 * Shows one label holding a description passed through the fragment arguments and rendered from
 * HTML markup into styled text. The one-argument factory stores the description under
 * DESCRIPTION_VALUE, and initializeView reads it back when the view is set up. The no-argument
 * factory stores nothing, so the label keeps whatever the layout gives it. The fragment has no
 * presenter and injects nothing.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;

public class ProductDetailExtraInfoFragment extends QuaravoFragment {

    private static final String DESCRIPTION_VALUE = "DESCRIPTION_VALUE";

    @BindView(R.id.detail_products__label__info)
    TextView infoLabel;

    @Override
    protected int getLayoutResource() {
        return R.layout.product_detail_extra_info_fragment;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // No presenter is used; the view is filled from the arguments alone.
        return null;
    }

    public static ProductDetailExtraInfoFragment newInstance(String description) {
        final Bundle b = new Bundle();
        ProductDetailExtraInfoFragment fragment = new ProductDetailExtraInfoFragment();
        b.putString(DESCRIPTION_VALUE, description);
        fragment.setArguments(b);
        return fragment;
    }

    public static ProductDetailExtraInfoFragment newInstance() {
        final Bundle b = new Bundle();
        ProductDetailExtraInfoFragment fragment = new ProductDetailExtraInfoFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {

    }

    @Override
    protected void initializeView() {
        // The label is set only when the key exists, which is true only for instances made by
        // newInstance(String).
        if (getArguments() != null && getArguments().containsKey(DESCRIPTION_VALUE)) {
            final String description = getArguments().getString(DESCRIPTION_VALUE);
            infoLabel.setText(Html.fromHtml(description));
        }
    }

}
