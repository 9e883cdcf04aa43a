/*
 * Runs the activation screen for one wallet card. onPostCreate stores the card, the activity
 * callback and the store's static URL. initializeView then picks the input field from the card's
 * numeric payment code and its count of failed attempts. On the next button, valid input becomes a
 * PaymentCardBO that CallWsActivateWalletCardUC sends through the UseCaseHandler. Success marks
 * the card active, saves it and starts a wallet sync; failure raises and saves the attempt count.
 * onPostCreate must run before initializeView and the button, since both read the card and the URL
 * it sets.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.dao.WalletCardByDeviceDAO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsActivateWalletCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.wallet.contract.ActivateCardContract;
import es.braratra.elvatec.util.NumberUtils;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivateCardPresenter extends BasePresenter<ActivateCardContract.View> implements ActivateCardContract.Presenter
{

    /**
     * Failed-attempt threshold: at or above 3, codes 1, 2, 3 and 72 ask for the CVV instead of the
     * expiry date.
     */
    private static final int attemps = 3;

    @Inject
    WalletManager walletManager;

    @Inject
    CallWsActivateWalletCardUC callWsActivateWalletCardUC;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    private ActivateCardContract.ActivityView activityView;

    /**
     * Card being activated; the request callback compares it with the captured card to skip UI
     * updates for a card that has since been replaced.
     */
    private WalletCardByDeviceBO walletCardByDevice;

    /**
     * Prefix joined with the payment image path in initializeView, with no separator added.
     */
    private String staticUrl;

    @Inject
    public ActivateCardPresenter()
    {

    }

    @Override
    public void onPostCreate(ActivateCardContract.ActivityView activityView, WalletCardByDeviceBO walletCardByDevice)
    {
        this.walletCardByDevice = walletCardByDevice;
        this.activityView = activityView;
        // Throws if the session has no store at this point.
        this.staticUrl = sessionData.getStore().getStaticUrl();
    }

    @Override
    public void initializeView(ActivateCardContract.View view)
    {
        super.initializeView(view);

        if (walletCardByDevice != null)
        {
            // The -1 fallback matches no case, so no field is enabled, but the icon and holder
            // name are still set. Example: code "2" with 3 attempts enables the CVV field with
            // Mastercard data; with 1 attempt it enables the date field.
            int code = NumberUtils.asInteger(walletCardByDevice.getPaymentCode(), -1);
            switch (code) {
                case 1: // Visa
                	if (this.walletCardByDevice.getAttemps() >= attemps) {
                		view.onCvvFieldEnable();
						view.setupVisacardData();
					}else {
						view.onDateFieldEnable();
					}
                	break;
                case 2: // Mastercard
                	if (this.walletCardByDevice.getAttemps() >= attemps) {
                		view.onCvvFieldEnable();
						view.setupMastercardData();
					}else {
						view.onDateFieldEnable();
					}
                	break;
                case 3: // Amex
                	if (this.walletCardByDevice.getAttemps() >= attemps) {
                		view.onCvvFieldEnable();
						view.setupAmexData();
					}else {
						view.onDateFieldEnable();
					}
                	break;
                // Affinity and gift cards ignore the attempt count and always use their own field.
                case 7: // Affinity card
                    view.onNumberFieldEnable();
                    view.setupAffinityData();
                    break;
                case 9: // Gift card
                    view.onCvvFieldEnable();
                    view.setupGiftData();
                    break;
                case 72: // Postepay card
                	if (this.walletCardByDevice.getAttemps() >= attemps) {
                		view.onCvvFieldEnable();
						view.setupPostepaycardData();
					}else {
						view.onDateFieldEnable();
					}
                    break;
            }

            view.setupImageIconByPaymentMethod(staticUrl + DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(walletCardByDevice));
            view.setupHolderNameByPaymentMethod(walletCardByDevice.getHolderName());
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        activityView = null;
    }

    @Override
    public void onNextButtonClick()
    {
        // Nothing is sent while the fields fail validation; only the warning is shown.
        if (view.validateFields())
        {
            view.showWarningMessage(false);
            requestActivateCard(buildPaymentData(walletCardByDevice));
        }
        else
        {
            view.showWarningMessage(true);
        }
    }

    /**
     * Returns null when the card is null or its code matches no case, and onNextButtonClick sends
     * that null on unchanged.
     */
    private PaymentDataBO buildPaymentData(WalletCardByDeviceBO walletCardByDevice)
    {
        PaymentDataBO paymentDataBO = null;

        if (walletCardByDevice != null)
        {
            int code = NumberUtils.asInteger(walletCardByDevice.getPaymentCode(), -1);
            switch (code) {
                case 1:
                case 2:
                case 3:
                case 72:
                    Calendar myCalendar = view.getDateValue();
                    String cvv = view.getCvvValue();
					// Calendar months are zero-based, so March gives MONTH 2 and is sent as 3; an
					// empty CVV is sent as null.
					paymentDataBO = new PaymentCardBO(null, cvv.equals("") ? null : cvv, myCalendar.get(Calendar.MONTH) + 1, myCalendar.get(Calendar.YEAR), walletCardByDevice.getCardGuid());
                    break;
                case 9:
                    Integer expireMonthGiftCard = null;
                    Integer expireYearGiftCard = null;
                    try
                    {
                        // Gift card expiry comes from the stored card, not the view; if the month
                        // fails to parse, both stay null, and if only the year fails, the month is
                        // kept.
                        expireMonthGiftCard = Integer.valueOf(walletCardByDevice.getExpireMonth());
                        expireYearGiftCard = Integer.valueOf(walletCardByDevice.getExpireYear());
                    }
                    catch (NumberFormatException e)
                    {
                        LogUtils.log(e);
                    }
                    paymentDataBO = new PaymentCardBO(null, view.getCvvValue(), expireMonthGiftCard, expireYearGiftCard, walletCardByDevice.getCardGuid());

                    break;
                case 7:
                    String number = view.getNumberValue();
                    // Affinity cards send only the typed number and the card guid.
                    paymentDataBO = new PaymentCardBO(number, null, null, null, walletCardByDevice.getCardGuid());

                    break;
            }
        }

        return paymentDataBO;
    }

    private void requestActivateCard(PaymentDataBO paymentDataBO) {
        // isFinished guards every view call because the view may already be detached.
        if (!isFinished()) {
            view.setLoading(true);
        }
        // Captured so the callback updates the card this request was made for, even if
        // onPostCreate swaps walletCardByDevice meanwhile.
        final WalletCardByDeviceBO card = walletCardByDevice;
        useCaseHandler.execute(callWsActivateWalletCardUC, new CallWsActivateWalletCardUC.RequestValues(paymentDataBO), new UseCaseUiCallback<CallWsActivateWalletCardUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsActivateWalletCardUC.ResponseValue data) {
                if(!isFinished()) {
                    view.setLoading(false);
                }


                // A null response or a false result counts as a failed attempt.
                if (data != null && data.getResult()) {
                    walletManager.startSync();
                    card.setActive(true);

                    WalletCardByDeviceDAO.update(card);

                    // The screen is told only while it is still attached, the activity callback
                    // exists and the presenter still holds the same card.
                    if (!isFinished() && activityView != null && card == walletCardByDevice) {
                        activityView.onSuccessfulActivation();
                        if (walletCardByDevice != null) {
                            view.onActivationSuccess(walletCardByDevice.getPaymentCode());
                        }
                    }
                } else {
                    // The count is saved even when the view is gone, so it survives reopening the
                    // screen.
                    card.setAttemps(card.getAttemps() + 1);
                    WalletCardByDeviceDAO.update(card);
                    if (!isFinished() && card == walletCardByDevice) {
                        view.showActivationErrorMessage();
                        // Example: attempts 2 becomes 3 on this failure, so the CVV field is
                        // enabled straight away.
                        if (walletCardByDevice.getAttemps() >= attemps) {
                            view.onCvvFieldEnable();
                        }
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // Server errors do not raise the attempt count.
                if (!isFinished()) {
                    view.setLoading(false);
                    view.onServerError(errorBO);
                }
            }
        });
    }
}
