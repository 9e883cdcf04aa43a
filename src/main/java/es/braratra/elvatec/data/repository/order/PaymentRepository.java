/*
 * Holds the checkout screen's payment state and wraps the wallet and payment-method web calls. One
 * LiveData carries a pair made of the cart manager's current checkout request and shop cart.
 * fetchPaymentData fills it, first emptying the selected payment data when a restriction applies,
 * and onRemovePaymentDataClick publishes it again after a card or gift card is dropped. Every
 * other public method runs one injected use case through the shared UseCaseHandler and reports the
 * outcome to a caller-supplied RepositoryCallback. The constructor triggers field injection, so
 * all collaborators are set before any method can run.
 */
package es.braratra.elvatec.data.repository.order;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.squareup.otto.Bus;

import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentBankBO;
import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.data.bo.PaymentModeResponseBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.ShowErrorEvent;
import es.braratra.elvatec.task.events.ShowLoadingEvent;
import es.braratra.elvatec.task.usecases.DeleteWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC;
import es.braratra.elvatec.task.usecases.GetPaymentBanksUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC;
import es.braratra.elvatec.task.usecases.UpdateDefaultWalletCardWsUc;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentRepository {

    @Inject
    Bus mBus;
    @Inject
    CartManager mCartManager;
    @Inject
    CartRepository cartRepository;
    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    RestricctionCODUC mRestricctionCODUC;
    @Inject
    DeleteWsOrderAdjustmentUC mDeleteWsOrderAdjustmentUC;
    @Inject
    GetWsCardsUC getWsCardsUC;
    @Inject
    SetAsDefaultCardWsWalletUC setAsDefaultCardWsWalletUC;
    @Inject
    UpdateDefaultWalletCardWsUc updateDefaultWalletCardWsUc;
    @Inject
    DeleteWsWalletCardUC deleteWsWalletCardUC;
    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;
    @Inject
    GetWsPaymentModeUC getWsPaymentModeUC;
    @Inject
    GetPaymentBanksUC getPaymentBanksUC;

    /**
     * Shared payment state observed through getPaymentMethod. The first item of the pair is the
     * checkout request and the second is the shop cart. It is written by setPaymentData and by
     * both removal paths in onRemovePaymentDataClick, so observers receive every one of those
     * updates.
     */
    private QuaravoLiveData<Resource<Pair<CheckoutRequestBO, ShopCartBO>>> mPaymentMethod = new QuaravoLiveData<>();

    public PaymentRepository() {
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Starts a fetch on each call but always returns the same instance, so repeated callers share
     * one stream. The fetch itself may be skipped, depending on Resource.canRequestData.
     */
    public LiveData<Resource<Pair<CheckoutRequestBO, ShopCartBO>>> getPaymentMethod() {
        fetchPaymentData();
        return mPaymentMethod;
    }

    /**
     * Synchronized on this instance, so the canRequestData check and the branch decision run as
     * one step for each caller. Cash-style kinds ("cod" or "POD") ask the server whether to
     * restrict. A drop-point shipping kind combined with a "kaccount" or "kinvoice" payment is
     * restricted without any call. Every other case is left unrestricted. Example: a bundle of
     * kind "cod" that ships to a "dropbox" takes the first branch, because that branch is checked
     * first.
     */
    public synchronized void fetchPaymentData() {
        if (Resource.canRequestData(mPaymentMethod)) {
            ShopCartBO shopCart = mCartManager.getShopCart();
            CheckoutRequestBO checkoutRequest = mCartManager.getCheckoutRequest();
            PaymentBundleBO paymentBundle = checkoutRequest.getPaymentBundle();

            if (paymentBundle != null && (paymentBundle.hasPaymentKind("cod") || paymentBundle.hasPaymentKind("POD"))) {
                fetchCODRestricction(shopCart);
            } else if ((isDroppointKind(checkoutRequest.getShippingBundle()) && isKlanaPayment(paymentBundle))) {
                setPaymentData(shopCart, true);

            } else {
                setPaymentData(shopCart, false);
            }
        }
    }

    /**
     * Compares against three exact, case-sensitive kind strings. A null bundle gives false.
     */
    private boolean isDroppointKind(ShippingBundleBO shippingBundle) {
        return shippingBundle != null && ("Packstation".equals(shippingBundle.getKind()) ||
                "droppoint".equals(shippingBundle.getKind()) ||
                "dropbox".equals(shippingBundle.getKind()));
    }

    /**
     * A null bundle gives false, so the drop-point branch in fetchPaymentData never runs without a
     * payment bundle.
     */
    private boolean isKlanaPayment(PaymentBundleBO paymentBundle) {
        return paymentBundle != null && (paymentBundle.hasPaymentKind("kaccount") ||
                paymentBundle.hasPaymentKind("kinvoice"));
    }

    /**
     * Shows the loading indicator, then runs the restriction use case. On success, the server's
     * restrict flag decides whether the payment data is cleared. On error, the case is handled as
     * restricted, so the payment data is emptied anyway. Both paths publish the payment state
     * before hiding the indicator.
     */
    private void fetchCODRestricction(final ShopCartBO shopCartBO) {
        mBus.post(new ShowLoadingEvent(true));
        mUseCaseHandler.execute(mRestricctionCODUC, new RestricctionCODUC.RequestValues(), new UseCaseUiCallback<RestricctionCODUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(RestricctionCODUC.ResponseValue value) {
                boolean restrict = value.isRestrict();
                setPaymentData(shopCartBO, restrict);
                mBus.post(new ShowLoadingEvent(false));
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                setPaymentData(shopCartBO, true);
                mBus.post(new ShowLoadingEvent(false));
            }
        });
    }

    /**
     * With restrict set, swaps in a new empty payment-data list on the cart manager's checkout
     * request. This needs a non-null payment bundle, which every restricted caller path already
     * has. The method then reads the checkout request again and publishes it as success.
     */
    private void setPaymentData(ShopCartBO shopCart, boolean restrict) {
        if (restrict) {
            mCartManager.getCheckoutRequest().getPaymentBundle().setPaymentData(new ArrayList<PaymentDataBO>());
        }
        CheckoutRequestBO checkoutRequest = mCartManager.getCheckoutRequest();
        mPaymentMethod.setValue(Resource.success(new Pair<>(checkoutRequest, shopCart)));
    }

    /**
     * Emits loading first, then either success with the server's payment methods or the use case's
     * own error.
     */
    public void requestCards(final RepositoryCallback<List<PaymentMethodBO>> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(getWsCardsUC, new GetWsCardsUC.RequestValues(), new UseCase.UseCaseCallback<GetWsCardsUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsCardsUC.ResponseValue response) {
                List<PaymentMethodBO> paymentMethods = response.getPaymentMethods();
                repositoryCallback.onChange(Resource.success(paymentMethods));
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                repositoryCallback.onChange(Resource.error(errorBO));
            }
        });
    }

    /**
     * Acts only on gift cards and cards; any other payment data is ignored. It keeps the gift
     * cards in the current payment data, except the one being removed, matched by equals. Example:
     * with data [gift A, gift B, card C], removing A keeps [B], and removing C keeps [A, B]. Gift
     * cards go through a server call with the removed card and the survivors. Cards are dropped
     * locally, and the survivors are saved to the CartRepository taken from the app component.
     */
    public void onRemovePaymentDataClick(PaymentDataBO paymentData) {
        boolean giftCard = paymentData instanceof PaymentGiftCardBO;


        if (giftCard || paymentData instanceof PaymentCardBO) {
            List<PaymentDataBO> orderAdjustments = new ArrayList<>();
            for (PaymentDataBO paymentDataItem : mCartManager.getCheckoutRequest().getPaymentBundle().getPaymentData()) {
                // Only gift cards survive here, so removing a card also drops every other card
                // entry from the payment data.
                if (!paymentDataItem.equals(paymentData) && paymentDataItem instanceof PaymentGiftCardBO) {
                    orderAdjustments.add(paymentDataItem);
                }
            }

            if (giftCard) {
                mBus.post(new ShowLoadingEvent(true));
                mUseCaseHandler.execute(mDeleteWsOrderAdjustmentUC, new DeleteWsOrderAdjustmentUC.RequestValues((PaymentGiftCardBO) paymentData, orderAdjustments), new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue value) {
                        mBus.post(new ShowLoadingEvent(false));
                        // Publishes the pair read fresh from the cart manager after the server
                        // call. It does not set the survivor list itself.
                        mPaymentMethod.setValue(Resource.success(new Pair<>(mCartManager.getCheckoutRequest(), mCartManager.getShopCart())));
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO error) {
                        mBus.post(new ShowLoadingEvent(false));
                        // The error's description is shown, and the payment state is not published
                        // again.
                        mBus.post(new ShowErrorEvent(error.getDescription()));
                    }
                });
            } else {
                mCartManager.getCheckoutRequest().getPaymentBundle().setPaymentData(orderAdjustments);
                DIManager.getAppComponent().getCartRepository().setCheckoutRequestBO(mCartManager.getCheckoutRequest());
                mPaymentMethod.setValue(Resource.success(new Pair<>(mCartManager.getCheckoutRequest(), mCartManager.getShopCart())));
            }
        }
    }

    /**
     * The set-default call answers with GetWsCardsUC's response type. Success therefore delivers
     * the updated list of payment methods.
     */
    public void updateDefaultCardInOnlineSales(String idPaymentMethod, final RepositoryCallback<List<PaymentMethodBO>> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(setAsDefaultCardWsWalletUC, new SetAsDefaultCardWsWalletUC.RequestValues(idPaymentMethod), new UseCase.UseCaseCallback<GetWsCardsUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsCardsUC.ResponseValue value) {
                repositoryCallback.onChange(Resource.success(value.getPaymentMethods()));
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                repositoryCallback.onChange(Resource.error(errorBO));
            }
        });

    }

    /**
     * Emits loading first. On success it emits an empty success.
     */
    public void updateDefaultCardInWallet(String idPaymentMethod, final RepositoryCallback<Void> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(updateDefaultWalletCardWsUc, new UpdateDefaultWalletCardWsUc.RequestValues(idPaymentMethod), new UseCase.UseCaseCallback<UpdateDefaultWalletCardWsUc.ResponseValue>() {
            @Override
            public void onSuccess(UpdateDefaultWalletCardWsUc.ResponseValue value) {
                repositoryCallback.onChange(Resource.success());
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                // Discards the server's error and reports a generic UnknownError carrying the
                // default_error string instead.
                repositoryCallback.onChange(Resource.error(new UseCaseErrorBO(UseCaseErrorBO.UnknownError, ResourceUtil.getString(es.braratra.elvatec.R.string.default_error))));
            }
        });
    }

    /**
     * Emits no loading state. Success is passed on only when both the response and its
     * payment-mode response are non-null.
     */
    public void requestPaymentModes(String param, final PaymentModeRequestBO paymentModeRequestBO, final RepositoryCallback<PaymentModeResponseBO> repositoryCallback) {
        mUseCaseHandler.execute(getWsPaymentModeUC, new GetWsPaymentModeUC.RequestValues(param, paymentModeRequestBO), new UseCase.UseCaseCallback<GetWsPaymentModeUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsPaymentModeUC.ResponseValue response) {
                if (response != null && response.getPaymentModeResponse() != null) {
                    repositoryCallback.onChange(Resource.success(response.getPaymentModeResponse()));
                }
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                repositoryCallback.onChange(Resource.error(errorBO));
            }
        });
    }

    /**
     * Emits no loading state. Success is passed on only when the response is non-null, and it
     * carries the response's bank list.
     */
    public void requestPaymentBanks(String paymentMethod, final RepositoryCallback<List<PaymentBankBO>> repositoryCallback) {
        mUseCaseHandler.execute(getPaymentBanksUC, new GetPaymentBanksUC.RequestValues(paymentMethod), new UseCase.UseCaseCallback<GetPaymentBanksUC.ResponseValue>() {
            @Override
            public void onSuccess(GetPaymentBanksUC.ResponseValue response) {
                if (response != null) {
                    repositoryCallback.onChange(Resource.success(response.getBanks()));
                }
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                repositoryCallback.onChange(Resource.error(errorBO));
            }
        });
    }

    /**
     * Emits loading first. Success delivers the payment-method list returned after the deletion.
     */
    public void deleteCard(String idCard, final RepositoryCallback<List<PaymentMethodBO>> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());
        mUseCaseHandler.execute(deleteWsWalletCardUC, new DeleteWsWalletCardUC.RequestValues(idCard), new UseCase.UseCaseCallback<GetWsCardsUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsCardsUC.ResponseValue value) {
                repositoryCallback.onChange(Resource.success(value.getPaymentMethods()));
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                repositoryCallback.onChange(Resource.error(errorBO));
            }
        });

    }
}
