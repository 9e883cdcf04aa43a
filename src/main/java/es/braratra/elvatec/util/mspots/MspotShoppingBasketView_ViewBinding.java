/*
 * Assigns the shopping basket info label of an MspotShoppingBasketView from its view tree and
 * clears it on unbind.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MspotShoppingBasketView_ViewBinding implements Unbinder {
  private MspotShoppingBasketView target;

  public MspotShoppingBasketView_ViewBinding(MspotShoppingBasketView target) {
    this(target, target);
  }

  public MspotShoppingBasketView_ViewBinding(MspotShoppingBasketView target, View source) {
    this.target = target;

    // Fails if the id is missing or if the view found is not a TextView.
    target.shoppingBasketInfoLabel = Utils.findRequiredViewAsType(source, R.id.spot_shopping_basket__label__info, "field 'shoppingBasketInfoLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MspotShoppingBasketView target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingBasketInfoLabel = null;
  }
}
