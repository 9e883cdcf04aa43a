/*
 * Reads a zip code and a wizard flag from its arguments, shows the zip code in the subtitle and
 * lists the shipping methods for that zip code in a list that cannot be selected from. The methods
 * come from a ShippingMethodsViewModel as LiveData of method groups; the observer flattens the
 * groups into a single list for the adapter and maps loading and error states onto the loader and
 * an error dialog. The continue button starts the next step chosen by the wizard flag and then
 * finishes the hosting activity.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Notice shown after the user picks or edits an address whose zip code changes the shipping
 * methods available: it lists the methods for the new zip code (information only) and continues
 * the checkout from there (payment step in the wizard, order summary otherwise).
 */
public class ShippingMethodsChangedFragment extends BaseFragment {

    /**
     * Argument keys, written by newInstance and read back by getZipcode and isFromWizard.
     */
    private static final String KEY_ZIPCODE = "KEY_ZIPCODE";
    private static final String KEY_FROM_WIZARD = "KEY_FROM_WIZARD";

    @BindView(R.id.shipping_changed__recycler__shipping_methods)
    RecyclerView recyclerView;
    @BindView(R.id.shipping_changed__label__subtitle)
    TextView subtitleLabel;

    @Inject
    ShippingMethodsAdapter adapter;
    @Inject
    SessionData sessionData;

    /**
     * Registered against the view's lifecycle in initializeView, so LiveData stops delivering to
     * it once that view is destroyed.
     */
    private final Observer<Resource<List<ShippingMethodGroupBO>>> shippingMethodGroupsObserver = resource -> {
        // A null Resource, or any status other than the three handled below, leaves the screen
        // unchanged.
        if (resource == null) {
            return;
        }
        if (resource.status == Status.LOADING) {
            setLoading(true);
        } else if (resource.status == Status.SUCCESS) {
            setLoading(false);
            adapter.setData(getShippingMethods(resource.data));
        } else if (resource.status == Status.ERROR) {
            setLoading(false);
            // When the error has no description, null is passed on to showErrorMessage.
            showErrorMessage(resource.error != null ? resource.error.getDescription() : null);
        }
    };

    public static ShippingMethodsChangedFragment newInstance(String zipcode, boolean isFromWizard) {
        ShippingMethodsChangedFragment fragment = new ShippingMethodsChangedFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_ZIPCODE, zipcode);
        arguments.putBoolean(KEY_FROM_WIZARD, isFromWizard);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shipping_methods_changed;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        String zipcode = getZipcode();
        // With zip code 28001 the subtitle is the string followed by " (28001)"; with a null or
        // empty zip code, only the string is shown.
        subtitleLabel.setText(TextUtils.isEmpty(zipcode)
                ? ResourceUtil.getString(R.string.new_shipping_methods_available)
                : ResourceUtil.getString(R.string.new_shipping_methods_available) + " (" + zipcode + ")");

        // Both flags are set before the adapter is attached, so its first bind already uses them.
        adapter.setIsInfoMode(true);
        adapter.setSelectable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Scoped to this fragment, so the same view model comes back while the fragment lives;
        // init runs each time the view is built, and what a repeated call does depends on the view
        // model.
        ShippingMethodsViewModel viewModel = ViewModelProviders.of(this).get(ShippingMethodsViewModel.class);
        viewModel.init(zipcode, false);
        // When no LiveData is available after init, nothing is observed and the list stays empty
        // with no loader shown.
        if (viewModel.getGroupedShippingMethodList() != null) {
            viewModel.getGroupedShippingMethodList().observe(getViewLifecycleOwner(), shippingMethodGroupsObserver);
        }
    }

    /**
     * Goes on with the checkout, as the address screen would have done without the change.
     */
    @OnClick(R.id.shipping_changed__btn__continue)
    public void onContinueClick() {
        Activity activity = getActivity();
        if (!ViewUtils.canUse(activity)) {
            return;
        }
        if (isFromWizard()) {
            PaymentMethodsActivity.startActivityFromWizard(activity);
        } else {
            OrderSummaryActivity.startActivity(activity);
        }
        // The next screen is started before this activity finishes, so going back from it skips
        // this notice.
        activity.finish();
    }

    private String getZipcode() {
        // Null when no arguments were set, as happens when the fragment is not created through
        // newInstance; the subtitle then shows no zip code.
        return getArguments() != null ? getArguments().getString(KEY_ZIPCODE) : null;
    }

    private boolean isFromWizard() {
        // Defaults to false when there are no arguments, which sends the user to the order
        // summary.
        return getArguments() != null && getArguments().getBoolean(KEY_FROM_WIZARD);
    }

    /**
     * Flattens the groups in order, skipping null groups and groups without methods; a null list
     * gives an empty one. Example: groups [A(m1, m2), null, B(m3)] give [m1, m2, m3].
     */
    private static List<ShippingMethodBO> getShippingMethods(List<ShippingMethodGroupBO> groups) {
        List<ShippingMethodBO> shippingMethods = new ArrayList<>();
        if (groups != null) {
            for (ShippingMethodGroupBO group : groups) {
                if (group != null && group.getShippingMethods() != null) {
                    shippingMethods.addAll(group.getShippingMethods());
                }
            }
        }
        return shippingMethods;
    }
}
