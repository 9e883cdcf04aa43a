/*
 * Shows a form where a user asks to be told when a product size arrives or returns, then sends
 * that request through the injected presenter. initializeView reads the fragment arguments and
 * creates the view models. It also prefills name and email from the stored session user and adapts
 * texts and controls to boolean resources and AppConfiguration flags. When product detail arrives,
 * it configures the legal text views. onSend validates the fields and checkboxes in a fixed order,
 * may start a newsletter subscription and an email-confirmation request, and then calls
 * presenter.notifyProductStock. Two ResourceObserver fields clear the loading state and route
 * subscribe and unsubscribe results to the success handlers.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.drawee.view.SimpleDraweeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel;
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;
import es.braratra.elvatec.ui.product.viewmodel.NotifyProductStockAnalyticsViewModel;
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.PartNumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.ResourceObserver;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Fragment to notify user when a product is available
 * Implement {@link NotifyProductStockContract.View} contract.
 */

public class NotifyProductStockFragment extends QuaravoFragment implements NotifyProductStockContract.View {

    /**
     * Argument keys written by both newInstance overloads and read back in initializeView, so each
     * key here must stay identical on both sides.
     */
    public static final String PRODUCT_CATEGORY_ID_EXTRA_NAME       = "PRODUCT_CATEGORY_ID_EXTRA_NAME";
    public static final String PRODUCT_ID_EXTRA_NAME       = "PRODUCT_ID_EXTRA_NAME";
    public static final String PRODUCT_SKU_EXTRA_NAME       = "PRODUCT_SKU_EXTRA_NAME";
    public static final String PRODUCT_IS_COMMING       = "PRODUCT_IS_COMMING";
    public static final String PRODUCT_IS_BACK       = "PRODUCT_IS_BACK";
    public static final String PRODUCT_SIZE       = "PRODUCT_SIZE";
    public static final String PRODUCT_NAME       = "PRODUCT_NAME";
    public static final String PRODUCT_REF       = "PRODUCT_REF";
    public static final String PRODUCT_COLOR       = "PRODUCT_COLOR";
    public static final String PRODUCT_IMAGE       = "PRODUCT_IMAGE";
    public static final String PRODUCT_PRICE       = "PRODUCT_PRICE";
    public static final String PRODUCT_DISPLAY_REFERENCE       = "PRODUCT_DISPLAY_REFERENCE";

    /**
     * Filled by appComponent.inject in injection() and handed to the base class through
     * getPresenter().
     */
    @Inject
    NotifyProductStockContract.Presenter presenter;

    @BindView(R.id.notify_product__container__form) View formContainer;
    @BindView(com.quaravo.lefties.R.id.loading) View loading;
    @BindView(R.id.loading_text) TextView loadingText;
    @BindView(R.id.notify_product_stock_your_name) TextInputView yourName;
    @BindView(R.id.notify_product_stock_your_email) TextInputView yourEmail;
    @BindView(R.id.notify_product__label__color) TextView productColor;
    @BindView(R.id.notify_product__label__size) TextView productSize;
    @BindView(R.id.notify_product__label__size_selected) TextView sizeSelectedLabel;
    @BindView(R.id.notify_product_stock_text) TextView text;
    @BindView(R.id.notify_product__switch__newsletter_subscription) Switch newsletterSwitch;
    @BindView(R.id.notify_product__label__newsletter_subscription) TextView newsletterText;
    @BindView(R.id.notify_product__switch__policy) Switch mPolicySwitch;
    @BindView(R.id.notify_product__label__rgpd) RgpdPolicyComponentView mTvRgpdText;
    @BindView(R.id.notify_product_stock_privacy_policy) RgpdPolicyComponentView privacyPolicyView;
    @BindView(R.id.notify_product__btn__confirm) View mConfirmBtn;
    @BindView(R.id.favorites_stores_product_edit) View mEditProduct;
    @BindView(R.id.favorites_stores_product_name) TextView mProductName;
    @BindView(R.id.favorites_stores_product_size_color) TextView mProductSizeColor;
    @BindView(R.id.favorites_stores_product_ref) TextView mProductReference;
    @BindView(R.id.favorites_stores_product_image) SimpleDraweeView mProductImage;
    @BindView(R.id.favorites_stores_product_price) TextView mProductPrice;
    @BindView(R.id.notify_product__check__policy) CompoundButton mCheckPolicy;
    @BindView(R.id.notify_product__check__csbs_subscription) CompoundButton mCheckCsbsSubscription;
    @BindView(R.id.notify_product__label__csbs_subscription) TextView mCsbsLabel;
    @BindView(R.id.notify_product__container__rgpd) ViewGroup rgpdContainer;
    @BindView(R.id.notify_stock__container__related) FrameLayout notifyStockContainerRelated;
    @BindView(R.id.notify_stock__label__success) TextView mSuccessMsg;
    @BindView(R.id.notify_product__container__success) View mSucessContainer;
    @BindView(R.id.notify_stock__label__thank_you) TextView thankYouLabel;
    @BindView(R.id.notify_product_stock_fragment__label__unsubscribe) TextView unsubscribeLabel;
    @BindView(R.id.notify_product_stock_fragment__label__not_accepted) TextView notAcceptedLabel;

