/*
 * Reads a contactless bank card over NFC and turns it into the checkout's card payment. The
 * hosting screen drives the reader: initNfc finds the adapter and handles the launching intent,
 * onResume reports whether NFC is on and enables dispatch, and onPause or stopNfc disable
 * foreground dispatch. Each intent passed to onNewIntent starts a read task while NFC is on. The
 * task reports back through the CardNfcInterface callbacks; cardIsReadyToRead maps the card brand
 * and, unless the number is already in the checkout, builds payment objects that go either to a
 * form through paymentCardLiveData or straight into the cart and presenter.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pro100svitlo.creditCardNfcReader.CardNfcAsyncTask;
import com.pro100svitlo.creditCardNfcReader.utils.CardNfcUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.order.fragment.CreditCardFormFragment;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class NfcPaymentMethodViewModel
    extends ViewModel
    implements CardNfcAsyncTask.CardNfcInterface {

    /**
     * The qualifier selects the presenter bound under this name; loadCardData reports the chosen
     * card to it when the form flag is off.
     */
    @Inject
    @Named("PaymentMethodsPresenter")
    PaymentMethodBaseContract.Presenter presenter;

    @Inject
    CartRepository cartRepository;

    @Inject
    FormatManager formatManager;

    @Inject
    CartManager mCartManager;

    @Inject
    WalletUserCardRepository mWalletUserCardRepository;

    /**
     * Drives the spinner: the read callbacks set it true, while finishNfcReadCard, onResume,
     * isSameCard and loadCardData set it back to false.
     */
    private MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    private MutableLiveData<Boolean> mNfcAnimating = new MutableLiveData<>();
    /**
     * Set by onResume: false when an adapter exists but NFC is switched off, true once dispatch is
     * enabled; left unset on a device with no adapter.
     */
    private MutableLiveData<Boolean> nfcEnabled = new MutableLiveData<>();

    /**
     * Carries a freshly read card to the credit card form when nfc_in_creditcard_form is true.
     */
    private QuaravoLiveData<PaymentCardBO> paymentCardLiveData = new QuaravoLiveData<>();
    private MutableLiveData<PaymentMethodBO> mPaymentMethodBO = new MutableLiveData<>();


    /**
     * Holds the task built by the latest onNewIntent; cardIsReadyToRead reads from this field, so
     * it always acts on the read started last.
     */
    private CardNfcAsyncTask mCardNfcAsyncTask;
    private CardNfcUtils mCardNfcUtils;
    private NfcAdapter mNfcAdapter;
    /**
     * True from initNfc until the next onResume, and passed to the task builder so the task can
     * tell the launching intent from later taps.
     */
    private boolean mIntentFromCreate;

    @Inject
    PaymentRepository paymentRepository;

    /**
     * Brand strings compared against the task's reported card type in setCreditPaymentType.
     */
    private static final String AMERICAN_EXPRESS = "AMERICAN_EXPRESS";
    private static final String VISA = "VISA";
    private static final String MASTER_CARD = "MASTER_CARD";
    private static final String CREDIT_CARD_KIND = "credit_card";

    public NfcPaymentMethodViewModel() {
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Does nothing for a null or finishing activity. Without an adapter, every NFC field stays
     * null and the later methods skip their NFC branches. With an adapter, the launch intent is
     * handled at once with the create flag set, so a card tap that opened the screen is also read.
     */
    public void initNfc(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            mNfcAnimating.setValue(true);
            mNfcAdapter = NfcAdapter.getDefaultAdapter(activity.getApplicationContext());
            if (mNfcAdapter != null) {
                mCardNfcUtils = new CardNfcUtils(activity);
                mIntentFromCreate = true;
                onNewIntent(activity.getIntent());
            }
        }
    }

    public QuaravoLiveData<Resource<Boolean>> getDeleteUserWalletLiveData() {
        return mWalletUserCardRepository.getDeleteUserWalletLiveData();
    }

    public QuaravoLiveData<PaymentCardBO> getPaymentCardLiveData() {
        return paymentCardLiveData;
    }

    public void deleteUserWalletData() {
        mWalletUserCardRepository.deleteUserWalletData();
    }

    /**
     * Same guard as onPause; a null adapter means initNfc found no NFC hardware, so there is
     * nothing to disable.
     */
    public void stopNfc(Activity activity) {
        if (mNfcAdapter != null && activity != null && !activity.isFinishing()) {
            mNfcAdapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * A new task is built only while NFC is on; otherwise the intent is ignored and the previous
     * task stays in the field.
     */
    public void onNewIntent(Intent intent) {
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mCardNfcAsyncTask =
                    new CardNfcAsyncTask
                            .Builder(this, intent, mIntentFromCreate).build();
            mNfcAnimating.setValue(true);
        }
    }

    /**
     * Must follow initNfc, because mCardNfcUtils is created together with the adapter and is
     * dereferenced here whenever the adapter is non-null. Clearing the create flag makes later
     * intents count as new taps. Loading is reset on every resume, whatever the NFC state.
     */
    public void onResume() {
        mIntentFromCreate = false;
        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            nfcEnabled.setValue(false);
        } else if (mNfcAdapter != null) {
            mCardNfcUtils.enableDispatch();
            nfcEnabled.setValue(true);
        }

        mLoading.setValue(false);
    }

    public void onPause(Activity activity) {
        if (mNfcAdapter != null && activity != null && !activity.isFinishing()) {
            mNfcAdapter.disableForegroundDispatch(activity);
        }
    }

    @Override
    public void startNfcReadCard() {
        mLoading.setValue(true);
        mNfcAnimating.setValue(true);
    }

    @Override
    public void cardIsReadyToRead() {
        mLoading.setValue(true);
        setCreditPaymentType(mCardNfcAsyncTask);
    }

    /**
     * These three callbacks change no state, so loading keeps its last value until something else
     * sets it false.
     */
    @Override
    public void doNotMoveCardSoFast() {}

    @Override
    public void unknownEmvCard() {}

    @Override
    public void cardWithLockedNfc() {}

    @Override
    public void finishNfcReadCard() {
        // Clears loading whenever it is not already false, so every finished read stops the
        // spinner.
        if (!Boolean.FALSE.equals(mLoading.getValue())) {
            mLoading.setValue(false);
        }
    }

    /**
     * A null value is replaced by false before returning, so the first observer gets a definite
     * value; the two getters below use the same lazy default.
     */
    public LiveData<Boolean> getLoading() {
        if (mLoading.getValue() == null) {
            mLoading.setValue(false);
        }
        return mLoading;
    }

    public LiveData<Boolean> getNfcAnimating() {
        if (mNfcAnimating.getValue() == null) {
            mNfcAnimating.setValue(false);
        }
        return mNfcAnimating;
    }

    public LiveData<Boolean> getNfcEnabled() {
        if (nfcEnabled.getValue() == null) {
            nfcEnabled.setValue(false);
        }
        return nfcEnabled;
    }

    /**
     * Returned as mutable; loadCardData sets it only on the path that writes the card straight
     * into the cart.
     */
    public MutableLiveData<PaymentMethodBO> getPaymentMethodBO() {
        return mPaymentMethodBO;
    }

    public void onRemovePaymentDataClick(PaymentDataBO paymentData) {
        paymentRepository.onRemovePaymentDataClick(paymentData);
    }

    public LiveData<Resource<Pair<CheckoutRequestBO, ShopCartBO>>> getSelectPaymentMethodLiveData() {
        return paymentRepository.getPaymentMethod();
    }

    /**
     * Skips a null task, a card with no reported type, or a number already in the checkout. The
     * default label shares the VISA branch, so an unrecognised brand string is loaded as "VISA"
     * with code 1. "MASTER_CARD" becomes "MasterCard" with code 2.
     */
    public void setCreditPaymentType(CardNfcAsyncTask cardNfcAsyncTask) {
        if (cardNfcAsyncTask != null && cardNfcAsyncTask.getCardType() != null && !isSameCard(
                cardNfcAsyncTask.getCardNumber())) {

            String cardType = cardNfcAsyncTask.getCardType();
            switch (cardType) {
                default:
                case VISA:
                    loadCardData(cardNfcAsyncTask, "VISA", 1);
                    break;

                case MASTER_CARD:
                    loadCardData(cardNfcAsyncTask, "MasterCard", 2);
                    break;

                case AMERICAN_EXPRESS:
                    loadCardData(cardNfcAsyncTask, "AMEX", 3);
                    break;
            }
        }
    }

    public List<PaymentDataBO> getPaymentData() {
        return cartRepository.getPaymentData();
    }

    /**
     * Receives the card number, despite the parameter name. It compares it, ignoring case, with
     * the description of each checkout payment entry, which loadCardData sets to the card number.
     * On a match it stops the spinner and keeps the animation on, and the caller then loads
     * nothing. With no break, every match repeats those updates. With a non-empty list the number
     * must be non-null.
     */
    private boolean isSameCard(String cardType) {
        boolean isSameCard = false;
        if (mCartManager != null
                && mCartManager.getCheckoutRequest() != null
                && mCartManager.getCheckoutRequest().getPaymentBundle() != null
                && mCartManager.getCheckoutRequest().getPaymentBundle().getPaymentData() != null
                && mCartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().size() > 0) {

            for (int i = 0; i < mCartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().size(); i++) {
                if (cardType.equalsIgnoreCase(mCartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(i).getDescription())) {
                    isSameCard = true;
                    mNfcAnimating.setValue(true);
                    mLoading.setValue(false);
                }
            }
        }

        return isSameCard;
    }

    /**
     * Guarded like initNfc, so no settings screen is started from a null or finishing activity.
     */
    public void navigateToNfcSettings(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        }
    }

    /**
     * Uses the cart and checkout held by the cart repository. Both, and the checkout's payment
     * bundle, must be non-null, since setSummaryPrice dereferences them unchecked.
     */
    public int getDifferencePrice() {
        return setSummaryPrice(cartRepository.getShoppingCartValue(), cartRepository.getChekoutRequestValue());
    }

    // Returns the order total minus the gift card amounts applied to the checkout
    private int setSummaryPrice(ShopCartBO shoppingCart, CheckoutRequestBO checkoutRequest) {
        Long totalCart;
        int differencePrice = 0;
        Integer totalVoucher;
        // A null total skips everything below, adjustment bookkeeping included, and yields 0.
        totalCart = shoppingCart.getTotalOrder();
        if (totalCart != null) {
            if (CollectionExtensions.isNotEmpty(checkoutRequest.getPaymentBundle().getPaymentData())) {
                for (PaymentDataBO paymentDataBO : checkoutRequest.getPaymentBundle().getPaymentData()) {
                    // Only gift card entries count. Example: a total of 5000 with gift cards of
                    // 1200 and 800 plus a card entry gives 5000 - 1200 - 800 = 3000.
                    if (paymentDataBO instanceof PaymentGiftCardBO) {
                        PaymentGiftCardBO paymentGiftCardBO = (PaymentGiftCardBO) paymentDataBO;
                        if (paymentGiftCardBO.getCardAmount() != null) {
                            totalCart = totalCart - (paymentGiftCardBO.getCardAmount());
                            totalVoucher = paymentGiftCardBO.getCardAmount();
                            AdjustmentCartBO adjustmentCartBO = new AdjustmentCartBO();
                            adjustmentCartBO.setDescription(paymentDataBO.getTitle());
                            adjustmentCartBO.setAmount(totalVoucher.toString());
                            // Besides computing the price, this changes the shopping cart. A gift
                            // card whose adjustment has both a number and a variant, with variant
                            // EmployeeCard and a number not yet among the cart's adjustments
                            // (compared ignoring case), is appended with its title and amount. A
                            // repeated call finds the number and adds nothing. The adjustment list
                            // must be non-null here.
                            if (paymentGiftCardBO.getAdjustment() != null && paymentGiftCardBO.getAdjustment().getCardNumber() != null
                                    && paymentGiftCardBO.getAdjustment().getCardVariant() != null) {

                                String cardNumber = paymentGiftCardBO.getAdjustment().getCardNumber();
                                adjustmentCartBO.setCartNumber(cardNumber);

                                int size = shoppingCart.getAdjustment().size();
                                boolean replaceAdjustmentCart = false;
                                for (int i = 0; i < size && !replaceAdjustmentCart; i++) {
                                    if (cardNumber.equalsIgnoreCase(shoppingCart.getAdjustment().get(i).getCartNumber())) {
                                        replaceAdjustmentCart = true;
                                    }
                                }
                                if (!replaceAdjustmentCart && "EmployeeCard".equalsIgnoreCase(paymentGiftCardBO.getAdjustment().getCardVariant())) {
                                    shoppingCart.getAdjustment().add(adjustmentCartBO);
                                }
                            }
                        }
                    }
                }
            }
            differencePrice = totalCart.intValue();
        }
        return differencePrice;
    }

    /**
     * Builds three views of one read: a PaymentDataBO for the cart repository, a PaymentCardBO
     * with number and expiry, and a PaymentMethodBO with the brand label and code. cardName serves
     * as both type and display name.
     */
    private void loadCardData(CardNfcAsyncTask cardNfcAsyncTask, String cardName, int cardId) {
        PaymentDataBO card = new PaymentDataBO();
        card.setPaymentMethodKind(CREDIT_CARD_KIND);
        card.setPaymentMethodType(cardName);
        card.setDescription(cardNfcAsyncTask.getCardNumber());

        PaymentCardBO paymentCardBO = new PaymentCardBO();
        paymentCardBO.setDescription(cardNfcAsyncTask.getCardNumber());
        paymentCardBO.setPaymentMethodKind(CREDIT_CARD_KIND);
        paymentCardBO.setPaymentMethodType(cardName);
        paymentCardBO.setTitle("");
        // Expects expiry text containing a slash. The part before it is parsed as the month, and
        // "20" is prefixed to the part after, turning a two-digit year into four digits. Text
        // without a slash, or with non-digits, makes parsing throw.
        if (cardNfcAsyncTask.getCardExpireDate() != null) {
            String[] dateCard = cardNfcAsyncTask.getCardExpireDate().split("/");
            paymentCardBO.setMonth(Integer.parseInt(dateCard[0]));
            paymentCardBO.setYear(Integer.parseInt("20" + dateCard[1]));
        }
        paymentCardBO.setNumber(cardNfcAsyncTask.getCardNumber());

        final PaymentMethodBO paymentMethodBO = new PaymentMethodBO();
        paymentMethodBO.setKind(CREDIT_CARD_KIND);
        paymentMethodBO.setType(cardName);
        paymentMethodBO.setCode(cardId);
        paymentMethodBO.setName(cardName);

        PaymentSelectedEvent paymentSelectedEvent = new PaymentSelectedEvent(paymentCardBO);


        // With the flag true, the card only goes to the form through paymentCardLiveData and the
        // cart is untouched. Otherwise it is written into the cart and checkout, and the presenter
        // is told directly.
        if (ResourceUtil.getBoolean(R.bool.nfc_in_creditcard_form)) {
            paymentCardLiveData.setValue(paymentCardBO);
        } else {

            CreditCardFormFragment.newInstance(paymentMethodBO, paymentCardBO, false);
            DIManager.getAppComponent().getCartRepository().setPaymentData(card);
            final List<PaymentDataBO> listPaymentCard = new ArrayList<>();
            listPaymentCard.add(paymentCardBO);
            // Replaces any existing checkout payment data with a list holding only this card, the
            // entry isSameCard later matches. A checkout request with a payment bundle is
            // required.
            mCartManager.getCheckoutRequest().getPaymentBundle().setPaymentData(listPaymentCard);
            mCartManager.getCheckoutRequest().getPaymentBundle().setPaymentData(listPaymentCard);

            // Loading is cleared before the method LiveData and presenter calls, and the presenter
            // receives the row click before the selected event.
            mLoading.setValue(false);

            mPaymentMethodBO.setValue(paymentMethodBO);
            presenter.onPaymentRowClick(paymentMethodBO, paymentCardBO);
            presenter.onPaymentSelected(paymentSelectedEvent);
        }
    }
}
