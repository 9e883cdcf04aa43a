/*
 * Binds a PromoViewHolder's fields to the views of one promo row and wires the row's remove
 * controls to the holder's removal handler. The constructor looks up each view in the row once:
 * the subtitle is required and the lookup fails if it is missing, while the title, discount label
 * and details group may be absent and then stay null. Either remove view, when present, gets a
 * click listener that calls onRemovePromoClick. unbind nulls the holder fields and detaches both
 * listeners, and it may run only once.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.order.adapter.PromoCodeAdapter.PromoViewHolder;

public class PromoCodeAdapter$PromoViewHolder_ViewBinding implements Unbinder {
  private PromoViewHolder target;

  /**
   * Kept so unbind can detach the listener later; stays null when the row has no promo_remove
   * view.
   */
  private View promoRemoveView;

  private View promoRemoveButtonView;

  public PromoCodeAdapter$PromoViewHolder_ViewBinding(final PromoViewHolder target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findOptionalViewAsType(source, R.id.promo_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.promo_subtitle, "field 'subtitleView'", TextView.class);
    target.labelDiscount = Utils.findOptionalViewAsType(source, R.id.promo__label__discount, "field 'labelDiscount'", TextView.class);
    target.promotionDetails = source.findViewById(R.id.promo_detail__group__details);
    view = source.findViewById(R.id.promo_remove);
    if (view != null) {
      promoRemoveView = view;
      // The debouncing listener drops a quick second tap, so one tap asks for only one removal.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRemovePromoClick();
        }
      });
    }
    // Both remove views lead to the same handler, so a layout can offer either one or both.
    view = source.findViewById(R.id.promo_remove_button);
    if (view != null) {
      promoRemoveButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRemovePromoClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are released, so a second unbind throws instead of
    // touching views that are already released.
    PromoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.labelDiscount = null;
    target.promotionDetails = null;

    if (promoRemoveView != null) {
      promoRemoveView.setOnClickListener(null);
      promoRemoveView = null;
    }
    if (promoRemoveButtonView != null) {
      promoRemoveButtonView.setOnClickListener(null);
      promoRemoveButtonView = null;
    }
  }
}
