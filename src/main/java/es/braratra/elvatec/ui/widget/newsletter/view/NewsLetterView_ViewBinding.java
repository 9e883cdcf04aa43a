/*
 * Connects the subscription view in a NewsLetterView's layout to its onNewsletterSuscriptionClick
 * method and removes that connection on unbind.
 */
package es.braratra.elvatec.ui.widget.newsletter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class NewsLetterView_ViewBinding implements Unbinder {
  private NewsLetterView target;

  private View view7f0b0ac6;

  public NewsLetterView_ViewBinding(NewsLetterView target) {
    this(target, target);
  }

  public NewsLetterView_ViewBinding(final NewsLetterView target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this view; the debouncing listener drops taps that come in
    // quick succession.
    view = Utils.findRequiredView(source, R.id.newsletter_suscription, "method 'onNewsletterSuscriptionClick'");
    view7f0b0ac6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsletterSuscriptionClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b0ac6.setOnClickListener(null);
    view7f0b0ac6 = null;
  }
}
