/*
 * Backs the order summary screen: it exposes the cart, the checkout request and a set of LiveData
 * signals (errors, loading, dialogs, navigation triggers) that the screen observes, and drives
 * checkout from the confirm button to the order confirmation. A confirm click runs the
 * billing-address check, then the shipping, legal-condition and address checks, then the
 * invoice/VAT step and processPayment, which either opens a pre-step screen or goes through
 * processPaymentConditionsAccepted to processValidatedPayment, where the checkout or repay use
 * case starts. Screens opened with a request code return through onActivityResult, which resumes
 * the flow at the matching step. After a checkout call, redirect statuses open a web
 * authorization, other statuses are polled until they settle, and onPaymentProcessed offers wallet
 * or teen-pay save dialogs before navigating to confirmation. The host must call onCreate and
 * onDestroy so the bus subscriptions are added and removed, and onResume on each resume.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PaymentStatus;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentBundleBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.data.bo.PaymentParametersBO;
import es.braratra.elvatec.data.bo.PaymentStatusBO;
import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.bo.RedirectContextBO;
import es.braratra.elvatec.data.bo.SaveWalletDataBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShippingDataBO;
import es.braratra.elvatec.data.bo.ShippingDeliveryBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletInfoBO;
import es.braratra.elvatec.data.bo.legal_condition.LegalCondition;
import es.braratra.elvatec.data.bo.teenpay.TeenPayShippingDataBO;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.data.logic.IndomError;
import es.braratra.elvatec.data.logic.IndomErrorChecker;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.dto.ServerError;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.task.events.ShowErrorEvent;
import es.braratra.elvatec.task.events.ShowLoadingEvent;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSaveWalletDataUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsWalletInfoUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.klarna.activity.KlarnaSDKPaymentActivity;
import es.braratra.elvatec.ui.order.activity.OrderCODPreConfirmationActivity;
import es.braratra.elvatec.ui.order.activity.OrderPaymentCancelActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.OrderVatinAddressFormActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.PaymentVerificationActivity;
import es.braratra.elvatec.ui.order.activity.TurkeyLegalActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.activity.ConfirmPasswordActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.activity.chinese_login_sms.RequestPhoneSmsActivity;
import es.braratra.elvatec.ui.widget.InfoDialog;
import es.braratra.elvatec.util.AdjustmentUtils;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CheckoutRequestUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps three pieces of per-screen state between calls: mTotalOrderPrice, counterAttempts and
 * mAutoOpenAddressActivity. The checkout request itself is not copied here; it is read and written
 * through cartManager and mCartRepository on each step.
 */
public class OrderSummaryViewModel extends ViewModel
{
    /**
     * Error description from a failed checkout call that sends the user to card code verification
     * when trusted payment is enabled; matched by exact equality, while the challenge status name
     * is matched anywhere in the description.
     */
    public static final String TRUSTED_PAYMENT_DESCRIPTION_ERROR="TRUSTED_PAYMENT_DESCRIPTION_ERROR";

    /**
     * Error key that, like CHK_ERROR_BILL_ADDRESS, is published on addressIncompleteErrorLiveData
     * instead of the generic error message.
     */
    public static final String ERR_ZIPCODE_NO_RELATED_STATE = "_ERR_ZIPCODE_NO_RELATED_STATE";

    /**
     * Request codes 100 to 104 are private and only read back in onActivityResult. All request
     * codes there are switch case labels, so a duplicate value would not compile, and a changed
     * value must match the code used when the screen was opened.
     */
    private static final int REQUEST_CODE_ACTIVITY_CODE_VERIFICATION = 100;

    private static final int REQUEST_CODE_ACTIVITY_PAYMENT_WITH_ADDRESS_REQUIRED = 101;

    private static final int REQUEST_CODE_ACTIVITY_PROCESS_PAYMENT = 102;

    private static final int REQUEST_CODE_ACTIVITY_PROCESS_PAYMENT_KLARNA_SDK = 103;

    private static final int REQUEST_CODE_ACTIVITY_CONFIRM_PASSWORD = 104;

    /**
     * Result of the payment advice screen that processPayment opens when hasIdealPaymentKind is
     * true; on RESULT_OK payment resumes at processValidatedPayment with a fresh validation.
     */
    public static final int REQUEST_CODE_COMES_FROM_PAYMENT_ADVISE_REQUEST_CODE = 108;

    /**
     * Request code of the VAT/NIF form; on RESULT_OK onActivityResult resumes at
     * processPaymentConditionsAccepted, so the screens processPayment would open are not shown
     * again.
     */
    public static final int REQUEST_CODE_PROCESS_PAYMENT = 109;

    /**
     * Compared with the error key, not the description, of a failed checkout call.
     */
    public static final String CHK_ERROR_BILL_ADDRESS = "CHK_ERROR_BILL_ADDRES";

    public static final int TRUSTED_PAYMENT_CODE_ERROR = 11;

    /**
     * Maximum number of payment status polls. With the 1000 ms delay in processOrderStatus, a
     * status that stays pending is polled for at least ten seconds of delays before the flow moves
     * on.
     */
    private static final int LIMIT_ATTEMPTS = 10;

    /**
     * Injected fields are filled by the constructor's injection call, so they are null while field
     * initializers run; the LiveData initializers below do not touch them.
     */
    @Inject CartRepository mCartRepository;

    @Inject AnalyticsManager analyticsManager;

    @Inject Bus bus;

    @Inject SessionData sessionData;

    @Inject FormatManager formatManager;

    @Inject CartManager cartManager;

    @Inject NavigationManager navigationManager;

    @Inject UseCaseHandler useCaseHandler;

    @Inject CallWSAsyncCheckoutUC callWSAsyncCheckoutUC;

    @Inject CallWSAsyncRepayUC callWSAsyncRepayUC;

    @Inject CallWSPaymentStatusUC callWSPaymentStatusUC;

    @Inject PromotionRepository mPromotionRepository;

    @Inject CallWsSaveWalletDataUC callWsSaveWalletDataUC;

    @Inject GetWsWalletInfoUC getWsWalletInfoUC;

    @Inject CMSTranslationsRepository CMSTranslationsRepository;

    @Inject CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC;

    @Inject GetWsUserAddressBookUC getWsUserAddressBookUC;

    @Inject TeenPayRepository mTeenPayRepository;

    /**
     * Set for the WARN_BUT_PROCEED purchase-policy dialog type.
     */
    private MutableLiveData<String> mDialogPolicyMessage = new MutableLiveData<>();

    /**
     * Generic error text for the screen; written by the validation checks, by failed use cases and
     * by ShowErrorEvent from the bus.
     */
    private MutableLiveData<String> mErrorMessage = new MutableLiveData<>();

    private MutableLiveData<IndomError> indomErrorLiveData = new MutableLiveData<>();

    /**
     * Set for the ACCEPT_REJECT purchase-policy dialog type.
     */
    private MutableLiveData<String> acceptRejectMessage = new MutableLiveData<>();

    private MutableLiveData<Boolean> mShowPaymentMethodWarning = new MutableLiveData<>();

    /**
     * Set true by processValidatedPayment when an order is being sent and by updateAddress while
     * the address call runs.
     */
    private MutableLiveData<Boolean> mLoadingSendingOrder = new MutableLiveData<>();

    /**
     * Emitted true just before the screen is left for pre-confirmation or order confirmation, so
     * the screen can react before it goes.
     */
    private MutableLiveData<Boolean> mCleanObservers  = new MutableLiveData<>();

    /**
     * Loading indicator; a QuaravoLiveData unlike its MutableLiveData neighbours, and also driven
     * by ShowLoadingEvent from the bus.
     */
    private MutableLiveData<Boolean> mLoading = new QuaravoLiveData<>();

    private MutableLiveData<LegalCondition> conditionsAcceptedLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> paymentLackOfSelectionErrorLiveData = new MutableLiveData<>();

    /**
     * Receives the address-book copy of the selected address when its checkAddress value is 0,
     * pausing the confirm flow so the screen can ask about it.
     */
    private QuaravoLiveData<AddressBO> checkAddressLiveData =  new QuaravoLiveData<>();

    private QuaravoLiveData<Resource<String>> updateAddressLiveData =  new QuaravoLiveData<>();

    private QuaravoLiveData<Boolean> shippingToCaritasLiveData = new QuaravoLiveData<>();

    private QuaravoLiveData<UseCaseErrorBO> addressIncompleteErrorLiveData = new QuaravoLiveData<>();

    /**
     * Emits the checkout request's payment bundle, or null, as soon as onPaymentProcessed starts.
     */
    private QuaravoLiveData<PaymentBundleBO> paymentProcessedLiveData = new QuaravoLiveData<>();

    private QuaravoLiveData<String> policyCmsTextLiveData = new QuaravoLiveData<>();

    /**
     * Both are fetched once in the constructor and kept for the ViewModel's lifetime; the checkout
     * request's current value is read by hasCvvVerification and navigateToOrderConfirmation.
     */
    private LiveData<Resource<ShopCartBO>> mShopCart;

    private LiveData<CheckoutRequestBO> mCheckoutRequestBO;

    /**
     * While true, every onResume reruns the billing address check and may open the address editor.
     * The editor's result sets it, so a cancelled edit stops the screen from reopening the editor
     * on each resume.
     */
    private boolean mAutoOpenAddressActivity = true;

    /**
     * Number of payment status polls for the current payment; any value above zero means polling
     * is running, which isPaymentInProgress reports.
     */
    private int counterAttempts = 0;

    /**
     * Saved by the four-argument confirm so the two-argument
     * checkIsInvoiceRequiredAndProcessPayment, called from the asynchronous address-book
     * callbacks, uses the same total.
     */
    private long mTotalOrderPrice = 0;

    /**
     * Injection must run first because the next two lines read injected fields; the cart is
     * requested with the true flag and both LiveData instances are reused afterwards.
     */
    public OrderSummaryViewModel()
    {
        DIManager.getAppComponent().inject(this);
        mShopCart = mCartRepository.getShoppingCart(true);
        mCheckoutRequestBO = cartManager.getCheckoutRequestLiveData();
    }

    public LiveData<Resource<ShopCartBO>> getShopCart()
    {
        return mShopCart;
    }

    public LiveData<CheckoutRequestBO> getCheckoutRequestBO()
    {
        return mCheckoutRequestBO;
    }

    public LiveData<String> getDialogPolicyMessage()
    {
        return mDialogPolicyMessage;
    }

    public LiveData<String> getErrorMessage()
    {
        return mErrorMessage;
    }

    public LiveData<IndomError> getIndomErrorLiveData()
    {
        return indomErrorLiveData;
    }

    public LiveData<String> getAcceptRejectMessage()
    {
        return acceptRejectMessage;
    }

    public LiveData<UseCaseErrorBO> getAddressIncompleteErrorLiveData()
    {
        return addressIncompleteErrorLiveData;
    }

    public LiveData<Boolean> getShippingToCaritasLiveData()
    {
        return shippingToCaritasLiveData;
    }

    /**
     * Seeds false on first access so an observer gets a value at once; the next three getters seed
     * their LiveData the same way.
     */
    public LiveData<Boolean> getShowPaymentMethodWarning()
    {
        if (mShowPaymentMethodWarning.getValue() == null)
        {
            mShowPaymentMethodWarning.setValue(false);
        }
        return mShowPaymentMethodWarning;
    }

    public LiveData<Boolean> getLoadingSendingOrder()
    {
        if (mLoadingSendingOrder.getValue() == null)
        {
            mLoadingSendingOrder.setValue(false);
        }
        return mLoadingSendingOrder;
    }

