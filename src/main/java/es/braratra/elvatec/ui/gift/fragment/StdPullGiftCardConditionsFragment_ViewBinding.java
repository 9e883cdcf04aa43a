/*
 * Binds the conditions fragment's single MspotHtmlView, failing if the id is missing or the view
 * has another type, and clears that field on unbind.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.MspotHtmlView;

public class StdPullGiftCardConditionsFragment_ViewBinding implements Unbinder {
  private StdPullGiftCardConditionsFragment target;

  public StdPullGiftCardConditionsFragment_ViewBinding(StdPullGiftCardConditionsFragment target,
      View source) {
    this.target = target;

    target.conditionsMspot = Utils.findRequiredViewAsType(source, R.id.coditions_mspot, "field 'conditionsMspot'", MspotHtmlView.class);
  }

  @Override
  public void unbind() {
    StdPullGiftCardConditionsFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionsMspot = null;
  }
}
