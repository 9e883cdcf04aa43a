/*
 * Shows the device's wallet cards in a RecyclerView, one row per element of the list passed in,
 * and turns row taps into navigation or presenter calls. onBindViewHolder styles each row from its
 * card: active state, background, grouped card number, expiry and the default-card check. It also
 * records the holder under its position so setEditMode can restyle rows that are already shown.
 * Taps resolve the card from the adapter position at the moment of the tap. Delete, clear and
 * default-card taps go to the injected presenter, while onCardDeleted and onDefaultCardChanged
 * edit the shared list in place and notify the affected rows.
 */
package es.braratra.elvatec.ui.wallet.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardActivity;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;
import es.braratra.elvatec.ui.widget.CustomImageView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.TintUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Adapter of cards.
 */
public class WalletPaymentDataAdapter extends RecyclerView.Adapter<WalletPaymentDataAdapter.WalletPaymentDataAdapterViewHolder> {

    /**
     * The injected fields are filled by the DI call at the start of the constructor.
     */
    @Inject
    SessionData sessionData;

    @Inject
    WalletPaymentDataContract.Presenter presenter;

    @Inject
    NavigationManager navigationManager;

    private List<WalletCardByDeviceBO> data;
    private Context context;
    /**
     * Holder most recently bound at each position. Entries are replaced when a position is rebound
     * but are not removed here, and setEditMode applies the mode to every value in the map.
     */
    private HashMap<Integer, WalletPaymentDataAdapterViewHolder> positionHolderMap;
    /**
     * Base URL that is prefixed to each card's image path in onBindViewHolder.
     */
    private String staticImageUrl;
    /**
     * When true the favourite button is hidden
     */
    private boolean fromWallet;
    private WalletCardByDeviceBO oldFavouriteCard;
    /**
     * Current edit mode. onBindViewHolder reapplies it to every row as the row is bound.
     */
    private boolean editMode;

    /**
     * The list is kept by reference, so onCardDeleted and onDefaultCardChanged also change the
     * caller's list.
     */
    public WalletPaymentDataAdapter(Context context, List<WalletCardByDeviceBO> data, boolean fromWallet) {
        // Must run first, because sessionData is read two lines below to get the static URL.
        DIManager.getAppComponent().inject(this);
        this.context = context;
        this.positionHolderMap = new HashMap<>();
        this.staticImageUrl = sessionData.getStore().getStaticUrl();
        this.fromWallet = fromWallet;
        this.data = data;
    }