    public LiveData<Boolean> getLoading()
    {
        if (mLoading.getValue() == null)
        {
            mLoading.setValue(false);
        }
        return mLoading;
    }

    /**
     * The seeded default is legal condition 0 not accepted, matching index 0 in
     * setLegalConditionState.
     */
    public LiveData<LegalCondition> getConditionsAcceptedLiveData()
    {
        if (conditionsAcceptedLiveData.getValue() == null)
        {
            conditionsAcceptedLiveData.setValue(new LegalCondition(0, false));
        }
        return conditionsAcceptedLiveData;
    }

    public LiveData<Boolean> getPaymentLackOfSelectionErrorLiveData() {
        if (paymentLackOfSelectionErrorLiveData.getValue() == null) {
            paymentLackOfSelectionErrorLiveData.setValue(false);
        }
        return paymentLackOfSelectionErrorLiveData;
    }

    public LiveData<PaymentBundleBO> getPaymentProcessedLiveData() {
        return paymentProcessedLiveData;
    }

    public LiveData<String> getPolicyCmsTextLiveData() {
        return policyCmsTextLiveData;
    }

    /**
     * Page tracking runs on every resume; the billing address check only while
     * mAutoOpenAddressActivity is true.
     */
    public void onResume(Activity activity)
    {
        trackPageView();

        if (mAutoOpenAddressActivity) {
            checkBillindAddressMandatory(activity);
        }
    }

    /**
     * Resets the auto-open flag and registers with the Otto bus so onShowLoadingEvent and
     * onShowErrorMessage receive events; a failed register, such as a second registration, is only
     * logged.
     */
    public void onCreate()
    {
        mAutoOpenAddressActivity = true;
        try
        {
            bus.register(this);
        }
        catch (Exception e)
        {
            Log.w("DAGGER", "Failed register");
        }
    }

    /**
     * Pairs with onCreate; Otto throws when unregistering an object that is not registered, which
     * is caught and logged here.
     */
    public void onDestroy()
    {
        try
        {
            bus.unregister(this);
        }
        catch (Exception e)
        {
            Log.w("DAGGER", "Failed unregister");
        }
    }

    /**
     * Returns true only when it has opened the address editor, which callers take as the signal to
     * stop. The flag starts true and, for each payment entry, becomes the store's
     * full-address-mask result at the first store method of the same type with
     * billingAddressMandatory "1"; once false it stays false. Example: one card entry whose store
     * method has "1" and a store without full mask give false, so the editor opens with the
     * session address. No payment data or no store methods keeps it true.
     */
    private boolean checkBillindAddressMandatory(Activity activity)
    {
        boolean addressBillingFullRequired;

        // A selected payment method with mandatory billing address needs the full address mask
        List<PaymentDataBO> paymentDataList = getPaymentData();
        if (CollectionExtensions.isNotEmpty(paymentDataList)
                && CollectionExtensions.isNotEmpty(cartManager.getStorePaymentMethods()))
        {
            addressBillingFullRequired = true;
            for (PaymentDataBO paymentData : paymentDataList)
            {
                for (PaymentMethodBO paymentMethodBO : cartManager.getStorePaymentMethods())
                {
                    if (paymentData.getPaymentMethodType().equals(paymentMethodBO.getType())
                            && ("1".equals(paymentMethodBO.getBillingAddressMandatory()))
                            && addressBillingFullRequired)
                    {
                        addressBillingFullRequired = StoreUtils.isFullAddressMask();
                        break;
                    }
                }
            }
        }
        else
        {
            addressBillingFullRequired = true;
        }

        // A null or finishing activity never opens the editor, so the method returns false and the
        // confirm flow goes on.
        if (activity != null && !activity.isFinishing() && !addressBillingFullRequired)
        {
            AddressBO address = sessionData.getAddress();
            EditAddressActivity.startActivity(activity, address, REQUEST_CODE_ACTIVITY_PAYMENT_WITH_ADDRESS_REQUIRED);
            return true;
        }
        return false;
    }

    /**
     * Follows checkout request to payment bundle to payment data; returns null, not an empty list,
     * when either link is missing.
     */
    public List<PaymentDataBO> getPaymentData()
    {
        CheckoutRequestBO mCheckoutRequestBO = cartManager.getCheckoutRequest();
        if (mCheckoutRequestBO != null)
        {
            PaymentBundleBO paymentsBundleBO = mCheckoutRequestBO.getPaymentBundle();
            if (paymentsBundleBO != null)
            {
                return paymentsBundleBO.getPaymentData();
            }
        }
        return null;
    }

    /**
     * Formats the sum from ShopCartBO.calculateTotalTaxes with the shared price formatter.
     */
    public String getTaxTotalString(ShopCartBO shopCart) {
        Long taxesValue = shopCart.calculateTotalTaxes();
        return formatManager.getFormattedPrice(taxesValue);
    }

    /**
     * Index 0, 1 and 2 map to general, purchase and distant-sales conditions in cartManager; any
     * other index changes nothing there but is still published on conditionsAcceptedLiveData.
     */
    public void setLegalConditionState(int legalCondition, boolean isAccepted)
    {
        switch (legalCondition) {
            case 0:
                cartManager.setConditionsAccepted(isAccepted);
                break;
            case 1:
                cartManager.setPurchaseConditionsAccepted(isAccepted);
                break;
            case 2:
                cartManager.setDistantSalesConditionsAccepted(isAccepted);
                break;
        }
        conditionsAcceptedLiveData.setValue(new LegalCondition(legalCondition, isAccepted));
    }

    public boolean isFreeShippingAndPromoCodePayAll()
    {
        return mCartRepository.isFreeShippingAndPromoCodePayAll();
    }

    public void setPaymentLackOfSelectionError(boolean state) {
       paymentLackOfSelectionErrorLiveData.setValue(state);
    }

    /**
     * Ignored when ViewUtils.canUse rejects the activity.
     */
    public void onPromotionLinkClick(Activity activity)
    {
        if (ViewUtils.canUse(activity))
        {
            navigationManager.goToPromotionInputActivity(activity, ProcedenceAnalyticsPromotion.ORDER_SUMMARY);
        }
    }

    /**
     * Uses a total of 0, which is also what gets stored in mTotalOrderPrice for the later steps.
     */
    public void onConfirmButtonClick(Activity activity, boolean repayable, boolean checkAddress)
    {
        onConfirmButtonClick(activity, repayable, checkAddress, 0);
    }

    /**
     * Runs the checks in a fixed priority and stops at the first that fails, publishing one
     * message or dialog. For a repayable order the method ends after the confirm tracking event.
     */
    public void onConfirmButtonClick(Activity activity, boolean repayable, boolean checkAddress, long totalOrderPrice) {

        // Stored before any early return so asynchronous callbacks later read this click's total.
        mTotalOrderPrice = totalOrderPrice;

        // An opened address editor ends this click; the user confirms again after editing.
        if (checkBillindAddressMandatory(activity)) {
            return;
        }


        trackConfirmEvent();

        if (!repayable)
        {
            if (shippingMethodIsNotSelected())
            {
                mErrorMessage.setValue(ResourceUtil.getString(R.string.select_shipping_method));
                return;
            }

            // Resolved before the checks because both the address check and the invoice step need
            // it; it may be null.
            AddressBO addressBO = getAddressFromCheckoutRequestOrSessionData();

            if (conditionsAreNotAccepted())
            {
                showPurchaseConditionsRequiredDialog();
            }
            else if (isPaymentAndPodConditionsAreRequiredAndAreNotAccepted())
            {
                showPodRequiredConditionsErrorMessage();
            }
            else if (cartManager.isNoreturnVisible() && !cartManager.isNoreturnAccepted())
            {
                mErrorMessage.setValue(ResourceUtil.getString(R.string.warning_order_summary_terms_and_conditions));
            }
            else if (needCheckAddress(addressBO) && checkAddress) {
                checkSelectedAddress(activity, addressBO);
            }
            else
            {
                checkIsInvoiceRequiredAndProcessPayment(activity, addressBO, totalOrderPrice);
            }
        }

    }

    /**
     * True when worldwide is active and either geoblocking is active too, or geoblocking is off
     * and the selected address is in the billing address's country. Example: worldwide on,
     * geoblocking off and different countries give false.
     */
    private boolean areValidWorldWideConditions() {
        return (StoreUtils.isGeoblockingActiveForCurrentStore()
                && StoreUtils.isWorldWideActiveForCurrentStore()) ||

                (!StoreUtils.isGeoblockingActiveForCurrentStore()
                        && StoreUtils.isWorldWideActiveForCurrentStore() &&
                        WorldWideManager.isTheSelectedAddressInTheSameCountryOfBillingAddress());
    }

    /**
     * Requires the app-level switch and a non-null address; checkAddress values -1 and 0 trigger
     * the address-book lookup, any other value skips it.
     */
    private boolean needCheckAddress(AddressBO addressBO)
    {
        return AppConfiguration.isCheckAddressEnabled()
                && addressBO != null
                && (addressBO.getCheckAddress() == -1
                    || addressBO.getCheckAddress() == 0);
    }

    /**
     * Called from asynchronous callbacks that carry no total, so it reads the one stored by
     * onConfirmButtonClick.
     */
    private void checkIsInvoiceRequiredAndProcessPayment(Activity activity, AddressBO addressBO)
    {
        checkIsInvoiceRequiredAndProcessPayment(activity, addressBO, mTotalOrderPrice);
    }

    /**
     * A null address skips invoicing and pays even when an invoice is requested. With an invoice
     * required: worldwide active with invalid conditions shows the worldwide error; complete
     * billing data without the mandatory-NIF-screen flag has its VAT number copied into the
     * checkout request and pays; anything else opens the NIF form, preferring the session address
     * over the given one.
     */
    private void checkIsInvoiceRequiredAndProcessPayment(Activity activity, AddressBO addressBO, long totalOrderPrice)
    {
        if (!isInvoiceRequired(totalOrderPrice) || addressBO == null)
        {
            processPayment(activity); //Nothing to do, process payment
        }else
        if(StoreUtils.isWorldWideActiveForCurrentStore() && !areValidWorldWideConditions()) {
            mErrorMessage.setValue(ResourceUtil.getString(R.string.forbidden_address_world_wide));
        }
        else if (isBillingDataComplete(addressBO)
                && !ResourceUtil.getBoolean(R.bool.nif_screen_insertion_is_mandatory_when_invoice_is_required))
        {
            setVatinToCheckoutRequest(addressBO);
            processPayment(activity);
        }
        else
        {
            if (sessionData.getAddress() != null)
            {
                goToNifInsertionScreen(activity, sessionData.getAddress());
            }
            else
            {
                goToNifInsertionScreen(activity, addressBO);
            }
        }
    }

    /**
     * Converts the total with formatManager.getDoublePrice and compares it with the configured
     * minimum parsed as an integer, or -1 when it cannot be parsed. Only a positive minimum counts
     * and the total must be strictly above it: with a minimum of 50, a converted 60.0 returns true
     * in Egypt, 50.0 returns false, and an unparsable setting never asks for the fiscal id.
     */
    private boolean mustRequestNifForEgypt(long totalOrderPrice) {
        double totalOrderPriceInEuros = formatManager.getDoublePrice(totalOrderPrice);

        int minPriceForRequestingNif = NumberUtils.asInteger(AppConfiguration.getMinOrderPriceFiscalIdValue(), -1);

        return CountryUtils.isEgypt() && minPriceForRequestingNif > 0 && totalOrderPriceInEuros > minPriceForRequestingNif;
    }

