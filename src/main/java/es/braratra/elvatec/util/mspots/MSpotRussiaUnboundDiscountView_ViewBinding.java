/*
 * Binds the label text view of the unbound discount spot view by its id and clears it on unbind.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MSpotRussiaUnboundDiscountView_ViewBinding implements Unbinder {
  private MSpotRussiaUnboundDiscountView target;

  /**
   * With the target as the source, the label is looked up among the target's own views, and a
   * missing id fails the lookup at bind time.
   */
  public MSpotRussiaUnboundDiscountView_ViewBinding(MSpotRussiaUnboundDiscountView target) {
    this(target, target);
  }

  public MSpotRussiaUnboundDiscountView_ViewBinding(MSpotRussiaUnboundDiscountView target,
      View source) {
    this.target = target;

    target.labelText = Utils.findRequiredViewAsType(source, R.id.mspot_russia_unbound__label__text, "field 'labelText'", TextView.class);
  }

  @Override
  public void unbind() {
    MSpotRussiaUnboundDiscountView target = this.target;
    // Unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelText = null;
  }
}
