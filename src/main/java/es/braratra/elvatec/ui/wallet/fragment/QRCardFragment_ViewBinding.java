/*
 * Binds the card row views of QRCardFragment and clears them on unbind, with no listeners
 * involved. Required lookups make construction fail when the layout lacks them. The optional ones
 * and the two plain findViewById calls leave the field null instead, which is why the fragment
 * null-checks select, imageBackground and expireDate before using them.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomImageView;

public class QRCardFragment_ViewBinding implements Unbinder {
  private QRCardFragment target;

  public QRCardFragment_ViewBinding(QRCardFragment target, View source) {
    this.target = target;

    // Optional, so a layout without a background image leaves imageBackground null and the
    // fragment skips the colour styling.
    target.imageBackground = Utils.findOptionalViewAsType(source, R.id.ivRowPayDataImageBackGround, "field 'imageBackground'", CustomImageView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.ivRowPayDataImage, "field 'cardType'", ImageView.class);
    target.nameHolder = Utils.findRequiredViewAsType(source, R.id.tvRowPayDataHolder, "field 'nameHolder'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tvRowPayDataNumber, "field 'number'", TextView.class);
    target.addCardView = Utils.findRequiredView(source, R.id.llRowPayDataActivate, "field 'addCardView'");
    target.clearView = Utils.findRequiredView(source, R.id.wallet_card_row_clear, "field 'clearView'");
    target.cardContainerView = Utils.findRequiredView(source, R.id.wallet_card_row_card_container, "field 'cardContainerView'");
    // Plain lookup: null when the row has no next arrow, without any error.
    target.select = source.findViewById(R.id.wallet_card_row_next);
    target.expireDate = Utils.findOptionalViewAsType(source, R.id.row_wallet_card__expire_date_value, "field 'expireDate'", TextView.class);
    target.migratedCardLabel = Utils.findOptionalViewAsType(source, R.id.row_pay_data__label__migrated_card, "field 'migratedCardLabel'", TextView.class);
    target.walletCardDataContainer = source.findViewById(R.id.row_wallet_card__container__data);
  }

  @Override
  public void unbind() {
    QRCardFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared; this binding attached no listeners, so nothing else needs
    // detaching.
    target.imageBackground = null;
    target.cardType = null;
    target.nameHolder = null;
    target.number = null;
    target.addCardView = null;
    target.clearView = null;
    target.cardContainerView = null;
    target.select = null;
    target.expireDate = null;
    target.migratedCardLabel = null;
    target.walletCardDataContainer = null;
  }
}
