/*
 * Screen that shows a BundleFragment for bundle ids passed as intent extras, with a centered-title
 * toolbar, a close icon as back, and a cart view. Callers go through startActivity, which packs
 * three strings under the private extra keys. onPostCreate binds the views, reads the strings
 * back, and either installs the fragment or closes the screen. getCartView exposes the bound cart
 * view to other code.
 */
package es.braratra.elvatec.ui.bundle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.bundle.fragment.BundleFragment;
import es.braratra.elvatec.util.common.CartView;

public class BundleActivity extends QuaravoActivity
{
    /**
     * startActivity and onPostCreate share these keys. Changing the key on one side alone makes
     * the lookup return null, so the screen closes at once.
     */
    private static final String EXTRA_DATA__BUNDLE_IDS = "EXTRA_DATA__BUNDLE_IDS";
    private static final String EXTRA_DATA__EDITORIAL_IMAGE = "EXTRA_DATA__EDITORIAL_IMAGE";
    private static final String EXTRA_DATA__CATEGORY_TITLE = "EXTRA_DATA__CATEGORY_TITLE";

    /**
     * Resolved from the com.quaravo.lefties resource class, unlike the cart view. Both fields are
     * null until ButterKnife.bind runs in onPostCreate.
     */
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView mTitleView;
    @BindView(R.id.toolbar__view__cart)
    CartView cartView;

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder)
    {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_centered_text_cartview)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.ic_close)
                .enableToolbar(true);
    }

    /**
     * bundle_ids travels as a single String. If any of the three arguments is null, onPostCreate
     * finishes the activity.
     */
    public static void startActivity(Activity activity, String bundle_ids, String editorialImage, String categoryTitle)
    {
        Intent intent = new Intent(activity, BundleActivity.class);
        intent.putExtra(EXTRA_DATA__BUNDLE_IDS, bundle_ids);
        intent.putExtra(EXTRA_DATA__EDITORIAL_IMAGE, editorialImage);
        intent.putExtra(EXTRA_DATA__CATEGORY_TITLE, categoryTitle);
        activity.startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // This must run before mTitleView is written below.
        ButterKnife.bind(this);

        // Check extras
        boolean hasArgs = false;
        if (this.getIntent() != null && this.getIntent().getExtras() != null)
        {
            String bundleId = getIntent().getExtras().getString(EXTRA_DATA__BUNDLE_IDS);
            String editorialImage = getIntent().getExtras().getString(EXTRA_DATA__EDITORIAL_IMAGE);
            String categoryTitle = getIntent().getExtras().getString(EXTRA_DATA__CATEGORY_TITLE);

            // All three extras must be present. An empty editorial image or title is accepted, but
            // an empty bundle id is not: with bundle id "" the title is set and the screen still
            // finishes.
            if (bundleId != null && editorialImage != null && categoryTitle != null)
            {
                mTitleView.setText(categoryTitle);

                if (!TextUtils.isEmpty(bundleId))
                {
                    // Display Fragment
                    BundleFragment bundleFragment = BundleFragment.newInstance(bundleId, editorialImage);
                    this.setFragment(bundleFragment);
                    hasArgs = true;
                }
            }
        }

        // hasArgs stays false when the intent has no extras, when any extra is missing, or when
        // the bundle id is empty.
        if (!hasArgs)
        {
            finish();
        }
    }

    public CartView getCartView() {
        return cartView;
    }
}