    /**
     * Filled from the arguments in initializeView. Bundle.getLong returns 0 and getString returns
     * null for a key that was never put, which is what the shorter newInstance leaves behind.
     */
    private Long productId;
    private String mSize;
    private String mName;
    private String mRef;
    private String mColor;
    private String mImage;
    private String mPrice;
    private boolean isComing;
    private boolean isBack;
    private Long sku;
    private Long categoryId;
    /**
     * Stays null until the product-detail LiveData delivers data. setupRgpdComponentView reads it
     * only after that.
     */
    private ProductBundleBO productBundle = null;
    private String displayReference;

    @Inject
    SessionData mSessionData;
    /**
     * Read from the session in initializeView. Null means no stored user, which turns off
     * prefilling, the subscription labels and shouldRequestEmailConfirmation.
     */
    private UserBO userBO;

    @Inject
    ComingSoonBackSoonSubscriptionManager comingSoonBackSoonSubscriptionManager;

    private NewsletterViewModel newsletterViewModel;
    private NotifyProductStockAnalyticsViewModel notifyProductStockAnalyticsViewModel;


    /**
     * Attached for a single result per doUnsubscribe call through observeForOneEvent. On success
     * it hides the loading view and swaps the subscription labels. On error it only hides the
     * loading view and shows no message.
     */
    private final ResourceObserver disableSubscriptionObserver = new ResourceObserver(this) {
        @Override public void success(Object data) {
            // Returns before touching any view when the activity can no longer be used.
            if (!ViewUtils.canUse(NotifyProductStockFragment.this.getActivity())) {
                return;
            }

            NotifyProductStockFragment.this.setLoading(false);

            NotifyProductStockFragment.this.onSuccessNotificationUnsubscribe();
        }

        @Override
        public void onError(UseCaseErrorBO useCaseErrorBO) {
            NotifyProductStockFragment.this.setLoading(false);
        }
    };

    /**
     * Attached for a single result by onSend when shouldRequestEmailConfirmation holds. A success
     * leads to the same onSuccessNotification screen the presenter contract uses.
     */
    private final ResourceObserver enableSubscriptionObserver = new ResourceObserver(this) {
        @Override public void success(Object data) {
            if (!ViewUtils.canUse(NotifyProductStockFragment.this.getActivity())) {
                return;
            }

            NotifyProductStockFragment.this.setLoading(false);

            NotifyProductStockFragment.this.onSuccessNotification();
        }

        @Override
        public void onError(UseCaseErrorBO useCaseErrorBO) {
            NotifyProductStockFragment.this.setLoading(false);
        }
    };

