/*
 * Buy tab of the gift card screen. The presenter loads the physical and virtual card products, and
 * setPhysicalGiftCard and setVirtualGiftCard store them; the selected type decides which card's
 * prices drive the amount seek bar. Every change to the amount, names or message refreshes a
 * preview, and onBuy validates the form before calling the presenter's physical or virtual buy
 * with the SKU that matches the amount. For a virtual card the delivery day and hour are gathered
 * in deliverTime, filled by the date field and the time dialog. The presenter answers with
 * showSuccess, loading state or error messages.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.data.Type;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.gift.activity.GiftCardReturnsConditionsActivity;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.info.activity.InfoSpotActivity;
import es.braratra.elvatec.ui.widget.TimePickerDialogRange;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Buy tab of the gift card screen: the user picks a physical or a virtual card and an amount, fills
 * in who sends and who receives it (and, for a virtual card, the e-mail, day and hour of delivery),
 * sees a preview of the card and buys it.
 */
public class StdPullGiftCardDetailBuyFragment extends QuaravoFragment implements GiftCardDetailContract.BuyView, SeekBar.OnSeekBarChangeListener {

    /**
     * Message length limit, used both to cut the text and in the counter shown under it.
     */
    private static final int NUM_MAX_CHARACTERS = 200;

    @Inject GiftCardDetailContract.BuyPresenter mPresenter;
    @Inject FormatManager formatManager;
    @Inject SessionData sessionData;

    @BindView(R.id.std_pull_gift_card_to_email) TextInputView giftCardToEmail;
    @BindView(R.id.std_pull_gift_card_to_name) TextInputView giftCardToName;
    @BindView(R.id.std_pull_gift_card_to_phone) PhoneInputView giftCardToPhone;
    @BindView(R.id.std_pull_gift_card_message) TextInputView mGiftCardToMessage;
    @BindView(R.id.std_pull_gift_card_message_count) TextView mGiftCardToMessageCount;
    @BindView(R.id.std_pull_gift_card_buy_user_validity) View giftCardValidityInfo;
    @BindView(R.id.std_pull_gift_card_buy_returns) View giftCardReturnsInfo;
    @BindView(R.id.std_pull_gift_card_from_name) TextInputView giftCardFromName;
    @BindView(R.id.std_pull_gift_card_virtual_card) CompoundButton giftCardVirtualCard;
    @BindView(R.id.std_pull_gift_card_physical_card) CompoundButton giftCardPhysicalCard;
    @BindView(R.id.std_pull_gift_card_amount_selector) SeekBar giftCardAmountSelector;
    @BindView(R.id.std_pull_gift_card_amount_text) TextView giftCardAmountText;
    @BindView(R.id.std_pull_gift_card_date) TextInputView giftCardDate;
    @BindView(R.id.std_pull_gift_card_hour) TextInputView giftCardHour;
    @BindView(R.id.std_pull_gift_card_virtual_fields) View giftCardVirtualFields;
    @BindView(R.id.use_conditions) CheckBox mUseConditions;
    @BindView(R.id.privacy_policy_see) RgpdPolicyComponentView rgpdPolicyComponentView;
    @BindView(com.quaravo.lefties.R.id.std_pull_gift_card_preview_price) TextView giftCardPreviewPrice;
    @BindView(com.quaravo.lefties.R.id.std_pull_gift_card_preview_to) TextView giftCardPreviewTo;
    @BindView(com.quaravo.lefties.R.id.std_pull_gift_card_preview_from) TextView giftCardPreviewFrom;
    @BindView(R.id.std_pull_gift_card_success_price) TextView giftCardSuccessPrice;
    @BindView(R.id.std_pull_gift_card_success_text) TextView giftCardSuccessText;
    @BindView(R.id.std_pull_gift_card_success) View giftCardSuccess;
    @BindView(R.id.std_pull_gift_card_form) ViewGroup giftCardForm;
    @BindView(R.id.fragment_std_pull_gift_card_detail_buy__container__physical) View physicalCardContainerView;
    @BindView(R.id.fragment_std_pull_gift_card_detail_buy__container__virtual) View virtualCardContainerView;
    @BindView(R.id.fragment_std_pull_gift__card_detail_buy__divider__physical) View dividerPhysicalView;
    @BindView(R.id.fragment_std_pull_gift__card_detail_buy__divider__virtual) View dividerVirtualView;

