/*
 * Backs a contact-question form. On init it resets the order list, syncs new orders and movements,
 * then loads local orders whether the sync succeeded or failed, and keeps them for getOrderBOList.
 * For a logged-in user, the user's details go to the view. sendMessage submits a ContactBO and
 * shows either a success text with the email or the error description. Every callback that touches
 * the view checks isFinished first, because callbacks may arrive after the view is gone.
 */
package es.braratra.elvatec.ui.user.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.ContactBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.task.usecases.CallWsContactUC;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC;
import es.braratra.elvatec.task.usecases.SyncNewOrdersAndMovementUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactQuestionPresenter extends BasePresenter<ContactQuestionContract.View> implements ContactQuestionContract.Presenter {

    @Inject
    SessionData sessionData;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetLocalOrderAndMovementUC getLocalOrderAndMovementUC;
    @Inject
    SyncNewOrdersAndMovementUC syncNewOrdersAndMovementsUC;
    @Inject
    CallWsContactUC callWsContactUC;

    /**
     * Null until initializeView, then an empty list. It is replaced whole only when a load returns
     * a non-null list, so a null result keeps the previous orders.
     */
    private List<WalletOrderBO> orderBOList;


    @Override
    public void initializeView(ContactQuestionContract.View view) {
        super.initializeView(view);
        orderBOList = new ArrayList<>();
        // Runs asynchronously, so the user information below does not wait for the orders.
        syncNewOrdersAndMovements();
        if (sessionData.isUserLogged()) {
            view.loadUserInformation(sessionData.getUser());
        }
    }

    /**
     * Returns the field itself, which stays empty until loadData succeeds.
     */
    @Override
    public List<WalletOrderBO> getOrderBOList() {
        return orderBOList;
    }

    @Override
    public void sendMessage(final ContactBO contactBO) {
        if (!isFinished()) {
            view.setLoading(true);
            useCaseHandler.execute(callWsContactUC, new CallWsContactUC.RequestValues(contactBO),
                    new UseCaseUiCallback<CallWsContactUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(CallWsContactUC.ResponseValue responseValue) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                // String.format puts the contact's email into the send_mail_to
                                // resource text.
                                String formatEmail = String.format(ResourceUtil.getString(R.string.send_mail_to), contactBO.getEmail());
                                view.showSuccessView(formatEmail);
                            }

                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO error) {
                            if (!isFinished()) {
                                view.showErrorMessage(error.getDescription());
                                view.setLoading(false);
                            }
                        }
                    });
        }
    }

    @Override
    public PhoneBO getUserPhone() {
        if (sessionData != null) {
            AddressBO addressBO = sessionData.getAddress();
            if (addressBO != null && addressBO.getPhones() != null && addressBO.getPhones().size() > 0) {
                return addressBO.getPhones().get(0);
            }
        }

        return null;
    }

    /**
     * Both outcomes chain to loadData, so local orders load even when the sync fails. Loading is
     * switched on here but only switched off in loadData's callbacks.
     */
    private void syncNewOrdersAndMovements() {
        if (!isFinished()) {
            view.setLoading(true);
            useCaseHandler.execute(syncNewOrdersAndMovementsUC,
                    new SyncNewOrdersAndMovementUC.RequestValues(1),
                    new UseCaseUiCallback<SyncNewOrdersAndMovementUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(SyncNewOrdersAndMovementUC.ResponseValue responseValue) {
                            loadData();
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO error) {
                            // A sync failure shows no message; loadData reports its own errors.
                            loadData();
                        }
                    });
        }
    }

    /**
     * Switches loading on again and reads local orders. On success it switches loading off and
     * stores the list if it is non-null. On error it switches loading off and shows the
     * description.
     */
    private void loadData() {
        if (!isFinished()) {
            view.setLoading(true);
            useCaseHandler.execute(getLocalOrderAndMovementUC,
                    new GetLocalOrderAndMovementUC.RequestValues(1),
                    new UseCaseUiCallback<GetLocalOrderAndMovementUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetLocalOrderAndMovementUC.ResponseValue responseValue) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                if (responseValue.getWalletOrderBOs() != null) {
                                    orderBOList = responseValue.getWalletOrderBOs();
                                }
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO error) {
                            if (!isFinished()) {
                                view.setLoading(false);
                                view.showErrorMessage(error.getDescription());
                            }
                        }
                    });
        }
    }
}
