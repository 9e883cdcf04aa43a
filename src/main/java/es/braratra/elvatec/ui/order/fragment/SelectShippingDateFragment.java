/*
 * Shows a delivery date picker and a delivery time-range picker for the current shopping cart,
 * keeps the item picked in each, and passes both to the presenter when the OK menu action passes
 * validation. The two picker views load their own options, keyed by the cart id, and report
 * selections and errors back through the listeners set in initializeView. Errors from either
 * picker appear as an OK dialog through showErrorMessage. setLoading and showErrorMessage form the
 * view side of the screen's contract.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.SelectShippingDateContract;
import es.braratra.elvatec.ui.order.presenter.SelectShippingDatePresenter;
import es.braratra.elvatec.ui.widget.shippingselector.constant.ActionType;
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView;
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class SelectShippingDateFragment extends QuaravoFragment implements SelectShippingDateContract.View{

    @BindView(R.id.date_selector_input)
    ShippingDateSelectorView dateSelector;

    @BindView(R.id.range_selector_input)
    ShippingRangeSelectorView rangeSelector;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loader;

    @Inject
    SelectShippingDatePresenter presenter;

    @Inject
    CartManager mCartManager;

    /**
     * Null until the matching picker reports a selection through its listener; each new pick
     * overwrites the previous one.
     */
    private InputSelectorItem selectedDate;
    private InputSelectorItem selectedRange;

    public static SelectShippingDateFragment newInstance() {
        return new SelectShippingDateFragment();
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
    protected void initializeView() {
        // Guards against a missing manager, cart or cart id; if any of them is null, neither
        // picker is loaded nor given a listener, so both selections stay null.
        if (mCartManager != null && mCartManager.getShopCart() != null && mCartManager.getShopCart().getId() != null) {
            // The fragment itself is passed along with the delivery action type and the cart id.
            dateSelector.requestDateByActionOrder(ActionType.DELIVERY, mCartManager.getShopCart().getId(), this);

            dateSelector.setDateSelectorListener(new ShippingDateSelectorView.DateSelectorListener() {
                @Override
                public void onValidationError(Boolean isValid, String errorMessage) {
                    // A dialog appears only when validation fails; a valid result is ignored.
                    if(!isValid) showErrorMessage(errorMessage);
                }

                @Override
                public void onLoadingError(String errorMessage) {
                    showErrorMessage(errorMessage);
                }

                @Override
                public void onItemSelected(InputSelectorItem value) {
                    selectedDate = value;
                }
            });


            rangeSelector.requestRangeByActionOrder(ActionType.DELIVERY, mCartManager.getShopCart().getId(), this);

            rangeSelector.setRangeSelectorListener(new ShippingRangeSelectorView.RangeSelectorListener() {
                @Override
                public void onValidationError(Boolean isValid, String errorMessage) {
                    if(!isValid) showErrorMessage(errorMessage);
                }

                @Override
                public void onLoadingError(String errorMessage) {
                    showErrorMessage(errorMessage);
                }

                @Override
                public void onItemSelected(InputSelectorItem value) {
                    selectedRange = value;
                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_ok:
                // The single & evaluates both validations even when the first one fails, so each
                // picker runs its own check; with && the range check would be skipped.
                if (dateSelector.validate(dateSelector.getValue())
                        & rangeSelector.validate(rangeSelector.getValue())) {
                    presenter.onOkClick(selectedDate, selectedRange);
                } else {
                    // Whichever picker failed, the format message is shown on the date picker.
                    dateSelector.validationError(ResourceUtil.getString(R.string.invalid_format));
                }
                // Returning true marks the OK item as handled, so the menu event is not passed on.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

        if(isLoading) {
            loader.setVisibility(View.VISIBLE);
        }else {
            loader.setVisibility(View.GONE);
        }

    }

    @Override
    public void showErrorMessage(String errorMessage) {

        // getActivity is null while the fragment is detached; in that case the message is dropped
        // rather than building a dialog without a context.
        if (getActivity()!=null)
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_shipping_date;
    }
}
