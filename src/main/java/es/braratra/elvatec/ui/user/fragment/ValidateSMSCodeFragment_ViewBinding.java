/*
 * Connects a ValidateSMSCodeFragment to its inflated layout. The constructor looks up four views
 * into the fragment's fields and attaches click listeners to five more views, each calling one of
 * the fragment's handler methods; unbind undoes both. The five clickable views are kept in fields
 * only so that unbind can detach their listeners. unbind can succeed only once, and afterwards the
 * fragment no longer holds any of the bound views.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.TextInputView;

public class ValidateSMSCodeFragment_ViewBinding implements Unbinder {
  private ValidateSMSCodeFragment target;

  private View view7f0b09d6;

  private View view7f0b09ca;

  private View view7f0b09cb;

  private View view7f0b09b9;

  private View view7f0b09c9;

  /**
   * Each lookup uses Butter Knife's findRequiredView helpers, which throw when the id is absent
   * from source, so the layout must contain every id used here. The quoted text names the field or
   * method in that error message.
   */
  public ValidateSMSCodeFragment_ViewBinding(final ValidateSMSCodeFragment target, View source) {
    this.target = target;

    View view;
    // This id comes from the com.quaravo.lefties resource class, while every other id here comes
    // from the es.braratra.elvatec resource class.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.header = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.login_header, "field 'header'", TextView.class);
    target.codeInput = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.login_code_input, "field 'codeInput'", TextInputView.class);
    target.newPasswordInput = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.login_new_pass_input_view, "field 'newPasswordInput'", TextInputView.class);
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.login_validate, "method 'onValidateClicked'");
    view7f0b09d6 = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run another pass, so a fast double tap calls onValidateClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onValidateClicked();
      }
    });
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.login_new_code, "method 'onNewCodeClicked'");
    view7f0b09ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.login_new_email, "method 'onNewEmailClicked'");
    view7f0b09cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.login_call_support, "method 'onCallSupportClicked'");
    view7f0b09b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallSupportClicked();
      }
    });
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.login_new_account, "method 'onNewAccountClicked'");
    view7f0b09c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewAccountClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ValidateSMSCodeFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.header = null;
    target.codeInput = null;
    target.newPasswordInput = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the fragment.
    view7f0b09d6.setOnClickListener(null);
    view7f0b09d6 = null;
    view7f0b09ca.setOnClickListener(null);
    view7f0b09ca = null;
    view7f0b09cb.setOnClickListener(null);
    view7f0b09cb = null;
    view7f0b09b9.setOnClickListener(null);
    view7f0b09b9 = null;
    view7f0b09c9.setOnClickListener(null);
    view7f0b09c9 = null;
  }
}
