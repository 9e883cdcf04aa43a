/*
 * Binds PolicyActivity's title, description, OK and read views and attaches the OK and read click
 * handlers, then undoes all of it in unbind. The one-argument constructor searches the window's
 * decor view. Required lookups throw if a view is missing or of the wrong type. Clicks go through
 * DebouncingOnClickListener, so a rapid second tap does not run onOk or onRead again.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class PolicyActivity_ViewBinding implements Unbinder {
  private PolicyActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewPolicyRead;

  private View viewPolicyOk;

  public PolicyActivity_ViewBinding(PolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyActivity_ViewBinding(final PolicyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.policyDescriptionText = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.policy_description, "field 'policyDescriptionText'", RgpdPolicyComponentView.class);
    // The same view backs both the policyOk field and the onOk handler, so it is looked up once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.policy_ok, "field 'policyOk' and method 'onOk'");
    target.policyOk = Utils.castView(view, es.braratra.elvatec.R.id.policy_ok, "field 'policyOk'", TextView.class);
    viewPolicyOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOk();
      }
    });
    // mReadBtn is a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.policy_read, "field 'mReadBtn' and method 'onRead'");
    target.mReadBtn = view;
    viewPolicyRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRead();
      }
    });
  }

  @Override
  public void unbind() {
    PolicyActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.policyDescriptionText = null;
    target.policyOk = null;
    target.mReadBtn = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewPolicyOk.setOnClickListener(null);
    viewPolicyOk = null;
    viewPolicyRead.setOnClickListener(null);
    viewPolicyRead = null;
  }
}
