/*
 * Connects each view of a wallet card row to the matching field of the row's view holder and
 * attaches tap handlers that call back into that holder; unbind undoes both. The constructor looks
 * up every id in the source view. Required lookups fail when the view is missing, while optional
 * ones leave the field null, so the holder must null-check those fields. Each view that receives a
 * listener is also kept here, so unbind can detach it later. unbind can run only once: it clears
 * the holder's fields and removes those listeners, and a second call throws IllegalStateException.
 */
package es.braratra.elvatec.ui.wallet.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomImageView;

public class WalletPaymentDataAdapter$WalletPaymentDataAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WalletPaymentDataAdapter.WalletPaymentDataAdapterViewHolder target;

  /**
   * Each ClickView field holds a view that was given a listener. It stays null when its id is not
   * in the inflated layout, and unbind only touches the non-null ones.
   */
  private View clearClickView;

  private View deleteIconClickView;

  private View buttonFavClickView;

  private View defaultCardCheckAndTextClickView;

  private View cardDataContainerClickView;

  @UiThread
  public WalletPaymentDataAdapter$WalletPaymentDataAdapterViewHolder_ViewBinding(
      final WalletPaymentDataAdapter.WalletPaymentDataAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is absent, so layouts without these views still
    // bind. Required lookups such as cardType stop binding with an exception instead.
    target.imageBackground = Utils.findOptionalViewAsType(source, R.id.ivRowPayDataImageBackGround, "field 'imageBackground'", CustomImageView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.ivRowPayDataImage, "field 'cardType'", ImageView.class);
    target.nameHolder = Utils.findRequiredViewAsType(source, R.id.tvRowPayDataHolder, "field 'nameHolder'", TextView.class);
    target.holderTitleLabel = Utils.findOptionalViewAsType(source, R.id.row_pay_data__label__holder_title, "field 'holderTitleLabel'", TextView.class);
    target.migrateCardLabel = Utils.findOptionalViewAsType(source, R.id.row_pay_data__label__migrated_card, "field 'migrateCardLabel'", TextView.class);
    target.nameSurnameLiteralLabel = Utils.findOptionalViewAsType(source, R.id.tvRowPayDataNameSurnameLiteralLabel, "field 'nameSurnameLiteralLabel'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tvRowPayDataNumber, "field 'number'", TextView.class);
    target.addCardView = Utils.findRequiredView(source, R.id.llRowPayDataActivate, "field 'addCardView'");
    // Looked up directly so the clear listener is attached only when the layout has this view.
    view = source.findViewById(R.id.wallet_card_row_clear);
    target.clearView = view;
    if (view != null) {
      clearClickView = view;
      // The debouncing listener drops rapid repeat taps, so a burst of taps does not call
      // onClearButtonClick several times.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClearButtonClick();
        }
      });
    }
    target.cardContainerView = Utils.findRequiredView(source, R.id.wallet_card_row_card_container, "field 'cardContainerView'");
    target.select = source.findViewById(R.id.wallet_card_row_next);
    target.expireDate = Utils.findOptionalViewAsType(source, R.id.row_wallet_card__expire_date_value, "field 'expireDate'", TextView.class);
    target.expireDateContainer = source.findViewById(R.id.row_wallet_card__expire_date);
    view = source.findViewById(R.id.row_wallet_card__delete_icon);
    // castView accepts a null view and leaves deleteIcon null when the icon is absent. The
    // listener below is attached only if the view exists.
    target.deleteIcon = Utils.castView(view, R.id.row_wallet_card__delete_icon, "field 'deleteIcon'", ImageView.class);
    if (view != null) {
      deleteIconClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the tapped view so the holder can take a Context from it for its confirmation
          // dialog.
          target.onDeleteIconClick(p0);
        }
      });
    }
    target.activateContainer = source.findViewById(R.id.row_wallet_card__activate_container);
    target.activateTextView = Utils.findOptionalViewAsType(source, R.id.row_wallet_card__is_activated, "field 'activateTextView'", TextView.class);
    target.activateIcon = Utils.findOptionalViewAsType(source, R.id.row_wallet_card__activate_icon, "field 'activateIcon'", ImageView.class);
    target.cardStatusImageView = Utils.findOptionalViewAsType(source, R.id.row_wallet_card__card_status, "field 'cardStatusImageView'", ImageView.class);
    target.defaultCardContainer = source.findViewById(R.id.row_wallet_card__default_card_container);
    target.defaultCardCheck = Utils.findOptionalViewAsType(source, R.id.row_wallet_card__default_card_check, "field 'defaultCardCheck'", CheckBox.class);
    target.defaultCardText = Utils.findOptionalViewAsType(source, R.id.row_wallet_card__default_card_text, "field 'defaultCardText'", TextView.class);
    target.labelIsExpired = Utils.findOptionalViewAsType(source, R.id.wallet_card__label__is_expired, "field 'labelIsExpired'", TextView.class);
    view = source.findViewById(R.id.iv_row_payment__fav__button);
    target.buttonFav = Utils.castView(view, R.id.iv_row_payment__fav__button, "field 'buttonFav'", ImageView.class);
    // The favourite button and the two views below all route to onDefaultCardClicked, so a tap on
    // any of them triggers the same default-card change.
    if (view != null) {
      buttonFavClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDefaultCardClicked();
        }
      });
    }
    // This view and the card data container are not stored on the holder. They are kept only so
    // their listeners can be removed in unbind.
    view = source.findViewById(R.id.row_wallet_card__default_card_check_and_text);
    if (view != null) {
      defaultCardCheckAndTextClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDefaultCardClicked();
        }
      });
    }
    view = source.findViewById(R.id.iv_row_payment__card_data__container);
    if (view != null) {
      cardDataContainerClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDefaultCardClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared first, so a second unbind finds null and throws.
    WalletPaymentDataAdapter.WalletPaymentDataAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields releases its references to the row's views.
    target.imageBackground = null;
    target.cardType = null;
    target.nameHolder = null;
    target.holderTitleLabel = null;
    target.migrateCardLabel = null;
    target.nameSurnameLiteralLabel = null;
    target.number = null;
    target.addCardView = null;
    target.clearView = null;
    target.cardContainerView = null;
    target.select = null;
    target.expireDate = null;
    target.expireDateContainer = null;
    target.deleteIcon = null;
    target.activateContainer = null;
    target.activateTextView = null;
    target.activateIcon = null;
    target.cardStatusImageView = null;
    target.defaultCardContainer = null;
    target.defaultCardCheck = null;
    target.defaultCardText = null;
    target.labelIsExpired = null;
    target.buttonFav = null;

    // Only views that received a listener in the constructor are non-null here. Detaching each
    // listener drops the reference it holds to the holder.
    if (clearClickView != null) {
      clearClickView.setOnClickListener(null);
      clearClickView = null;
    }
    if (deleteIconClickView != null) {
      deleteIconClickView.setOnClickListener(null);
      deleteIconClickView = null;
    }
    if (buttonFavClickView != null) {
      buttonFavClickView.setOnClickListener(null);
      buttonFavClickView = null;
    }
    if (defaultCardCheckAndTextClickView != null) {
      defaultCardCheckAndTextClickView.setOnClickListener(null);
      defaultCardCheckAndTextClickView = null;
    }
    if (cardDataContainerClickView != null) {
      cardDataContainerClickView.setOnClickListener(null);
      cardDataContainerClickView = null;
    }
  }
}
