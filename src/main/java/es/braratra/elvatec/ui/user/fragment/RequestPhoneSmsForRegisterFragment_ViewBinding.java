package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;

/**
 * Binds the optional policy view on top of the base screen's bindings, and clears it before the
 * base ones on unbind.
 */
public class RequestPhoneSmsForRegisterFragment_ViewBinding extends RequestPhoneSmsFragment_ViewBinding {
  private RequestPhoneSmsForRegisterFragment target;

  public RequestPhoneSmsForRegisterFragment_ViewBinding(RequestPhoneSmsForRegisterFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType allows the view to be absent and leaves the field null.
    target.policyView = Utils.findOptionalViewAsType(source, R.id.policy_view, "field 'policyView'", PolicyViewWithCheck.class);
  }

  @Override
  public void unbind() {
    RequestPhoneSmsForRegisterFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyView = null;

    super.unbind();
  }
}