    private ProductBundleBO physicalCard;
    private ProductBundleBO virtualCard;
    /**
     * Starts true and is kept in step with the two type buttons by selectCardType; decides which
     * stored card is shown and which buy call onBuy makes.
     */
    private boolean isPhysicalCard = true;
    /**
     * Sorted prices of the shown card; empty when no card is shown, which turns off the amount
     * label updates, snapping and buying.
     */
    private List<Integer> selectorPrices = new LinkedList<>();
    /**
     * One calendar holds the delivery moment: the time dialog writes hour and minute, and onBuy
     * copies the year, month and day of the chosen date into it.
     */
    private final Calendar deliverTime = Calendar.getInstance();

    public static StdPullGiftCardDetailBuyFragment newInstance() {
        Bundle args = new Bundle();

        StdPullGiftCardDetailBuyFragment fragment = new StdPullGiftCardDetailBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_std_pull_gift_card_detail_buy;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initializeView() {
        // The presenter receives deliverTime with no dialog here, as it does again with a dialog
        // in onHourDialog.
        mPresenter.setMinHourMinutes(deliverTime, null);

        giftCardToName.setRequiredInput(true);
        giftCardFromName.setRequiredInput(true);
        giftCardToEmail.setRequiredInput(true);
        giftCardDate.setRequiredInput(true);
        giftCardToPhone.setRequiredInput(true);
        String phoneCountryCode = sessionData.getStore() != null ? sessionData.getStore().getPhoneCountryCode() : null;
        if (phoneCountryCode != null) {
            // The plus sign is dropped for the field's prefix: "+1" is shown as "1", and onBuy
            // joins that prefix to the typed number.
            giftCardToPhone.setAuxText(phoneCountryCode.replace("+", ""));
        }

        giftCardAmountSelector.setOnSeekBarChangeListener(this);
        mGiftCardToMessage.setInputWatcher(new es.braratra.elvatec.callbacks.SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Text beyond the limit is cut back to 200 characters and the cursor is moved to
                // its end, so a 205-character paste keeps its first 200.
                if (text.length() > NUM_MAX_CHARACTERS) {
                    String cut = text.toString().substring(0, NUM_MAX_CHARACTERS);
                    mGiftCardToMessage.setValue(cut);
                    mGiftCardToMessage.setSelection(cut.length());
                }
                // Counter reads like "120 from 200" using the string resource; Math.min keeps it
                // at 200 while the over-long text is still being cut.
                mGiftCardToMessageCount.setText(String.format("%s %s %s", Math.min(text.length(), NUM_MAX_CHARACTERS), getString(R.string.from), NUM_MAX_CHARACTERS));
                updatePreview();
            }
        });