    @Override
    public WalletPaymentDataAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_wallet_card, parent, false);
        return new WalletPaymentDataAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WalletPaymentDataAdapter.WalletPaymentDataAdapterViewHolder holder, int position) {
        // The holder is recorded before styling, so a later setEditMode call reaches this row.
        positionHolderMap.put(position, holder);
        WalletCardByDeviceBO paymentBO = data.get(position);

        // The activate prompt and the next arrow show only for inactive cards that are not
        // migrated gift cards. The row click uses the same condition to open the activation
        // screen.
        ViewUtils.setVisible(!paymentBO.getActive() && !paymentBO.isMigratedGiftCard(), holder.addCardView, holder.select);

        if (paymentBO.getActive()) {
            // The status text and dot are set only when the layout has both views.
            if (holder.activateTextView != null && holder.cardStatusImageView != null) {
                holder.activateTextView.setText(ResourceUtil.getString(R.string.enabled));
                holder.cardStatusImageView.setImageResource(R.drawable.green_circle);
            }
        } else {
            if (holder.activateTextView != null && holder.cardStatusImageView != null) {
                holder.activateTextView.setText(ResourceUtil.getString(R.string.my_wallet_disabled));
                holder.cardStatusImageView.setImageResource(R.drawable.gray_circle);
            }
        }
        if(holder.imageBackground != null){
            // A card whose code name equals affinity, ignoring case, gets the affinity background
            // and white text. Every other card gets the bank card background and black text.
            if ("affinity".equalsIgnoreCase(paymentBO.getPaymentCodeName())) {
                holder.imageBackground.setImageResource(R.drawable.affinity_background);
                holder.number.setTextColor(ResourceUtil.getColor(R.color.white));
                holder.nameHolder.setTextColor(ResourceUtil.getColor(R.color.white));
                if(holder.nameSurnameLiteralLabel != null){
                    holder.nameSurnameLiteralLabel.setTextColor(ResourceUtil.getColor(R.color.white));
                }
            } else {
                holder.imageBackground.setImageResource(R.drawable.bankcard_background);
                holder.number.setTextColor(ResourceUtil.getColor(R.color.black));
                holder.nameHolder.setTextColor(ResourceUtil.getColor(R.color.black));
                if(holder.nameSurnameLiteralLabel != null){
                    holder.nameSurnameLiteralLabel.setTextColor(ResourceUtil.getColor(R.color.black));
                }
            }
            holder.imageBackground.setRatio(0.5333);
        }
        // The card image URL is the store's static base followed by the multimedia manager's path
        // for this card.
        String cardUrl = staticImageUrl + DIManager.getAppComponent().getMultimediaManager().getPaymentMethodImagePath(paymentBO);
        ImageLoaderExtension.loadImage(holder.cardType, cardUrl);

        if (holder.expireDate != null) {
            // The expiry month and year fill the my_wallet_expire_date_format string.
            holder.expireDate.setText(ResourceUtil.getString(R.string.my_wallet_expire_date_format, paymentBO.getExpireMonth(), paymentBO.getExpireYear()));
        }

        String holderName = paymentBO.getHolderName();
        holder.nameHolder.setText(holderName);
        // The holder title label shows only when the holder name is not empty, and it repeats that
        // name.
        ViewUtils.setVisible(StringExtensions.isNotEmpty(holderName), holder.holderTitleLabel);
        ViewUtils.setText(holder.holderTitleLabel, holderName);
        ViewUtils.setVisible(paymentBO.isMigratedGiftCard(), holder.migrateCardLabel);

        // When the resource flag is on, a gift card's number colour replaces the one set above:
        // gray_mid when migrated, black otherwise.
        if (paymentBO.isGiftCard() && ResourceUtil.getBoolean(R.bool.change_gift_card_color_when_is_migrated)) {
            if (paymentBO.isMigratedGiftCard()) {
                holder.number.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
            } else {
                holder.number.setTextColor(ResourceUtil.getColor(R.color.black));
            }
        }

        ViewUtils.setVisible(!TextUtils.isEmpty(data.get(position).getHolderName()), holder.nameSurnameLiteralLabel);

        // Formats and shows the card number. A null PAN leaves the number text as it was.
        setPrintableCard(holder, position);

        if(holder.activateIcon != null){
            holder.activateIcon.setImageDrawable(TintUtils.tintDrawableResource(context, R.drawable.ic_logout_tint, R.color.white));
        }

        // When this flag is on, the name colours are set again and replace the affinity white. For
        // example, an inactive affinity card ends with black_66 name text.
        if (ResourceUtil.getBoolean(R.bool.activity_wallet_payment_data_holder_name_gray_with_disable_card)) {
            holder.nameHolder.setTextColor(paymentBO.getActive() ? ResourceUtil.getColor(R.color.black) : ResourceUtil.getColor(R.color.black_66));
            if(holder.nameSurnameLiteralLabel != null){
                holder.nameSurnameLiteralLabel.setTextColor(paymentBO.getActive() ? ResourceUtil.getColor(R.color.black) : ResourceUtil.getColor(R.color.black_66));
            }
        }

        // The default-card area shows only for active cards. The check mirrors getDefaultCard,
        // with null treated as unchecked.
        if (holder.defaultCardContainer != null && holder.defaultCardCheck != null) {
            holder.defaultCardContainer.setVisibility(paymentBO.getActive() != null && paymentBO.getActive() ? View.VISIBLE : View.GONE);
            holder.defaultCardCheck.setChecked(paymentBO.getDefaultCard() != null && paymentBO.getDefaultCard() ? paymentBO.getDefaultCard() : false);
        }

        // The expired label needs both the resource flag and an expired card.
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.wallet_card_data_should_show_if_card_is_expired) && paymentBO.isExpired(), holder.labelIsExpired);
        // The favourite button is hidden when the adapter was created with fromWallet true.
        ViewUtils.setVisible(!this.fromWallet, holder.buttonFav);
        ViewUtils.enableDisableView(holder.buttonFav, paymentBO.getDefaultCard());
        // Runs last because applyEditMode reads the addCardView visibility that was set at the top
        // of this method.
        applyEditMode(holder, editMode);
    }

    /**
     * Splits the printable PAN into groups of four counted from its end. For example,
     * 1234567812345678 gets spaces inserted at indices 12, 8 and 4, giving 1234 5678 1234 5678. A
     * six-character PAN such as 123456 gets one space at index 2, giving 12 3456. A PAN of four
     * characters or fewer is shown unchanged.
     */
    private void setPrintableCard(WalletPaymentDataAdapter.WalletPaymentDataAdapterViewHolder holder, int position) {
        String cardNumber = data.get(position).getPrintablePan();
        if (cardNumber != null) {
            StringBuilder stringBuilder = new StringBuilder(cardNumber);

            if (stringBuilder.length() - 4 >= 0) {
                // Inserting from the end backwards means each space lands before the ones already
                // added, so the lower indices still point at the right characters.
                for (int i = stringBuilder.length() - 4; i > 0; i -= 4) {
                    stringBuilder.insert(i, " ");
                }
            }
            holder.number.setText(stringBuilder.toString());
        }
    }

    /**
     * Holders already recorded in positionHolderMap are updated now; rows bound later get the
     * mode in onBindViewHolder. A null isEditMode throws when it is unboxed.
     */
    public void setEditMode(Boolean isEditMode) {
        this.editMode = isEditMode;
        for (WalletPaymentDataAdapterViewHolder holder : positionHolderMap.values()) {
            applyEditMode(holder, isEditMode);
        }
    }

    /**
     * Edit mode shifts the card container left by twice the big dimension, shows the clear button,
     * hides the next arrow and disables the row. Leaving edit mode resets the margin, hides the
     * clear button and shows the arrow only when the activate prompt is visible.
     */
    private void applyEditMode(WalletPaymentDataAdapterViewHolder holder, boolean isEditMode) {
        int expandMarginSize = QuaravoApplication.get().getResources().getDimensionPixelOffset(R.dimen.big) * 2;

            if (isEditMode) {
                // The cast requires the card container's parent to be a LinearLayout. The margins
                // are changed on the existing params object.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.cardContainerView.getLayoutParams();
                params.setMargins(-expandMarginSize, 0, 0, 0);
                if(holder.select != null) {
                    holder.select.setVisibility(View.GONE);
                }
                if (holder.clearView != null) {
                    holder.clearView.setVisibility(View.VISIBLE);
                    AccessibilityHelper.simulateElementAsButtonForAccessibility(holder.clearView);
                }
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.cardContainerView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                // Reads the visibility that onBindViewHolder set on addCardView, so edit mode off
                // restores the arrow only for cards that can be activated.
                if (holder.addCardView.getVisibility() == View.VISIBLE) {
                    if(holder.select != null) {
                        holder.select.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(holder.select != null) {
                        holder.select.setVisibility(View.GONE);
                    }
                }
                if (holder.clearView != null) {
                    holder.clearView.setVisibility(View.GONE);
                }
            }
            // A disabled row view does not fire its click listener, so activation and gift card
            // navigation are blocked while editing.
            holder.view.setEnabled(!isEditMode);
    }

    /**
     * The card is found with equals through indexOf. When it is not in the list, nothing changes
     * and no row is notified.
     */
    public void onCardDeleted(WalletCardByDeviceBO walletCardByDeviceBO) {
        int positionToRemove = data.indexOf(walletCardByDeviceBO);
        if (positionToRemove >= 0) {
            data.remove(positionToRemove);
            notifyItemRemoved(positionToRemove);
        }
    }

    /**
     * Both cards must be in the list, otherwise nothing happens. The passed objects replace the
     * matching elements, so the rebound rows read their new default flags. For example, with the
     * old default at 0 and the new one at 2, rows 0 and 2 are rebound and their checks updated.
     */
    public void onDefaultCardChanged(WalletCardByDeviceBO beforeDefaultCard, WalletCardByDeviceBO newDefaultCard) {
        int indexOfBeforeDefaultCard = data.indexOf(beforeDefaultCard);
        int indexOfNewDefaultCard = data.indexOf(newDefaultCard);

        if (indexOfBeforeDefaultCard >= 0 && indexOfNewDefaultCard >= 0) {
            data.set(indexOfBeforeDefaultCard, beforeDefaultCard);
            data.set(indexOfNewDefaultCard, newDefaultCard);
            notifyItemChanged(indexOfBeforeDefaultCard);
            notifyItemChanged(indexOfNewDefaultCard);
        }
    }

    private void enableDefaultCardCheck(WalletPaymentDataAdapterViewHolder holder) {

        if(holder.defaultCardCheck != null && holder.defaultCardText != null && holder.defaultCardContainer != null){
            holder.defaultCardCheck.setEnabled(true);
            holder.defaultCardContainer.setClickable(true);
            holder.defaultCardText.setTextColor(ResourceUtil.getColor(R.color.black));
        }

    }

    private void disableDefaultCardChecks(WalletPaymentDataAdapterViewHolder holder) {
        if(holder.defaultCardCheck != null && holder.defaultCardText != null && holder.defaultCardContainer != null){
            holder.defaultCardCheck.setEnabled(false);
            holder.defaultCardContainer.setClickable(false);
            holder.defaultCardText.setTextColor(ResourceUtil.getColor(R.color.gray_mid));
        }
    }

    /**
     * Returns the first card whose default flag is true, treating null as false, or null when no
     * card is the default.
     */
    private WalletCardByDeviceBO getCurrentDefaultCard() {
        for (WalletCardByDeviceBO walletCardByDeviceBO : data) {
            if (walletCardByDeviceBO.getDefaultCard() != null && walletCardByDeviceBO.getDefaultCard()) {
                return walletCardByDeviceBO;
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static so the click handlers can read the adapter's data, presenter and
     * navigationManager.
     */
    public class WalletPaymentDataAdapterViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.ivRowPayDataImageBackGround)
        CustomImageView imageBackground;
        @BindView(R.id.ivRowPayDataImage)
        ImageView cardType;
        @BindView(R.id.tvRowPayDataHolder)
        TextView nameHolder;
        @Nullable
        @BindView(R.id.tvRowPayDataNameSurnameLiteralLabel)
        TextView nameSurnameLiteralLabel;
        @BindView(R.id.tvRowPayDataNumber)
        TextView number;
        @BindView(R.id.llRowPayDataActivate)
        View addCardView;
        @Nullable
        @BindView(R.id.wallet_card_row_clear)
        View clearView;
        /**
         * Not bound by ButterKnife. It is set in the constructor from itemView and is what
         * applyEditMode enables or disables.
         */
        ViewGroup view;
        @Nullable
        @BindView(R.id.row_wallet_card__delete_icon)
        ImageView deleteIcon;
        @Nullable
        @BindView(R.id.row_wallet_card__expire_date_value)
        TextView expireDate;
        @Nullable
        @BindView(R.id.row_wallet_card__expire_date)
        View expireDateContainer;
        @BindView(R.id.wallet_card_row_card_container)
        View cardContainerView;
        @Nullable
        @BindView(R.id.wallet_card_row_next)
        View select;
        @Nullable
        @BindView(R.id.row_wallet_card__activate_container)
        View activateContainer;
        @Nullable
        @BindView(R.id.row_wallet_card__is_activated)
        TextView activateTextView;
        @Nullable
        @BindView(R.id.row_wallet_card__activate_icon)
        ImageView activateIcon;
        @Nullable
        @BindView(R.id.row_wallet_card__card_status)
        ImageView cardStatusImageView;
        @Nullable
        @BindView(R.id.row_wallet_card__default_card_container)
        View defaultCardContainer;
        @Nullable
        @BindView(R.id.row_wallet_card__default_card_check)
        CheckBox defaultCardCheck;
        @Nullable
        @BindView(R.id.row_wallet_card__default_card_text)
        TextView defaultCardText;
        @Nullable
        @BindView(R.id.row_pay_data__label__holder_title)
        TextView holderTitleLabel;
        @Nullable
        @BindView(R.id.row_pay_data__label__migrated_card)
        TextView migrateCardLabel;
        @Nullable
        @BindView(R.id.wallet_card__label__is_expired)
        TextView labelIsExpired;
        @Nullable
        @BindView(R.id.iv_row_payment__fav__button)
        ImageView buttonFav;

        public WalletPaymentDataAdapterViewHolder(View itemView) {
            super(itemView);
            // Binding runs first so the fields are set before the visibility steps below read
            // them.
            ButterKnife.bind(this, itemView);
            // The cast requires the row layout's root to be a ViewGroup.
            view = (ViewGroup) itemView;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition() can be NO_POSITION (-1) during layout changes, in which
                    // case the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    WalletCardByDeviceBO store = data.get(position);

                    // An inactive card that is not a migrated gift card opens the activation
                    // screen and logs the tap. Otherwise a gift card opens its movements, and any
                    // other card does nothing. Both branches need the row's context to be an
                    // Activity.
                    if (!store.getActive() && !store.isMigratedGiftCard()) {
                        ActivateCardActivity.startActivity((Activity) view.getContext(), store);
                        AnalyticsHelper.INSTANCE.onMyCardsActivateCardClicked(store.getPaymentCodeName());
                    }  else if (store.isGiftCard()) {
                        navigationManager.goToGiftCardMovements((Activity) view.getContext(), store);
                    }

                }
            });

            // These visibilities are set once per holder and are not changed again by
            // onBindViewHolder: the expiry container is hidden, and the delete icon and activate
            // container are shown.
            if (expireDateContainer != null) {
                expireDateContainer.setVisibility(View.GONE);
            }

            if (deleteIcon != null) {
                deleteIcon.setVisibility(View.VISIBLE);
            }

            if (activateContainer != null) {
                activateContainer.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Asks for confirmation, then passes the card shown when the dialog opened to the
         * presenter, as the clear button does.
         */
        @Optional
        @OnClick(R.id.row_wallet_card__delete_icon)
        public void onDeleteIconClick(View view) {
            final Context context = view.getContext();
            // The position and card are captured when the icon is tapped, not when the dialog is
            // accepted.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final WalletCardByDeviceBO card = data.get(position);
            DialogUtils.createAcceptAndCancelDialog(context,
                    R.string.my_wallet_confirm_delete_payment_method,
                    false,
                    R.string.delete,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Checked when Delete is pressed, because the card may have left the
                            // list while the dialog was open.
                            if (data.contains(card)) {
                                presenter.onClearButtonClick(card);
                            }
                        }
                    },
                    R.string.cancel
            ).show();
        }

        @Optional
        @OnClick(R.id.wallet_card_row_clear)
        public void onClearButtonClick() {
            // Unlike the delete icon, the clear button sends the card to the presenter without
            // asking for confirmation.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            WalletCardByDeviceBO store = data.get(position);

            presenter.onClearButtonClick(store);
        }

        @Optional
        @OnClick({R.id.row_wallet_card__default_card_check_and_text, R.id.iv_row_payment__fav__button, R.id.iv_row_payment__card_data__container})
        public void onDefaultCardClicked() {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            //Neutralize check when is already checked
            if (defaultCardCheck == null || !defaultCardCheck.isChecked()) {
                if (defaultCardCheck != null) {
                    // Toggled locally at once. onDefaultCardChanged later rebinds the row, which
                    // sets the check again from the card.
                    defaultCardCheck.setChecked(!defaultCardCheck.isChecked());
                }

                //If any careless card is already selected need to remove its check
                WalletCardByDeviceBO clickedCard = data.get(getAdapterPosition());

                // Read from the list's current flags before the presenter call. It is null when no
                // card is the default, and it equals clickedCard when a row without a checkbox is
                // tapped on the current default.
                WalletCardByDeviceBO oldDefaultCard = getCurrentDefaultCard();
                presenter.defaultCardClicked(oldDefaultCard, clickedCard);
            }
        }

        public ViewGroup getView() {
            return view;
        }
    }

}
