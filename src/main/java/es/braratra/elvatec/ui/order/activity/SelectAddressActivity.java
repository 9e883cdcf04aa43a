/*
 * Screen for picking an address, whose title, toolbar and fragment depend on which flow opened it.
 * Each launcher stores one origin tag under the KEY_FROM extra. initOriginVars, called from
 * configureActivityBuilder, turns that tag into the fromSummary, fromReturn and fromWizard flags,
 * which the toolbar setup, setTitle and newFragmentInstance then read. A view model is created in
 * onPostCreate. It later receives delivery-date data returned by the delivery date selection
 * screen, after which navigation continues through the navigation manager.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.RequestDeliveryInfoBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.SelectAddressFragment;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class SelectAddressActivity extends QuaravoActivity {

	/*
	 	Constants
	 */
    private static final String KEY_FROM_SUMMARY = "KEY_FROM_SUMMARY";
    private static final String KEY_FROM_RETURNS = "KEY_FROM_RETURNS";
    private static final String KEY_FROM_WIZARD = "KEY_FROM_WIZARD";
    private static final String KEY_FROM_EDIT_ADDRESS = "FROM_EDIT_TEEN";
    public static final int KEY_SELECTED_ADDRESS_REQUEST_CODE = 10023;

    /**
     * Intent extra holding the origin tag. An intent keeps only one tag, since a later putExtra
     * under this key replaces an earlier one.
     */
    public static final String KEY_FROM = "FROM";
    /**
     * Tag for the DDD launcher. initOriginVars does not recognise it, so all three flags stay
     * false and the screen uses its default title and fragment.
     */
    public static final String FROM_DDD = "DDD";

    @BindView(R.id.toolbar_title) TextView title;

    private AddressViewModel viewModel;

    /**
     * Origin flags. At most one of them is true, because all three compare the same KEY_FROM
     * value.
     */
    private boolean fromReturn;
    private boolean fromSummary;
    private boolean fromWizard;

    public static void startActivity(Activity originActivity) {
        SelectAddressActivity.startActivity(originActivity, false);
    }

    public static void startActivity(Activity originActivity, boolean isFromAddAddressSummary) {
        SelectAddressActivity.startActivity(originActivity, isFromAddAddressSummary, false);
    }

    public static void startActivity(Activity originActivity, boolean isFromAddAddressSummary, boolean fromWizard) {

        Intent intent = new Intent(originActivity, SelectAddressActivity.class);

        if (isFromAddAddressSummary) {
            intent.putExtra(KEY_FROM, KEY_FROM_SUMMARY);
        }
        // This is written after the summary tag, so passing both flags as true keeps only
        // KEY_FROM_WIZARD.
        if (fromWizard) {
            intent.putExtra(KEY_FROM, KEY_FROM_WIZARD);
        }

        // Copies the edit-address flag from the launching activity's own intent so that it carries
        // on to this screen.
        boolean fromEditTeenAddress = ViewUtils.getBooleanExtraOfIntent(originActivity, KEY_FROM_EDIT_ADDRESS);
        intent.putExtra(KEY_FROM_EDIT_ADDRESS, fromEditTeenAddress);

        originActivity.startActivity(intent);
        originActivity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivityFromWizard(Activity originActivity) {
        Intent intent = new Intent(originActivity, SelectAddressActivity.class);

        intent.putExtra(KEY_FROM, KEY_FROM_WIZARD);

        originActivity.startActivity(intent);
        originActivity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivityFromReturn(Activity originActivity) {
        Intent intent = new Intent(originActivity, SelectAddressActivity.class);
        intent.putExtra(KEY_FROM, KEY_FROM_RETURNS);
        originActivity.startActivity(intent);
        originActivity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivityFromDdd(Activity originActivity) {
        Intent intent = new Intent(originActivity, SelectAddressActivity.class);
        intent.putExtra(KEY_FROM, FROM_DDD);
        originActivity.startActivity(intent);
        originActivity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    /*
      Activity
     */

    @Override
    protected UnderActivity.Builder configureActivityBuilder(final UnderActivity.Builder builder) {

        // The flags are set first because the checkout-tabs branch below reads fromReturn.
        // setTitle and newFragmentInstance later reuse the same values.
        initOriginVars();

        UnderActivity.Builder builderLocal = super.configureActivityBuilder(builder);

        // The resource flags are tried in order. The logo toolbar wins over the plain back button.
        // The checkout-tabs toolbar applies only when neither is set and the screen was not opened
        // from a return.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.use_logo_toolbar_in_checkout)) {
            builderLocal = super.configureActivityBuilder(builder)
                    .setToolbar(es.braratra.elvatec.R.layout.toolbar_main_logo)
                    .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back)
                    .setToolbarBack(true);


        } else if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.select_address_activity_has_back_button_in_toolbar)) {
            builderLocal = super.configureActivityBuilder(builder)
                    .setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back)
                    .setToolbarBack(true);
        } else if (!fromReturn && ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.checkout_steps)) {
            builderLocal.setToolbar(es.braratra.elvatec.R.layout.toolbar_checkout_tabs_shipping)
                    .setToolbarBack(false);
        }

        return builderLocal;
    }

	/*
	  Activity Methods
	 */

    private void initOriginVars() {
        fromSummary = false;
        fromReturn = false;
        fromWizard = false;

        // With no extras, all flags stay false from the resets above. An unknown or missing tag
        // gives the same result, because calling equals on a constant is null-safe.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String type = extras.getString(KEY_FROM);
            fromSummary = KEY_FROM_SUMMARY.equals(type);
            fromReturn = KEY_FROM_RETURNS.equals(type);
            fromWizard = KEY_FROM_WIZARD.equals(type);
        }
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        setTitle();
        setFragment(newFragmentInstance());
    }

    private void setTitle() {
        // title is bound with an optional lookup, so it can be null when the layout has no
        // toolbar_title.
        if (title != null) {
            // Example: an intent from startActivityFromReturn sets fromReturn, which gives the
            // return-address title. Every other origin gets the select-address title.
            title.setText(!fromReturn ? es.braratra.elvatec.R.string.select_address_title : es.braratra.elvatec.R.string.returns__return_address);
        }
    }

    private SelectAddressFragment newFragmentInstance() {

        // The wizard flag takes precedence. Otherwise the summary flag selects the fragment
        // variant, and it is false for a return, DDD or no origin.
        return (fromWizard) ? SelectAddressFragment.newInstanceFromWizard(false) :
                SelectAddressFragment.newInstance(fromSummary);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the delivery date selection screen
        if (requestCode == ShippingDefinedDeliveryDateActivity.RESULT_CODE_DEFINED_DELIVERY_DATE) {
            // Delivery info is applied only when the DDD_REQUEST_INFO extra is present. The
            // navigation below runs for any result matching this request code, whatever the result
            // code.
            if (data != null && data.getExtras() != null && data.getExtras().containsKey("DDD_REQUEST_INFO")) {
                RequestDeliveryInfoBO requestDeliveryInfoBO = data.getParcelableExtra("DDD_REQUEST_INFO");
                viewModel.updateCheckoutShippingBundleDeliveryDate(requestDeliveryInfoBO);
            }
            DIManager.getAppComponent().getNavigationManager().navigateOnAddressSelected(this, true);
        }
    }

}
