/*
 * Binds the method list and subtitle of a ShippingMethodsChangedFragment and forwards taps on the
 * continue button to onContinueClick. The constructor runs the superclass binding first, then
 * fills the two fields and wires the button. unbind clears the fields and the listener before
 * delegating to the superclass, and throws on a second call.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class ShippingMethodsChangedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShippingMethodsChangedFragment target;

  private View view7f0a00ba;

  public ShippingMethodsChangedFragment_ViewBinding(final ShippingMethodsChangedFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shipping_changed__recycler__shipping_methods, "field 'recyclerView'", RecyclerView.class);
    target.subtitleLabel = Utils.findRequiredViewAsType(source, R.id.shipping_changed__label__subtitle, "field 'subtitleLabel'", TextView.class);
    // The continue button is not stored on the fragment; this binding keeps it only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.shipping_changed__btn__continue, "method 'onContinueClick'");
    view7f0a00ba = view;
    // Debouncing means several fast taps lead to a single onContinueClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShippingMethodsChangedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.subtitleLabel = null;

    // Removing the listener releases the anonymous class that captures target.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;

    super.unbind();
  }
}
