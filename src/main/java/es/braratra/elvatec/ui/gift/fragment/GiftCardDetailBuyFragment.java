/*
 * Drives a purchase form for a gift card in one of two modes, physical or virtual, chosen from a
 * category string in the fragment arguments and defaulting to physical. On view creation it
 * requests the card for the current mode. setPhysicalGiftCard and setVirtualGiftCard receive the
 * product and load its price list into a seek bar whose release snaps to the nearest listed price.
 * The amount chosen in a slide-up selector and the recipient fields feed validate(), and then a
 * presenter buy call that receives the SKU matching that price; virtual cards also send email,
 * delivery date, message and template. Virtual purchases first open a policy screen unless the
 * session records acceptance, and its result resumes the purchase in onActivityResult. Analytics
 * go to a view model created in initializeView, so the card, error and click paths rely on that
 * method having run first.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jzxiang.pickerview.data.Type;

import es.braratra.elvatec.R;
import es.braratra.elvatec.callbacks.SimpleTextWatcher;
import es.braratra.elvatec.constants.enums.PolicyTerm;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.GiftCardTemplateBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.gift.util.GiftCardUtils;
import es.braratra.elvatec.ui.gift.viewmodel.GiftCardDetailBuyAnalyticsViewModel;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.mspots.MSpotGiftCardTemplateListView;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Fragment that contains the logic to purchase a gift card, both physical or virtual. Its views
 * changes (show/hide) whether it is a physical or virtual
 *
 * This class implements {@link SeekBar.OnSeekBarChangeListener} since it needs to know the user selection
 * to display the price selected
 */
public class GiftCardDetailBuyFragment extends QuaravoFragment implements GiftCardDetailContract.BuyView, SeekBar.OnSeekBarChangeListener {

    /**
     * Supplies the store's phone country code and the persisted flag that records whether the gift
     * card policy was accepted.
     */
    @Inject SessionData sessionData;

    /**
     * Message length cap: reaching this count truncates the message, and the value is the second
     * number in the counter text.
     */
    private final int NUM_MAX_CHARACTERS = 200;

    /**
     * Each card is stored whenever it arrives, even in the other mode, but getGiftCard and the SKU
     * lookup only read the one matching isPhysicalCard.
     */
    private ProductBundleBO virtualCard = null;
    private ProductBundleBO physicalCard = null;
    /**
     * Price list of the active card, taken from its first colour and sorted ascending by
     * initAmountSelector; the seek bar snaps to these values. While it is empty, slider moves
     * neither update the amount text nor count as a selection.
     */
    private List<Integer> selectorPrices = new LinkedList<>();
    private Calendar deliverTime = Calendar.getInstance();
    /**
     * Stays true unless the arguments carry a category string that GiftCardUtils classifies as
     * non-physical.
     */
    private boolean isPhysicalCard = true;
    /**
     * Tracks the selector panel separately from its visibility, because hiding finishes 250 ms
     * after the exit animation starts.
     */
    private boolean isAmountSelectorShown = false;
    /**
     * Gate read by validateAmount; it is set by initAmountSelector when a default price is shown,
     * by any progress change with a non-empty price list, and by accepting the selector.
     */
    private boolean hasBeenAnyAmountSelected = false;
    /**
     * Template picked in the template spot; its id is sent as the image id on a virtual purchase,
     * and null is sent when none was picked.
     */
    private GiftCardTemplateBO giftCardTemplatedSelected;

    @BindView(R.id.giftcard__container__top_extra_info)
    View giftcardContainerTopExtraInfo;

    @BindView(R.id.giftcard__container__shipping_extra_info)
    View giftcardContainerShippingExtraInfo;

    @BindView(R.id.giftcard__container__return_extra_info)
    View giftcardContainerReturnExtraInfo;

    @BindView(R.id.giftcard__label__purchase_terms)
    TextView giftcardLabelPurchaseTerms;

