/*
 * Binds InfoLocationFragment on top of the base fragment binding. A required description label is
 * stored in fastSintDescriptionLabel, and the required continue button sends debounced clicks to
 * onContinueClicked. The button is kept only so unbind can remove its listener; unbind clears the
 * label field and that listener, then calls the base unbind.
 */
package es.braratra.elvatec.ui.fastsint.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class InfoLocationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InfoLocationFragment target;

  private View view2131361848;

  public InfoLocationFragment_ViewBinding(final InfoLocationFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.fastSintDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.location_info__label__description_fast_sint, "field 'fastSintDescriptionLabel'", TextView.class);
    // The continue button has no field in the fragment. The string names the handler method for
    // the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.info_location__btn__continue, "method 'onContinueClicked'");
    view2131361848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InfoLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fastSintDescriptionLabel = null;

    view2131361848.setOnClickListener(null);
    view2131361848 = null;

    super.unbind();
  }
}
