package es.braratra.elvatec.ui.product.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment;

/**
 * Narrow page at the start or the end of the product detail pager, shown when there is a previous
 * (top) or next (bottom) category: a spinner with the direction, while the pager moves on to that
 * category's products.
 */
public class CategoryLoaderFragment extends BaseFragment {

    private static final String KEY_IS_TOP = "KEY_IS_TOP";

    @Nullable
    @BindView(R.id.category_loader__label__direction)
    TextView directionLabel;

    /**
     * @param isTop true for the loader before the first product (previous category), false for
     *              the one after the last product (next category)
     */
    public static CategoryLoaderFragment newInstance(boolean isTop) {
        CategoryLoaderFragment fragment = new CategoryLoaderFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_IS_TOP, isTop);
        fragment.setArguments(arguments);
        return fragment;
    }

    public boolean isTop() {
        return getArguments() != null && getArguments().getBoolean(KEY_IS_TOP, false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_category_loader;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        if (directionLabel != null) {
            directionLabel.setText(isTop() ? R.string.category_loader__previous : R.string.category_loader__next);
        }
    }
}
