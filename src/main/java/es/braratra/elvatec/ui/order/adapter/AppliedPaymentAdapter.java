/*
 * Shows the payments applied to an order as rows in a RecyclerView, one PaymentDataBO per row.
 * onBindViewHolder fills each recycled row in stages: title and subtitle, image, remove and edit
 * buttons, payment-mode row, card grouping, redirect text, the POD conditions switch and the extra
 * info label. Later stages overwrite what earlier ones set, so their order decides what is shown.
 * Row clicks are sent to an AppliedPaymentAdapterListener and open PaymentMethodsActivity. With a
 * null listener, rows hide their edit and remove buttons and ignore row taps.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import androidx.annotation.Nullable;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.PaymentAffinityBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.bo.PaymentPromotionBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.PaymentUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

public class AppliedPaymentAdapter extends RecyclerView.Adapter<AppliedPaymentAdapter.AdjustmentViewHolder> {

    /**
     * Starting state of the POD conditions switch. It is applied on every bind but only set in the
     * constructor.
     */
    private boolean mPodConditionIsChecked;

    private final boolean isComingFromGiftList;
    private final boolean isComingFromSummary;
    private AppliedPaymentAdapterListener mListener;

    private List<PaymentDataBO> data;

    /**
     * The list is held by reference, and getItemCount() reads its current size on each call.
     */
    public AppliedPaymentAdapter(List<PaymentDataBO> data, boolean mPodConditionIsChecked, AppliedPaymentAdapterListener listener, boolean isComingFromGiftList, boolean isComingFromSummary) {
        this.isComingFromGiftList = isComingFromGiftList;
        this.isComingFromSummary = isComingFromSummary;
        this.mPodConditionIsChecked = mPodConditionIsChecked;
        mListener = listener;
        DIManager.getAppComponent().inject(this);
        this.data = data;
    }

    @Override
    public AdjustmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_applied_payment, parent, false);
        return new AdjustmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdjustmentViewHolder holder, int position) {
        // The holder keeps the bound item so its payment-mode click handler can read it later
        // without looking the position up again.
        PaymentDataBO paymentDataBO = data.get(position);
        holder.paymentDataBO = paymentDataBO;
        holder.subtitleView.setText(paymentDataBO.getDescription());
        ViewUtils.setVisible(!TextUtils.isEmpty(paymentDataBO.getDescription()), holder.subtitleView);
        // The credit label is hidden first because rows are recycled. Only the gift card and
        // promotion branches show it again.
        ViewUtils.setVisible(false, holder.giftCardCreditLabel);
        if(paymentDataBO.getTitle() != null) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(paymentDataBO.getTitle());
            // When the first flag is set, the title is upper-cased for every type except
            // GooglePay, compared ignoring case. The capitalized-words form is used only if the
            // first flag is off.
            if(ResourceUtil.getBoolean(R.bool.change_upper_case_payment_title_when_not_is_googlepay)){
                holder.titleView.setAllCaps(!"GooglePay".equalsIgnoreCase(paymentDataBO.getPaymentMethodType()));
            }else if(ResourceUtil.getBoolean(R.bool.show_payment_holder_in_capitalized_case)){
                // Reads back the text just set, so the capitalized form is built from the title
                // string.
                String title = holder.titleView.getText().toString();
                holder.titleView.setText(StringExtensions.capitalizeWords(title.toLowerCase()));
            }

            // Runs only when the layout has the credit label and the item has a non-null title.
            // Items without a title keep their plain description.
            if(holder.giftCardCreditLabel != null && paymentDataBO instanceof PaymentGiftCardBO) {
                PaymentGiftCardBO paymentGiftCardBO = (PaymentGiftCardBO) paymentDataBO;
                // The card number must have at least 12 characters. For a 16-digit number the text
                // is built from its last 4 digits.
                holder.subtitleView.setText(ResourceUtil.getString(R.string.credit_card_end_in_x, paymentGiftCardBO.getNumber().substring(12)));
                ViewUtils.setVisible(true, holder.giftCardCreditLabel);
                holder.giftCardCreditLabel.setText(FormatManager.getInstance().getFormattedPrice(paymentGiftCardBO.getBalance()));
            } else if (holder.giftCardCreditLabel != null && paymentDataBO instanceof PaymentPromotionBO) {
                PaymentPromotionBO paymentPromotionBO = (PaymentPromotionBO) paymentDataBO;
                // Shows the promo code as the subtitle and the promotion balance in the credit
                // label.
                seyUpPromoCode(holder, paymentPromotionBO);
            }
        }



        // Loads the image after the title block. The grouped card and promotion branches below
        // replace it afterwards.
        loadPaymentImage(holder, paymentDataBO);

        boolean isGiftCardPayment = paymentDataBO instanceof PaymentGiftCardBO;
        // A gift card can be removed whenever there is a listener. Other payments need the
        // allow_remove_payment_card_into_purchase_tunnel flag as well. The edit button follows the
        // opposite rule: it is shown for everything except gift cards.
        boolean allowRemoveItem = mListener != null &&
                (isGiftCardPayment || ResourceUtil.getBoolean(R.bool.allow_remove_payment_card_into_purchase_tunnel));

        ViewUtils.setVisible(allowRemoveItem, holder.removeButtonView);
        ViewUtils.setVisible(mListener != null && !isGiftCardPayment, holder.editButtonView);

        // Every branch sets paymentModeRow's visibility so a recycled row never keeps the previous
        // item's state. Affinity payments always show the row.
        if (paymentDataBO instanceof PaymentAffinityBO){
            holder.paymentModeRow.setVisibility(View.VISIBLE);
            setPaymentMode(holder,((PaymentAffinityBO) paymentDataBO).getPaymentMode());
        } else if (paymentDataBO instanceof PaymentCardBO) {
            PaymentCardBO paymentCard = (PaymentCardBO) paymentDataBO;

            String paymentMethodType = paymentCard.getPaymentMethodType();
            // The same twelve type names are listed in the holder's paymentModeRow click handler,
            // so the row is only tappable when it is shown here. Change both lists together.
            boolean isAffinityMember = "Affinity".equals(paymentMethodType)
                    || "AffinityInstallments".equals(paymentMethodType)
                    || "AMEXInstallments".equals(paymentMethodType)
                    || "MasterCardInstallments".equals(paymentMethodType)
                    || "VISAInstallments".equals(paymentMethodType)
                    || "AffinityMCInstallments".equals(paymentMethodType)
                    || "VISAInstallmentsUniqueID".equals(paymentMethodType)
                    || "MasterCardInstallmentsUniqueID".equals(paymentMethodType)
                    || "AMEXInstallmentsUniqueID".equals(paymentMethodType)
                    || "DinersInstallmentsUniqueID".equals(paymentMethodType)
                    || "DinersInstallments".equals(paymentMethodType)
                    || "IsracardInstallmentsUniqueID".equals(paymentMethodType);
            List<PaymentModeBO> paymentModes = paymentCard.getAvailablePaymentModes();
            // An affinity or installments card with a null or empty list of available modes hides
            // the row.
            boolean showPaymentMode = isAffinityMember && paymentModes != null && !paymentModes.isEmpty();

            if (showPaymentMode){
                holder.paymentModeRow.setVisibility(View.VISIBLE);
                setPaymentMode(holder, ((PaymentCardBO) paymentDataBO).getPaymentMode());
            } else {
                holder.paymentModeRow.setVisibility(View.GONE);
            }

            // With group_payment_data set, the four card kinds replace the title, image and
            // subtitle set above with a generic credit-card presentation.
            if(ResourceUtil.getBoolean(R.bool.group_payment_data)) {
                if ("credit_card".equals(paymentDataBO.getPaymentMethodKind()) || "walletcard".equals(paymentDataBO.getPaymentMethodKind()) || "credit_card_installments".equals(paymentDataBO.getPaymentMethodKind()) || "credit_card_installments_uniqueID".equals(paymentDataBO.getPaymentMethodKind())) {
                    holder.titleView.setText(ResourceUtil.getString(R.string.payment_with_creditcard));
                    holder.image.setImageResource(R.drawable.ic_credit_card_m);
                    // A null last-four value is treated as empty. The subtitle is then hidden, and
                    // its text ends with an empty string.
                    ViewUtils.setVisible(!TextUtils.isEmpty((paymentCard.getDescriptionLastFourChars() != null) ? paymentCard.getDescriptionLastFourChars() : ""), holder.subtitleView);
                    holder.subtitleView.setText(ResourceUtil.getString(R.string.x_end_in_x, paymentCard.getPaymentName(), (paymentCard.getDescriptionLastFourChars() != null) ? paymentCard.getDescriptionLastFourChars() : ""));
                }
            }
        } else {
            holder.paymentModeRow.setVisibility(View.GONE);
        }

        // For Stradivarius payments that need a web view, this replaces whatever subtitle was set
        // earlier and forces it visible.
        if (BrandsUtils.isStradivarius() && PaymentUtils.needWebViewPayment(paymentDataBO.getPaymentMethodKind())){
            String paymentDescription = PaymentUtils.getPaymentDescription(paymentDataBO.getPaymentMethodKind(), paymentDataBO.getPaymentMethodType());
            // If there is no specific description, the fallback text is built from the item's
            // title.
            if (!StringExtensions.isNotEmpty(paymentDescription)){
                paymentDescription = ResourceUtil.getString(R.string.redirect_to_x, paymentDataBO.getTitle());
            }

            holder.subtitleView.setText(paymentDescription);
            ViewUtils.setVisible(true, holder.subtitleView);
        }

        // The POD switch is shown only when the flag is on, the kind is POD, the country is China
        // and the layout has the container. Rows without the container are skipped entirely.
        if (ResourceUtil.getBoolean(R.bool.actitivy_summary_order_show_pod_conditions) && "POD".equals(paymentDataBO.getPaymentMethodKind()) && CountryUtils.isChina() && holder.podConditionContainter != null){
            holder.podConditionContainter.setVisibility(View.VISIBLE);
            holder.podConditionsCheck.setChecked(mPodConditionIsChecked);
        } else if (holder.podConditionContainter != null){
            holder.podConditionContainter.setVisibility(View.GONE);
        }

        // Promotions always end with the discount icon, replacing the image set by
        // loadPaymentImage.
        if(paymentDataBO instanceof PaymentPromotionBO) {
            holder.image.setImageResource(R.drawable.ic_discount);
        }

        // The extra info label is shown only for cash-on-delivery ("cod") in Russia. It is hidden
        // again on every other bind.
        ViewUtils.setVisible(showInfoExtraRussia(paymentDataBO), holder.paymentMethodLabelInfoExtra);
    }

    private void loadPaymentImage(AdjustmentViewHolder holder, PaymentDataBO paymentDataBO) {
        // Google Pay uses a bundled drawable. Any other kind loads the item's image path appended
        // to the store's static URL. With no store, the image is left untouched.
        if("googlePay".equalsIgnoreCase(paymentDataBO.getPaymentMethodKind())){
            holder.image.setImageDrawable(ResourceUtil.getDrawable(R.drawable.googlepay));
        } else if(Session.store() != null){
            String uri = Session.store().getStaticUrl() + paymentDataBO.getImage();
            ImageLoaderExtension.loadImage(holder.image, uri);
        }
    }

    /**
     * Called only after the credit label has been checked as non-null.
     */
    private void seyUpPromoCode(AdjustmentViewHolder holder, PaymentPromotionBO paymentPromotionBO) {
        holder.subtitleView.setText(paymentPromotionBO.getPromoCode());
        ViewUtils.setVisible(true, holder.giftCardCreditLabel);
        holder.giftCardCreditLabel.setText(FormatManager.getInstance().getFormattedPrice(paymentPromotionBO.getBalance()));
    }

    private boolean showInfoExtraRussia(PaymentDataBO paymentDataBO) {
        // Safe for a null item: the null check short-circuits before the kind is read.
        return CountryUtils.isRusia() && paymentDataBO != null && "cod".equals(paymentDataBO.getPaymentMethodKind());
    }

    private void setPaymentMode(AdjustmentViewHolder holder, PaymentModeBO paymentModeBO){
        // A missing mode shows the empty panel and the error icon. A present mode shows its name
        // and hides both. Exactly one of the two panels is visible after each call.
        if (paymentModeBO == null){
            holder.paymentModeEmptyPanel.setVisibility(View.VISIBLE);
            holder.paymentModeDetailPanel.setVisibility(View.GONE);
            ViewUtils.setVisible(true, holder.paymentModeErrorIcon);
        } else {
            holder.paymentModeDetailDescription.setText(paymentModeBO.getName());
            holder.paymentModeDetailPanel.setVisibility(View.VISIBLE);
            holder.paymentModeEmptyPanel.setVisibility(View.GONE);
            ViewUtils.setVisible(false, holder.paymentModeErrorIcon);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, not static, so its click handlers can reach the adapter's listener, data and
     * navigation flags.
     */
    public class AdjustmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.payment_holder)
        TextView titleView;
        @BindView(R.id.payment_row)
        ViewGroup paymentRow;
        @BindView(R.id.payment_description)
        TextView subtitleView;
        @BindView(R.id.payment_image)
        ImageView image;
        @BindView(R.id.payment_edit)
        View editButtonView;
        @BindView(R.id.payment_remove)
        View removeButtonView;
        @BindView(R.id.payment_mode_row)
        ViewGroup paymentModeRow;
        @BindView(R.id.payment_mode_empty_panel)
        View paymentModeEmptyPanel;
        @BindView(R.id.payment_mode_detail_panel)
        ViewGroup paymentModeDetailPanel;
        @BindView(R.id.payment_mode_detail_description)
        TextView paymentModeDetailDescription;
        @BindView(R.id.payment_pod_condition_container)
        View podConditionContainter;
        @BindView(R.id.pod_conditions_check)
        SwitchCompat podConditionsCheck;
        @BindView(R.id.order_payment_mode__image__payment_method_error)
        View paymentModeErrorIcon;
        @BindView(R.id.payment_method__label__info_extra)
        @Nullable
        TextView paymentMethodLabelInfoExtra;
        @BindView(R.id.payment_method__label__gift_card_credit)
        @Nullable
        TextView giftCardCreditLabel;

        /**
         * Set by onBindViewHolder and read by the payment-mode click handler.
         */
        PaymentDataBO paymentDataBO;

        public AdjustmentViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below because it fills paymentRow and paymentModeRow,
            // which are null until bound.
            ButterKnife.bind(this, itemView);
            // The listener is notified before PaymentMethodsActivity opens. The cast requires the
            // row to be inflated from an Activity context.
            paymentRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.notifyPaymentModifySelected();

                        PaymentMethodsActivity.startActivity((Activity)itemView.getContext(), isComingFromGiftList, isComingFromSummary);
                    }
                }
            });

            // This handler is added without a listener check, and it opens the mode picker only
            // for cards that would show a payment-mode row.
            paymentModeRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (paymentDataBO instanceof PaymentCardBO){
                        PaymentCardBO paymentCard = (PaymentCardBO) paymentDataBO;
                        String paymentMethodType = paymentCard.getPaymentMethodType();

                        boolean isAffinityMember = "Affinity".equals(paymentMethodType)
                                || "AffinityInstallments".equals(paymentMethodType)
                                || "AMEXInstallments".equals(paymentMethodType)
                                || "MasterCardInstallments".equals(paymentMethodType)
                                || "VISAInstallments".equals(paymentMethodType)
                                || "AffinityMCInstallments".equals(paymentMethodType)
                                || "VISAInstallmentsUniqueID".equals(paymentMethodType)
                                || "MasterCardInstallmentsUniqueID".equals(paymentMethodType)
                                || "AMEXInstallmentsUniqueID".equals(paymentMethodType)
                                || "DinersInstallmentsUniqueID".equals(paymentMethodType)
                                || "DinersInstallments".equals(paymentMethodType)
                                || "IsracardInstallmentsUniqueID".equals(paymentMethodType);
                        List<PaymentModeBO> paymentModes = paymentCard.getAvailablePaymentModes();
                        boolean showPaymentMode = isAffinityMember && paymentModes != null && !paymentModes.isEmpty();
                        if (showPaymentMode)
                            PaymentMethodsActivity.startActivity((Activity)itemView.getContext(), paymentDataBO);
                    }

                }
            });
        }

        @OnClick(R.id.payment_remove)
        public void onRemoveAdjustmentClick() {
            // getAdapterPosition() returns NO_POSITION (-1) while the holder has no current
            // position. The index is passed through checkIndex before data.get is used.
            int adapterPosition = getAdapterPosition();
            if (mListener != null && CollectionExtensions.checkIndex(data, adapterPosition)) {
                PaymentDataBO payment = data.get(adapterPosition);
                mListener.onRemovePaymentDataClick(payment);
            }
        }

        @Optional
        @OnClick(R.id.pod_conditions_check)
        public void onPodConditionsClick() {
            // Sends the switch's state after the click, so the listener receives the new checked
            // value.
            if (mListener != null){
                mListener.onPodConditionClick(podConditionsCheck.isChecked());
            }
        }
    }

    /**
     * Callbacks for removing an applied payment, toggling the POD conditions switch and tapping a
     * row to change the payment.
     */
    public interface AppliedPaymentAdapterListener {
        void onRemovePaymentDataClick(PaymentDataBO paymentData);
        void onPodConditionClick(boolean isChecked);
        void notifyPaymentModifySelected();
    }
}
