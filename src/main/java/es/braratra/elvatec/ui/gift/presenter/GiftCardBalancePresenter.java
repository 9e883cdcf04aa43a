/*
 * Presenter that fetches a gift card balance as soon as its view is attached. initializeView
 * passes the card number, PIN and third value straight to requestBalance. requestBalance shows
 * loading and runs GetGiftCardBalanceUC through UseCaseHandler. The UI callback clears loading and
 * either passes the PaymentGiftCardDTO to the view or shows the error description, in both cases
 * only while the presenter is not finished.
 */
package es.braratra.elvatec.ui.gift.presenter;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;
import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.gift.contract.GiftCardBalanceDetailContract;

import javax.inject.Inject;

public class GiftCardBalancePresenter  extends BasePresenter<GiftCardBalanceDetailContract.View> {

    @Inject UseCaseHandler useCaseHandler;
    @Inject GetGiftCardBalanceUC getGiftCardBalanceUC;


    @Inject
    public GiftCardBalancePresenter(){}

    /**
     * Each call starts a new request with no caching, so initializing again triggers another
     * balance query.
     */
    public void initializeView(GiftCardBalanceDetailContract.View view, String giftCardNumber, String giftCardPin, String conformation) {
        super.initializeView(view);
        //se agrega las variables para poder obtener el saldo
        this.requestBalance(giftCardNumber, giftCardPin, conformation);
    }

    private void requestBalance(String cardnumber,String pin , String validaNumber){

        if (!isFinished()) {
            view.setLoading(true);
        }

        // The three strings are passed to the use case request unchanged, in the same order they
        // were received.
        useCaseHandler.execute(getGiftCardBalanceUC, new GetGiftCardBalanceUC.RequestValues(cardnumber, pin, validaNumber), new UseCaseUiCallback<GetGiftCardBalanceUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetGiftCardBalanceUC.ResponseValue responseValue) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // The DTO from the response is handed to the view as received.
                    PaymentGiftCardDTO mSolveDetail = responseValue.getPaymentGiftCardDTO();
                    view.onBalanceReceived(mSolveDetail);
                }

            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });


    }
}
