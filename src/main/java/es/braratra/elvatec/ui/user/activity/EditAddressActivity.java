/*
 * Opens the address editing screen and hosts an address form fragment in it. The static start
 * helpers put an optional AddressBO, navigation flags (summary, returns, wizard, checkout) and an
 * optional DNI flag into the intent. configureActivityBuilder reads some of those flags to choose
 * the toolbar. onPostCreate binds views, stores the DNI flag and calls setupView, which picks the
 * fragment and the title. The location permission flow runs from checkLocationPermissions to
 * onRequestPermissionsResult, which either notifies the hosted form or offers the app settings
 * screen.
 */
package es.braratra.elvatec.ui.user.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.common.location.AddressAutocompleteViewModel;
import es.braratra.elvatec.ui.endpoint.fragment.SelectEndpointFragment;
import es.braratra.elvatec.ui.user.fragment.AddressFormBaseFragment;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class EditAddressActivity extends QuaravoActivity {

    /**
     * Extra key for the AddressBO; when it was not sent, getParcelableExtra returns null and the
     * fragment is created with a null address.
     */
    protected static final String INTENT_ADDRESS = "ADDRESS";
    private static final String INTENT_SHOW_DNI_FIELD = "INTENT_SHOW_DNI_FIELD";

    /**
     * Request code sent with requestPermissions; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    public static final int PERMISSION_REQUEST_CODE = 2;

    /**
     * Filled in onPostCreate through the binding class, whose lookup is optional, so it stays null
     * when the layout has no toolbar_title view.
     */
    @BindView(R.id.toolbar_title)
    public TextView title;

    /**
     * A Boolean rather than a boolean so that null can mean the caller never sent
     * INTENT_SHOW_DNI_FIELD.
     */
    private Boolean showDniField;

    /**
     * Launches an already built intent, for example one from EditAddressIntentBuilder, with the
     * same slide transition; unlike the other helpers it adds no canUse check and no no-history
     * flag.
     */
    public static void startActivityWithIntent(Activity context, Intent intent) {
        context.startActivity(intent);
        context.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    /**
     * The -1 result code makes the full overload call plain startActivity, because it asks for a
     * result only when resultCode > 0.
     */
    public static void startActivity(Activity context, AddressBO address) {

        startActivity(context, address, -1);
    }

    public static void startActivity(Activity context, AddressBO address, int resultCode) {

        startActivity(context, address, false, false, resultCode);
    }

    public static void startActivity(Activity context, AddressBO address, boolean fromSummary, boolean fromReturns) {

        startActivity(context, address, fromSummary, fromReturns, -1);
    }


    /**
     * Forwards wizard=false and resultCode=-1, so the screen is started without asking for a
     * result.
     */
    public static void startActivity(Activity context, AddressBO address, boolean fromSummary, boolean fromReturns, boolean fromCheckout) {
        startActivity(context, address, fromSummary, fromReturns, false, fromCheckout, -1);
    }


    public static void startActivity(Activity context, AddressBO address, boolean fromSummary, boolean fromReturns, int resultCode) {

        startActivity(context, address, fromSummary, fromReturns, false, false, resultCode);
    }

    public static void startActivity(Activity context, AddressBO address, boolean fromSummary, boolean fromReturns, boolean FROM_WIZARD,
            int resultCode) {
        startActivity(context, address, fromSummary, fromReturns, FROM_WIZARD, false, resultCode);
    }

    /**
     * Every other Activity overload ends here, except the one taking showDniField; nothing happens
     * when ViewUtils.canUse rejects the context.
     */
    public static void startActivity(Activity context, AddressBO address, boolean fromSummary, boolean fromReturns, boolean FROM_WIZARD, boolean fromCheckout, int resultCode) {
        if (ViewUtils.canUse(context)) {
            Intent intent = new Intent(context, EditAddressActivity.class);
            intent.putExtra("KEY_FROM_SUMMARY", fromSummary);
            intent.putExtra("KEY_FROM_RETURNS", fromReturns);
            intent.putExtra("KEY_FROM_WIZARD", FROM_WIZARD);
            intent.putExtra("KEY_FROM_CHECKOUT", fromCheckout);
            if (address != null) {
                intent.putExtra(INTENT_ADDRESS, address);
            }

            // When this config boolean is on, the screen is not kept in the back stack, so leaving
            // it by starting another activity finishes it.
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.go_to_next_step_when_save_or_edit_an_address_in_checkout)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            }

            // resultCode is used as the request code; with 0 or any negative value, such as the
            // default -1, no result comes back to the caller.
            if (resultCode > 0) {
                context.startActivityForResult(intent, resultCode);
            } else {
                context.startActivity(intent);
            }
            // The transition is set after the start call so that it applies to this launch.
            context.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    /**
     * Always asks for a result through the fragment, so the fragment gets the callback rather than
     * its activity; no navigation flags are sent, so setupView reads them all as false.
     */
    public static void startActivity(Fragment fragment, AddressBO address, int resultCode) {
        if (fragment != null && ViewUtils.canUse(fragment.getActivity())) {
            FragmentActivity activity = fragment.getActivity();
            Intent intent = new Intent(activity, EditAddressActivity.class);
            if (address != null) {
                intent.putExtra(INTENT_ADDRESS, address);
            }
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.go_to_next_step_when_save_or_edit_an_address_in_checkout)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            }

            fragment.startActivityForResult(intent, resultCode);
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }

    }

    /**
     * Unlike the main overload this has no canUse check and no no-history flag; the DNI extra is
     * added only when non-null, so getShowDniField stays null otherwise.
     */
    public static void startActivity(Activity activity, AddressBO address, Boolean showDniField) {
        Intent intent = new Intent(activity, EditAddressActivity.class);
        if (address != null) {
            intent.putExtra(INTENT_ADDRESS, address);
        }
        if (showDniField != null) {
            intent.putExtra(INTENT_SHOW_DNI_FIELD, showDniField);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    /**
     * Picks the toolbar by priority: a logo toolbar for wizard or summary entry, then a close icon
     * for checkout entry, then a cancel toolbar. For example, fromCheckout=true with both other
     * flags false skips the first branch and reaches the second only if
     * need_to_add_address_before_checkout_if_doesnt_have is true.
     */
    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder result = super.configureActivityBuilder(builder).setToolbarBack(true);
        final boolean FROM_WIZARD = getIntent().getBooleanExtra("KEY_FROM_WIZARD", false);
        final boolean fromSummary = getIntent().getBooleanExtra("KEY_FROM_SUMMARY", false);
        final boolean fromCheckout = getIntent().getBooleanExtra("KEY_FROM_CHECKOUT", false);

        if ((FROM_WIZARD || fromSummary) && ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.use_logo_toolbar_in_checkout)) {
            result = super.configureActivityBuilder(builder).setToolbar(es.braratra.elvatec.R.layout.toolbar_main_logo).setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back);
        } else if (fromCheckout && ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.need_to_add_address_before_checkout_if_doesnt_have)) {
            result = super.configureActivityBuilder(builder).setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
        } else if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.edit_address_use_toolbar_with_cancel)) {
            // The back arrow is turned off here because the cancel toolbar's button, wired to
            // onClickCancel, takes its place.
            result.setToolbar(es.braratra.elvatec.R.layout.toolbar_cancel).setToolbarBack(false);
        }
        return result;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binding has to happen before setupView, which writes into title.
        ButterKnife.bind(this);
        // Reading the flag only when it is present keeps showDniField null for callers that did
        // not send it.
        if (getIntent().hasExtra(INTENT_SHOW_DNI_FIELD)) {
            showDniField = getIntent().getExtras().getBoolean(INTENT_SHOW_DNI_FIELD, false);
        }
        setupView();
        AddressAutocompleteViewModel addressAutocompleteViewModel = ViewModelProviders.of(this).get(AddressAutocompleteViewModel.class);

    }

    protected void setupView() {
        boolean fromSummary = false;
        boolean fromReturns = false;
        boolean fromCheckout = false;
        // getExtras may be null when the intent carries no extras; in that case all three flags
        // keep their false defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromSummary = bundle.getBoolean("KEY_FROM_SUMMARY", false);
            fromReturns = bundle.getBoolean("KEY_FROM_RETURNS", false);
            fromCheckout = bundle.getBoolean("KEY_FROM_CHECKOUT", false);
        }
        // The wizard factory takes only the address and fromSummary, so the returns and checkout
        // flags do not reach the fragment on this path.
        if (getIntent().getBooleanExtra("KEY_FROM_WIZARD", false)) {
            setFragment(EditAddressFragment.newInstanceFromWizard(getIntent().getParcelableExtra(INTENT_ADDRESS), fromSummary));
        } else {
            setFragment(EditAddressFragment.newInstance(getIntent().getParcelableExtra(INTENT_ADDRESS), fromSummary, fromReturns, fromCheckout));
        }

        Integer titleId = fromReturns ? es.braratra.elvatec.R.string.returns__new_address : es.braratra.elvatec.R.string.address;

        // With the cancel toolbar config on, the title depends only on whether an address was
        // passed: with one the title is "address", without one it is returns__new_address,
        // whatever fromReturns is. With the config off, titleId is used, so fromReturns=true gives
        // returns__new_address.
        ViewUtils.setText(ResourceUtil.getString(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.edit_address_use_toolbar_with_cancel) ?
                getIntent().getParcelableExtra(INTENT_ADDRESS) != null ? es.braratra.elvatec.R.string.address : es.braratra.elvatec.R.string.returns__new_address : titleId), title);
    }

    /**
     * RESULT_CANCELED is set before finish so that a caller that asked for a result receives it;
     * the reverse slide mirrors the entry animation.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        restoreAnalitics();
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    /**
     * Returns null when the intent did not carry the DNI flag.
     */
    public Boolean getShowDniField() {
        return showDniField;
    }

    public void setTitleText(int textId) {
        title.setText(textId);
    }

    @Optional
    @OnClick(R.id.toolbar_cancel)
    public void onClickCancel() {
        onBackPressed();
    }

    /**
     * Resets the analytics navigation flags for checkout and new address
     */
    private void restoreAnalitics() {
        // The manager is fetched from the app component at call time instead of being held in a
        // field.
        AnalyticsManager analyticsManager = DIManager.getAppComponent().getAnalyticsManager();
        analyticsManager.setNavigateFromCheckout(false);
        analyticsManager.setNavigateFromNewAddress(false);
    }

    /**
     * Collects extras in a Bundle and copies them into a new intent in build; the private
     * constructor leaves getBuilder as the only way to get one. It sets no summary, returns or
     * checkout flags, so setupView reads them as false.
     */
    public static class EditAddressIntentBuilder {

        private Bundle bundle;

        private EditAddressIntentBuilder() {
            this.bundle = new Bundle();
        }

        public static EditAddressIntentBuilder getBuilder() {
            return new EditAddressIntentBuilder();
        }

        public EditAddressIntentBuilder withAddress(AddressBO address) {
            this.bundle.putParcelable(INTENT_ADDRESS, address);
            return this;
        }

        /**
         * putBoolean unboxes the Boolean, so the value passed must not be null.
         */
        public EditAddressIntentBuilder withShowDni(Boolean value) {
            this.bundle.putBoolean(INTENT_SHOW_DNI_FIELD, value);
            return this;
        }

        public EditAddressIntentBuilder withFromWizard(Boolean value) {
            this.bundle.putBoolean("KEY_FROM_WIZARD", value);
            return this;
        }

        /**
         * Adds no flags and starts nothing; pass the result to startActivityWithIntent to get the
         * slide transition.
         */
        public Intent build(Context context) {
            Intent result = new Intent(context, EditAddressActivity.class);
            result.putExtras(this.bundle);
            return result;
        }

    }

    /**
     * Both fine and coarse location must already be granted to move straight to
     * SelectEndpointFragment; otherwise both are requested and the answer arrives in
     * onRequestPermissionsResult.
     */
    public void checkLocationPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            setFragment(SelectEndpointFragment.newInstance());
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Only grantResults[0] is checked, which is fine location because it is requested first. An
     * empty array, as when the request is interrupted, goes to the dialog branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            EditAddressFragment fragment = null;
            // The form is looked up in main_content; if another kind of fragment is there,
            // fragment stays null and a grant is not passed on.
            if(getSupportFragmentManager() != null && getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content)!= null
                    && getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content) instanceof AddressFormBaseFragment) {
                fragment = (EditAddressFragment) getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content);
            }
            if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (fragment != null && fragment.getAddressFormFragment() != null) {
                    fragment.getAddressFormFragment().setLocationPermissionsGranted();
                }
            } else {
               showDialogLocationPermission();
            }

        }
    }

    /**
     * On refusal, this dialog offers a shortcut to the system page where the user can grant the
     * permission by hand.
     */
    private void showDialogLocationPermission() {
        DialogUtils.createAcceptAndCancelDialog(
                this, es.braratra.elvatec.R.string.activate_location_permissions_msg, true,
                es.braratra.elvatec.R.string.go_to_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" URI built from this app's package name makes the settings
                        // action open this app's own details page.
                        Uri uri = Uri.fromParts("package", getBaseContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }, es.braratra.elvatec.R.string.reject).show();
    }
}
