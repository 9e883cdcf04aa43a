/*
 * Connects TeenPayEditPersonalDataFragment's view fields and its birthdate-accept click handler to
 * views under a root view, and undoes that in unbind. The constructor finds each required view by
 * id and fails if a view is missing or has the wrong type. It also wires the accept button to
 * onEditBirthdateClick. unbind may succeed only once per binding: it nulls the fields and detaches
 * the listener.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class TeenPayEditPersonalDataFragment_ViewBinding implements Unbinder {
  private TeenPayEditPersonalDataFragment target;

  /**
   * Kept so unbind can remove the listener it installed; the fragment has no field for this
   * button.
   */
  private View birthdateAcceptView;

  public TeenPayEditPersonalDataFragment_ViewBinding(final TeenPayEditPersonalDataFragment target,
      View source) {
    this.target = target;

    View view;
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.teenpay_edit__input__name, "field 'mNameInput'", TextInputView.class);
    target.mLastNameInput = Utils.findRequiredViewAsType(source, R.id.teenpay_edit__input__lastname, "field 'mLastNameInput'", TextInputView.class);
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.teenpay_edit__input__phone, "field 'mPhoneInput'", PhoneInputView.class);
    // The loading view's id comes from the R class of another package, and it is stored as a plain
    // View with no type check.
    target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
    view = Utils.findRequiredView(source, R.id.teenpay_edit__btn__birthdate_accept, "method 'onEditBirthdateClick'");
    birthdateAcceptView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap reaches
    // onEditBirthdateClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBirthdateClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeenPayEditPersonalDataFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of quietly nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameInput = null;
    target.mLastNameInput = null;
    target.mPhoneInput = null;
    target.mLoading = null;

    birthdateAcceptView.setOnClickListener(null);
    birthdateAcceptView = null;
  }
}
