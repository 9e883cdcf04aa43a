package es.braratra.elvatec.util.mspots;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of SpotViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class MspotHomeFooterAutoScrollablePopUpView$SpotProvider$SpotViewHolder_ViewBinding implements Unbinder {
  private MspotHomeFooterAutoScrollablePopUpView.SpotProvider.SpotViewHolder target;

  public MspotHomeFooterAutoScrollablePopUpView$SpotProvider$SpotViewHolder_ViewBinding(
      MspotHomeFooterAutoScrollablePopUpView.SpotProvider.SpotViewHolder target, View source) {
    this.target = target;

    target.spotTitle = Utils.findRequiredViewAsType(source, R.id.home_popup_spot__label__title, "field 'spotTitle'", TextView.class);
    target.spotDescription = Utils.findRequiredViewAsType(source, R.id.home_popup_spot__label__description, "field 'spotDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    MspotHomeFooterAutoScrollablePopUpView.SpotProvider.SpotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spotTitle = null;
    target.spotDescription = null;
  }
}