    @BindView(R.id.gift_card_from_name)
    TextInputView giftCardFromName;

    @BindView(R.id.gift_card_to_name)
    TextInputView giftCardToName;

    @BindView(R.id.gift_card_cost_container)
    View giftCardContainerView;

    @BindView(R.id.giftcard__label__use_condition)
    TextView giftcardLabelUseCondition;

    @Inject GiftCardDetailContract.BuyPresenter mPresenter;

    @Inject FormatManager formatManager;

    @SuppressWarnings("unused")
    @BindView(R.id.giftcard__spot__card_type)
    MSpotGiftCardTemplateListView cardTypesSpot;

    @BindView(R.id.ll_amount_selector)
    View llAmountSelector;
    @BindView(R.id.gift_card_amount_selector)
    SeekBar giftCardAmountSelector;
    @BindView(R.id.gift_card_amount_text)
    TextView giftCardAmountText;
    @BindView(R.id.gift_card_cost_view)
    TextView tvAmountCostView;
    @BindView(R.id.ic_amount_error)
    View ivAmountError;
    @BindView(R.id.gift_card_amount__label__min)
    TextView amountMinLabel;
    @BindView(R.id.gift_card_amount__label__max)
    TextView amountMaxLabel;
    @BindView(R.id.gift_card__image)
    ImageView giftCardImage;
    @BindView(R.id.gift_card_addresses_email)
    TextInputView giftCardAddressesEmail;
    @BindView(R.id.gift_card_repeat_addresses_email)
    TextInputView giftCardRepeatAddressesEmail;
    @BindView(R.id.gift_card_date)
    TextInputView giftCardDate;
    @BindView(R.id.gift_card_message)
    TextInputView mGiftCardToMessage;
    @BindView(R.id.gift_card_message_count)
    TextView mGiftCardToMessageCount;
    @BindView(R.id.gift_card_to_phone)
    PhoneInputView giftCardToPhone;

    @BindView(R.id.gift_card__container__date)
    View giftCardDateContainer;
    @BindView(R.id.gift_card_form)
    View giftCardForm;
    @BindView(R.id.gift_card_virtual_fields)
    View giftCardVirtualFields;

    @BindView(R.id.gift_card__input__cost_view)
    TextInputView costViewInput;

    @BindView(R.id.gift_card_buy_card)
    View buyButton;

    @BindView(R.id.gift_card_spot)
    MspotHtmlView giftCardSpot;

    @BindView(R.id.gift_card__switch__policy)
    Switch giftCardPolicySwitch;

    private GiftCardDetailBuyAnalyticsViewModel analyticsViewModel;

    @BindView(R.id.gift_card__label__info)
    TextView giftCardInfoMessage;

    @BindView(R.id.notify_product_stock_privacy_policy)
    TextView mRgpdLabel;

