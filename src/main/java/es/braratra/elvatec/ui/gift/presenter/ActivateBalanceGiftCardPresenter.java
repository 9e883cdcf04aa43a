/*
 * Handles the accept action of a screen that either activates a gift card or opens its balance.
 * `onClickAccept` branches on the type. ACTIVATION runs `ActivateGiftCardUC` through the
 * `UseCaseHandler` with code, pin, phone and email. BALANCE opens `GiftCardBalanceDetailActivity`
 * with code, pin and email, and ignores the phone. The `view` from `BasePresenter` must be
 * attached before either path runs, and each asynchronous callback checks `isFinished()` before
 * touching it.
 */
package es.braratra.elvatec.ui.gift.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.gift.activity.ActivateBalanceGiftCardActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardBalanceDetailActivity;
import es.braratra.elvatec.ui.gift.contract.ActivateBalanceGiftCardContract;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivateBalanceGiftCardPresenter extends BasePresenter<ActivateBalanceGiftCardContract.View> implements ActivateBalanceGiftCardContract.Presenter {

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    ActivateGiftCardUC activateGiftCardUC;

    @Inject
    public ActivateBalanceGiftCardPresenter() {
    }

    @Override
    public void onClickAccept(String code, String pin, String phone, String email, ActivateBalanceGiftCardActivity.Type type) {
        // A null `type` throws `NullPointerException` when the switch starts; any other enum value
        // falls through and does nothing.
        switch (type) {
            case ACTIVATION:
                requestActivation(code, pin, phone, email);
                break;
            case BALANCE:
                GiftCardBalanceDetailActivity.startActivity(view.getActivity(), code, pin, email);
                break;
        }
    }

    private void requestActivation(String code, String pin, String phone, String email) {
        // Loading is shown before the request starts, and both callbacks turn it off, so a success
        // or an error never leaves the spinner running.
        if (!isFinished()) view.setLoading(true);
        useCaseHandler.execute(activateGiftCardUC, new ActivateGiftCardUC.RequestValues(code, pin, phone, email), new UseCaseUiCallback<ActivateGiftCardUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(ActivateGiftCardUC.ResponseValue data) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onActivation();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // The error text comes straight from the use case's error description, with no
                    // local fallback message.
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }
}