        giftCardPhysicalCard.setOnCheckedChangeListener((button, checked) -> {
            // Only the button being checked acts; selectCardType unchecks the other one, whose
            // listener then sees false and is ignored.
            if (checked) {
                selectCardType(true);
            }
        });
        giftCardVirtualCard.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectCardType(false);
            }
        });
        // Selects the physical type through the listener above before the products are requested.
        giftCardPhysicalCard.setChecked(true);

        mPresenter.getGiftCardProduct();
        mPresenter.getVirtualGiftCardInfo();
    }

    private void selectCardType(boolean physical) {
        isPhysicalCard = physical;
        // Both buttons are set here, so the type also switches when this is reached from the other
        // button's listener.
        giftCardPhysicalCard.setChecked(physical);
        giftCardVirtualCard.setChecked(!physical);
        ViewUtils.setVisible(physical, dividerPhysicalView);
        ViewUtils.setVisible(!physical, dividerVirtualView, giftCardVirtualFields);
        // The other card stays stored, so switching back later shows it without another load.
        showCard(physical ? physicalCard : virtualCard);
    }

    @Override
    public void setPhysicalGiftCard(ProductBundleBO giftCard) {
        physicalCard = giftCard;
        // A missing product hides its type's container.
        ViewUtils.setVisible(giftCard != null, physicalCardContainerView);
        if (isPhysicalCard) {
            // The card is only shown when its type is the current one; otherwise it waits in the
            // field until selectCardType picks it.
            showCard(giftCard);
        }
    }

    @Override
    public void setVirtualGiftCard(ProductBundleBO giftCard) {
        virtualCard = giftCard;
        ViewUtils.setVisible(giftCard != null, virtualCardContainerView);
        if (!isPhysicalCard) {
            showCard(giftCard);
        }
    }

    private void showCard(ProductBundleBO card) {
        // With prices 50, 10, 25 the list becomes 10, 25, 50: the bar's maximum is 50 and it
        // starts at 10.
        selectorPrices = card != null ? card.getEveryPriceFromFirstColor() : new LinkedList<>();
        if (CollectionExtensions.isNotEmpty(selectorPrices)) {
            Collections.sort(selectorPrices);
            // Max is set before progress because the seek bar caps progress at its current max,
            // which could be lower than the new lowest price.
            giftCardAmountSelector.setMax(selectorPrices.get(selectorPrices.size() - 1));
            giftCardAmountSelector.setProgress(selectorPrices.get(0));
        }
        // Runs the same snapping as after a drag and then refreshes the preview; with no prices
        // both leave the bar as it was.
        onStopTrackingTouch(giftCardAmountSelector);
        updatePreview();
    }

    private void updatePreview() {
        // Copies the formatted amount label, which onProgressChanged keeps up to date, rather than
        // formatting the bar value again.
        giftCardPreviewPrice.setText(giftCardAmountText.getText());
        giftCardPreviewTo.setText(giftCardToName.getValue());
        giftCardPreviewFrom.setText(giftCardFromName.getValue());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (CollectionExtensions.isNotEmpty(selectorPrices)) {
            // The raw bar value is the price; the label is written only while a card with prices
            // is shown.
            giftCardAmountText.setText(formatManager.getFormattedPrice(progress));
            updatePreview();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { /* Nothing to do */ }

    /**
     * The bar snaps to the nearest amount the card is sold for.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (CollectionExtensions.isNotEmpty(selectorPrices)) {
            // The bar can stop anywhere from 0 to the highest price. With prices 10, 25, 50 and a
            // stop at 30, the gaps are 20, 5 and 20, so it moves to 25; on a tie the strict
            // comparison keeps the lower price, since the list is sorted.
            int progress = seekBar.getProgress();
            int nearest = selectorPrices.get(0);
            for (Integer price : selectorPrices) {
                if (Math.abs(price - progress) < Math.abs(nearest - progress)) {
                    nearest = price;
                }
            }
            seekBar.setProgress(nearest);
        }
    }

    @OnClick(R.id.std_pull_gift_card_buy_card)
    public void onBuy() {
        if (!validate()) {
            return;
        }
        // The bar only rests on listed prices after snapping, so the amount is used to look up the
        // matching SKU.
        int amount = giftCardAmountSelector.getProgress();
        // Phone sent as prefix plus number, for example "1" and "5550100" give "15550100".
        String phone = giftCardToPhone.getAuxText() + giftCardToPhone.getValue();
        if (isPhysicalCard) {
            mPresenter.onPhysicalBuy(getSkuForAmount(amount, physicalCard), giftCardToEmail.getValue(), mGiftCardToMessage.getValue(), giftCardToName.getValue(), phone,
                    mUseConditions.isChecked());
        } else {
            Calendar day = giftCardDate.getDateSelected();
            if (day != null) {
                // Only the date part is copied, so the hour and minute set through the time dialog
                // are kept.
                deliverTime.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            }
            mPresenter.onVirtualBuy(getSkuForAmount(amount, virtualCard), giftCardToEmail.getValue(), giftCardToEmail.getValue(), mGiftCardToMessage.getValue(),
                    giftCardToName.getValue(), phone, deliverTime, mUseConditions.isChecked(), null);
        }
    }

    private boolean validate() {
        // Each field's validate runs before the && so every invalid field shows its error at once,
        // not just the first.
        boolean formIsOk = giftCardToName.validate();
        formIsOk = giftCardFromName.validate() && formIsOk;
        formIsOk = giftCardToPhone.validate() && formIsOk;
        // E-mail and delivery date are only required for a virtual card.
        if (!isPhysicalCard) {
            formIsOk = giftCardToEmail.validate() && formIsOk;
            formIsOk = giftCardDate.validate() && formIsOk;
        }
        // Fails as well when no card with prices is shown.
        return formIsOk && CollectionExtensions.isNotEmpty(selectorPrices);
    }

    private long getSkuForAmount(int amount, ProductBundleBO card) {
        if (card != null && card.hasSize()) {
            // Looks only at the sizes of the first color and returns the SKU whose price, as an
            // Integer, equals the amount; 0 is returned when no size matches or the card has no
            // sizes.
            for (SizeBO size : card.getProductDetail().getColors().get(0).getSizes()) {
                if (Integer.valueOf(size.getPrice()).equals(amount)) {
                    return size.getSku();
                }
            }
        }
        return 0;
    }

    @Override
    public void showSuccess() {
        giftCardSuccessPrice.setText(giftCardAmountText.getText());
        // Message depends on the card type that was bought.
        giftCardSuccessText.setText(isPhysicalCard ? R.string.gift_a_physical_card : R.string.virtual_card_will_be_sent_via_email);
        ViewUtils.setVisible(false, giftCardForm);
        ViewUtils.setVisible(true, giftCardSuccess);
    }

    @OnClick(R.id.std_pull_gift_card_success_close)
    public void onSuccessClose() {
        ViewUtils.setVisible(false, giftCardSuccess);
        ViewUtils.setVisible(true, giftCardForm);
    }

    @OnClick(R.id.std_pull_gift_card_date_click)
    public void onDateDialog() {
        // The date dialog is set up on each tap, with today as the earliest selectable day.
        giftCardDate.enableDateDialog(getFragmentManager(), true, Type.YEAR_MONTH_DAY);
        giftCardDate.setMinCalendarDate(Calendar.getInstance());
        giftCardDate.showDateDialog();
    }

    @OnClick(R.id.std_pull_gift_card_hour_click)
    public void onHourDialog() {
        // Stops when the activity cannot be used, before a dialog is built on it.
        if (!ViewUtils.canUse(getActivity())) {
            return;
        }
        // Opens at the hour and minute already in deliverTime, in 24-hour form; a choice of 9 and
        // 5 is written back to deliverTime and shown as "09:05".
        TimePickerDialogRange dialog = new TimePickerDialogRange(getActivity(), (TimePickerDialog.OnTimeSetListener) (picker, hour, minute) -> {
            deliverTime.set(Calendar.HOUR_OF_DAY, hour);
            deliverTime.set(Calendar.MINUTE, minute);
            giftCardHour.setValue(String.format("%02d:%02d", hour, minute));
        }, deliverTime.get(Calendar.HOUR_OF_DAY), deliverTime.get(Calendar.MINUTE), true);
        Calendar selectedDay = giftCardDate.getDateSelected();
        // With no day chosen yet, or today chosen, the presenter gets the dialog as well as
        // deliverTime; for a later day the dialog is shown without that call.
        if (selectedDay == null || isSameDay(selectedDay, Calendar.getInstance())) {
            mPresenter.setMinHourMinutes(deliverTime, dialog);
        }
        dialog.show();
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        // Same year and same day of the year count as the same day, regardless of time of day.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    @OnClick(R.id.std_pull_gift_card_buy_user_validity)
    public void onClickUse() {
        InfoSpotActivity.startActivity(getContext(), getContext().getString(R.string.use_and_validity),
                "ST3_ESpot_GiftCard_UseAndValidity", 1, true);
    }

    @OnClick(R.id.std_pull_gift_card_buy_returns)
    public void onClickRetunrs() {
        GiftCardReturnsConditionsActivity.startActivity(getActivity());
    }

    @OnClick(R.id.std_pull_gift_card_buy_conditions)
    public void onClickConditions() {
        // The conditions spot only opens while the new privacy text is turned off.
        if (!StoreUtils.isRgpdNewPrivacyTextEnabled()) {
            InfoSpotActivity.startActivity(getContext(),
                    getContext().getString(R.string.giftcard_terms_and_conditions_of_use),
                    "ST3_ESpot_GiftCard_TermsAndConditions", 1, true);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading is shown by the host activity only when it implements LoadingView; otherwise the
        // call does nothing.
        if (getActivity() instanceof BaseContract.LoadingView) {
            ((BaseContract.LoadingView) getActivity()).setLoading(loading);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void onServerError(UseCaseErrorBO useCaseError) {
        // A null error shows nothing.
        if (useCaseError != null) {
            showErrorMessage(useCaseError.getDescription());
        }
    }
}
