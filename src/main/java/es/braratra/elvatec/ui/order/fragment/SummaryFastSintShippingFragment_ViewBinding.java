/*
 * Binds the four labels of the store pickup shipping summary (brand, pickup schedule, store name
 * and address) to the fragment's fields after the base binding runs. Every lookup is required, so
 * the layout must contain all four views or construction fails. Unbind clears them and then calls
 * the base unbind, and a second unbind call throws.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SummaryFastSintShippingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SummaryFastSintShippingFragment target;

  @UiThread
  public SummaryFastSintShippingFragment_ViewBinding(SummaryFastSintShippingFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.storeBrandName = Utils.findRequiredViewAsType(source, R.id.fast_sint_summary_shipping__label__brand_store, "field 'storeBrandName'", TextView.class);
    target.storeScheduleLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint_summary_shipping__label__pickup_schedule, "field 'storeScheduleLabel'", TextView.class);
    target.storeNameLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint_summary_shipping__label__store_name, "field 'storeNameLabel'", TextView.class);
    target.storeAddressLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint_summary_shipping__label__store_address, "field 'storeAddressLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryFastSintShippingFragment target = this.target;
    // Target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeBrandName = null;
    target.storeScheduleLabel = null;
    target.storeNameLabel = null;
    target.storeAddressLabel = null;

    super.unbind();
  }
}
