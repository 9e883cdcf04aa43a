/*
 * Binds the header and free-shipping text views of the country spot view by their ids and clears
 * both on unbind.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MspotFreeShippingCountryView_ViewBinding implements Unbinder {
  private MspotFreeShippingCountryView target;

  /**
   * Using the target as the source finds both labels among the target's own views, and a missing
   * id fails binding at once.
   */
  public MspotFreeShippingCountryView_ViewBinding(MspotFreeShippingCountryView target) {
    this(target, target);
  }

  public MspotFreeShippingCountryView_ViewBinding(MspotFreeShippingCountryView target,
      View source) {
    this.target = target;

    target.headerLabel = Utils.findRequiredViewAsType(source, R.id.spot__label__header, "field 'headerLabel'", TextView.class);
    target.textLabel = Utils.findRequiredViewAsType(source, R.id.spot__label__free_shipping, "field 'textLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MspotFreeShippingCountryView target = this.target;
    // Only the first unbind clears the fields; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLabel = null;
    target.textLabel = null;
  }
}
