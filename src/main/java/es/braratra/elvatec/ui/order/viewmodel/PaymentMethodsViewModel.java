/*
 * Backs the checkout's payment-method screens by passing card, payment-data and wallet requests to
 * PaymentRepository and WalletUserCardRepository, and handing their results to the view as
 * LiveData. Requests for online cards (updateDefaultCard, deleteCart, requestData) each create a
 * new QuaravoLiveData that the repository callback fills. Wallet default-card updates instead all
 * report through the one loadingLiveData field. A wallet success calls checkWalletCardsState,
 * which marks device cards as unsynchronized before asking the wallet repository for their state.
 * The injected fields are set in the constructor, so every method can use them.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.order.adapter.AppliedPaymentAdapter;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.List;

import javax.inject.Inject;

/**
 * Also serves as the listener for AppliedPaymentAdapter, which routes its POD-condition,
 * modify-payment and remove-payment callbacks here.
 */
public class PaymentMethodsViewModel extends ViewModel implements AppliedPaymentAdapter.AppliedPaymentAdapterListener {

    @Inject
    PaymentRepository mPaymentRepository;

    @Inject
    WalletUserCardRepository walletUserCardRepository;

    @Inject
    CartManager mCartManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    WalletManager walletManager;

    /**
     * Shared by every call to updateDefaultCardInWallet, so an observer from an earlier call also
     * receives the results of later calls.
     */
    private QuaravoLiveData<Resource<Boolean>> loadingLiveData = new QuaravoLiveData<>();
    private MediatorLiveData<Resource<WalletUserCardRepository.WalletCardState>> walletCardStateLiveData = new MediatorLiveData<>();

    public PaymentMethodsViewModel() {
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Triggers a refetch in the repository and returns nothing to the caller.
     */
    public void checkForDataChange() {
        mPaymentRepository.fetchPaymentData();
    }

    public LiveData<Resource<Pair<CheckoutRequestBO, ShopCartBO>>> getPaymentMethod() {
        return mPaymentRepository.getPaymentMethod();
    }

    public QuaravoLiveData<Resource<WalletUserCardRepository.WalletCardState>> getWalletCardStateLiveData() {
        return  walletUserCardRepository.getWalletCardStateLiveData();
    }

    @Override
    public void onPodConditionClick(boolean checked) {
        // Stores the checkbox state in CartManager rather than in this ViewModel, and
        // podConditionIsChecked reads it back from there.
        mCartManager.setPodConditionsAccepted(checked);
    }

    public boolean podConditionIsChecked() {
        return mCartManager.isPodConditionsAccepted();
    }

    /**
     * Returns a new LiveData on each call. If the card is null or has an empty hash, no request is
     * made and the returned LiveData never emits.
     */
    public LiveData<Resource<List<PaymentMethodBO>>> updateDefaultCard(PaymentMethodBO savedCardBO) {
        QuaravoLiveData<Resource<List<PaymentMethodBO>>> updateDefaultCardLiveData = new QuaravoLiveData<>();

        if (canUseCardHash(savedCardBO)) {
            mPaymentRepository.updateDefaultCardInOnlineSales(savedCardBO.getHash(), updateDefaultCardLiveData::setValue);
        }
        return updateDefaultCardLiveData;
    }

    public LiveData<Resource<Boolean>> updateDefaultCardInWallet(WalletCardByDeviceBO serializable) {
        // Applies the same null and empty-hash guard as canUseCardHash inline, because that helper
        // only accepts a PaymentMethodBO.
        if (serializable != null && !TextUtils.isEmpty(serializable.getHash())) {
            mPaymentRepository.updateDefaultCardInWallet(serializable.getHash(), resource -> {
                // On SUCCESS, loadingLiveData is not updated; the wallet card state is refreshed
                // instead, so loadingLiveData keeps its last value, such as loading. Any status
                // other than SUCCESS or ERROR is reported as loading.
                if (resource.status == Status.SUCCESS){
                    PaymentMethodsViewModel.this.checkWalletCardsState();
                } else if (resource.status == Status.ERROR){
                    loadingLiveData.setValue(Resource.error(resource.error));
                } else  {
                    loadingLiveData.setValue(Resource.loading());
                }
            });
        }
        // Returned even when the guard skips the request, in which case it holds whatever an
        // earlier call last set.
        return loadingLiveData;
    }

    public LiveData<Resource<List<PaymentMethodBO>>> deleteCart(PaymentMethodBO creditCardBO) {
        QuaravoLiveData<Resource<List<PaymentMethodBO>>> deleteCartLiveData = new QuaravoLiveData<>();

        if (canUseCardHash(creditCardBO)) {
            mPaymentRepository.deleteCard(creditCardBO.getHash(), deleteCartLiveData::setValue);
        }
        return deleteCartLiveData;
    }

    /**
     * Returns false for a null card or a null or empty hash. For example, a hash of "" gives false
     * and no repository call is made.
     */
    private boolean canUseCardHash(PaymentMethodBO savedCardBO) {
        return savedCardBO != null && !TextUtils.isEmpty(savedCardBO.getHash());
    }

    public void notifyTrackerPaymentWarning() {
        mAnalyticsManager.trackEvent(
            "checkout",
            "resumen_compra",
            "error_pago",
            "seleccionar_pago");
    }

    @Override
    public void notifyPaymentModifySelected() {
        mAnalyticsManager.trackEvent(
            "checkout",
            "resumen_compra",
            "modificar_pago",
            null);
        // Each modify-payment click is recorded by both AnalyticsManager and AnalyticsHelper.
        AnalyticsHelper.INSTANCE.onSummaryModifyPaymentClicked();
    }

    @Override
    public void onRemovePaymentDataClick(PaymentDataBO paymentDataBO) {
        mPaymentRepository.onRemovePaymentDataClick(paymentDataBO);
    }

    public LiveData<Resource<List<PaymentMethodBO>>> requestData(PaymentListPresenter.PaymentMode paymentMode) {
        QuaravoLiveData<Resource<List<PaymentMethodBO>>> requestLiveData = new QuaravoLiveData<>();

        // The constant is compared first, so a null mode returns false instead of throwing. Any
        // mode other than USER_CARDS returns a LiveData that never emits.
        if (PaymentListPresenter.PaymentMode.USER_CARDS.equals(paymentMode)) {
            mPaymentRepository.requestCards(requestLiveData::setValue);
        }
        return requestLiveData;
    }

    public void checkWalletCardsState() {
        // Cleared before the request so the state lookup that follows runs with device cards
        // marked unsynchronized.
        walletManager.setCardByDeviceSynchronized(false);
        this.walletUserCardRepository.getWalletManagerCardsState();
    }

    public void requestAddress() {
        this.walletUserCardRepository.requestAddress();
    }

    public void removeWalletCard(WalletCardByDeviceBO serializable) {
        walletUserCardRepository.removeWalletCard(serializable);
    }
}