    /**
     * Stores the category type under the key that initializeView reads back; a null type leaves
     * the fragment in physical mode.
     */
    public static GiftCardDetailBuyFragment newInstance(String giftCardType) {
        Bundle args = new Bundle();
        GiftCardDetailBuyFragment fragment = new GiftCardDetailBuyFragment();
        args.putString("GIFT_CARD_CATEGORY_TYPE_KEY", giftCardType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_gift_card_detail_buy;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks for the card matching the mode that initializeView derived from the arguments.
        if (isPhysicalCard) {
            mPresenter.getPhysicalGiftCardInfo();
        } else {
            mPresenter.getVirtualGiftCardInfo();
        }
        loadHeaderImage();
    }

    @Override
    protected void initializeView() {
        // Scoped to this fragment through ViewModelProviders, so it lives as long as the
        // fragment's ViewModel store.
        analyticsViewModel = ViewModelProviders.of(this).get(GiftCardDetailBuyAnalyticsViewModel.class);

        // Check if is physical from category
        String giftCardCategoryType = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            giftCardCategoryType = getArguments().getString("GIFT_CARD_CATEGORY_TYPE_KEY");
        }

        // Without arguments or without a category string the physical default is kept.
        if (giftCardCategoryType != null)
            this.isPhysicalCard = GiftCardUtils.isPhysicalGiftCardCategory(giftCardCategoryType);

        mPresenter.setMinHourMinutes(deliverTime, null);

        this.giftCardDate.setRequiredInput(true);

        this.giftCardToPhone.setRequiredInput(true);
        // A code such as "+34" becomes "34"; the buy methods prepend this aux text directly to the
        // typed number.
        String phoneCountryCode = sessionData.getStore().getPhoneCountryCode();
        if(phoneCountryCode.contains("+"))
            phoneCountryCode = phoneCountryCode.replace("+","");
        this.giftCardToPhone.setAuxText(phoneCountryCode);

        this.giftCardToName.setRequiredInput(true);

        this.giftCardFromName.setRequiredInput(true);

        // Gift Card to Email
        this.giftCardAddressesEmail.setRequiredInput(true);

        // Repeat email address
        this.giftCardRepeatAddressesEmail.setRequiredInput(true);

        // Listener for calculating the cost from the init seekbar value
        this.giftCardAmountSelector.setOnSeekBarChangeListener(this);

        // The cost field only displays the chosen amount; the amount is picked in the slide-up
        // selector opened by tapping the cost view.
        KotlinCompat.setEnabledSafely(false, this.costViewInput);

        // The watcher enforces the length cap and refreshes the counter; the input type allows
        // multiple lines with sentence capitalisation.
        this.mGiftCardToMessage.setInputWatcher(this.TextWatcherMessageText);
        this.mGiftCardToMessage.getInput().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_NORMAL);

        // Decides whether the header shows a spot keyed by mode or a plain fallback text; see
        // setupHeaderInfoView.
        boolean hasHeaderSpotInfo = ResourceUtil.getBoolean(R.bool.gift_card_has_header_spot_info_message);

        if (isPhysicalCard) {
            setupHeaderInfoView(hasHeaderSpotInfo, ResourceUtil.getString(R.string.mspot__giftcard__image_physical), R.string.gift_a_physical_card);
        } else {
            setupHeaderInfoView(hasHeaderSpotInfo, ResourceUtil.getString(R.string.mspot__giftcard__image_virtual), R.string.virtual_card_will_be_sent_via_email);
        }

        setupAccesibility();

