/*
 * Binds GovernmentIdFragment's government ID input and save button on top of the base fragment
 * bindings, and sends each debounced save click to onSaveId. The constructor calls the superclass
 * first. unbind clears this class's bindings before it delegates to super.unbind, so the base
 * teardown runs last.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class GovernmentIdFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GovernmentIdFragment target;

  /**
   * Kept only so unbind can remove its click listener; the fragment has no field for this button.
   */
  private View saveIdButton;

  public GovernmentIdFragment_ViewBinding(final GovernmentIdFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.governmentInput = Utils.findRequiredViewAsType(source, R.id.fragment_government__input__government_id, "field 'governmentInput'", TextInputView.class);
    view = Utils.findRequiredView(source, R.id.fragment_government__btn__save, "method 'onSaveId'");
    saveIdButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveId();
      }
    });
  }

  @Override
  public void unbind() {
    GovernmentIdFragment target = this.target;
    // A second call throws here, before super.unbind could run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.governmentInput = null;

    saveIdButton.setOnClickListener(null);
    saveIdButton = null;

    super.unbind();
  }
}
