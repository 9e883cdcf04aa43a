/*
 * Adapts the shared address-editing presenter to the order flow. After an address is saved, it
 * reloads the user's address book, copies that address's VAT number into the cart's checkout
 * request and moves on through cart navigation. updateAddress starts the save use case, and its
 * success callback chains into requestAddress, so the reload runs only after a successful save.
 * Both callbacks turn errors into a view message in the same way. Dependencies arrive by field
 * injection, so they stay null until injection has run after the empty constructor.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderEditAddressPresenter extends EditAddressPresenter {

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    SessionData sessionData;
    @Inject
    CartManager cartManager;
    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;

    @Inject
    public OrderEditAddressPresenter() {

    }

    @Override
    protected void navigateOnUpdateAddress(boolean isNewAddress, boolean isDefaultAddress) {
        // Ignores both flags: whether the address is new or existing, default or not, the result
        // is the same cart navigation from the view's activity.
        mNavigationManager.navigateOnCartUpdateAddress(view.getActivity());
    }

    /**
     * Call ws to save address, reload the address book and navigate as result
     */
    @Override
    public void updateAddress(final AddressBO addressBO, final boolean isNewAddress, final boolean isDefaultAddress) {

        // Loading is switched on before the request and switched off only on an error path; on
        // success it stays on through the reload and the navigation.
        view.setLoading(true);

        // Call ws
        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(addressBO),
                new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {
                        requestAddress(addressBO);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        // View calls are skipped once isFinished() reports true, so a late
                        // response does not act on a view that is no longer active.
                        if (!isFinished()) {
                            view.setLoading(false);

                            // validation error whose description starts with "_" gets a generic message
                            if (errorBO.getCode() == 3 && !TextUtils.isEmpty(errorBO.getDescription()) && String.valueOf(errorBO.getDescription().charAt(0)).equalsIgnoreCase("_")) {
                                view.showErrorMessage(ResourceUtil.getString(R.string.default_error_2));

                            } else if (!TextUtils.isEmpty(errorBO.getDescription())) {
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }
                    }
                });

    }

    /**
     * Reloads the address book after a successful save. The response content is not read here;
     * only its success drives the next step.
     */
    private void requestAddress(final AddressBO addressBO) {
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(),
                new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.setLoading(true);
                        }
                        // Runs outside the isFinished() guard, so the checkout request gets the
                        // new VAT number even when the view is no longer active. It uses the
                        // address passed to updateAddress, not the reloaded book.
                        cartManager.getCheckoutRequest().setVatin(addressBO.getVatin());
                        // Calls the parameterless navigation method, not the two-flag override
                        // above.
                        navigateOnUpdateAddress();
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            // Uses the same mapping as the save error: code 3 with a description
                            // starting with an underscore, such as "_postcode", gets the generic
                            // message.
                            if (errorBO.getCode() == 3 && !TextUtils.isEmpty(errorBO.getDescription()) && String.valueOf(errorBO.getDescription().charAt(0)).equalsIgnoreCase("_")) {
                                view.showErrorMessage(ResourceUtil.getString(R.string.default_error_2));

                            } else if (!TextUtils.isEmpty(errorBO.getDescription())) {
                                view.showErrorMessage(errorBO.getDescription());
                            }
                        }
                    }
                });
    }
}
