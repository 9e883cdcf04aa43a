/*
 * ButterKnife-style binder for GiftOptionsView. It looks up the gift-option views by id in the
 * source, assigns them to the target's fields and nulls them all on unbind. Only isGiftLabel is
 * required; every other view may be absent from the layout and is then left null.
 */
package es.braratra.elvatec.ui.widget.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class GiftOptionsView_ViewBinding implements Unbinder {
  private GiftOptionsView target;

  public GiftOptionsView_ViewBinding(GiftOptionsView target) {
    this(target, target);
  }

  /**
   * With the one-argument constructor the target is also the source, so the lookups search the
   * target's own view tree.
   */
  public GiftOptionsView_ViewBinding(GiftOptionsView target, View source) {
    this.target = target;

    // Optional lookups give null when the id is missing, so code in GiftOptionsView must
    // null-check these fields.
    target.addedGiftOptionsCheckBox = Utils.findOptionalViewAsType(source, R.id.widget_gift_options__check__is_added, "field 'addedGiftOptionsCheckBox'", ImageView.class);
    // Throws if the layout lacks this id, which makes it the one view that every layout used with
    // GiftOptionsView must provide.
    target.isGiftLabel = Utils.findRequiredViewAsType(source, R.id.widget_gift_options__label__is_a_gift, "field 'isGiftLabel'", TextView.class);
    target.priceLabel = Utils.findOptionalViewAsType(source, R.id.widget_gift_options__label__price, "field 'priceLabel'", TextView.class);
    target.giftTicketLabel = Utils.findOptionalViewAsType(source, R.id.widget_gift_options__label__has_gift_ticket, "field 'giftTicketLabel'", TextView.class);
    target.giftWrapLabel = Utils.findOptionalViewAsType(source, R.id.widget_gift_options__label__has_gift_wrap, "field 'giftWrapLabel'", TextView.class);
    target.messageLabel = Utils.findOptionalViewAsType(source, R.id.widget_gift_options__label__message, "field 'messageLabel'", TextView.class);
    target.giftMessageLabel = Utils.findOptionalViewAsType(source, R.id.widget_gift_options__label__gift_message, "field 'giftMessageLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftOptionsView target = this.target;
    // Guards against clearing twice; target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addedGiftOptionsCheckBox = null;
    target.isGiftLabel = null;
    target.priceLabel = null;
    target.giftTicketLabel = null;
    target.giftWrapLabel = null;
    target.messageLabel = null;
    target.giftMessageLabel = null;
  }
}
