/*
 * Presenter for the gift card form. On attach it fills the view with the sender name, SKU and
 * price list of the card already held by GiftCardManager. On the add action it builds a physical
 * or virtual GiftCardRequestBO, stores it in the manager and, only if the POLICY_GIFT_CARD session
 * flag is set, sends it through UseCaseHandler to the guest or the logged-in use case. Otherwise
 * it opens the policy screen for a result. Both callbacks clear loading and report success or an
 * error message, but only while the presenter is not finished.
 */
package es.braratra.elvatec.ui.gift.presenter;

import android.content.Intent;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PolicyTerm;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.GiftCardRequestBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.gift.contract.PhysicalGiftCardContract;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.util.UserUtils;

import java.util.Calendar;

import javax.inject.Inject;

public class AddGiftCardPresenter extends BasePresenter<PhysicalGiftCardContract.View> {

    /**
     * Holds the card request that the add methods write and the use case requests read back, so
     * each add replaces the previous card.
     */
    @Inject
    GiftCardManager giftCardManager;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler useCaseHandler;

    @Inject
    AddGiftCardToCartUC addGiftCardToCartUC;

    @Inject
    AddGuestGiftCardToCartUC addGuestGiftCardToCartUC;


    @Inject
    public AddGiftCardPresenter(){}


    @Override
    public void initializeView(PhysicalGiftCardContract.View view) {
        // The base class takes the view first. getGiftCard() is then dereferenced twice, so
        // GiftCardManager must already hold a card when the view is initialized.
        super.initializeView(view);

        view.setupDefaultValues(giftCardManager.getGiftCard().getSenderName(),
                giftCardManager.getGiftCard().getSku(), giftCardManager.getPrices());
    }

    /**
     * The selected item's send code becomes the SKU for physical cards and the price argument for
     * virtual ones. Both paths parse it with Long.valueOf, so a non-numeric code throws
     * NumberFormatException. Recipient fields, message and date are ignored when isVirtual is
     * false.
     */
    public void onAddClick(InputSelectorItem selectedPrice, String nameField, String
            recipientNameField, String recipientMailField, String senderMailField, String message,
                           Calendar sendDate, boolean isVirtual){
        if (isVirtual){
            addVirtualGiftCardToCart(nameField,selectedPrice.getSendCode(),recipientNameField,
                    recipientMailField, senderMailField,message,sendDate);
        }else{
            addPhysicalGiftCardToCart(nameField,selectedPrice.getSendCode());
        }
    }

    private void addPhysicalGiftCardToCart(String nameField, String sku){
        // Quantity is fixed at 1. The request is stored before the policy check, so it stays in
        // GiftCardManager while the policy screen is shown.
        giftCardManager.setGiftCard(new GiftCardRequestBO(Long.valueOf(sku),1,nameField));
        // Nothing is sent until the POLICY_GIFT_CARD session flag is true.
        if (sessionData.getBoolean("POLICY_GIFT_CARD")) {
            view.setLoading(true);
            Boolean isVirtual = false;

            // Guests and logged-in users reach different use cases, but both read the same stored
            // request.
            if(!UserUtils.isLogedUser()){
                addGiftCardAsGuest(isVirtual);
            }else{
                addGiftCardAsUser(isVirtual);
            }

        } else {
            // Opens the gift card policy screen with POLICY_REQUEST_CODE. This class has no result
            // handler, so the add is not retried here.
            Intent intent = PolicyActivity.getIntent(view.getActivity(), PolicyTerm.GIFT_CARD);
            view.getActivity().startActivityForResult(intent, PolicyActivity.POLICY_REQUEST_CODE);
        }
    }

    private void addVirtualGiftCardToCart(String nameField, String price, String recipientNameField,
                                    String recipientMailField, String senderMailField, String
            message, Calendar sendDate){
        // Unlike the physical request, this one carries recipient name and mail, sender mail,
        // message and send date. The last argument is passed as null.
        giftCardManager.setGiftCard(new GiftCardRequestBO(Long.valueOf(price),1,nameField,
                recipientNameField, recipientMailField,senderMailField,message,sendDate,null));
        if (sessionData.getBoolean("POLICY_GIFT_CARD")) {
            view.setLoading(true);
            Boolean isVirtual = true;

            if(!UserUtils.isLogedUser()){
                addGiftCardAsGuest(isVirtual);
            }else{
                addGiftCardAsUser(isVirtual);
            }

        } else {
            Intent intent = PolicyActivity.getIntent(view.getActivity(), PolicyTerm.GIFT_CARD);
            view.getActivity().startActivityForResult(intent, PolicyActivity.POLICY_REQUEST_CODE);
        }
    }

    /**
     * Reads the card back from GiftCardManager, so it sends whatever request the calling add
     * method just stored.
     */
    private void addGiftCardAsGuest(Boolean isVirtual){
        useCaseHandler.execute(addGuestGiftCardToCartUC,
                new AddGuestGiftCardToCartUC.RequestValues(giftCardManager.getGiftCard(),
                        isVirtual), new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(
                            ShopCartUseCaseWS.ResponseValue responseValue) {
                        // Skipped once the presenter is finished, so a closed screen is not
                        // touched; loading is then not reset either.
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.onGiftCardAdded();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO error) {
                        if (!isFinished()) {

                            view.setLoading(false);
                            // Falls back to the default_error string when the description is null
                            // or empty. For example, a description of "" shows the default text.
                            String errorMsg = error.getDescription() != null && !TextUtils
                                    .isEmpty(error.getDescription()) ? error.getDescription()
                                    : view.getActivity().getString(R.string.default_error);
                            view.showErrorMessage(errorMsg);

                        }
                    }
                });
    }

    private void addGiftCardAsUser(Boolean isVirtual){
        // Same flow and error fallback as the guest path, using the logged-in use case instead.
        AddGiftCardToCartUC.RequestValues requestGiftCardValue = new AddGiftCardToCartUC.RequestValues(giftCardManager.getGiftCard(), isVirtual);
        useCaseHandler.execute(addGiftCardToCartUC, requestGiftCardValue, new
                UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(
                            ShopCartUseCaseWS.ResponseValue responseValue) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            view.onGiftCardAdded();
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO error) {
                        if (!isFinished()) {
                            view.setLoading(false);
                            String errorMsg = error.getDescription() != null && !TextUtils
                                    .isEmpty(error.getDescription()) ? error.getDescription()
                                    : view.getActivity().getString(R.string.default_error);
                            view.showErrorMessage(errorMsg);
                        }
                    }
                });
    }
}