    /**
     * Create a new <code>NotifyProductStockFragment</code>
     *
     * @param productId <code>ProductBO</code> identifier, also used to load related products
     * @return NotifyProductStockFragment New Fragment for product
     */
    public static NotifyProductStockFragment newInstance(Long catId, Long productId, Long sku,
            Boolean isComming, Boolean isBack, String size, String productName, String productColor, String productImg, String productRef, String productFormattedPrice, String displayReference) {
        // Each Long and Boolean parameter is unboxed by putLong or putBoolean, so a null argument
        // throws NullPointerException here.
        Bundle args = new Bundle();
        NotifyProductStockFragment fragment = new NotifyProductStockFragment();

        args.putLong(PRODUCT_CATEGORY_ID_EXTRA_NAME, catId);
        args.putLong(PRODUCT_ID_EXTRA_NAME, productId);
        args.putLong(PRODUCT_SKU_EXTRA_NAME, sku);
        args.putBoolean(PRODUCT_IS_COMMING, isComming);
        args.putBoolean(PRODUCT_IS_BACK, isBack);
        args.putString(PRODUCT_SIZE, size);
        args.putString(PRODUCT_NAME, productName);
        args.putString(PRODUCT_COLOR, productColor);
        args.putString(PRODUCT_IMAGE, productImg);
        args.putString(PRODUCT_REF, productRef);
        args.putString(PRODUCT_PRICE, productFormattedPrice);
        args.putString(PRODUCT_DISPLAY_REFERENCE, displayReference);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out the display fields, so name, image, ref, color, price and displayReference read
     * back as null. setProductInfo then returns early and the product card keeps its layout
     * content.
     */
    public static NotifyProductStockFragment newInstance(Long catId, Long productId, Long sku,
            Boolean isComming, Boolean isBack, String size) {
        Bundle args = new Bundle();
        NotifyProductStockFragment fragment = new NotifyProductStockFragment();

        args.putLong(PRODUCT_CATEGORY_ID_EXTRA_NAME, catId);
        args.putLong(PRODUCT_ID_EXTRA_NAME, productId);
        args.putLong(PRODUCT_SKU_EXTRA_NAME, sku);
        args.putBoolean(PRODUCT_IS_COMMING, isComming);
        args.putBoolean(PRODUCT_IS_BACK, isBack);
        args.putString(PRODUCT_SIZE, size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_notify_product_stock;
    }

    @Override protected void initializeView() {
        // Assumes the fragment was built through newInstance, because getArguments() is
        // dereferenced with no null check.
        categoryId = getArguments().getLong(PRODUCT_CATEGORY_ID_EXTRA_NAME);
        productId = getArguments().getLong(PRODUCT_ID_EXTRA_NAME);
        sku = getArguments().getLong(PRODUCT_SKU_EXTRA_NAME);
        isBack = getArguments().getBoolean(PRODUCT_IS_BACK);
        isComing = getArguments().getBoolean(PRODUCT_IS_COMMING);

        mSize = getArguments().getString(PRODUCT_SIZE);
        mName = getArguments().getString(PRODUCT_NAME);
        mRef = getArguments().getString(PRODUCT_REF);
        mColor = getArguments().getString(PRODUCT_COLOR);
        mImage = getArguments().getString(PRODUCT_IMAGE);
        mPrice = getArguments().getString(PRODUCT_PRICE);
        displayReference = getArguments().getString(PRODUCT_DISPLAY_REFERENCE);

        // Both view models are scoped to this fragment. The analytics one gets the coming-soon
        // flag and the size before any other call reaches it.
        newsletterViewModel = new ViewModelProvider(this).get(NewsletterViewModel.class);
        notifyProductStockAnalyticsViewModel = ViewModelProviders.of(this).get(NotifyProductStockAnalyticsViewModel.class);
        notifyProductStockAnalyticsViewModel.initializeViewModel(isComingSoon(), mSize);

        SimpleProductDetailViewModel simpleProductDetailViewModel = ViewModelProviders.of(this).get(SimpleProductDetailViewModel.class);
        // Observed with the view lifecycle owner, so deliveries stop when the view is destroyed.
        // Only deliveries with non-null data update the color label, store the bundle, notify
        // analytics and reconfigure the legal views, and this repeats on each such delivery.
        simpleProductDetailViewModel.requestProductDetail(categoryId, productId, mColor).observe(getViewLifecycleOwner(), resource -> {
            if (resource.data != null) {
                ViewUtils.setText(productColor, resource.data.getCurrentColorName());
                productBundle = resource.data;
                notifyProductStockAnalyticsViewModel.onCurrentProductReceived(productBundle);
                setupRgpdComponentView();
            }
        });

        loadingText.setText(R.string.notify_product_stock_loading);

        // The name field may be missing from the layout, but the email field below is assumed
        // present.
        if (yourName != null) {
            yourName.setRequiredInput(true);
        }

        // The email must be non-empty and match EMAIL_PATTERN, and validate() in onSend enforces
        // both.
        final PatternValidator validation = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        validation.setInvalidMsg(R.string.validation_email);
        yourEmail.setInputValidator(validation);
        yourEmail.setRequiredInput(true);

        String name;
        String email;

        // Prefills only values that are non-empty and not "-" (compared ignoring case). For
        // example, a first name of "-" leaves the name field blank.
        userBO = mSessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);
        if (userBO != null) {
            name = userBO.getFirstName();
            if (yourName != null && !TextUtils.isEmpty(name) && !"-".equalsIgnoreCase(name)) {
                yourName.setValue(name);
            }
            email = userBO.getEmail();

            if (!TextUtils.isEmpty(email) && !"-".equalsIgnoreCase(email)) {
                yourEmail.setValue(email);
            }
        }

        // Substitutes the [BRANDNAME] placeholder in the newsletter label with the brand name in
        // upper case.
        if (newsletterText != null && newsletterText.getText().toString() != null
                && newsletterText.getText().toString().contains("[BRANDNAME]")) {
            newsletterText.setText(newsletterText.getText().toString()
                    .replace("[BRANDNAME]", "Lefties".toUpperCase()));
        }

        // Three text layouts are chosen by resources. With notify-when-available set, the message
        // has the size in bold and only the email field shows. Otherwise the hide-form flag picks
        // a logged-in or logged-out message and hides email for a non-anonymous user, and the size
        // flag can then overwrite the message.
        if (ResourceUtil.getBoolean(R.bool.activity_notify_product_notify_when_its_available)) {
            SpannableStringBuilder messageStyled = makeSizeTextBoldStyle();

            ViewUtils.setText(text, messageStyled);

            yourEmail.setVisibility(View.VISIBLE);
            yourName.setVisibility(View.GONE);
        } else {
            if (ResourceUtil.getBoolean(R.bool.activity_notify_product_hide_form_logger_user)) {
                if (userBO == null || userBO.isAnonymous()) {
                    ViewUtils.setText(text, ResourceUtil.getString(R.string.subscribe_not_logged_in));
                } else {
                    ViewUtils.setText(text, ResourceUtil.getString(R.string.subscribe_logged_in));
                    yourEmail.setVisibility(View.GONE);
                }
            }

            // Runs after the hide-form branch, so its size message wins when both flags are on.
            if (ResourceUtil.getBoolean(R.bool.activity_notify_show_size_msg_and_success)) {
                ViewUtils.setText(text, ResourceUtil.getString(R.string.notify_stock_product, mSize));
            }
        }

        // The switch drives the confirm button directly. Before the first toggle, the button keeps
        // whatever state the layout or the check below gave it.
        if (mPolicySwitch != null) {
            mPolicySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    mConfirmBtn.setEnabled(isChecked);
                }
            });
        }

        // When the new privacy text is enabled, the checkbox is shown and confirm starts disabled
        // until onPrivacyPolicyCheckedChanged re-enables it.
        if (mCheckPolicy != null) {
            mCheckPolicy.setVisibility(StoreUtils.isRgpdNewPrivacyTextEnabled() ? View.VISIBLE : View.GONE);
            mConfirmBtn.setEnabled(!StoreUtils.isRgpdNewPrivacyTextEnabled());
        }

        // Only shows the subscription checkbox and label here, and never hides them.
        if (AppConfiguration.isComingSoonBackSoonSubcriptionEnabled()) {
            ViewUtils.setVisible(true, mCheckCsbsSubscription, mCsbsLabel);
        }

        setProductInfo();

        // For a non-anonymous user exactly one of the two labels is shown, chosen by the
        // subscription flag. With no user or an anonymous one, only the unsubscribe label is
        // hidden and the other keeps its layout visibility.
        if (userBO != null && !userBO.isAnonymous()) {
            if (userBO.isSubscribedComingBackSoon()) {
                ViewUtils.setVisible(true, unsubscribeLabel);
                ViewUtils.setVisible(false, notAcceptedLabel);
            } else {
                ViewUtils.setVisible(true, notAcceptedLabel);
                ViewUtils.setVisible(false, unsubscribeLabel);
            }
        } else {
            ViewUtils.setVisible(false, unsubscribeLabel);
        }

        loadRelatedProducts();

        // Formats the size into the label, so a size of "M" fills the string's size argument with
        // "M".
        ViewUtils.setText(sizeSelectedLabel, ResourceUtil.getString(R.string.cart_product_size_formatted, mSize));
        if (productSize != null) {
            ViewUtils.setText(productSize, mSize);
        }
    }

    /**
     * Called only once product detail has arrived. Both legal views get the same procedence, taken
     * from isComingSoon(), and the same part number derived from productBundle.
     */
    private void setupRgpdComponentView(){
        if(this.mTvRgpdText != null) {
            ProcedenceAnalyticsPolicyPrivacy procedence = isComingSoon() ? ProcedenceAnalyticsPolicyPrivacy.COMING_SOON : ProcedenceAnalyticsPolicyPrivacy.BACK_SOON;
            String partNumber = PartNumberUtils.getMocacotaca(productBundle);
            this.mTvRgpdText.setProcedence(procedence);
            this.mTvRgpdText.setProductReference(partNumber);
        }

        if(this.privacyPolicyView != null) {
            ProcedenceAnalyticsPolicyPrivacy procedence = isComingSoon() ? ProcedenceAnalyticsPolicyPrivacy.COMING_SOON : ProcedenceAnalyticsPolicyPrivacy.BACK_SOON;
            String partNumber = PartNumberUtils.getMocacotaca(productBundle);
            this.privacyPolicyView.setProcedence(procedence);
            this.privacyPolicyView.setProductReference(partNumber);

            // CMS legal text is applied only to privacyPolicyView, and only when the resource flag
            // asks for it.
            if (ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
                privacyPolicyView.setCmsRgpdTextAndDraw(LegalUtils.getComingSoonSubscriptionText());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports each resume to analytics through the view model created in initializeView.
        notifyProductStockAnalyticsViewModel.onResume();
    }

    /**
     * Builds the size message and bolds the first occurrence of mSize inside it. If the formatted
     * text were "Size 38" with mSize "38", indexOf gives 5 and the span covers 5 to 7. A null size
     * leaves the text unstyled.
     */
    @NonNull private SpannableStringBuilder makeSizeTextBoldStyle() {
        String messageRaw = getResources().getString(R.string.notify_stock_product, mSize);
        SpannableStringBuilder messageStyled = new SpannableStringBuilder(messageRaw);
        if (mSize != null) {
            messageStyled.setSpan(
                    new StyleSpan(Typeface.BOLD), messageRaw.indexOf(mSize),
                    messageRaw.indexOf(mSize) + mSize.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return messageStyled;
    }

    /**
     * Fills the product card only when name, color, ref, size and image are all non-empty and the
     * four card views exist. Otherwise nothing changes.
     */
    public void setProductInfo() {
        if ((TextUtils.isEmpty(mName) || TextUtils.isEmpty(mColor) ||
                TextUtils.isEmpty(mRef) || TextUtils.isEmpty(mSize) ||
                TextUtils.isEmpty(mImage)) ||
                mProductPrice == null || mProductSizeColor == null ||
                mProductReference == null || mProductImage == null) {
            return;
        }

        ViewUtils.setVisible(false, mEditProduct);
        mProductName.setText(mName);
        // With size and color labels "Size" and "Color", size "38" and color "Red", this produces
        // "Size: 38 | Color: Red".
        String sizeColor = ResourceUtil.getString(R.string.size) + ": " + mSize + " | " + ResourceUtil.getString(
                R.string.color) + ": " + mColor;
        mProductSizeColor.setText(sizeColor);
        mProductReference.setText(mRef);
        mProductPrice.setText(mPrice);
        ImageLoaderExtension.loadImage(mProductImage, mImage);
    }

    /**
     * Method to throw an accessibility event for success alert.
     */
    private void setAccessibilityForSuccess(){
        // Hides the form and its children from accessibility services, then moves accessibility
        // focus to the thank-you label.
        AccessibilityHelper.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, formContainer);
        AccessibilityHelper.requestAccessibility(thankYouLabel);
    }

    @Override public void setLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the dialog only while attached to an activity.
     */
    @Override public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    /**
     * @param menu   the menu to populate
     * @param inflater The inflater to use when inflating the MenuItem menu
     */
    @Override public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Adds the toolbar OK item only when the popup and notify-when-available flags are both
        // off and the toolbar-action flag is on.
        if (!ResourceUtil.getBoolean(R.bool.activity_notify_product_popup_style_and_shortcut_logged_user) &&
                !ResourceUtil.getBoolean(R.bool.activity_notify_product_notify_when_its_available) &&
                ResourceUtil.getBoolean(R.bool.next_ok_action_in_toolbar)) {
            inflater.inflate(R.menu.menu_ok, menu);
        }
    }

    /**
     * Picks one of three outcomes in order. The first replaces the form with a success message
     * carrying the email and size. The second only shows the success container. The fallback is a
     * toast followed by closing.
     */
    @Override public void onSuccessNotification() {

        if (ResourceUtil.getBoolean(R.bool.activity_notify_show_size_msg_and_success) &&
                mSuccessMsg != null) {
            ViewUtils.setVisible(true, mSucessContainer);
            ViewUtils.setVisible(false, formContainer);
            setAccessibilityForSuccess();
            // Formats with the email field's current value and the size, so the message reflects
            // what was sent.
            mSuccessMsg.setText(
                    ResourceUtil.getString(R.string.notify_stock_product_success, yourEmail.getValue(), mSize));
        } else if (ResourceUtil.getBoolean(R.bool.activity_notify_show_success)) {
            ViewUtils.setVisible(true, mSucessContainer);
        } else {
            Toast.makeText(getContext(), R.string.notify_product_stock_success, Toast.LENGTH_SHORT).show();
            onClose();
        }
    }

    /**
     * Handle the optionsMenu to call notifyProduct
     *
     * @param item selected MenuItem
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar OK item runs the same onSend flow as the send and confirm buttons.
        if (item.getItemId() == R.id.menu_ok) {
            onSend();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Optional
    @OnClick({ R.id.notify_product_stock_close, R.id.notify_product__btn__close_success})
    public void onClose() {
        // Does nothing once the activity is finishing, and otherwise closes through the activity's
        // back handling.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Presenter callback that forwards the result, with the current sku, to analytics.
     */
    @Override
    public void onNotificationOk() {
        notifyProductStockAnalyticsViewModel.onNotificationOK(sku);
    }

    /**
     * Forwards the presenter's server error to analytics only. Any message for the user must come
     * from another path.
     */
    @Override
    public void onServerError(UseCaseErrorBO useCaseErrorBO) {
        notifyProductStockAnalyticsViewModel.onServerError(useCaseErrorBO);
    }

    /**
     * Presenter callback for the newsletter result, forwarded to analytics.
     */
    @Override
    public void onComingSoonNewsLetterOk() {
        notifyProductStockAnalyticsViewModel.onNewsLetterOk();
    }

    @Optional
    @OnClick(R.id.notify_product_stock_accept)
    public void onAcceptClick() {
        onClose();
    }

    @Optional
    @OnClick(R.id.notify_product_stock_privacy_policy)
    public void onPrivacyPolicyClick() {
        // Acts only when the RGPD text is disabled. It reads the isComing field directly, which
        // gives the same value as isComingSoon().
        if (!AppConfiguration.isRgpdTextEnabled()) {
            presenter.onViewPrivacyPolicyClick();
            ProcedenceAnalyticsPolicyPrivacy policyPrivacy = isComing ? ProcedenceAnalyticsPolicyPrivacy.COMING_SOON : ProcedenceAnalyticsPolicyPrivacy.BACK_SOON;
            notifyProductStockAnalyticsViewModel.onPrivacyPolicyTextClicked(policyPrivacy);
        }
    }

    @Optional
    @OnClick(R.id.notify_product__btn__confirm)
    public void onConfirmClick() {
        onSend();
    }

    /**
     * Method to use when click send button.
     */
    @Optional
    @OnClick(R.id.notify_product_stock_send)
    public void onSend() {
        // Checks run in order (name, email, policy checkbox, subscription checkbox), and each
        // later check is skipped after a failure. So one tap reports at most one analytics field
        // error or one dialog. The name check is skipped when the name view is absent.
        boolean isValid = true;
        if ((yourName != null && !yourName.validate())) {
            isValid = false;
            notifyProductStockAnalyticsViewModel.onFormFieldError(ErrorField.NAME);
        }

        if (isValid && !yourEmail.validate()) {
            isValid = false;
            notifyProductStockAnalyticsViewModel.onFormFieldError(ErrorField.EMAIL);
        }

        if (isValid && AppConfiguration.isRgpdTextEnabled() && mCheckPolicy != null && !mCheckPolicy.isChecked()) {
            showErrorMessage(ResourceUtil.getString(R.string.you_must_accept_the_privacy_policy));
            isValid = false;
        }

        // The subscription checkbox is required only when that feature is enabled, and a failure
        // reuses the privacy-policy message.
        if (isValid && mCheckCsbsSubscription != null && AppConfiguration.isComingSoonBackSoonSubcriptionEnabled() &&
                !mCheckCsbsSubscription.isChecked()) {
            showErrorMessage(ResourceUtil.getString(R.string.you_must_accept_the_privacy_policy));
            isValid = false;
        }

        if (isValid) {
            // The newsletter subscription is started without waiting, and its result is ignored.
            if (newsletterSwitch != null && newsletterSwitch.isChecked()) {
                // lo hacemos sin esperar a la respuesta - Fire and forget
                newsletterViewModel.subscribeNewsletter(yourEmail.getValue(), true, null);
            }

            // Shows loading until enableSubscriptionObserver gets a result. The presenter call
            // below still runs right away, so both requests are in flight together.
            if (shouldRequestEmailConfirmation() && ViewUtils.canUse(getActivity())) {
                setLoading(true);

                LiveData<Resource> useCase = comingSoonBackSoonSubscriptionManager.requestEnableSubscription(yourEmail.getValue());
                enableSubscriptionObserver.observeForOneEvent(useCase);
            }

            // The keyboard is hidden before sending. A null name is passed when the layout has no
            // name field.
            KeyboardUtils.hideSoftKeyboard(getActivity());
            presenter.notifyProductStock(categoryId, productId, sku,
                    yourName != null ? yourName.getValue() : null, yourEmail.getValue(),
                    displayReference, mColor, mSize);

        }
    }

    @Override
    public boolean isComingSoon() { return isComing; }

    /**
     * Swaps the labels so the user sees the not-accepted state, then confirms with a dialog while
     * an activity is attached.
     */
    @Override public void onSuccessNotificationUnsubscribe() {
        ViewUtils.setVisible(false, unsubscribeLabel);
        ViewUtils.setVisible(true, notAcceptedLabel);

        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), ResourceUtil.getString(R.string.newsletter_drop_out_success_dropin),
                    false, null).show();
        }
    }

    @Optional
    @OnClick(R.id.notify_product_stock_fragment__label__unsubscribe)
    public void doUnsubscribe() {
        // Replaces the loading message set in initializeView with a generic one for the
        // unsubscribe request.
        if (loadingText != null) {
            loadingText.setText(R.string.loading);
        }

        if (ViewUtils.canUse(getActivity())) {
            setLoading(true);

            // Unsubscribes using the email field's current value, which may differ from the stored
            // user's email if it was edited.
            LiveData<Resource> useCase = comingSoonBackSoonSubscriptionManager.requestDisableSubscription(yourEmail.getValue());
            disableSubscriptionObserver.observeForOneEvent(useCase);
        }
    }

    @Optional
    @OnCheckedChanged(R.id.notify_product__check__policy)
    public void onPrivacyPolicyCheckedChanged(boolean enabled) {
        // The checkbox state drives the confirm button, and the container background switches
        // between white and white_three as a visual cue.
        ViewUtils.enableDisableView(mConfirmBtn, enabled);

        if (rgpdContainer!= null) {
            int containerColor = enabled ? R.color.white : R.color.white_three;
            rgpdContainer.setBackgroundColor(ResourceUtil.getColor(containerColor));
        }
    }

    /**
     * Adds the related-products list only when its container exists. Coming-soon takes precedence
     * over back-soon, and with neither set the procedence stays NOT_DEFINED_BY_DEVELOPER.
     */
    private void loadRelatedProducts() {
        if (notifyStockContainerRelated != null){
            // Uses the activity's fragment manager rather than a child manager, and assumes
            // getActivity() is non-null at this point.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

            ProcedenceAnalyticsRelatedList procedence = ProcedenceAnalyticsRelatedList.NOT_DEFINED_BY_DEVELOPER;

            if(isComing){
                procedence = ProcedenceAnalyticsRelatedList.COMING_SOON;
            } else if(isBack){
                procedence = ProcedenceAnalyticsRelatedList.BACK_SOON;
            }

            // A non-null section value from AppConfiguration selects the place-based related
            // fragment, and otherwise the product-detail related fragment is used. Both get a part
            // number built from ref, color and size.
            if (AppConfiguration.getRelatedsToShowGivenAnAppSectionValue() != null){
                ft.replace(R.id.notify_stock__container__related,
                        RelatedProductByPlaceFragment.newInstance(productId, mColor, displayReference,
                                procedence, PartNumberUtils.getMocacotaca(mRef, mColor, mSize),
                                true, RelatedProductByPlaceFragment.RelatedProductPlace.CS_BS));
            } else {
                ft.replace(R.id.notify_stock__container__related,
                        ProductDetailSelectRelatedFragment.newInstance(productId, mColor, displayReference,
                                false, procedence, PartNumberUtils.getMocacotaca(mRef, mColor, mSize),
                                true));
            }
            ft.commit();
        }
    }

    /**
     * True only when a user is stored, the in-form subscription checkbox feature is off, the user
     * is not already subscribed and the confirmation resource flag is on. For example, a logged
     * user who is not yet subscribed, with the flag on and the feature off, triggers the extra
     * request in onSend.
     */
    private boolean shouldRequestEmailConfirmation() {
        return userBO != null && !AppConfiguration.isComingSoonBackSoonSubcriptionEnabled() &&
                !userBO.isSubscribedComingBackSoon() &&
                ResourceUtil.getBoolean(R.bool.need_email_confirmation_for_stock_notification);
    }
}