    /**
     * Fetches the address book with the true flag; the flow then either pauses on
     * checkAddressLiveData or continues to invoicing, and a failed fetch simply continues.
     */
    private void checkSelectedAddress(final Activity activity, final AddressBO address) {
        useCaseHandler.execute(getWsUserAddressBookUC, new GetWsUserAddressBookUC.RequestValues(true), new UseCaseUiCallback<GetWsUserAddressBookUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsUserAddressBookUC.ResponseValue response) {
                List<AddressBO> addresses = response.getAddressList();
                checkAddressBook(activity, address, addresses);
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                checkIsInvoiceRequiredAndProcessPayment(activity, address);
            }
        });
    }

    /**
     * Finds the chosen address by id in the fresh address book and pauses only when that copy has
     * checkAddress 0; an empty book, no match or any other value continues to invoicing.
     */
    private void checkAddressBook(Activity activity, AddressBO address, List<AddressBO> addresses) {
        if (CollectionExtensions.isNotEmpty(addresses)) {
            AddressBO selected = searchSelectedAddress(address, addresses);

            if (isAddressChecked(selected)) {
                checkAddressLiveData.setValue(selected);
            } else {
                checkIsInvoiceRequiredAndProcessPayment(activity, address);
            }
        } else {
            checkIsInvoiceRequiredAndProcessPayment(activity, address);
        }
    }

    /**
     * Compares ids as strings; a selected address without id, or book entries without id, never
     * match, giving null.
     */
    private AddressBO searchSelectedAddress(AddressBO selected, List<AddressBO> addresses) {
        String address = selected.getId();
        for (AddressBO addressBO : addresses) {
            if (address != null && addressBO.getId() != null && address.equals(addressBO.getId())) {
                return addressBO;
            }
        }
        return null;
    }

    private boolean isAddressChecked(AddressBO addressBO) {
        return addressBO != null && addressBO.getCheckAddress() == 0;
    }

    /**
     * Does nothing when the user has no main address.
     */
    public void goToModifyBillingAddress(Activity activity) {
        AddressBO billingAddress = UserUtils.getMainAddress();
        if (billingAddress != null) {
            navigationManager.goToEditBillingAddress(activity, billingAddress, true);
        }
    }

    /**
     * Italy without a full billing address is never complete, which sends the user to the NIF
     * form. Elsewhere data is complete when a company address has a company VAT number and the
     * company-NIF switch is on, or when a personal address or the session address carries a VAT
     * number.
     */
    private boolean isBillingDataComplete(AddressBO addressBO)
    {
        boolean isBillingAddressUseCase = false;

        if (CountryUtils.isItaly() && !StoreUtils.isItalyFullBillingAddress()) {
            return false;
        } else {
            if (isCompanyAddressWithNifAndNifCompanyIsRequired(addressBO) || isPersonalAddressWithNifAndPersonalNifIsRequired(addressBO)) {
                isBillingAddressUseCase = true;
            }
        }

        return isBillingAddressUseCase;
    }

    private void showPodRequiredConditionsErrorMessage()
    {
        mErrorMessage.setValue(ResourceUtil.getString(R.string.pod_conditions_confirm));
    }

    /**
     * Any missing link, including a null cartManager, counts as no shipping method selected.
     */
    private boolean shippingMethodIsNotSelected()
    {
        return cartManager == null || cartManager.getCheckoutRequest() == null || cartManager.getCheckoutRequest().getShippingBundle() == null;
    }

    /**
     * Matches the first payment kind against "POD" case-sensitively; getPaymentMethodKind gives an
     * empty string when there is no payment entry, which never matches.
     */
    private boolean isPaymentAndPodConditionsAreRequiredAndAreNotAccepted()
    {
        return ResourceUtil.getBoolean(R.bool.actitivy_summary_order_show_pod_conditions) && cartManager != null && getPaymentMethodKind().equals("POD") && !cartManager.isPodConditionsAccepted();
    }

    /**
     * Each dialog type publishes to a different LiveData: BLOCKING uses the generic error,
     * WARN_BUT_PROCEED the policy dialog and ACCEPT_REJECT the accept/reject prompt, so the
     * screen's reaction depends on which one it observes.
     */
    private void showPurchaseConditionsRequiredDialog()
    {
        switch (BrandsUtils.getMissingPurchasePolicyDialogType())
        {
            case BLOCKING:
                mErrorMessage.setValue(ResourceUtil.getString(R.string.warning_order_summary_terms_and_conditions));
                break;
            case WARN_BUT_PROCEED:
                mDialogPolicyMessage.setValue(ResourceUtil.getString(R.string.accept_policy_privacy_message));
                break;
            case ACCEPT_REJECT:
                acceptRejectMessage.setValue(ResourceUtil.getString(R.string.purchase__i_could_read_and_i_understand_terms_conditions_and_i_agree_data_use_explained_in_the_privacy_policy));
                break;
        }
    }

    /**
     * A null cartManager counts as all conditions accepted.
     */
    public boolean conditionsAreNotAccepted()
    {
        return cartManager != null && !cartManager.allTheConditionsHaveBeenAccepted();
    }

    /**
     * Prefers the address selected in the checkout request and falls back to the user's main
     * address; both may be null.
     */
    public AddressBO getAddressFromCheckoutRequestOrSessionData()
    {
        AddressBO addressBO = CheckoutRequestUtils.getSelectedAddress();
        if (addressBO == null)
        {
            addressBO = UserUtils.getMainAddress();
        }
        return addressBO;
    }

    /**
     * Either rule is enough: the Egypt threshold, or the checkout request's invoice field equal to
     * "1". The checkout request must not be null here.
     */
    private boolean isInvoiceRequired(long totalOrderPrice)
    {
        return mustRequestNifForEgypt(totalOrderPrice) ||
                "1".equals(cartManager.getCheckoutRequest().getInvoice());
    }

    /**
     * The session address VAT number wins. Otherwise the company VAT number is used for a company
     * with company data, and the address VAT number for anyone else. A missing session address
     * counts as having no VAT number.
     */
    public void setVatinToCheckoutRequest(AddressBO addressBO)
    {
        if (sessionData.getAddress() != null && !TextUtils.isEmpty(sessionData.getAddress().getVatin()))
        {
            cartManager.getCheckoutRequest().setVatin(sessionData.getAddress().getVatin());
        }
        else
        {
            if (addressBO.isCompany() && addressBO.getCompany() != null)
            {
                cartManager.getCheckoutRequest().setVatin(addressBO.getCompany().getVatin());
            }
            else
            {
                cartManager.getCheckoutRequest().setVatin(addressBO.getVatin());
            }
        }
    }

    /**
     * The form's result comes back through onActivityResult under REQUEST_CODE_PROCESS_PAYMENT.
     */
    private void goToNifInsertionScreen(Activity activity, AddressBO addressBO)
    {
        if (ViewUtils.canUse(activity))
        {
            OrderVatinAddressFormActivity.startActivityForResult(activity, addressBO, REQUEST_CODE_PROCESS_PAYMENT);
        }
    }

    /**
     * For non-company addresses the session address VAT number also counts, matching the priority
     * used by setVatinToCheckoutRequest.
     */
    private boolean isPersonalAddressWithNifAndPersonalNifIsRequired(AddressBO addressBO)
    {
        return addressBO != null && !addressBO.isCompany() && (!TextUtils.isEmpty(addressBO.getVatin())
                || (sessionData.getAddress() != null && !TextUtils.isEmpty(sessionData.getAddress().getVatin())));
    }

    /**
     * Needs both the company VAT number and the configuration switch; the switch alone is not
     * enough.
     */
    private boolean isCompanyAddressWithNifAndNifCompanyIsRequired(AddressBO addressBO)
    {
        return addressIsCompanyWithVatin(addressBO) && AppConfiguration.isNifInputRequiredForCompanyEnabled();
    }

    private boolean addressIsCompanyWithVatin(AddressBO addressBO)
    {
        return addressBO != null && addressBO.isCompany() && addressBO.getCompany() != null && !TextUtils.isEmpty(addressBO.getCompany().getVatin());
    }

    /**
     * Takes one route in order: Turkey without in-summary acceptance opens the Turkish legal
     * screen; a pre-confirmation kind opens that screen; a Klarna SDK method opens its SDK screen;
     * a kind found by hasIdealPaymentKind opens the payment advice screen; otherwise payment
     * continues at once. Routes with a request code resume through onActivityResult; the Turkish
     * legal screen is started without one.
     */
    private void processPayment(Activity activity)
    {
        String paymentMethodKind = getPaymentMethodKind();

        if (CountryUtils.isTurkey() && !ResourceUtil.getBoolean(R.bool.turkey_conditions_have_to_be_accepted_in_summary))
        {
            if (activity != null && !activity.isFinishing())
            {
                TurkeyLegalActivity.startActivity(activity);
            }
        }
        else if (isPreConfirmationRequired(paymentMethodKind))
        {
            if (activity != null && !activity.isFinishing()) {
                mCleanObservers.setValue(true);
                OrderCODPreConfirmationActivity.startActivityForResult(activity, REQUEST_CODE_ACTIVITY_PROCESS_PAYMENT);
            }
        } else if (needKlarnaSDKPayment()) {
            // The SDK screen gets the first payment entry's type, title and image plus the cart
            // id; with no payment entry nothing opens.
            PaymentDataBO payment = CollectionExtensions.getFirstSafe(mCartRepository.getPaymentData());
            if (payment != null) {
                KlarnaSDKPaymentActivity.startActivityForResult(activity, payment.getPaymentMethodType(), mCartRepository.getShoppingCartValue().getId(), payment.getTitle(), payment.getImage(), REQUEST_CODE_ACTIVITY_PROCESS_PAYMENT_KLARNA_SDK);
            }
        }
        else if (CheckoutRequestUtils.hasIdealPaymentKind()) {
            PaymentDataBO paymentDataBO = CheckoutRequestUtils.getPaymentData();
            if (paymentDataBO != null) {
                navigationManager.goToPaymentAdvise(activity, paymentDataBO, REQUEST_CODE_COMES_FROM_PAYMENT_ADVISE_REQUEST_CODE);
            }
        } else
        {
            processPaymentConditionsAccepted(activity);
        }
    }

    /**
     * First payment entry's kind, or "" when the list is empty; the checkout request, its bundle
     * and the list must be non-null.
     */
    private String getPaymentMethodKind()
    {
        return cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().size() != 0 ? cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).getPaymentMethodKind() : "";
    }

    /**
     * Name of the selected shipping bundle for analytics; null when none is selected.
     */
    private String getDeliveryType() {
        ShippingBundleBO shipping = CheckoutRequestUtils.getSelectedShippingBundle();

        return shipping != null ? shipping.getName() : null;
    }

    /**
     * The config flag must be on and the kind must equal "cod", "multibanco" or "POD" exactly,
     * case included.
     */
    private boolean isPreConfirmationRequired(String paymentMethodKind)
    {
        return ResourceUtil.getBoolean(R.bool.need_cod_preconfirmation_activity) && (paymentMethodKind.equals("cod") || paymentMethodKind.equals("multibanco") || paymentMethodKind.equals("POD"));
    }

    /**
     * Requires kind "Klarna" with type KlarnaPayLater or KlarnaSliceIt on the first payment entry;
     * an empty list leaves both strings empty, giving false.
     */
    private boolean needKlarnaSDKPayment() {
        PaymentDataBO paymentDataBO = CollectionExtensions.getFirstSafe(mCartRepository.getPaymentData());
        String paymentMethodKind = "";
        String paymentMethodType = "";
        if (paymentDataBO != null) {
            paymentMethodKind = paymentDataBO.getPaymentMethodKind();
            paymentMethodType = paymentDataBO.getPaymentMethodType();
        }
        return "Klarna".equals(paymentMethodKind) && ("KlarnaPayLater".equals(paymentMethodType)|| "KlarnaSliceIt".equals(paymentMethodType));
    }

    public void changeCheckShippingToCaritas(boolean state) {
        shippingToCaritasLiveData.setValue(state);
    }

    public boolean isValidCheckoutRequest() {
        return mCartRepository.validateCheckoutRequestData();
    }

    /**
     * On valid data turns loading on, then either pays at once when free shipping and a promo code
     * cover everything, or, for a first card entry with trusted payment enabled and the post-click
     * check flag set, pays only when the shipping is trusted and its store and address pass the
     * trusted lists, otherwise opening card code verification. Invalid data shows the
     * payment-method warning and stops loading.
     */
    public void processPaymentConditionsAccepted(Activity activity) {
        Boolean validate = cartManager.validateCheckoutRequestData();
        PaymentDataBO paymentMethodBO = null;
        ShippingDataBO shippingDataBO = null;

        mCartRepository.validateCheckoutRequestData();

        // Shipping data may stay null; for trusted card payments that leads to code verification
        // below.
        if(cartManager.getCheckoutRequest() != null && cartManager.getCheckoutRequest().getShippingBundle()!= null)
        {
            shippingDataBO = cartManager.getCheckoutRequest().getShippingBundle().getShippingData();
        }

        if(validate)
        {
            mLoading.setValue(true);

            // This path needs no payment entry, so the first-entry lookup below is skipped.
            if (mCartRepository.isFreeShippingAndPromoCodePayAll())
            {
                processValidatedPayment(activity, validate);
            }
            else
            {
                if (CollectionExtensions.isNotEmpty(cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData()))
                {
                    // Only the first payment entry takes part in the trusted-payment check.
                    paymentMethodBO = cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0);
                }

                if (AppConfiguration.isTrustedPaymentEnabled()
                        && paymentMethodBO instanceof PaymentCardBO
                        && ResourceUtil.getBoolean(R.bool.check_trusted_payment_after_process_button_click)) {
                    if ((shippingDataBO != null) && shippingDataBO.isTrustedShipping()) {
                        if (verificateStore(shippingDataBO, paymentMethodBO) && verificateAddress(shippingDataBO, paymentMethodBO)) {
                            processValidatedPayment(activity, validate);
                        } else {
                            goToCodeVerification(activity);
                        }
                    } else {
                        goToCodeVerification(activity);
                    }
                }else {
                    processValidatedPayment(activity, validate);
                }
            }

        }
        else
        {
            mShowPaymentMethodWarning.setValue(true);
            mLoading.setValue(false);
        }
    }

    /**
     * Same trust rule as processPaymentConditionsAccepted, but without the post-click flag and
     * giving false when there is no shipping data. Example: trusted payment on, first entry a
     * card, shipping not trusted returns true; the same with null shipping data returns false. The
     * repository's checkout request must not be null.
     */
    public boolean needCvvCardValidation() {
        boolean requestCvv = false;

        List<PaymentDataBO> payments = getPaymentData();

        if (CollectionExtensions.isNotEmpty(payments)) {
            PaymentDataBO paymentDataBO = payments.get(0);

            ShippingDataBO shippingDataBO = null;

            ShippingBundleBO shippingBundleBO = DIManager.getAppComponent().getCartRepository().getChekoutRequestValue().getShippingBundle();

            if (shippingBundleBO != null && shippingBundleBO.getShippingData() != null) {
                shippingDataBO = shippingBundleBO.getShippingData();
            }

            if (AppConfiguration.isTrustedPaymentEnabled() && paymentDataBO instanceof PaymentCardBO
                    && shippingDataBO != null
                    && (!shippingDataBO.isTrustedShipping()
                        || !verificateStore(shippingDataBO, paymentDataBO)
                        || !verificateAddress(shippingDataBO, paymentDataBO))) {
                requestCvv = true;
            }
        }
        return requestCvv;
    }

    /**
     * Shipping without a store passes; with a store, its id must be in the payment's trusted
     * stores.
     */
    private boolean verificateStore(ShippingDataBO shippingDataBO, PaymentDataBO paymentMethodBO) {
        return shippingDataBO.getStoreId() == null ||
                (shippingDataBO.getStoreId() != null
                        && isPhysicalStoreATrustedStore(paymentMethodBO, shippingDataBO.getStoreId()));
    }

    /**
     * Delivery shipping is checked by its address id, other shipping by the id of its address
     * object; a missing id passes, any other id must be in the trusted list.
     */
    private boolean verificateAddress(ShippingDataBO shippingDataBO, PaymentDataBO paymentMethodBO) {
        if (shippingDataBO instanceof ShippingDeliveryBO) {
            return ((ShippingDeliveryBO) shippingDataBO).getAddressId() == null ||
                    (((ShippingDeliveryBO) shippingDataBO).getAddressId() != null
                            && isAddressATrustedAddress(paymentMethodBO, ((ShippingDeliveryBO) shippingDataBO).getAddressId()));
        } else {
            return shippingDataBO.getAddressBO() == null
                    || shippingDataBO.getAddressBO().getId() == null
                    || (shippingDataBO.getAddressBO() != null
                    && shippingDataBO.getAddressBO().getId() != null
                    && isAddressATrustedAddress(paymentMethodBO, shippingDataBO.getAddressBO().getId()));

        }
    }

    /**
     * A null store, payment or trusted list counts as trusted. Otherwise the Long is compared as
     * text, so 123L matches "123" but not "0123".
     */
    private boolean isPhysicalStoreATrustedStore(PaymentDataBO paymentMethodBO, Long storeId) {
        if (storeId != null && paymentMethodBO != null && paymentMethodBO.getTrustedPhysicalStores() != null) {
            for (String physicalStoreId : paymentMethodBO.getTrustedPhysicalStores()) {
                if (storeId.toString().equals(physicalStoreId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Missing inputs count as trusted, as in the store check; ids match ignoring case, so "ab1"
     * equals "AB1".
     */
    private boolean isAddressATrustedAddress(PaymentDataBO paymentMethodBO, String addressId) {
        if (addressId != null && paymentMethodBO != null && paymentMethodBO.getTrustedAddresses() != null) {
            for (String trustedAddressId : paymentMethodBO.getTrustedAddresses()) {
                if (addressId.equalsIgnoreCase(trustedAddressId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Opens verification for the first payment entry; its result returns under
     * REQUEST_CODE_ACTIVITY_CODE_VERIFICATION and resumes at processValidatedPayment.
     */
    private void goToCodeVerification(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            PaymentVerificationActivity.startActivityForResult(activity, cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0), REQUEST_CODE_ACTIVITY_CODE_VERIFICATION);
        }
    }

    /**
     * Passes the email and password kept in session data to the phone request screen, whose result
     * uses OrderSummaryActivity.SMS_REQUEST_CODE.
     */
    private void goToSmsVerification(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            String password = sessionData.getString("USER_PASSWORD");
            String email = sessionData.getString("USER_EMAIL");
            navigationManager.goToRequestPhoneForGetSmsCode(activity, email, password, OrderSummaryActivity.SMS_REQUEST_CODE, RequestPhoneSmsActivity.Purpose.ATTEMPTING_TO_LOG_IN);
        }
    }

    /**
     * The entered password comes back in the "password" extra and is written into the checkout
     * request by onActivityResult.
     */
    private void goToPasswordVerification(Activity activity) {
        ConfirmPasswordActivity.startActivityForResult(activity, REQUEST_CODE_ACTIVITY_CONFIRM_PASSWORD);
    }

    /**
     * With valid data it hides the warning, marks the order as sending, and either opens card code
     * verification when a wallet card lacks its CVV, or calls the checkout endpoint for a new
     * order or the repay endpoint when the cart has repay or repayable set. Both success handlers
     * either open a web authorization or poll the payment status.
     */
    private void processValidatedPayment(final Activity activity, Boolean validate)
    {
        if(validate)
        {
            mShowPaymentMethodWarning.setValue(false);
            mLoadingSendingOrder.setValue(true);

            // hasCvvVerification also rewrites the type of walletcard entries, so this runs on
            // every attempt before the endpoint is chosen.
            if (!hasCvvVerification())
            {
                // Checkout is used only when the cart exists and neither repay nor repayable is
                // true; repay false with repayable true goes to repay, and so does a null cart.
                if ((cartManager.getShopCart() != null && Boolean.FALSE.equals((cartManager.getShopCart().getRepay() != null && cartManager.getShopCart().getRepay()) || (cartManager.getShopCart().getRepayable()))))
                {
                    trackPaymentStarted();
                    // One-click is requested when the checkout request's oneClickPayment equals
                    // "1".
                    useCaseHandler.execute(callWSAsyncCheckoutUC, new CallWSAsyncCheckoutUC.RequestValues(cartManager.getCheckoutRequest(), "1".equals(cartManager.getCheckoutRequest().getOneClickPayment())), new UseCaseUiCallback<CallWSAsyncCheckoutUC.ResponseValue>()
                    {
                        @Override
                        protected void onUiSuccess(CallWSAsyncCheckoutUC.ResponseValue response)
                        {
                            PaymentStatusBO paymentStatusBO = response.getPaymentStatusBO();
                            if (needsWebConfirmation(paymentStatusBO))
                            {
                                mLoading.setValue(false);

                                // Korean orders use navigateToKCPAuthorization, WeChat in-app
                                // orders in China hand the parameters to the WeChat SDK, and all
                                // others open the generic web authorization.
                                if (CountryUtils.isKorea())
                                {
                                    navigateToKCPAuthorization(activity, paymentStatusBO.getRedirectContextBO());
                                } else if(CountryUtils.isChina() && "Wechat_InApp"
                                        .equalsIgnoreCase(getPaymentMethodKind())) {

                                    // Without a redirect context nothing is sent; loading has
                                    // already been turned off above.
                                    if (response.getPaymentStatusBO() != null
                                            && response.getPaymentStatusBO().getRedirectContextBO() != null) {
                                        PaymentParametersBO paymentParameters = response.getPaymentStatusBO()
                                                .getRedirectContextBO().getPaymentParameters();

                                        String appId = ResourceUtil.getString(R.string.wechat_app_id);

                                        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
                                        api.registerApp(appId);

                                        PayReq request = new PayReq();
                                        // Each PayReq field is copied from the server's payment
                                        // parameters under the key the WeChat SDK expects, while
                                        // the app id registered above comes from resources.
                                        request.appId = paymentParameters.get("appid");
                                        request.partnerId = paymentParameters.get("partnerid");
                                        request.prepayId = paymentParameters.get("prepayid");
                                        request.nonceStr = paymentParameters.get("noncestr");
                                        request.timeStamp = paymentParameters.get("timestamp");
                                        request.packageValue = paymentParameters.get("package");
                                        request.sign = paymentParameters.get("sign");

                                        api.sendReq(request);
                                    }

                                } else
                                {
                                    navigateToAuthorization(activity, paymentStatusBO.getRedirectContextBO(), isPost(paymentStatusBO));
                                }
                            }
                            else
                            {
                                requestOrderStatus(activity);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO)
                        {
                            // Errors are matched in priority order: unvalidated phone, password
                            // confirmation, worldwide restriction, Indom codes, trusted-payment
                            // challenge, incomplete address keys and finally the raw description.
                            mLoading.setValue(false);
                            if (isPhoneNoValidatedError(errorBO)) {
                                goToSmsVerification(activity);
                            } else if (needToConfirmPassword(errorBO)) {
                                goToPasswordVerification(activity);
                            } else if (WorldWideManager.isWorldWideError(errorBO))   {
                                mErrorMessage.setValue(ResourceUtil.getString(R.string.forbidden_address_world_wide));
                                trackServerErrorEvent(AnalyticsUtil.getServerError(errorBO));
                            } else {
                                // An Indom error is posted instead of tracked; every remaining
                                // case is tracked as a server error before it is shown.
                                IndomErrorChecker indomErrorChecker = getIndomErrorChecker(errorBO);
                                if (indomErrorChecker.hasIndomError()) {
                                    indomErrorLiveData.postValue(indomErrorChecker.getIndomError());
                                } else {
                                    trackServerErrorEvent(AnalyticsUtil.getServerError(errorBO));
                                    // A challenge is recognised by the exact trusted-payment
                                    // description or by the ERR_CHALLENGE_NEEDED status name
                                    // anywhere in the description. With trusted payment disabled
                                    // such an error shows nothing.
                                    if (errorBO.getDescription() != null && (errorBO.getDescription().equals(TRUSTED_PAYMENT_DESCRIPTION_ERROR) ||errorBO.getDescription().contains(PaymentStatus.ERR_CHALLENGE_NEEDED.name())))
                                    {
                                        if(AppConfiguration.isTrustedPaymentEnabled()) {
                                            goToCodeVerification(activity);
                                        }
                                    } else if (CHK_ERROR_BILL_ADDRESS.equals(errorBO.getKey()) || ERR_ZIPCODE_NO_RELATED_STATE.equals(errorBO.getKey())) {
                                        addressIncompleteErrorLiveData.setValue(errorBO);
                                    } else  {
                                        mErrorMessage.setValue(errorBO.getDescription());
                                    }
                                }
                            }

                        }
                    });
                }
                else
                {
                    // Reports a non-fatal exception describing the cart before a repay, with -1
                    // for a missing cart id; any failure while building the report is only logged
                    // so the repay still runs.
                    try
                    {
                        ShopCartBO shopCartBO = cartManager.getShopCart();
                        RuntimeException exception;

                        if (shopCartBO == null)
                        {
                            exception = new RuntimeException("ShopCart is null in processValidatedPayment method, Using asyncrepay endppoint");
                        }
                        else
                        {
                            long shopCartId = shopCartBO.getId() == null ? -1 : shopCartBO.getId();
                            boolean repay = shopCartBO.getRepay() != null && shopCartBO.getRepay();
                            boolean repayable = shopCartBO.getRepayable() != null && shopCartBO.getRepayable();
                            exception = new RuntimeException(String.format("Using asyncrepay endppoint in processValidatedPayment method, shopCartId: %s, repay: %s, rapayable: %s",
                                    String.valueOf(shopCartId), String.valueOf(repay), String.valueOf(repayable)));
                        }
                        TrackingHelper.trackNonFatalException(exception);
                    }
                    catch (Throwable thr)
                    {
                        AppUtils.log(thr);
                    }

                    trackPaymentStarted();
                    useCaseHandler.execute(callWSAsyncRepayUC, new CallWSAsyncRepayUC.RequestValues(cartManager.getCheckoutRequest(), "1".equals(cartManager.getCheckoutRequest().getOneClickPayment())), new UseCaseUiCallback<CallWSAsyncRepayUC.ResponseValue>()
                    {
                        @Override
                        protected void onUiSuccess(CallWSAsyncRepayUC.ResponseValue response)
                        {
                            PaymentStatusBO paymentStatusBO = response.getPaymentStatusBO();
                            if (needsWebConfirmation(paymentStatusBO))
                            {
                                mLoading.setValue(false);
                                // Repay has no country-specific routes: it always opens the
                                // generic web authorization and tracks the repay page.
                                navigateToAuthorization(activity, paymentStatusBO.getRedirectContextBO(), isPost(paymentStatusBO));
                                trackPageViewRepay();
                            }
                            else
                            {
                                requestOrderStatus(activity);
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO)
                        {
                            mLoading.setValue(false);
                            mErrorMessage.setValue(errorBO.getDescription());
                            trackServerErrorEvent(AnalyticsUtil.getServerError(errorBO));
                        }
                    });
                }
            } else {
                goToCodeVerification(activity);
            }
        }
        else
        {
            mShowPaymentMethodWarning.setValue(true);
        }
    }

    /**
     * Key compared ignoring case.
     */
    private boolean isPhoneNoValidatedError(UseCaseErrorBO errorBO) {
        return errorBO != null && "_ERR_PHONE_NO_VALIDATE".equalsIgnoreCase(errorBO.getKey());
    }

    /**
     * Recognised from the description, not the key, ignoring case.
     */
    private boolean needToConfirmPassword(UseCaseErrorBO errorBO) {
        return errorBO != null && "authError".equalsIgnoreCase(errorBO.getDescription());
    }

    /**
     * Builds the checker from the error code as text, so code 42 becomes "42"; a null error gives
     * an empty code.
     */
    private IndomErrorChecker getIndomErrorChecker(UseCaseErrorBO errorBO) {
        IndomErrorChecker indomErrorChecker = new IndomErrorChecker("");

        if (errorBO != null) {
            indomErrorChecker = new IndomErrorChecker(String.valueOf(errorBO.getCode()));
        }

        return indomErrorChecker;
    }

    private IndomError getIndomErrorChecker(PaymentStatusBO paymentStatusBO) {
        IndomError indomError = new IndomError.NoError();

        if (paymentStatusBO != null) {
            String indomCode = paymentStatusBO.getErrorKey();
            IndomErrorChecker indomErrorChecker = new IndomErrorChecker(indomCode);

            if (indomErrorChecker.hasIndomError()) {
                indomError = indomErrorChecker.getIndomError();
            }
        }

        return indomError;
    }

    /**
     * Post data is sent only for a POST redirect; the payment kind is fixed and the payment type
     * null, where navigateToAuthorization takes both from the checkout request. The redirect
     * context must carry payment parameters for the term URL.
     */
    private void navigateToKCPAuthorization(Activity activity, RedirectContextBO redirectContextBO)
    {
        if (activity != null && !activity.isFinishing())
        {
            String postData = "POST".equalsIgnoreCase(redirectContextBO.getMethod()) ? redirectContextBO.getPostData() : "";
            String paymentKind = "KCPCyberSource";
            String goodName = redirectContextBO.getGoodName();

            WebViewCheckoutRedirectActivity.startForResult(activity, redirectContextBO.getUrl(), postData, paymentKind, null, R.string.payment_title, redirectContextBO.getPaymentParameters().getTermUrl(), redirectContextBO.getMethod(), goodName);
        }
    }

    /**
     * False when status, redirect context or method is missing; otherwise compared ignoring case,
     * so "post" counts.
     */
    private boolean isPost(PaymentStatusBO paymentStatusBO)
    {
        return hasMethod(paymentStatusBO) && "POST".equalsIgnoreCase(paymentStatusBO.getRedirectContextBO().getMethod());
    }

    private boolean hasMethod(PaymentStatusBO paymentStatusBO)
    {
        return paymentStatusBO != null && paymentStatusBO.getRedirectContextBO() != null && paymentStatusBO.getRedirectContextBO().getMethod() != null;
    }

    /**
     * A POST redirect sends the context's post data; anything else opens with GET and empty data.
     * The result returns under WebViewCheckoutRedirectActivity.AUTHORIZATION_REQUEST.
     */
    private void navigateToAuthorization(Activity activity, RedirectContextBO redirectContextBO, boolean isPost)
    {
        String data;
        String method;
        if (isPost)
        {
            data = redirectContextBO.getPostData();
            method = "POST";
        }
        else
        {
            data = "";
            method = "GET";
        }

        if (activity != null && !activity.isFinishing())
        {
            WebViewCheckoutRedirectActivity.startForResult(activity, redirectContextBO.getUrl(), data, cartManager.getCheckoutRequest().getPaymentKind(), cartManager.getCheckoutRequest().getPaymentType(), R.string.payment_title, redirectContextBO.getPaymentParameters().getTermUrl(), method);
        }
    }

    /**
     * REDIRECT and REPAY both need authorization in a web view; a null status never does.
     */
    private boolean needsWebConfirmation(PaymentStatusBO paymentStatusBO)
    {
        return paymentStatusBO != null && (PaymentStatus.REDIRECT.equals(paymentStatusBO.getPaymentStatus()) || PaymentStatus.REPAY.equals(paymentStatusBO.getPaymentStatus()));
    }

    /**
     * Every new polling run starts from zero attempts.
     */
    private void requestOrderStatus(Activity activity)
    {
        resetCountersAttempts();
        processOrderStatus(activity);
    }

    /**
     * A PENDING_OK or PENDING_NOOK status is polled again after 1000 ms until the limit; NOOK
     * opens the cancel screen; any other status, including one still pending at the limit, goes to
     * onPaymentProcessed. Trace: ten pending answers bring the counter to 10, so an eleventh
     * pending answer is handled as processed.
     */
    private void processOrderStatus(final Activity activity)
    {
        useCaseHandler.execute(callWSPaymentStatusUC, new CallWSPaymentStatusUC.RequestValues(), new UseCaseUiCallback<CallWSPaymentStatusUC.ResponseValue>()
        {
            @Override
            protected void onUiError(UseCaseErrorBO errorBO)
            {
                resetCountersAttempts();
                mLoading.setValue(false);
                mErrorMessage.setValue(errorBO.getDescription());
                trackServerErrorEvent(AnalyticsUtil.getServerError(errorBO));
            }

            @Override
            protected void onUiSuccess(CallWSPaymentStatusUC.ResponseValue response)
            {
                PaymentStatus paymentStatus = response.getPaymentStatusBO().getPaymentStatus();

                if (!counterSurpassedLimit() && (PaymentStatus.PENDING_NOOK.equals(paymentStatus) || PaymentStatus.PENDING_OK.equals(paymentStatus)))
                {
                    counterAttempts++;

                    // Posting on the main looper keeps the next call and its LiveData writes on
                    // the UI thread, which setValue requires.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            processOrderStatus(activity);
                        }
                    }, 1000);
                }
                else
                {
                    if (PaymentStatus.NOOK.equals(paymentStatus))
                    {
                        resetCountersAttempts();
                        if (ViewUtils.canUse(activity)) {
                            OrderPaymentCancelActivity.startActivity(activity);
                        }
                    }
                    else
                    {
                        resetCountersAttempts();
                        onPaymentProcessed(activity);
                    }
                }
            }
        });
    }

    private void resetCountersAttempts()
    {
        counterAttempts = 0;
    }

    /**
     * True from the tenth attempt on, as the comparison is >=.
     */
    private boolean counterSurpassedLimit()
    {
        return counterAttempts >= LIMIT_ATTEMPTS;
    }

    /**
     * An unloaded cart counts as in stock; otherwise a single OUT_OF_STOCK item gives false.
     */
    public boolean hasStock()
    {
        if(mShopCart == null || mShopCart.getValue() == null || mShopCart.getValue().data == null)
        {
            return true;
        }
        for (CartItemBO item : mShopCart.getValue().data.getItems())
        {
            if (StockStatus.OUT_OF_STOCK.equals(item.getAvailability()))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Acts only when CMS legal texts are enabled. All payment entries are scanned: wallet plus
     * gift card picks the combined text, each alone its own text, neither the plain confirmation
     * text. Example: kinds walletcard and gift_card give the combined text. The list must not be
     * null.
     */
    public void getPolicyText(List<PaymentDataBO> paymentDataBOList)
    {
        if(ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            boolean hasGiftCardPayment = false;
            boolean hasWalletPayment = false;

            for (int i = 0; i < paymentDataBOList.size(); i++) {
                String paymentMethod = paymentDataBOList.get(i).getPaymentMethodKind();
                if ("walletcard".equals(paymentMethod)) {
                    hasWalletPayment = true;
                }

                if ("gift_card".equals(paymentMethod)) {
                    hasGiftCardPayment = true;
                }
            }

            String text;
            if (hasGiftCardPayment && hasWalletPayment) {
                text = LegalUtils.getCheckoutGiftCardWalletConfirmationText();
            } else if (hasGiftCardPayment){
                text = LegalUtils.getCheckoutGiftCardConfirmationText();
            } else if (hasWalletPayment) {
                text = LegalUtils.getCheckoutWalletConfirmationText();
            } else {
                text = LegalUtils.getCheckoutConfirmationText();
            }

            policyCmsTextLiveData.setValue(text);
        }

    }

    /**
     * Returns false only for request codes it does not know, so the caller can handle those; a
     * known code whose result is ignored still returns true.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent)
    {
        boolean handled = true;
        switch (requestCode)
        {
            // Result codes other than OK and the error code are ignored.
            case WebViewCheckoutRedirectActivity.AUTHORIZATION_REQUEST:
                if (resultCode == Activity.RESULT_OK)
                {
                    onPaymentProcessed(activity);
                }
                // Result code 2 reports a failed payment
                else if (resultCode == WebViewCheckoutRedirectActivity.RESULT_ERROR)
                {
                    ServerError serverError = new ServerError(String.valueOf(resultCode), null);
                    notifyWebPaymentFail(serverError);
                    mErrorMessage.setValue(ResourceUtil.getString(R.string.paypal_payment_error));
                }
                break;

            // Resumes with a fresh validation; a cancelled advice screen only stops loading.
            case REQUEST_CODE_COMES_FROM_PAYMENT_ADVISE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK)
                {
                    Boolean validate = cartManager.validateCheckoutRequestData();
                    processValidatedPayment(activity, validate);
                }
                else
                {
                    mLoading.setValue(false);
                }
                break;

            // Code verification and pre-confirmation resume the same way.
            case REQUEST_CODE_ACTIVITY_CODE_VERIFICATION:
            case REQUEST_CODE_ACTIVITY_PROCESS_PAYMENT:
                if (resultCode == Activity.RESULT_OK)
                {
                    Boolean validate = cartManager.validateCheckoutRequestData();
                    processValidatedPayment(activity, validate);
                }
                else
                {
                    mLoading.setValue(false);
                }
                break;

            // OK keeps auto-opening on; any other result turns it off so onResume does not reopen
            // the editor.
            case REQUEST_CODE_ACTIVITY_PAYMENT_WITH_ADDRESS_REQUIRED:
                mAutoOpenAddressActivity = resultCode == Activity.RESULT_OK;
                break;

            // A declined or cancelled SDK payment sends the user to pick another payment method.
            case REQUEST_CODE_ACTIVITY_PROCESS_PAYMENT_KLARNA_SDK:
                if (resultCode == Activity.RESULT_OK) {
                    Boolean validate = cartManager.validateCheckoutRequestData();
                    processValidatedPayment(activity, validate);
                } else {
                    PaymentMethodsActivity.startActivity(activity, false, false);
                    mLoading.setValue(false);
                }
                break;

            // The password is written into the repository's checkout request and payment resumes
            // as valid without re-validation; a missing extra counts as cancelled.
            case REQUEST_CODE_ACTIVITY_CONFIRM_PASSWORD:
                if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("password")) {
                    String password = intent.getStringExtra("password");
                    CheckoutRequestBO checkoutRequestBO = mCartRepository.getChekoutRequestValue();
                    checkoutRequestBO.setPassword(password);
                    mCartRepository.setCheckoutRequestBO(checkoutRequestBO);
                    processValidatedPayment(activity, true);
                } else {
                    mLoading.setValue(false);
                }
                break;

            // Back from the NIF form, the flow restarts at processPaymentConditionsAccepted, not
            // processPayment; a cancelled form leaves everything as it was.
            case REQUEST_CODE_PROCESS_PAYMENT:
                if (resultCode == Activity.RESULT_OK) {
                    processPaymentConditionsAccepted(activity);
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Publishes the processed payment bundle, refreshes teen-pay user data with a no-op callback
     * for a teen-pay request, then picks one ending: the wallet info request when a wallet is set
     * up, the teen-pay save dialog when showSavePaymentDataDialog says so, or direct confirmation.
     * The card hash is read first, so each later check compares against the card of this payment.
     */
    public void onPaymentProcessed(Activity activity)
    {
        trackRequestInvoice();

        TeenPayTeenagerBO mTeenPayTeenager = mCartRepository.getTeenPayTeenagerValue();
        String previousUsedCardHash = getCardHash();

        CheckoutRequestBO checkoutRequestValue = mCartRepository.getChekoutRequestValue();
        paymentProcessedLiveData.setValue(checkoutRequestValue != null ? checkoutRequestValue.getPaymentBundle() : null);


        // The refresh runs whichever ending follows.
        if(checkoutRequestValue!=null && checkoutRequestValue.getIsTeenPay())
        {
                mTeenPayRepository.refreshCurrentUserData(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
        }


        if (AnalyticsUtil.isWalletSetUp())
        {
            requestWalletInfo(activity);
        }
        else if (showSavePaymentDataDialog(mTeenPayTeenager, previousUsedCardHash, checkoutRequestValue ))
        {
            showTeenPaySavePaymentDataDialog(activity, mTeenPayTeenager, previousUsedCardHash, checkoutRequestValue);
        }
        else
        {
            mLoading.setValue(false);
            navigateToOrderConfirmation(activity);
        }

    }

    /**
     * Only for a teen-pay request with a known teenager. A non-empty card hash that differs from
     * the saved one makes the result whether the card is a wallet card. Then, for shipping other
     * than drop point or drop box with a method id and data, any difference from the saved ship
     * mode, delivery address id or store id returns true at once. Example: saved ship mode 3 and
     * method 5 return true even with the same card.
     */
    private boolean showSavePaymentDataDialog(TeenPayTeenagerBO mTeenPayTeenager, String previousUsedCardHash, CheckoutRequestBO checkoutRequestValue) {
        if (mTeenPayTeenager != null
                && checkoutRequestValue != null
                && checkoutRequestValue.getIsTeenPay()) {

            boolean showDialog = false;

            if (!TextUtils.isEmpty(previousUsedCardHash) && !previousUsedCardHash.equals(mTeenPayTeenager.getMCardGuid())) {
                showDialog = isCardInWallet();
            }

            if (checkoutRequestValue.getShippingBundle() != null
                    && checkoutRequestValue.getShippingBundle().getShippingMethodId() != null
                    && checkoutRequestValue.getShippingBundle().getShippingData() != null
                    && !"droppoint".equals(checkoutRequestValue.getShippingBundle().getKind())
                    && !"dropbox".equals(checkoutRequestValue.getShippingBundle().getKind())) {

                ShippingDataBO mShippingData = checkoutRequestValue.getShippingBundle().getShippingData();

                // Shipping data that differs from the saved one is offered for saving
                if (mTeenPayTeenager.getMShipMode() == null || checkoutRequestValue.getShippingBundle().getShippingMethodId().longValue() != mTeenPayTeenager.getMShipMode().longValue()) {
                    return true;
                }

                if (mShippingData instanceof ShippingDeliveryBO && mTeenPayTeenager.getMShippingData() != null) {
                    if (((ShippingDeliveryBO) mShippingData).getAddressId() != null && !((ShippingDeliveryBO) mShippingData).getAddressId().equals(mTeenPayTeenager.getMShippingData().getMAddressId())) {
                        return true;
                    }
                }

                if (mTeenPayTeenager.getMShippingData() != null && mShippingData.getStoreId() != null && !mShippingData.getStoreId().toString().equals(mTeenPayTeenager.getMShippingData().getMPhysicalStoreId())) {
                    return true;
                }

            }

            return showDialog;
        }

        return false;
    }

    /**
     * When goToSuccess returns true, payment acceptance is tracked and the cart cleared; when it
     * returns false, the confirmation screen opens for the loaded cart id and authorize-payment
     * tracking runs, which needs a loaded cart.
     */
    public void navigateToOrderConfirmation(Activity activity)
    {
        if (activity != null && !activity.isFinishing())
        {
            mCleanObservers.setValue(true);

            if (!navigationManager.goToSuccess(activity, R.string.order_confirmation_title, R.string.order_confirmation_text, R.string.order_confirmation_action, navigationManager.getHomeIntent(activity)))
            {
                if(mShopCart != null && mShopCart.getValue() != null && mShopCart.getValue().data != null && mShopCart.getValue().data.getId() != null)
                {
                    navigationManager.goToConfirmation(activity, mShopCart.getValue().data.getId(), mCheckoutRequestBO.getValue());
                    onAuthorizePayment();
                }
            }
            else
            {
                notifyPullBearOrderConfirmation();
            }
        }
    }

    /**
     * Loading stops on any answer. The show_dialog_save_payment_and_shipping_data flag decides
     * whether a wallet save requested by the server with secure pass is confirmed in a dialog or
     * done at once; otherwise the teen-pay dialog or confirmation follow as in onPaymentProcessed.
     * A failed request goes straight to confirmation.
     */
    private void requestWalletInfo(final Activity activity)
    {
        useCaseHandler.execute(getWsWalletInfoUC, new GetWsWalletInfoUC.RequestValues(), new UseCaseUiCallback<GetWsWalletInfoUC.ResponseValue>()
        {
            @Override
            protected void onUiSuccess(GetWsWalletInfoUC.ResponseValue response)
            {
                mLoading.setValue(false);
                WalletInfoBO walletInfoBO = response.getWalletInfoBO();

                TeenPayTeenagerBO mTeenPayTeenager = mCartRepository.getTeenPayTeenagerValue();
                String previousUsedCardHash = getCardHash();
                CheckoutRequestBO checkoutRequestValue = mCartRepository.getChekoutRequestValue();

                if (ResourceUtil.getBoolean(R.bool.show_dialog_save_payment_and_shipping_data) && walletInfoBO.getShowSaveDialog() && walletInfoBO.getSecurePass())
                {
                    mLoading.setValue(false);
                    showSaveWalletDialog(activity, walletInfoBO);
                }
                else if (!ResourceUtil.getBoolean(R.bool.show_dialog_save_payment_and_shipping_data) && walletInfoBO.getShowSaveDialog() && walletInfoBO.getSecurePass()){
                    onSaveWalletDataClick(activity, walletInfoBO);
                }
                else if (showSavePaymentDataDialog(mTeenPayTeenager, previousUsedCardHash, checkoutRequestValue))
                {
                    showTeenPaySavePaymentDataDialog(activity, mTeenPayTeenager, previousUsedCardHash, checkoutRequestValue);
                }
                else
                {
                    mLoading.setValue(false);
                    navigateToOrderConfirmation(activity);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO)
            {
                mLoading.setValue(false);
                navigateToOrderConfirmation(activity);
            }
        });
    }

    /**
     * Cannot be dismissed without a choice. Accept saves wallet data and cancel goes to
     * confirmation; both take the activity from the clicked view's context, so nothing happens
     * when that context is not an activity. The policy line uses the CMS add-card text when CMS
     * legal texts are on.
     */
    public void showSaveWalletDialog(final Activity activity, final WalletInfoBO walletInfoBO)
    {
        if (activity != null && !activity.isFinishing())
        {
            trackPageViewSavePaymentDialog();
            InfoDialog.Builder builder = new InfoDialog.Builder(activity).titleRes(R.string.wallet_save_title).textRes(R.string.wallet_save_message).cancelable(false).acceptButtonHighlighted(true).acceptButtonListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (view.getContext() instanceof Activity)
                    {
                        Activity activity = (Activity)view.getContext();
                        onSaveWalletDataClick(activity, walletInfoBO);
                    }
                }
            }).cancelButtonListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (view.getContext() instanceof Activity)
                    {
                        Activity activity = (Activity)view.getContext();
                        navigateToOrderConfirmation(activity);
                    }
                }
            });

            if(ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts))
            {
               String addCardText = LegalUtils.getCheckoutAddCardText();
               builder.showPolicy(StoreUtils.isRgpdNewPrivacyTextEnabled(), addCardText);
            }
            else
            {
                builder.showPolicy(StoreUtils.isRgpdNewPrivacyTextEnabled());
            }

            builder.build().showDialog();
        }
    }


    /**
     * On accept the teenager object is changed in place with the shipping method id, the delivery
     * address id used as both id and description, and the store id, then saved with the card hash;
     * cancel goes to confirmation. The checkout request needs a shipping bundle with method id and
     * data.
     */
    public void showTeenPaySavePaymentDataDialog(final Activity activity, final TeenPayTeenagerBO mTeenPayTeenager, final String previousUsedCardHash, final CheckoutRequestBO checkoutRequestBO)
    {
        if (activity != null && !activity.isFinishing())
        {
            trackPageViewSavePaymentDialog();

            // The message is filled with component2 of the teenager object.
            InfoDialog.Builder builder = new InfoDialog.Builder(activity).titleRes(R.string.buy_teenpay).textRes(ResourceUtil.getString(R.string.teenpay_wallet_save_message, mTeenPayTeenager.component2())).showPolicy(StoreUtils.isRgpdNewPrivacyTextEnabled()).cancelable(false).acceptButtonHighlighted(true).acceptButtonListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (view.getContext() instanceof Activity)
                    {
                        Activity activity = (Activity)view.getContext();
                        mTeenPayTeenager.setMShipMode(checkoutRequestBO.getShippingBundle().getShippingMethodId().intValue());

                        ShippingDataBO mShippingData = checkoutRequestBO.getShippingBundle().getShippingData();
                        String addressId =  null;
                        String addressDescription = null;
                        String physicalStoreId =  null;

                        if (mShippingData instanceof ShippingDeliveryBO) {
                            addressId = ((ShippingDeliveryBO) mShippingData).getAddressId();
                            addressDescription = addressId;
                        }

                        if(checkoutRequestBO.getShippingBundle().getShippingData().getStoreId() != null)
                        {
                            physicalStoreId = checkoutRequestBO.getShippingBundle().getShippingData().getStoreId().toString();
                        }

                        // A card that is not a wallet card stores a null hash.
                        String cardHashToSave = null;
                        if (isCardInWallet()) {
                            cardHashToSave = previousUsedCardHash;
                        }

                        TeenPayShippingDataBO shippingData = new TeenPayShippingDataBO(addressId, addressDescription, physicalStoreId);
                        mTeenPayTeenager.setMShippingData(shippingData);

                        onUpdateTeenData(activity, mTeenPayTeenager, cardHashToSave);
                    }
                }
            }).cancelButtonListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (view.getContext() instanceof Activity)
                    {
                        Activity activity = (Activity)view.getContext();
                        navigateToOrderConfirmation(activity);
                    }
                }
            });


            builder.build().showDialog();
        }
    }


    /**
     * Both success and error end at confirmation, so a failed save never blocks the order; other
     * statuses such as loading do nothing.
     */
    private void onUpdateTeenData(final Activity activity, TeenPayTeenagerBO mTeenPayTeen, String previousUsedCardHash) {

        mTeenPayRepository.updateTeenager(mTeenPayTeen, null, previousUsedCardHash, new RepositoryCallback<Boolean>() {
            @Override
            public void onChange(Resource<Boolean> resource) {
                switch (resource.status) {
                    case SUCCESS:

                        trackSavePayment();
                        // falls through to navigate as on error

                    case ERROR:

                            navigateToOrderConfirmation(activity);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void getRepayableOrder(long orderCode){
        mTeenPayRepository.getCompleteOrder(null, orderCode, new RepositoryCallback<ShopCartBO>() {
            @Override
            public void onChange(Resource<ShopCartBO> resource) {

                switch (resource.status){
                    case SUCCESS:
                        cartManager.setShopCartBO(resource.data);
                        break;
                     default:
                        break;
                }
            }
        });

    }

    /**
     * Saves the first payment entry's alias; a first-time save sends the alias alone, later saves
     * add two "1" values. Loading shows during the call and either outcome ends at confirmation.
     */
    public void onSaveWalletDataClick(final Activity activity, WalletInfoBO walletInfoBO)
    {
        PaymentDataBO paymentData = cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0);
        SaveWalletDataBO saveWalletDataBO;

        if (walletInfoBO.getFirstTimeSave())
        {
            saveWalletDataBO =  new SaveWalletDataBO(paymentData.getAlias());
        }
        else
        {
            saveWalletDataBO =  new SaveWalletDataBO(paymentData.getAlias(), "1", "1");
        }

        mLoading.setValue(true);
        trackEventSavePaymentDataOkEventClick(paymentData.getPaymentMethodKind());
        useCaseHandler.execute(callWsSaveWalletDataUC, new CallWsSaveWalletDataUC.RequestValues(saveWalletDataBO), new UseCaseUiCallback<CallWsSaveWalletDataUC.ResponseValue>()
        {
            @Override
            protected void onUiSuccess(CallWsSaveWalletDataUC.ResponseValue response)
            {
                mLoading.setValue(false);

                // Tracking event
                trackSavePayment();

                navigateToOrderConfirmation(activity);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO)
            {
                mLoading.setValue(false);
                navigateToOrderConfirmation(activity);
            }
        });
    }

    /**
     * Received only between onCreate and onDestroy, while this object is registered on the bus.
     */
    @Subscribe
    public void onShowLoadingEvent(ShowLoadingEvent event)
    {
        mLoading.setValue(event.getShowLoading());
    }

    @Subscribe
    public void onShowErrorMessage(ShowErrorEvent event)
    {
        mErrorMessage.setValue(event.getErrorMessage());
    }

    public MutableLiveData<Boolean> getCleanObservers() {
        return mCleanObservers;
    }

    /**
     * Teen pay discards the cart with a null callback; any other order keeps the cart and replaces
     * the checkout request with an empty one. The current checkout request value must not be null.
     */
    public void onBackPressed()
    {
        if (mCartRepository.getChekoutRequestValue().getIsTeenPay())
        {
            mCartRepository.clearAndGetCart(null);
        }
        else
        {
            mCartRepository.setCheckoutRequestBO(new CheckoutRequestBO());
        }
    }

    /* Analytics */

    private void trackPageViewSavePaymentDialog()
    {
        AnalyticsHelper.INSTANCE.onScreenSavePaymentShown();
    }

    private void trackSavePayment()
    {
        PaymentDataBO payment = AnalyticsUtil.getPaymentData();
        String paymentType = payment != null ? payment.getPaymentMethodType() : null;
        AnalyticsHelper.INSTANCE.onSavePaymentSuccess(AnalyticsUtil.getUser(), paymentType);
    }

    /**
     * Section and page type are pushed to both analytics helpers before the screen-shown events.
     */
    public void trackPageView()
    {
        analyticsManager.pushSection("checkout");
        analyticsManager.pushPageType("resumen_compra");
        analyticsManager.trackScreenOrderSummary("datos_pedido");

        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("resumen_compra");

        CheckoutRequestBO checkoutRequest = AnalyticsUtil.getCheckoutRequest();
        ShippingBundleBO shipping = checkoutRequest != null ? checkoutRequest.getShippingBundle() : null;

        CartRepository cartRepository = DIManager.getAppComponent().getCartRepository();

        AnalyticsHelper.INSTANCE.onScreenSummaryShown(DIManager.getAppComponent().getSessionData().getUser(), AnalyticsUtil.isWalletSetUp(), AnalyticsUtil.isPaymentWallet(), shipping, cartRepository.getShopCartItemCountValue(), cartRepository.getShoppingCartValue(), DIManager.getAppComponent().getWishCartManager().getWishCartBO());
    }

    /**
     * Tracked only when the invoice field reads as true to StringExtensions.isTrue.
     */
    private void trackRequestInvoice() {
        CheckoutRequestBO checkoutRequestBO = AnalyticsUtil.getCheckoutRequest();
        if (checkoutRequestBO != null && StringExtensions.isTrue(checkoutRequestBO.getInvoice())) {
            AnalyticsHelper.INSTANCE.onSummaryRequestInvoiceSuccess();
        }
    }

    public void trackModifyPaymentClick() {
        AnalyticsHelper.INSTANCE.onSummaryModifyPaymentClicked();
    }

    /**
     * Sends the first payment kind and the shipping kind, each null when missing, with gift-ticket
     * and repay flags.
     */
    private void onAuthorizePayment() {

        PaymentDataBO paymentDataBO = AnalyticsUtil.getPaymentData();
        String paymentMethodKind = paymentDataBO != null ? paymentDataBO.getPaymentMethodKind() : null;
        CheckoutRequestBO checkoutRequestBO = AnalyticsUtil.getCheckoutRequest();
        ShippingBundleBO shippingBundle = checkoutRequestBO != null && checkoutRequestBO.getShippingBundle() != null ? checkoutRequestBO.getShippingBundle() : null;
        String deliveryMethodKind = shippingBundle != null ? shippingBundle.getKind() : null;

        AnalyticsHelper.INSTANCE.onSummaryAuthorizePaymentClicked(AnalyticsUtil.hasGiftTicket(), paymentMethodKind, deliveryMethodKind, AnalyticsUtil.isRepay());
    }

    /**
     * Needs a first payment entry and a shop cart; a null first entry still reports, with an empty
     * payment code.
     */
    private void trackPaymentStarted() {

        CheckoutRequestBO checkoutRequestBO = AnalyticsUtil.getCheckoutRequest();
        if (checkoutRequestBO != null && checkoutRequestBO.getPaymentBundle() != null) {
            List<PaymentDataBO> paymentDataList = checkoutRequestBO.getPaymentBundle().getPaymentData();
            if (CollectionExtensions.checkIndex(paymentDataList, 0) && AnalyticsUtil.getShopCart() != null) {
                PaymentDataBO paymentDataBO = paymentDataList.get(0);
                String paymentCode = paymentDataBO != null ? paymentDataBO.getPaymentCode() : "";
                AnalyticsHelper.INSTANCE.onPaymentStarted(paymentCode);
            }
        }
    }

    /**
     * The whole chain sits in a try, so a missing shipping, cart or payment bundle is only logged
     * and never stops the confirm click.
     */
    public void trackConfirmEvent()
    {
        try
        {
            analyticsManager.trackEventSteps("checkout", "resumen_compra", "seleccionar_envio", cartManager.getShopCart().getShipping().getKind());
            if (cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().size() > 0)
            {
                analyticsManager.trackEvent("checkout", "resumen_compra", "seleccionar_pago", cartManager.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).getPaymentMethodKind());
            }

            if (analyticsManager.hasGiftTicket())
            {
                AnalyticsHelper.INSTANCE.onPaymentAcceptedAddingGiftTicket(ProcedenceAnalyticsPayment.SUMMARY, AnalyticsUtil.getCheckoutRequest(), AnalyticsUtil.isWalletSetUp(), AnalyticsUtil.getShopCart());
            }
        }
        catch (Exception e)
        {
            AppUtils.log(e);
        }

    }

    /**
     * Both analytics channels get the error; the description joins code and key, so code "500"
     * with a null key gives "cod_500-desc_null". getPaymentMethodKind needs a checkout request
     * with a payment bundle.
     */
    public void trackServerErrorEvent(ServerError serverError)
    {
        String errorCode = serverError != null ? serverError.getCode() : null;
        String errorKey = serverError != null ? serverError.getKey() : null;
        String description = "cod_" + errorCode + "-desc_" + errorKey;
        analyticsManager.trackEvent("checkout", "resumen_compra", "error_servidor_resumen_compra", description);

        AnalyticsHelper.INSTANCE.onSummaryServerError(AnalyticsUtil.isRepay(), serverError, getPaymentMethodKind(), getDeliveryType());
    }

    /**
     * Same as trackServerErrorEvent with the "error_servidor" action; onActivityResult passes the
     * web result code as error code with a null key.
     */
    public void notifyWebPaymentFail(ServerError serverError)
    {
        String errorCode = serverError != null ? serverError.getCode() : null;
        String errorKey = serverError != null ? serverError.getKey() : null;
        String description = "cod_" + errorCode + "-desc_" + errorKey;
        analyticsManager.trackEvent("checkout", "resumen_compra", "error_servidor", description);

        AnalyticsHelper.INSTANCE.onSummaryServerError(AnalyticsUtil.isRepay(), serverError, getPaymentMethodKind(), getDeliveryType());

    }

    /**
     * Source is SUMMARY when the cart's repay flag is false and REPAY otherwise; nothing is
     * tracked without a first payment entry.
     */
    private void trackEventPaymentAccepted()
    {
        if (AnalyticsUtil.getCheckoutRequest() != null && AnalyticsUtil.getCheckoutRequest().getPaymentBundle() != null)
        {

            ProcedenceAnalyticsPayment procedence = AnalyticsUtil.getShopCart().getRepay() == false ? ProcedenceAnalyticsPayment.SUMMARY : ProcedenceAnalyticsPayment.REPAY;
            List<PaymentDataBO> paymentDataList = AnalyticsUtil.getCheckoutRequest().getPaymentBundle().getPaymentData();

            if (CollectionExtensions.checkIndex(paymentDataList, 0))
            {
                AnalyticsHelper.INSTANCE.onPaymentAccepted(procedence, paymentDataList.get(0), AnalyticsUtil.getCheckoutRequest(), AnalyticsUtil.isWalletSetUp(), AnalyticsUtil.getShopCart());
            }


        }
    }

    /**
     * Tracks payment acceptance before clearing the cart manager, since the tracking reads
     * checkout and cart data.
     */
    private void notifyPullBearOrderConfirmation()
    {
        trackEventPaymentAccepted();
        cartManager.clear();
    }

    private void trackEventSavePaymentDataOkEventClick(String paymentMethodKind)
    {
        analyticsManager.trackEventCD38("checkout", "resumen_compra", "error_servidor", paymentMethodKind);
    }

    /**
     * Repay counterpart of trackPageView, pushing the repay page type.
     */
    private void trackPageViewRepay()
    {
        analyticsManager.pushSection("checkout");
        analyticsManager.pushPageType("repago");
        analyticsManager.trackScreenOrderRepay("datos_pago");


        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("repago");

        AnalyticsHelper.INSTANCE.onScreenRepayShown(DIManager.getAppComponent().getSessionData().getUser(), AnalyticsUtil.isPaymentWallet(), DIManager.getAppComponent().getCartRepository().getShopCartItemCountValue());
    }

    public void trackOnIndomError(String indomError, String description) {
        AnalyticsHelper.INSTANCE.onServerError("checkout", "pago", indomError, description);
    }

    /* Analytics */

    private boolean hasCvvVerification()
    {
        // Needs the wallet CVV switch and a non-empty payment list. Each walletcard entry gets its
        // type set to "walletcard" as a side effect, and any walletcard card entry without CVV
        // makes the result true. Example: one walletcard card with null cvv2 returns true, which
        // sends the user to code verification.
        boolean requestCvv = false;

        if (AppConfiguration.isWalletCvvRequiredEnabled() && CollectionExtensions.isNotEmpty(mCheckoutRequestBO.getValue().getPaymentBundle().getPaymentData()))
        {
            for(int i=0; i < mCheckoutRequestBO.getValue().getPaymentBundle().getPaymentData().size();i++)
            {
                PaymentDataBO paymentData = mCheckoutRequestBO.getValue().getPaymentBundle().getPaymentData().get(i);
                if ("walletcard".equals(paymentData.getPaymentMethodKind()))
                {
                    paymentData.setPaymentMethodType("walletcard");
                }
                if("walletcard".equals(paymentData.getPaymentMethodKind()) && paymentData instanceof PaymentCardBO)
                {
                    if(((PaymentCardBO) paymentData).getCvv2() == null)
                    {
                       requestCvv = true;
                    }
                }
            }
        }

        return requestCvv;
    }

    public LiveData<Resource<List<PromoCodeBO>>> getPromotionStatus()
    {
        return mPromotionRepository.getPromotion();
    }

    public void clearPromotion()
    {
        mPromotionRepository.clearPromotion();
    }

    /**
     * Hash of the last card entry that has one; "" when none, which showSavePaymentDataDialog
     * treats as no card.
     */
    public String getCardHash()
    {
        CheckoutRequestBO checkoutRequestValue = mCartRepository.getChekoutRequestValue();
        String cardHash = "";
        if(checkoutRequestValue != null && checkoutRequestValue.getPaymentBundle() != null && CollectionExtensions.isNotEmpty(checkoutRequestValue.getPaymentBundle().getPaymentData()))
        {
            for (PaymentDataBO payment: checkoutRequestValue.getPaymentBundle().getPaymentData())
            {
                if (payment instanceof PaymentCardBO)
                {
                    PaymentCardBO paymentCardBO = (PaymentCardBO)payment;
                    if(!TextUtils.isEmpty(paymentCardBO.getHash()))
                    {
                        cardHash = paymentCardBO.getHash();
                    }
                }
            }
        }

        return cardHash;
    }

    /**
     * Requires a wallet user. The last card entry with a number decides: a masked number such as
     * "****1234" counts as a wallet card, a plain one does not.
     */
    public boolean isCardInWallet()
    {
        CheckoutRequestBO checkoutRequestValue = mCartRepository.getChekoutRequestValue();
        boolean isInWallet = false;
        if (sessionData.getUser().getWalletUser() && (checkoutRequestValue != null && checkoutRequestValue.getPaymentBundle() != null && CollectionExtensions.isNotEmpty(checkoutRequestValue.getPaymentBundle().getPaymentData())))
        {
            for (PaymentDataBO payment : checkoutRequestValue.getPaymentBundle().getPaymentData())
            {
                if (payment instanceof PaymentCardBO)
                {
                    PaymentCardBO card = (PaymentCardBO)payment;
                    if (!TextUtils.isEmpty(card.getNumber()))
                    {
                        isInWallet = card.getNumber().contains("*");
                    }
                }
            }
        }

        return isInWallet;
    }

    public boolean isMailShipping() {
        return cartManager.isMailShipping();
    }

    /**
     * True only while a pending status is being polled; every end of polling resets the counter.
     */
    public boolean isPaymentInProgress()
    {
        return counterAttempts > 0;

    }

    public LiveData<AddressBO> getCheckAddressLiveData()
    {
        return checkAddressLiveData;
    }

    public LiveData<Resource<String>> getUpdateAddressLiveData() {
        return updateAddressLiveData;
    }

    /**
     * Stores the code on the first payment entry when it is a card: Affinity cards keep it as the
     * card number, others as CVV2; other entry types ignore it. The payment list must not be
     * empty.
     */
    public void setCvvValidationCode(String code) {
        PaymentDataBO paymentData = mCartRepository.getChekoutRequestValue().getPaymentBundle().getPaymentData().get(0);
        if (paymentData instanceof PaymentCardBO) {

            if ("Affinity".equals(paymentData.getPaymentMethodType())) {
                ((PaymentCardBO) paymentData).setNumber(code);
            } else {
                ((PaymentCardBO) paymentData).setCvv2(code);
            }
        }
    }

    /**
     * Does nothing when neither flag is set; the result is not published because
     * continueAfterResponse is false.
     */
    public void updateAddress(boolean useForShipping, boolean saveToAddressBook, AddressBO addressBO) {
        if (useForShipping || saveToAddressBook) {
            CallWsAddOrUpdateUserAddressUC.RequestValues requestValues = new CallWsAddOrUpdateUserAddressUC.RequestValues(addressBO, true, useForShipping, saveToAddressBook);
            updateAddress(requestValues, false);
        }
    }

    /**
     * Only with continueAfterResponse does the outcome reach updateAddressLiveData: success with
     * the returned id, or the error.
     */
    public void updateAddress(CallWsAddOrUpdateUserAddressUC.RequestValues requestValues, boolean continueAfterResponse) {
        mLoadingSendingOrder.setValue(true);
        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, requestValues, new UseCase.UseCaseCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
            @Override
            public void onSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue response) {
                if (continueAfterResponse && response != null) {
                    updateAddressLiveData.setValue(Resource.success(response.getId()));
                }
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                if (continueAfterResponse) {
                    updateAddressLiveData.setValue(Resource.error(errorBO));
                }
            }
        });
    }

    /**
     * Unboxes the cart's repayable flag; both cart and flag must be non-null.
     */
    public boolean isRepayable()
    {
        return cartManager.getShopCart().getRepayable();
    }

    public void setShippingToCaritas(boolean shippingToCaritas) {
        mCartRepository.setShippingToCaritas(shippingToCaritas, mCartRepository.getChekoutRequestValue());
    }

    public String getTranslation(String section, String default_text) {
        return CMSTranslationsRepository.getTranslations(section, default_text);
    }

    /**
     * Changes the given list by inserting the shipping line at index 0, then merges shipping lines
     * and, when a result exists, puts the subtotal first. Example: [A, B] becomes [shipping, A, B]
     * before merging, then subtotal followed by the merged lines. A null merge result is returned
     * as null.
     */
    public List<AdjustmentCartBO> getAdjustmentBreakdown(ShopCartBO shopCartBO, List<AdjustmentCartBO> adjustmentCartBOList, String shippingLabel) {
        adjustmentCartBOList.add(0, AdjustmentUtils.buildShippingMethodAdjustment(shopCartBO.getShippingPrice(), shippingLabel));
        List<AdjustmentCartBO> adjustmentCartBOResult = AdjustmentUtils.getAdjustmentsWithMergedShipping(adjustmentCartBOList);
        if (adjustmentCartBOResult != null) {
            adjustmentCartBOResult.add(0, AdjustmentUtils.buildSubtotalAdjustment(shopCartBO));
        }
        return adjustmentCartBOResult;
    }

}
