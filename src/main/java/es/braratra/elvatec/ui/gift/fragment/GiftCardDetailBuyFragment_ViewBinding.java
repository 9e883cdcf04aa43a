/*
 * Binds the gift-card purchase form's views to its fragment and wires its clicks. The bound items
 * include the recipient and sender fields, the amount SeekBar and its accept and cancel buttons,
 * the date picker trigger, the terms and privacy labels, and the buy button. Everything is set up
 * in the constructor against an inflated view hierarchy. Many views are optional and stay null
 * when the layout lacks them, so the fragment has to handle a missing amount popup, missing labels
 * or missing containers. unbind() nulls every fragment field and detaches each listener that was
 * set. A second call to unbind() throws.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.mspots.MSpotGiftCardTemplateListView;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

public class GiftCardDetailBuyFragment_ViewBinding implements Unbinder {
    private GiftCardDetailBuyFragment target;

    /**
     * Each view is held here only so that unbind() can remove its click listener. All of them
     * except buyCardView and dateClickView can be null when the layout omits the view.
     */
    private View costViewClickView;
    private View privacyPolicyView;
    private View buyCardView;
    private View purchaseTermsView;
    private View useConditionView;
    private View costContainerView;
    private View cancelView;
    private View acceptAmountView;
    private View dateClickView;

    public GiftCardDetailBuyFragment_ViewBinding(final GiftCardDetailBuyFragment target, View source) {
        this.target = target;

        target.giftCardToName = Utils.findRequiredViewAsType(source, R.id.gift_card_to_name, "field 'giftCardToName'", TextInputView.class);
        target.giftCardToPhone = Utils.findRequiredViewAsType(source, R.id.gift_card_to_phone, "field 'giftCardToPhone'", PhoneInputView.class);
        target.mGiftCardToMessage = Utils.findRequiredViewAsType(source, R.id.gift_card_message, "field 'mGiftCardToMessage'", TextInputView.class);
        target.llAmountSelector = source.findViewById(R.id.ll_amount_selector);
        // The cost view is looked up optionally and then cast to TextView. The listener is
        // attached only when the view exists, so the click handling and the field stay consistent.
        View tvAmountCostView = source.findViewById(R.id.gift_card_cost_view);
        target.tvAmountCostView = Utils.castView(tvAmountCostView, R.id.gift_card_cost_view, "field 'tvAmountCostView'", TextView.class);
        if (tvAmountCostView != null) {
            // Taps on this view call the same onCostViewClicked handler as taps on the cost
            // container view bound further down, so either view opens the same flow.
            costViewClickView = tvAmountCostView;
            tvAmountCostView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onCostViewClicked();
                }
            });
        }
        target.mGiftCardToMessageCount = Utils.findOptionalViewAsType(source, R.id.gift_card_message_count, "field 'mGiftCardToMessageCount'", TextView.class);
        target.giftCardFromName = Utils.findRequiredViewAsType(source, R.id.gift_card_from_name, "field 'giftCardFromName'", TextInputView.class);
        // The amount SeekBar is required: a layout without it fails at binding time instead of
        // giving a null field.
        target.giftCardAmountSelector = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_selector, "field 'giftCardAmountSelector'", SeekBar.class);
        target.amountMinLabel = Utils.findOptionalViewAsType(source, R.id.gift_card_amount__label__min, "field 'amountMinLabel'", TextView.class);
        target.amountMaxLabel = Utils.findOptionalViewAsType(source, R.id.gift_card_amount__label__max, "field 'amountMaxLabel'", TextView.class);
        target.giftCardAmountText = Utils.findRequiredViewAsType(source, R.id.gift_card_amount_text, "field 'giftCardAmountText'", TextView.class);
        target.giftCardDate = Utils.findRequiredViewAsType(source, R.id.gift_card_date, "field 'giftCardDate'", TextInputView.class);
        target.giftCardVirtualFields = source.findViewById(R.id.gift_card_virtual_fields);
        target.giftCardDateContainer = source.findViewById(R.id.gift_card__container__date);
        target.giftCardAddressesEmail = Utils.findRequiredViewAsType(source, R.id.gift_card_addresses_email, "field 'giftCardAddressesEmail'", TextInputView.class);
        target.giftCardRepeatAddressesEmail = Utils.findRequiredViewAsType(source, R.id.gift_card_repeat_addresses_email, "field 'giftCardRepeatAddressesEmail'", TextInputView.class);
        // This is a plain findViewById with no type check, so the field takes whatever view
        // carries this id, or null.
        target.ivAmountError = source.findViewById(R.id.ic_amount_error);
        target.costViewInput = Utils.findOptionalViewAsType(source, R.id.gift_card__input__cost_view, "field 'costViewInput'", TextInputView.class);
        target.giftCardSpot = Utils.findRequiredViewAsType(source, R.id.gift_card_spot, "field 'giftCardSpot'", MspotHtmlView.class);
        target.giftCardInfoMessage = Utils.findOptionalViewAsType(source, R.id.gift_card__label__info, "field 'giftCardInfoMessage'", TextView.class);
        target.giftCardForm = Utils.findRequiredView(source, R.id.gift_card_form, "field 'giftCardForm'");
        target.giftCardImage = Utils.findOptionalViewAsType(source, R.id.gift_card__image, "field 'giftCardImage'", ImageView.class);
        // The privacy label is optional. When it is present it is stored both as the fragment's
        // TextView field and here for listener cleanup, and taps on it call onPrivacyPolicyClick.
        View mRgpdLabel = source.findViewById(R.id.notify_product_stock_privacy_policy);
        target.mRgpdLabel = Utils.castView(mRgpdLabel, R.id.notify_product_stock_privacy_policy, "field 'mRgpdLabel'", TextView.class);
        if (mRgpdLabel != null) {
            privacyPolicyView = mRgpdLabel;
            mRgpdLabel.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onPrivacyPolicyClick();
                }
            });
        }
        target.giftCardContainerView = source.findViewById(R.id.gift_card_cost_container);
        target.giftCardPolicySwitch = Utils.findOptionalViewAsType(source, R.id.gift_card__switch__policy, "field 'giftCardPolicySwitch'", Switch.class);
        // The buy button is the only view bound both as a field and as a click target through a
        // required lookup. The description mentions both, so a missing view names both bindings in
        // the error.
        View buyButton = Utils.findRequiredView(source, R.id.gift_card_buy_card, "field 'buyButton' and method 'onBuy'");
        target.buyButton = buyButton;
        // The button is kept here so that unbind() can clear its listener without a null check.
        this.buyCardView = buyButton;
        buyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuy();
            }
        });
        target.giftcardContainerReturnExtraInfo = source.findViewById(R.id.giftcard__container__return_extra_info);
        target.giftcardContainerShippingExtraInfo = source.findViewById(R.id.giftcard__container__shipping_extra_info);
        // The purchase terms and use-condition labels follow the same optional pattern. Each is
        // cast and stored, and gets a listener only if it was found.
        View giftcardLabelPurchaseTerms = source.findViewById(R.id.giftcard__label__purchase_terms);
        target.giftcardLabelPurchaseTerms = Utils.castView(giftcardLabelPurchaseTerms, R.id.giftcard__label__purchase_terms, "field 'giftcardLabelPurchaseTerms'", TextView.class);
        if (giftcardLabelPurchaseTerms != null) {
            purchaseTermsView = giftcardLabelPurchaseTerms;
            giftcardLabelPurchaseTerms.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.goToTermsAndConditions();
                }
            });
        }
        View giftcardLabelUseCondition = source.findViewById(R.id.giftcard__label__use_condition);
        target.giftcardLabelUseCondition = Utils.castView(giftcardLabelUseCondition, R.id.giftcard__label__use_condition, "field 'giftcardLabelUseCondition'", TextView.class);
        if (giftcardLabelUseCondition != null) {
            useConditionView = giftcardLabelUseCondition;
            giftcardLabelUseCondition.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.goToGiftcardUseConditionTerms();
                }
            });
        }
        target.giftcardContainerTopExtraInfo = source.findViewById(R.id.giftcard__container__top_extra_info);
        target.cardTypesSpot = Utils.findOptionalViewAsType(source, R.id.giftcard__spot__card_type, "field 'cardTypesSpot'", MSpotGiftCardTemplateListView.class);

        // This view is bound for its click only, with no fragment field, and it reuses
        // onCostViewClicked.
        View costContainerView = source.findViewById(R.id.gift_card__container__cost_view);
        if (costContainerView != null) {
            this.costContainerView = costContainerView;
            costContainerView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onCostViewClicked();
                }
            });
        }
        // The cancel and accept buttons of the amount selector are optional. When the layout lacks
        // them, onAmountSelectorCancel and onAmountSelectorAccepted are never called from a tap.
        View cancelView = source.findViewById(R.id.gift_card_btn_cancel);
        if (cancelView != null) {
            this.cancelView = cancelView;
            cancelView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAmountSelectorCancel();
                }
            });
        }
        View acceptAmountView = source.findViewById(R.id.gift_card_btn_accept);
        if (acceptAmountView != null) {
            this.acceptAmountView = acceptAmountView;
            acceptAmountView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAmountSelectorAccepted();
                }
            });
        }
        // This view is required but has no fragment field. It exists only to start onDateDialog
        // when tapped.
        dateClickView = Utils.findRequiredView(source, R.id.gift_card_date_click, "method 'onDateDialog'");
        dateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateDialog();
            }
        });
    }

    @Override
    public void unbind() {
        GiftCardDetailBuyFragment target = this.target;
        // The target is captured and cleared before any field is touched, so a repeated unbind()
        // call fails at once with no side effects.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.giftCardToName = null;
        target.giftCardToPhone = null;
        target.mGiftCardToMessage = null;
        target.llAmountSelector = null;
        target.tvAmountCostView = null;
        target.mGiftCardToMessageCount = null;
        target.giftCardFromName = null;
        target.giftCardAmountSelector = null;
        target.amountMinLabel = null;
        target.amountMaxLabel = null;
        target.giftCardAmountText = null;
        target.giftCardDate = null;
        target.giftCardVirtualFields = null;
        target.giftCardDateContainer = null;
        target.giftCardAddressesEmail = null;
        target.giftCardRepeatAddressesEmail = null;
        target.ivAmountError = null;
        target.costViewInput = null;
        target.giftCardSpot = null;
        target.giftCardInfoMessage = null;
        target.giftCardForm = null;
        target.giftCardImage = null;
        target.mRgpdLabel = null;
        target.giftCardContainerView = null;
        target.giftCardPolicySwitch = null;
        target.buyButton = null;
        target.giftcardContainerReturnExtraInfo = null;
        target.giftcardContainerShippingExtraInfo = null;
        target.giftcardLabelPurchaseTerms = null;
        target.giftcardLabelUseCondition = null;
        target.giftcardContainerTopExtraInfo = null;
        target.cardTypesSpot = null;

        // Optional views are detached only if the constructor stored them. The same null check
        // repeats for each optional view below.
        if (costViewClickView != null) {
            costViewClickView.setOnClickListener(null);
            costViewClickView = null;
        }
        if (privacyPolicyView != null) {
            privacyPolicyView.setOnClickListener(null);
            privacyPolicyView = null;
        }
        // The buy button and the date trigger were bound through required lookups, so they are
        // non-null here and are cleared unconditionally.
        buyCardView.setOnClickListener(null);
        buyCardView = null;
        if (purchaseTermsView != null) {
            purchaseTermsView.setOnClickListener(null);
            purchaseTermsView = null;
        }
        if (useConditionView != null) {
            useConditionView.setOnClickListener(null);
            useConditionView = null;
        }

        if (costContainerView != null) {
            costContainerView.setOnClickListener(null);
            costContainerView = null;
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(null);
            cancelView = null;
        }
        if (acceptAmountView != null) {
            acceptAmountView.setOnClickListener(null);
            acceptAmountView = null;
        }
        dateClickView.setOnClickListener(null);
        dateClickView = null;
    }
}
