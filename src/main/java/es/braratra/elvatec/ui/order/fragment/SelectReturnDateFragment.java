/*
 * Screen of a home return where the user picks a pickup day and a time range for the order held in
 * the return manager. Once the view exists, the two selector widgets are asked to load their
 * options for that order with ActionType.RETURN, and their listeners copy each choice into
 * selectedDate and selectedRange and turn load or validation failures into dialogs. The OK menu
 * item checks both selectors and both remembered choices, passes them to the presenter and
 * finishes the activity with RESULT_OK; otherwise it marks the date selector as invalid.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.SelectShippingDateContract;
import es.braratra.elvatec.ui.order.presenter.SelectReturnDatePresenter;
import es.braratra.elvatec.ui.widget.shippingselector.constant.ActionType;
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView;
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Day and time range for the courier to pick up a home return; the return counterpart of {@link
 * SelectShippingDateFragment}. OK stores both in the return manager and closes the screen with
 * RESULT_OK.
 */
public class SelectReturnDateFragment extends QuaravoFragment implements SelectShippingDateContract.View {

    @Inject
    SelectReturnDatePresenter presenter;
    @Inject
    ReturnManager mReturnManager;

    /**
     * Looked up in onViewCreated and null before that, which is why the OK handler null-checks the
     * selectors.
     */
    private ShippingDateSelectorView dateSelector;
    private ShippingRangeSelectorView rangeSelector;
    private View loader;

    /**
     * Last item each selector reported through its listener; null until the user picks one, and
     * not reset afterwards.
     */
    private InputSelectorItem selectedDate;
    private InputSelectorItem selectedRange;

    public static SelectReturnDateFragment newInstance() {
        return new SelectReturnDateFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        // The layout of the shipping-date screen is reused, so the selector and loading ids looked
        // up below must exist in it.
        return R.layout.fragment_select_shipping_date;
    }

    @Override
    protected void initializeView() {
        // Views are looked up in onViewCreated.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateSelector = view.findViewById(R.id.date_selector_input);
        rangeSelector = view.findViewById(R.id.range_selector_input);
        loader = view.findViewById(com.quaravo.lefties.R.id.loading);

        // Without an order id there is nothing to load options for, so the method returns before
        // requesting them or attaching listeners; selectedDate and selectedRange then stay null,
        // and OK can only reach the error branch.
        Long orderId = mReturnManager.getOrderId();
        if (orderId == null) {
            return;
        }
        dateSelector.requestDateByActionOrder(ActionType.RETURN, orderId, this);
        dateSelector.setDateSelectorListener(new ShippingDateSelectorView.DateSelectorListener() {
            @Override
            public void onItemSelected(InputSelectorItem item) {
                selectedDate = item;
            }

            @Override
            public void onLoadingError(String errorDescription) {
                showErrorMessage(errorDescription);
            }

            @Override
            public void onValidationError(Boolean valid, String textInput) {
                // valid is a boxed Boolean, so Boolean.TRUE.equals treats null as not valid and
                // shows the message instead of failing on unboxing.
                if (!Boolean.TRUE.equals(valid)) {
                    showErrorMessage(textInput);
                }
            }
        });

        rangeSelector.requestRangeByActionOrder(ActionType.RETURN, orderId, this);
        rangeSelector.setRangeSelectorListener(new ShippingRangeSelectorView.RangeSelectorListener() {
            @Override
            public void onItemSelected(InputSelectorItem item) {
                selectedRange = item;
            }

            @Override
            public void onLoadingError(String errorDescription) {
                showErrorMessage(errorDescription);
            }

            @Override
            public void onValidationError(Boolean valid, String textInput) {
                if (!Boolean.TRUE.equals(valid)) {
                    showErrorMessage(textInput);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            // Each check is false when its selector has not been looked up yet, so pressing OK
            // before onViewCreated ends in the error branch.
            boolean validDate = dateSelector != null && dateSelector.validate(dateSelector.getValue());
            boolean validRange = rangeSelector != null && rangeSelector.validate(rangeSelector.getValue());
            // A selector's text can validate while its listener has reported no item, so the
            // remembered items are checked too; all four conditions must hold.
            if (validDate && validRange && selectedDate != null && selectedRange != null) {
                presenter.onOkClick(selectedDate, selectedRange);
                // The presenter has already been called at this point, so when the activity can no
                // longer be used only the result and finish are skipped.
                Activity activity = getActivity();
                if (ViewUtils.canUse(activity)) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            } else if (dateSelector != null) {
                dateSelector.validationError(ResourceUtil.getString(R.string.invalid_format));
            }
            // Returning true consumes menu_ok here; any other item falls through to the
            // superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loader);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The dialog is only built when the activity can still be used, so errors reported after
        // the screen has closed are dropped.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }
}
