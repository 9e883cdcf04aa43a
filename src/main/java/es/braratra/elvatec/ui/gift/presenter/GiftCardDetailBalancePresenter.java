/*
 * Drives a gift card screen that checks a card's balance or activates a card, with an optional
 * captcha. Each server call runs a use case through UseCaseHandler and gets its result in a
 * UseCaseUiCallback. Every view update in those callbacks is guarded by isFinished(), so a late
 * reply never reaches a finished presenter. initializeView must run first, since it sets the view
 * and, when the view reports a captcha, requests one at once. A resource flag picks which captcha
 * use case runs, and balance and activation both report through the same
 * onSuccessActionWithGiftCard and onErrorActionWithGiftCard view calls.
 */
package es.braratra.elvatec.ui.gift.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
import es.braratra.elvatec.task.usecases.ActivateGuestGiftCardUC;
import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.GetGuestGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.GetWsCaptchaWithVerificationUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.UpdateWsPasswordUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.user.presenter.BaseUserStorePresenter;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class GiftCardDetailBalancePresenter extends BaseUserStorePresenter<GiftCardDetailBalanceContract.View> implements GiftCardDetailBalanceContract.Presenter {

    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsCatpchaUC getWsCatpchaUC;
    /**
     * Captcha use case that also returns a captcha id; it runs instead of getWsCatpchaUC when the
     * verification flag is set.
     */
    @Inject GetWsCaptchaWithVerificationUC getWsCatpchaGiftcardUC;
    @Inject UpdateWsPasswordUC updateWsPasswordUC;
    @Inject AnalyticsManager analyticsManager;
    @Inject ActivateGuestGiftCardUC activateGuestGiftCardUC;
    @Inject FormatManager formatManager;
    @Inject GetGuestGiftCardBalanceUC getGuestGiftCardBalanceUC;

    @Override
    public void initializeView(GiftCardDetailBalanceContract.View view) {
        super.initializeView(view);

        // A captcha is loaded at start only for views that show one; later reloads come through
        // onRefreshCaptchaClick.
        if (view.haveCaptcha()) onRefreshCaptchaClick();
    }

    @Override
    public void onRefreshCaptchaClick() {
        if (!isFinished()) {
            view.showCaptchaLoader(true);
        }

        // A boolean resource chooses the flow: true fetches a bitmap plus a captcha id, false
        // fetches only a bitmap. The request is sent even when the presenter is finished; only the
        // loader update is skipped.
        if (ResourceUtil.getBoolean(R.bool.gift_card_captcha_needs_captcha_id_verification)) {
            callCaptchaWithVerificationWs();
        } else {
            callCaptchaWs();
        }
    }

    private void callCaptchaWs() {
        useCaseHandler.execute(getWsCatpchaUC, new GetWsCatpchaUC.RequestValues(), new UseCaseUiCallback<GetWsCatpchaUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsCatpchaUC.ResponseValue response) {
                if (!isFinished()) {
                    view.showCaptchaLoader(false);
                    // The plain captcha brings no id, so null fills the id argument.
                    view.onCaptchaBitmapReceived(response.getBitmap(), null);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.showCaptchaLoader(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }

    private void callCaptchaWithVerificationWs() {
        useCaseHandler.execute(getWsCatpchaGiftcardUC, new GetWsCaptchaWithVerificationUC.RequestValues(), new UseCaseUiCallback<GetWsCaptchaWithVerificationUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsCaptchaWithVerificationUC.ResponseValue response) {
                if (!isFinished()) {
                    view.showCaptchaLoader(false);
                    // The id from the response goes to the view together with the image, unlike
                    // the plain flow's null.
                    view.onCaptchaBitmapReceived(response.getBitmap(), response.getCaptchaId());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.showCaptchaLoader(false);
                    view.showErrorMessage(errorBO.getDescription());
                }
            }
        });
    }

    @Override
    public void policyClick() {
        // Analytics only: the three fixed strings and null are sent as they are, and no state
        // changes.
        analyticsManager.trackEvent("legal", "acceso_login", "ver_politica_privacidad", null);
    }

    @Override
    public void activateGiftCard(String cardNumber, String imZoneId, String imMagId, String imPosId, String imPrice) {
        // Runs the guest activation use case with an ActivateGiftCardUC request; the price is sent
        // only here, not in the balance query.
        useCaseHandler.execute(activateGuestGiftCardUC, new ActivateGiftCardUC.RequestValues(cardNumber, imZoneId, imMagId, imPosId, imPrice),
                new UseCaseUiCallback<ActivateGiftCardUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ActivateGiftCardUC.ResponseValue response) {
                        // Activation has no balance to show, so an empty string fills the balance
                        // slot of the shared success call.
                        if (!isFinished()) view.onSuccessActionWithGiftCard("", cardNumber);
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished()) view.onErrorActionWithGiftCard(errorBO);
                    }
                }
        );
    }

    @Override
    public void showGiftCardBalance(String cardNumber, String imZoneId, String imMagId, String imPosId) {
        useCaseHandler.execute(getGuestGiftCardBalanceUC, new GetGiftCardBalanceUC.RequestValues(cardNumber, imZoneId, imMagId, imPosId), new UseCaseUiCallback<GetGiftCardBalanceUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetGiftCardBalanceUC.ResponseValue response) {
                // This placeholder is shown when the response, its gift card DTO or its balance is
                // null. Otherwise the balance goes through Integer.valueOf before formatting; for
                // example, a balance of 1500 reaches getFormattedPrice as the Integer 1500.
                String balance = "-";
                if (response !=null && response.getPaymentGiftCardDTO() != null && response.getPaymentGiftCardDTO().getBalance() != null){
                    balance = formatManager.getFormattedPrice(Integer.valueOf(response.getPaymentGiftCardDTO().getBalance()));
                }
                if (!isFinished()) view.onSuccessActionWithGiftCard(balance, cardNumber);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) view.onErrorActionWithGiftCard(errorBO);
            }
        });
    }
}
