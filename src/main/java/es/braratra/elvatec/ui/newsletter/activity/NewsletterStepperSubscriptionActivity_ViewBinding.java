/*
 * ButterKnife binding for NewsletterStepperSubscriptionActivity that finds the toolbar title view,
 * stores it in mTitle, and clears that reference on unbind.
 */
package es.braratra.elvatec.ui.newsletter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class NewsletterStepperSubscriptionActivity_ViewBinding implements Unbinder {
  private NewsletterStepperSubscriptionActivity target;

  public NewsletterStepperSubscriptionActivity_ViewBinding(
      NewsletterStepperSubscriptionActivity target) {
    // Uses the window's decor view as the lookup root; a view with id toolbar_title must exist
    // there or findRequiredViewAsType throws.
    this(target, target.getWindow().getDecorView());
  }

  public NewsletterStepperSubscriptionActivity_ViewBinding(
      NewsletterStepperSubscriptionActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsletterStepperSubscriptionActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
