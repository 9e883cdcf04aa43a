/*
 * Connects FastSintPullCheckoutToolbar to its switch and three text views through ButterKnife: the
 * constructor looks each one up by resource id and stores it in the toolbar's field, and unbind
 * later nulls those fields so the toolbar no longer holds them.
 */
package es.braratra.elvatec.ui.fastsint.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class FastSintPullCheckoutToolbar_ViewBinding implements Unbinder {
  private FastSintPullCheckoutToolbar target;

  public FastSintPullCheckoutToolbar_ViewBinding(FastSintPullCheckoutToolbar target) {
    // Searches the toolbar's own view hierarchy, which type-checks only because the toolbar is
    // itself a View.
    this(target, target);
  }

  public FastSintPullCheckoutToolbar_ViewBinding(FastSintPullCheckoutToolbar target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.activateSwitch = Utils.findRequiredViewAsType(source, R.id.widget_fast_sint__switch__activate_fast_sint, "field 'activateSwitch'", CompoundButton.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.widget_fast_sint__label__title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.widget_fast_sint__label__subtitle, "field 'subtitleView'", TextView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.widget_fast_sint__button__edit, "field 'editView'", TextView.class);
  }

  @Override
  public void unbind() {
    FastSintPullCheckoutToolbar target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateSwitch = null;
    target.titleView = null;
    target.subtitleView = null;
    target.editView = null;
  }
}