        // With the RGPD text enabled, the buy button starts in the switch's state and follows it
        // afterwards, so buying needs the switch on.
        if (AppConfiguration.isRgpdTextEnabled() && giftCardPolicySwitch != null) {
            buyButton.setEnabled(giftCardPolicySwitch.isChecked());
            giftCardPolicySwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                    buyButton.setEnabled(isChecked));
        }
        ViewUtils.setVisible(AppConfiguration.isRgpdTextEnabled(), mRgpdLabel, giftCardPolicySwitch);

        // The extra info blocks appear only for virtual cards and only when the resource flag
        // allows them.
        boolean showExtraInfo = ResourceUtil.getBoolean(R.bool.gift_card_virtual_has_extra_info) && !isPhysicalCard;
        ViewUtils.setVisible(showExtraInfo, giftcardContainerTopExtraInfo, giftcardContainerShippingExtraInfo, giftcardContainerReturnExtraInfo);
        TextViewExtensions.underlineText(giftcardLabelPurchaseTerms, true);
        TextViewExtensions.underlineText(giftcardLabelUseCondition, true);

        // Only virtual cards offer templates; setting the spot key makes the spot load its list,
        // and each selection arrives in onTemplateSelected.
        if (cardTypesSpot != null && !isPhysicalCard) {
            cardTypesSpot.setCurrentTemplateSelectedCallback(this::onTemplateSelected);
            cardTypesSpot.setSpotKey(ResourceUtil.getString(R.string.mspot__giftcard__templates));
        }
    }

    /**
     * Remembers the template for the virtual purchase and replaces the header image with the one
     * built from the template's header path. It returns null where a Kotlin Unit is expected.
     */
    private Unit onTemplateSelected(GiftCardTemplateBO giftCardTemplateBO) {
        giftCardTemplatedSelected = giftCardTemplateBO;
        ImageLoaderExtension.loadImage(giftCardImage, ProductUtilsKt.getVirtualGiftCardImage(giftCardTemplateBO.getPathHeader()));
        return null;
    }

    /**
     * Either gives the spot its key so it shows the configured content, or writes the fallback
     * string into the info label when the layout has one.
     */
    private void setupHeaderInfoView(boolean hasHeaderSpotInfo, String spotName, int infoText) {
        if (hasHeaderSpotInfo) {
            giftCardSpot.setSpotKey(spotName);
        } else {
            if (giftCardInfoMessage != null) {
                giftCardInfoMessage.setText(ResourceUtil.getString(infoText));
            }
        }
    }

    private final TextWatcher TextWatcherMessageText = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            int numCharsTyped = text.length();
            // Example: pasting 250 characters gives numCharsTyped 250, so the value is replaced by
            // its first 199 characters and the cursor is moved to the end.
            if (numCharsTyped >= NUM_MAX_CHARACTERS) {

                String auxText = text.toString().substring(0, NUM_MAX_CHARACTERS - 1);
                mGiftCardToMessage.setValue(auxText);
                mGiftCardToMessage.setSelection(auxText.length());
            }

            // No message to update
            if (mGiftCardToMessageCount == null) {
                return;
            }

            // Produces text such as "57 <from> 200", where the middle word is the localized
            // R.string.from.
            mGiftCardToMessageCount.setText(String.format("%s %s %s", String.valueOf(numCharsTyped), getString(R.string.from), String.valueOf(NUM_MAX_CHARACTERS)));
        }
    };

    @SuppressWarnings("unused")
    @OnClick(R.id.gift_card_buy_card)
    public void onBuy() {
        // Nothing happens when validation fails, since the fields show their own errors. Physical
        // cards buy at once. Virtual cards need the session flag "POLICY_GIFT_CARD" present and
        // true; otherwise the policy screen opens and onActivityResult continues on acceptance.
        if (validate()) {
            if (this.isPhysicalCard) {
                onPhysicalBuy();
            } else {
                if (sessionData.containsData("POLICY_GIFT_CARD") && sessionData.getBoolean("POLICY_GIFT_CARD")){
                    onVirtualBuy();
                } else {
                    seePolicy();
                }
            }
        }
    }

    private void onPhysicalBuy() {
        // The seek bar progress is the amount in whole units, already snapped to a listed price on
        // release; it is used both for the SKU lookup and, formatted, for analytics.
        int amount = giftCardAmountSelector.getProgress();
        long skuSelected = getSelectedSkuFromPriceSelector(amount, physicalCard);
        // The third argument is passed empty, and the phone is the country code digits followed by
        // the typed number.
        mPresenter.onPhysicalBuy(skuSelected, giftCardFromName.getValue(), "", giftCardToName.getValue(), giftCardToPhone.getAuxText() + giftCardToPhone.getValue(),
                true);
        analyticsViewModel.onAddPhysicalGiftCard(DIManager.getAppComponent().getFormatManager().getFormattedPrice(amount), getGiftCard());
    }

    /**
     * Scans the sizes of the card's first colour for one whose price equals the amount and returns
     * its SKU. With a null card, no sizes or no match it returns 0. Example: sizes priced 25 and
     * 50 with amount 50 return the second size's SKU.
     */
    private long getSelectedSkuFromPriceSelector(int amount, @Nullable ProductBundleBO card) {
        long skuSelected = 0;
        if (card != null && card.hasSize()) {
            for (SizeBO size : card.getProductDetail().getColors().get(0).getSizes()) {
                if (Integer.valueOf(size.getPrice()).equals(amount)) {
                    skuSelected = size.getSku();
                    break;
                }
            }
        }
        return skuSelected;
    }

    private void onVirtualBuy() {
        int amount = giftCardAmountSelector.getProgress();
        long skuSelected = getSelectedSkuFromPriceSelector(amount, virtualCard);

        // The picked template's id travels as the image id; without a pick null is sent.
        String pantherImageId = giftCardTemplatedSelected != null ? String.valueOf(giftCardTemplatedSelected.getTemplateId()) : null;
        mPresenter.onVirtualBuy(skuSelected,
            giftCardFromName.getValue(),
            giftCardToName.getValue(),
            giftCardToPhone.getAuxText() + giftCardToPhone.getValue(),
            giftCardAddressesEmail.getValue(),
            mGiftCardToMessage.getValue(),
            giftCardDate.getDateSelected(),
            true, pantherImageId);
        analyticsViewModel.onAddVirtualGiftCard(DIManager.getAppComponent().getFormatManager().getFormattedPrice(amount), getGiftCard());
    }

    private boolean validate() {
        // Every check runs even after one fails, so each invalid field shows its error and sends
        // its own analytics event.
        boolean formIsOk = true;

        // Check if the phone number is valid
        if (!giftCardToPhone.validate()) {
            formIsOk = false;
            analyticsViewModel.onFieldError(isPhysicalCard, ErrorField.PHONE);
        }
        // Delivery Name And Surname
        boolean fromNameChecked = giftCardFromName.validate();
        if (!giftCardToName.validate() || !fromNameChecked) {
            formIsOk = false;
            analyticsViewModel.onFieldError(isPhysicalCard, ErrorField.NAME);
        }

        // Check if receipt address and repeat email matches (only for virtual)
        if (!isPhysicalCard) {
            // Evaluated first for the same reason, so both email fields always display their
            // validation state.
            boolean emailChecked = giftCardRepeatAddressesEmail.validate();
            if (!giftCardAddressesEmail.validate() || !emailChecked) {
                formIsOk = false;
                analyticsViewModel.onFieldError(isPhysicalCard, ErrorField.EMAIL);
            }

            // Check if date is valid (only for virtual)
            if (!giftCardDate.validate()) {
                formIsOk = false;
                analyticsViewModel.onFieldError(isPhysicalCard, ErrorField.SHIPPING_DATE);
            }

            // check if receipt address and repeat email matches
            formIsOk = this.validateMatchingEmail() && formIsOk;
        }

        // Same ordering, so the amount error icon is updated on every validation.
        formIsOk = this.validateAmount() && formIsOk;
        return formIsOk;
    }

    /**
     * Method for validating if the price has been selected
     * @return true if the price is correct, false otherwise
     */
    private boolean validateAmount() {
        // Shows the error icon when no amount counts as selected and hides it otherwise.
        ViewUtils.setVisible(!hasBeenAnyAmountSelected, this.ivAmountError);
        return hasBeenAnyAmountSelected;
    }

    /**
     * Method for validating if the email matches
     * @return true if the emails matches, false otherwise
     */
    private boolean validateMatchingEmail() {
        boolean doesMatch = true;
        // Exact, case-sensitive comparison; on mismatch only the repeat field gets the error text.
        if (!giftCardAddressesEmail.getValue().equals(giftCardRepeatAddressesEmail.getValue())) {
            doesMatch = false;
            giftCardRepeatAddressesEmail.getInput().setError(getString(R.string.matching_mail_error));
        }
        return doesMatch;
    }

    @Override
    public void setPhysicalGiftCard(ProductBundleBO physicalCard) {
        this.physicalCard = physicalCard;
        // Analytics hears about every card received, with its type flag, even when the card is
        // null or the fragment is in the other mode.
        this.analyticsViewModel.onGiftCardReceived(physicalCard, true);
        if (this.physicalCard != null && this.isPhysicalCard) {
            // The selector is only initialised from a non-empty list; an empty list leaves the bar
            // without bounds from prices.
            this.selectorPrices = this.physicalCard.getEveryPriceFromFirstColor();
            if (CollectionExtensions.isNotEmpty(this.selectorPrices)) {
                this.initAmountSelector();
            }

            // Only for initialize the view
            this.onStopTrackingTouch(this.giftCardAmountSelector);
            // Physical cards show the message field only when the resource flag allows it, and
            // always hide the virtual-only fields, the date and the counter.
            boolean showMessageInPhysicalCard = ResourceUtil.getBoolean(R.bool.gift_card_show_message_field_in_physical_card);
            ViewUtils.setVisible(showMessageInPhysicalCard, this.mGiftCardToMessage);

            // Hide fields that can't be shown in physical card
            ViewUtils.setVisible(false, this.giftCardVirtualFields, this.giftCardDateContainer, this.mGiftCardToMessageCount);

        }
    }

    @Override
    public void setVirtualGiftCard(ProductBundleBO virtualCard) {
        this.virtualCard = virtualCard;
        this.analyticsViewModel.onGiftCardReceived(virtualCard, false);
        if (this.virtualCard != null && !this.isPhysicalCard) {
            // The assignment inside the condition replaces selectorPrices before its emptiness is
            // checked.
            if (CollectionExtensions.isNotEmpty(this.selectorPrices = this.virtualCard.getEveryPriceFromFirstColor())) {
                this.initAmountSelector();
            }

            // Only for initialize the view
            this.onStopTrackingTouch(this.giftCardAmountSelector);

            boolean showMessageInVirtualCard = ResourceUtil.getBoolean(R.bool.gift_card_show_message_field_in_virtual_card);
            ViewUtils.setVisible(showMessageInVirtualCard, this.mGiftCardToMessage);

            // Show fields that can only be shown in virtual card
            ViewUtils.setVisible(true, this.giftCardVirtualFields, this.giftCardDateContainer, this.mGiftCardToMessageCount);
        }
    }

    @Override
    public void showSuccess() {
        // Success closes the screen through the activity's back handling, and only while the
        // activity is usable.
        if (ViewUtils.canUse(getActivity())) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic moves such as the snap in onStopTrackingTouch
        // also refresh the text and count as a selection.
        if(CollectionExtensions.isNotEmpty(this.selectorPrices)) {
            String sProgress = formatManager.getFormattedPrice(progress);
            giftCardAmountText.setText(sProgress);
            hasBeenAnyAmountSelected = true;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { /* Nothing to do */ }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        /**
         * By default it will show the most approximate value for the Gift Card
         */
        Integer mostApproximate = 0;
        // Finds the listed price closest to the release position; strict < keeps the earlier,
        // lower price on ties. Example: prices 10, 25, 50 and progress 30 give differences 20, 5,
        // 20, so the bar moves to 25. With prices 20 and 50 and progress 35, both differ by 15 and
        // 20 wins.
        int progress = seekBar.getProgress();
        if(CollectionExtensions.isNotEmpty(this.selectorPrices)) {
            int lastDiffAmount = Integer.MAX_VALUE;
            for(Integer price : this.selectorPrices) {
                int diffAmount = Math.abs(price - progress);
                if(diffAmount < lastDiffAmount) {
                    mostApproximate = price;
                    lastDiffAmount = diffAmount;
                    // If the difference gets the 0, it wont be possible to find anything better
                    if(diffAmount == 0) {
                        // An exact match means the bar already sits on a price, so setProgress is
                        // skipped.
                        return;
                    }
                }
            }
        }
        // With an empty list mostApproximate stays 0 and the bar returns to the start.
        seekBar.setProgress(mostApproximate);
    }

    /**
     * It sets the loading state
     *
     * @param loading true if show progress dialog, false otherwise
     */
    @Override
    public void setLoading(boolean loading) {
        // The loading state is shown by the host activity when it implements LoadingView;
        // otherwise the call has no effect.
        if(getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView) this.getActivity()).setLoading(loading);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void onServerError(UseCaseErrorBO errorBO) {
        // Server errors are only reported to analytics here; messages for the user arrive through
        // showErrorMessage.
        analyticsViewModel.onServerError(isPhysicalCard, AnalyticsUtil.getServerError(errorBO));
    }


    @Optional
    @OnClick({R.id.gift_card_cost_view, R.id.gift_card_cost_container})
    public void onCostViewClicked() {
        // Both the cost text and its container open the selector; @Optional lets binding proceed
        // when a layout lacks these views.
        this.showAmountSelectorUI();
    }

    @Optional
    @OnClick(R.id.gift_card_amount_cancel)
    public void onAmountSelectorCancel() {
        this.hideAmountSelectorUI();
    }

    @Optional
    @OnClick(R.id.gift_card_amount_accept)
    public void onAmountSelectorAccepted() {
        // Set to the text view
        if (tvAmountCostView != null && ViewUtils.canUse(getActivity())) {
            // Copies the formatted amount from the selector's live label into the cost text and
            // input, then marks the amount chosen, clears the error icon and closes the selector.
            tvAmountCostView.setText(giftCardAmountText.getText());
            tvAmountCostView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }

        if (costViewInput != null) {
            costViewInput.setValue(giftCardAmountText.getText().toString());
        }

        hasBeenAnyAmountSelected = true;
        this.validateAmount(); // For hide the error icon if validate later on form
        this.hideAmountSelectorUI();
    }

    private void showAmountSelectorUI() {
        // Opens only when not already flagged and when the panel exists and is not visible,
        // sliding it in from the bottom over 250 ms. The flag is set even when the panel is
        // missing.
        if (!this.isAmountSelectorShown && this.llAmountSelector != null && this.llAmountSelector.getVisibility() != View.VISIBLE) {
            ViewUtils.setVisible(true, this.llAmountSelector);
            // Display animation
            Animation animation = AnimationUtils.inFromBottom(250L);
            animation.setFillAfter(false);
            this.llAmountSelector.startAnimation(animation);
        }
        this.isAmountSelectorShown = true;
    }

    private void hideAmountSelectorUI() {
        if (this.isAmountSelectorShown) {
            // Slides the panel out and, after the same 250 ms, makes it INVISIBLE and clears the
            // flag. Until then the flag stays set, so a show request in that window is ignored.
            Animation animation = AnimationUtils.outToBottom(250L);
            animation.setFillAfter(false);
            if (this.llAmountSelector != null) {
                this.llAmountSelector.startAnimation(animation);
            }

            // The handler uses the calling thread's looper; the callers are click handlers, which
            // run on the main thread.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> {
                llAmountSelector.setVisibility(View.INVISIBLE);
                isAmountSelectorShown = false;
            }, 250L);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.gift_card__container__date)
    public void onDateDialog() {
        // Configures the picker on each tap for full dates with on-the-hour times, passes an hour
        // offset of 3, then opens it.
        giftCardDate.enableDateDialog(getFragmentManager(), true, Type.FULL_DATE_AND_SHARP_HOURS);
        giftCardDate.setHourOffset(3);
        this.giftCardDate.showDateDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view with the mode and the card known so far, which is null until the
        // matching set method receives a card.
        analyticsViewModel.onResume(isPhysicalCard, getGiftCard());
    }

    protected void seePolicy() {
        // The request code identifies the answer in onActivityResult, and the presenter is told
        // about the policy tap.
        startActivityForResult(PolicyActivity.getIntent(getActivity(), PolicyTerm.GIFT_CARD_NON_SPOT), PolicyActivity.POLICY_REQUEST_CODE);
        mPresenter.policyClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the policy request whose "accept" extra is true continues. It
        // calls onVirtualBuy directly because validate already passed before the policy screen
        // opened.
        if (requestCode == PolicyActivity.POLICY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("accept", false)) {
                onVirtualBuy();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Method for initialize the selector that sets the price
     */
    private void initAmountSelector() {
        // Order the price selector from min to max
        if (CollectionExtensions.isNotEmpty(this.selectorPrices)) {
            // After sorting, index 0 is the minimum and the last index the maximum. Example:
            // prices 50, 10, 25 become 10, 25, 50, so the input shows 10, the bar max is 50 and
            // the labels read 10 and 50.
            Collections.sort(this.selectorPrices);

            if (this.costViewInput != null) {
                this.costViewInput.setValue(this.formatManager.getFormattedPrice(this.selectorPrices.get(0)));
                // Showing a default price counts as a selection for validateAmount.
                this.hasBeenAnyAmountSelected = true;
            }

            // Set the boundaries to the selector
            this.giftCardAmountSelector.setMax(this.selectorPrices.get(this.selectorPrices.size() - 1));

            // Set min and max price
            if (this.amountMinLabel != null && this.amountMaxLabel != null) {
                this.amountMinLabel.setText(this.formatManager.getFormattedPrice(this.selectorPrices.get(0)));
                this.amountMaxLabel.setText(this.formatManager.getFormattedPrice(this.selectorPrices.get(this.selectorPrices.size() - 1)));
                this.hasBeenAnyAmountSelected = true;
            }
        }

    }

    private void setupAccesibility() {
        // Makes accessibility services announce the cost container as a button.
        AccessibilityHelper.simulateElementAsButtonForAccessibility(giftCardContainerView);
    }

    private void loadHeaderImage() {
        if (giftCardImage != null) {
            // Three configured sources: one shared URL, a URL ending chosen by mode ("tr.jpg"
            // physical, "trv.jpg" virtual), or the product image for the mode.
            if (ResourceUtil.getBoolean(R.bool.gift_card_image_uses_unique_image_url)) {
                GiftCardUtils.loadHeaderImage(giftCardImage, null);
            } else if (ResourceUtil.getBoolean(R.bool.gift_card_header_image_has_variable_url_path)) {
                String urlImageEnding = isPhysicalCard ? "tr.jpg" : "trv.jpg";
                GiftCardUtils.loadHeaderImage(giftCardImage, urlImageEnding);
            } else {
                if (isPhysicalCard) {
                    ImageLoaderExtension.loadImage(giftCardImage, ProductUtilsKt.getPhysicalGiftCardImage());
                } else {
                    // When the template spot exists, the header image is left to
                    // onTemplateSelected.
                    if (cardTypesSpot == null) {
                        ImageLoaderExtension.loadImage(giftCardImage, ProductUtilsKt.getVirtualGiftCardImage());
                    }
                }
            }
        }
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.notify_product_stock_privacy_policy)
    public void onPrivacyPolicyClick() {
        // Navigates only when the RGPD text flag is off.
        if (!AppConfiguration.isRgpdTextEnabled()) {
            DIManager.getAppComponent().getNavigationManager().goToShowOnlyPrivacyPolicy(getActivity());
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.giftcard__label__purchase_terms)
    @Optional
    public void goToTermsAndConditions() {
        // Each terms link logs the tap with the mode, then navigates with a null extra argument.
        analyticsViewModel.onPurchaseTermsButtonClicked(isPhysicalCard);
        DIManager.getAppComponent().getNavigationManager().goToTermsAndConditions(getActivity(), null);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.giftcard__label__use_condition)
    @Optional
    public void goToGiftcardUseConditionTerms() {
        analyticsViewModel.onGiftCardTermsButtonClicked(isPhysicalCard);
        DIManager.getAppComponent().getNavigationManager().goToShowGiftCardConditions(getActivity(), null);
    }

    private ProductBundleBO getGiftCard() {
        // Returns the card for the current mode; null until the matching set method receives a
        // non-null card.
        return this.isPhysicalCard ? this.physicalCard : this.virtualCard;
    }
}
