/*
 * Drives a screen for buying physical or virtual gift cards as a guest. Product data comes from
 * ProductManager's cached product when there is one, otherwise from GetGiftCardDetailUC, whose
 * boolean request flag selects virtual (true) or physical (false). Both buy paths build a
 * GiftCardRequestBO and share buyGiftCard, which sends nothing until terms are accepted and then
 * adds the card to the cart. The MIN_DIFF_HOUR lead time sets the date picker's minimum and the
 * time picker's minimum, and it also corrects the delivery date submitted for virtual cards.
 */
package es.braratra.elvatec.ui.gift.presenter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.widget.TimePickerDialogRange;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.Calendar;

import javax.inject.Inject;

public class GiftCardDetailBuyPresenter extends BasePresenter<GiftCardDetailContract.BuyView> implements GiftCardDetailContract.BuyPresenter {

    /**
     * Lead time in hours; all three date helpers read it, so the picker limits and the corrected
     * order date agree.
     */
    private static final int MIN_DIFF_HOUR = 2;

    @Inject GetGiftCardDetailUC getGiftCardDetailUC;
    @Inject UseCaseHandler useCaseHandler;
    @Inject CartManager cartManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject AddGuestGiftCardToCartUC addGuestGiftCardToCartUC;
    @Inject ProductManager productManager;

    @Override
    public void initializeView(GiftCardDetailContract.BuyView view) {
        super.initializeView(view);
    }

    @Override
    public void getGiftCardProduct() {
        // A cached product skips the network call, and it is always shown as the physical card.
        if(productManager.getGiftCardProduct() != null) {
            view.setPhysicalGiftCard(productManager.getGiftCardProduct());
        } else {
            getPhysicalGiftCardInfo();
        }
    }

    @Override
    public void getPhysicalGiftCardInfo() {
        if(!isFinished()) {
            view.setLoading(true);
        }
        // false asks GetGiftCardDetailUC for the physical card; the loader is turned off on both
        // success and error.
        useCaseHandler.execute(getGiftCardDetailUC, new GetGiftCardDetailUC.RequestValues(false), new UseCaseUiCallback<GetGiftCardDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetGiftCardDetailUC.ResponseValue response) {
                if(!isFinished()) {
                    view.setPhysicalGiftCard(response.getProductBundle());
                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if(!isFinished()) {
                    view.setLoading(false);
                    view.onServerError(errorBO);
                }
            }
        });
    }

    @Override
    public void getVirtualGiftCardInfo() {
        if(!isFinished()) {
            view.setLoading(true);
        }
        useCaseHandler.execute(getGiftCardDetailUC, new GetGiftCardDetailUC.RequestValues(true), new UseCaseUiCallback<GetGiftCardDetailUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetGiftCardDetailUC.ResponseValue response) {
                if(!isFinished()) {
                    view.setVirtualGiftCard(response.getProductBundle());
                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if(!isFinished()) {
                    view.setLoading(false);
                    view.onServerError(errorBO);
                }
            }
        });
    }

    @Override
    public void onVirtualBuy(Long productId, String mail, String mailConfirm, String message, String name, String phoneNumber, Calendar selectedExpectedDateTime, boolean termsAccepted, String selectedPostalCode) {
        // Must run before the request is built, because it edits the caller's Calendar in place
        // and that same object is passed into the request. The fixed 1 goes to GiftCardRequestBO
        // unchanged.
        normalizeDate(selectedExpectedDateTime);
        GiftCardRequestBO giftCardRequestBO = new GiftCardRequestBO(productId, 1, mail, mailConfirm, message, phoneNumber, name, selectedExpectedDateTime, selectedPostalCode);
        buyGiftCard(giftCardRequestBO, termsAccepted, true, ResourceUtil.getString(R.string.please_accept_the_terms_and_conditions_of_use_virtual_card));
    }

    private void buyGiftCard(GiftCardRequestBO giftCardRequestBO, boolean termsAccepted, boolean isVirtualGiftCard, String termsAndConditionsErrorMessage) {
        boolean isValid = true;
        // When terms are not accepted, the given message is shown, nothing is sent and the loader
        // is never turned on.
        if(!termsAccepted) {
            isValid = false;
            view.showErrorMessage(termsAndConditionsErrorMessage);
        }

        if(isValid) {
            if(!isFinished()) view.setLoading(true);
            useCaseHandler.execute(addGuestGiftCardToCartUC, new AddGuestGiftCardToCartUC.RequestValues(giftCardRequestBO, isVirtualGiftCard), new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                @Override
                protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue response) {
                    if(!isFinished()) {
                        view.setLoading(false);
                        view.showSuccess();
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if(!isFinished()) {
                        // On failure the view receives the description as a message and also the
                        // full error object.
                        view.showErrorMessage(errorBO.getDescription());
                        view.setLoading(false);
                        view.onServerError(errorBO);
                    }
                }
            });
        }
    }

    // Moves the selected date forward so it is at least MIN_DIFF_HOUR hours from now
    private void normalizeDate(Calendar selectedExpectedDateTime) {
        Calendar limitTime = Calendar.getInstance();
        limitTime.add(Calendar.HOUR, MIN_DIFF_HOUR);
        // A time is kept only if it is strictly after now plus two hours; an equal or earlier one
        // is replaced. Example: at 10:00 the limit is 12:00, so 11:30 becomes 12:00 while 13:00
        // stays. A null argument makes before return false, and setTimeInMillis then throws
        // NullPointerException.
        if(!limitTime.before(selectedExpectedDateTime)) {
            selectedExpectedDateTime.setTimeInMillis(limitTime.getTimeInMillis());
        }
    }

    @Override
    public long getMinSelectDate() {
        // Epoch milliseconds of now plus two hours; for example, at 09:15 it returns the instant
        // for 11:15, the earliest date that can be picked.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR , MIN_DIFF_HOUR);
        return calendar.getTimeInMillis();
    }

    @Override
    public void setMinHourMinutes(Calendar calendar, TimePickerDialogRange timePickerDialog) {
        Calendar limitHour = Calendar.getInstance();
        // Adding to HOUR_OF_DAY rolls past midnight, but only hour and minute are read, so at
        // 22:30 the minimum becomes 0:30 with no date attached.
        limitHour.add(Calendar.HOUR_OF_DAY , MIN_DIFF_HOUR);
        int h = limitHour.get(Calendar.HOUR_OF_DAY);
        int m = limitHour.get(Calendar.MINUTE);
        // With a picker, the limit becomes the picker's minimum. Without one, the given calendar's
        // hour and minute are overwritten, and its date and seconds are left as they were.
        if (timePickerDialog != null) {
            timePickerDialog.setMin(h, m);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, h);
            calendar.set(Calendar.MINUTE, m);
        }
    }

    @Override
    public void onPhysicalBuy(Long productId, String mailDelivered, String message, String name, String phoneNumber, boolean termsAccepted) {
        // Physical cards use the shorter constructor, which takes no delivery date, postal code or
        // mail confirmation, so normalizeDate is not applied here.
        GiftCardRequestBO giftCardRequestBO = new GiftCardRequestBO(productId, 1, mailDelivered, name, phoneNumber, message);
        buyGiftCard(giftCardRequestBO, termsAccepted, false, ResourceUtil.getString(R.string.please_accept_the_terms_and_conditions_of_use_physical_card));
    }

    @Override
    public void policyClick() {
        // Sends the same analytics event as the balance presenter and changes nothing on the view.
        analyticsManager.trackEvent("legal", "acceso_login", "ver_politica_privacidad", null);
    }
}
