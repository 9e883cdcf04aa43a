/*
 * Connects the unsubscribe screen's two clickable views to the fragment's handlers, after the
 * parent binding has bound its own views, and removes those connections on unbind. Both views are
 * required, so binding fails at construction if the layout lacks either id.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class NewsletterUnsubscribeFragment_ViewBinding extends NewsLetterStepperFragment_ViewBinding {
  private NewsletterUnsubscribeFragment target;

  /**
   * Kept so unbind can detach the listener; the same holds for the next field.
   */
  private View view7f0b0ac8;

  private View view7f0b0ac9;

  @UiThread
  public NewsletterUnsubscribeFragment_ViewBinding(final NewsletterUnsubscribeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.newsletter_unsubscribe__button_unsubscribe, "method 'onUnsuscribeButtonClicked'");
    view7f0b0ac8 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnsuscribeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.newsletter_unsubscribe__container__go_to_subscription, "method 'onGoToSubscriptionClicked'");
    view7f0b0ac9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToSubscriptionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b0ac8.setOnClickListener(null);
    view7f0b0ac8 = null;
    view7f0b0ac9.setOnClickListener(null);
    view7f0b0ac9 = null;

    // Own listeners are cleared before the parent unbinds its fields.
    super.unbind();
  }
}
