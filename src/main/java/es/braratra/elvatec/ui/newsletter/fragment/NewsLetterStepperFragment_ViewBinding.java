/*
 * ButterKnife binding for NewsLetterStepperFragment that, given the fragment's root view, assigns
 * the email input and loading view and nulls both on unbind.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class NewsLetterStepperFragment_ViewBinding implements Unbinder {
  private NewsLetterStepperFragment target;

  public NewsLetterStepperFragment_ViewBinding(NewsLetterStepperFragment target, View source) {
    this.target = target;

    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.newsletter_stepper__input__email, "field 'mEmailInput'", TextInputView.class);
    // An untyped lookup because the field is a plain View; both lookups throw if the id is missing
    // under the source view.
    target.mLoadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoadingView'");
  }

  @Override
  public void unbind() {
    NewsLetterStepperFragment target = this.target;
    // Clearing target first means a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailInput = null;
    target.mLoadingView = null;
  }
}
