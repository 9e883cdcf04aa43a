/*
 * Looks up three views of an MspotMoreInfoView and assigns them to its fields: the content
 * container, the minimum shipping charge label and the free shipping label. Unbind nulls these
 * fields and the target.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MspotMoreInfoView_ViewBinding implements Unbinder {
  private MspotMoreInfoView target;

  public MspotMoreInfoView_ViewBinding(MspotMoreInfoView target) {
    this(target, target);
  }

  public MspotMoreInfoView_ViewBinding(MspotMoreInfoView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source tree; when it is missing, the quoted
    // field name goes into the failure message.
    target.informationContentView = Utils.findRequiredView(source, R.id.more_info__container__content, "field 'informationContentView'");
    target.informationMinimumTextView = Utils.findRequiredViewAsType(source, R.id.more_info__label__minimum_shipping_charge, "field 'informationMinimumTextView'", TextView.class);
    target.informationShippingFreeTextView = Utils.findRequiredViewAsType(source, R.id.more_info__label__shipping_free, "field 'informationShippingFreeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MspotMoreInfoView target = this.target;
    // Only the first unbind succeeds; a later one throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationContentView = null;
    target.informationMinimumTextView = null;
    target.informationShippingFreeTextView = null;
  }
}
