/*
 * Binds ClubFeelView's QR image and three optional views from a layout and wires click handlers to
 * the QR image and, when present, a discover button. unbind reverses this once. The QR image is
 * required, so construction throws when it is missing, while the optional views simply become null
 * fields when their IDs are absent.
 */
package es.braratra.elvatec.ui.widget.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ClubFeelView_ViewBinding implements Unbinder {
  private ClubFeelView target;

  private View qrImageClickView;

  private View discoverBtnClickView;

  public ClubFeelView_ViewBinding(ClubFeelView target) {
    this(target, target);
  }

  public ClubFeelView_ViewBinding(final ClubFeelView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.club_feel_view__image__qr, "field 'qrImageView' and method 'expandQRCode'");
    target.qrImageView = Utils.castView(view, R.id.club_feel_view__image__qr, "field 'qrImageView'", ImageView.class);
    qrImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.expandQRCode();
      }
    });
    // findOptionalViewAsType returns null for an absent ID instead of throwing, so code using
    // these three fields has to allow null.
    target.messageInfoTextView = Utils.findOptionalViewAsType(source, R.id.club_feel_view__label__message_info, "field 'messageInfoTextView'", TextView.class);
    target.arrowImageView = Utils.findOptionalViewAsType(source, R.id.club_feel_view__image__arrow, "field 'arrowImageView'", ImageView.class);
    target.brandLogoImageView = Utils.findOptionalViewAsType(source, R.id.club_feel_view__image__brand_logo, "field 'brandLogoImageView'", ImageView.class);
    // The discover button is optional in the layout
    view = source.findViewById(R.id.club_feel_view__btn__discover);
    // No target field is set for this button; it is reachable only through discoverBtnClickView,
    // which stays null when the view is absent.
    if (view != null) {
      discoverBtnClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Unlike the QR handler, this one receives the clicked view.
          target.onDiscoverButtonClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ClubFeelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrImageView = null;
    target.messageInfoTextView = null;
    target.arrowImageView = null;
    target.brandLogoImageView = null;

    // No null check is needed here, because the constructor would have thrown if the QR image were
    // missing.
    qrImageClickView.setOnClickListener(null);
    qrImageClickView = null;
    if (discoverBtnClickView != null) {
      discoverBtnClickView.setOnClickListener(null);
      discoverBtnClickView = null;
    }
  }
}
