/*
 * Collects a phone number for an address handed in by the screen and saves it through the
 * add-or-update address use case. The screen must call onViewCreate before initializeView, which
 * passes the stored address to the view, and before onSaveClick, which edits and sends it. On a
 * successful save the session's address is replaced and the payment method screen opens; on
 * failure the error description is shown. The class is annotated as a singleton, so within its
 * component the held address outlives a single view.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity;
import es.braratra.elvatec.ui.wallet.contract.WalletAddPhoneContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WalletAddPhonePresenter extends BasePresenter<WalletAddPhoneContract.View> implements WalletAddPhoneContract.Presenter {

    @Inject
    SessionData sessionData;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC;

    /**
     * Set only by onViewCreate and reused across views because of the singleton scope; onSaveClick
     * modifies this same object in place.
     */
    private AddressBO address;

    @Inject
    public WalletAddPhonePresenter() {

    }

    @Override
    public void initializeView(WalletAddPhoneContract.View view) {
        super.initializeView(view);

        view.onAddressReceived(address);
    }

    @Override
    public void onViewCreate(AddressBO address) {
        this.address = address;
    }

    @Override
    public void onSaveClick() {
        // Nothing is built or sent unless the view's own field validation passes.
        if(!isFinished() && view.onValidateFields()) {
            PhoneBO phone = new PhoneBO();
            phone.setCountryCode(view.getCountryValue());
            phone.setSubscriberNumber(view.getPhoneValue());

            List<PhoneBO> phones = new ArrayList<>();
            phones.add(phone);

            // Replaces the address's whole phone list with this one entry, so any phones it held
            // before are dropped from the saved address.
            address.setPhones(phones);

            if (!isFinished()) {
                view.setLoading(true);
            }

            useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(address), new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {
                    // The session address is updated before the finished check, so it happens even
                    // if the view has gone.
                    sessionData.setAddress(address);

                    if (!isFinished()) {
                        view.setLoading(false);
                        navigateToPaymentMethod();
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO useCaseError) {
                    if (!isFinished()) {
                        view.setLoading(false);
                        view.showErrorMessage(useCaseError.getDescription());
                    }
                }
            });
        }
    }

    /**
     * Opens the next wallet step only after the address has been saved.
     */
    private void navigateToPaymentMethod() {
        WalletPaymentMethodActivity.startActivity(view.getActivity());
    }

}
