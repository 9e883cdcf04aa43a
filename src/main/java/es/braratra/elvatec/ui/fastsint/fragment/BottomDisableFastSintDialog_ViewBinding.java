/*
 * Connects BottomDisableFastSintDialog to its view tree. A subtitle label and a loading view go
 * into the dialog's fields, and the no and yes buttons send debounced clicks to onNoClicked and
 * onYesClicked. Both buttons are kept in fields because unbind has to remove their listeners,
 * which hold the dialog through the captured target. unbind is valid once, after construction.
 */
package es.braratra.elvatec.ui.fastsint.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class BottomDisableFastSintDialog_ViewBinding implements Unbinder {
  private BottomDisableFastSintDialog target;

  private View view2131361977;

  private View view2131361979;

  public BottomDisableFastSintDialog_ViewBinding(final BottomDisableFastSintDialog target,
      View source) {
    this.target = target;

    View view;
    target.subtitleLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint_dialog__label__subtitle, "field 'subtitleLabel'", TextView.class);
    // The loading id comes from a different R class than the other ids. Like them it is required,
    // so a missing view throws at bind time.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.fast_sint_dialog__btn__no, "method 'onNoClicked'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_sint_dialog__btn__yes, "method 'onYesClicked'");
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomDisableFastSintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitleLabel = null;
    target.loading = null;

    view2131361977.setOnClickListener(null);
    view2131361977 = null;
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
  }
}
