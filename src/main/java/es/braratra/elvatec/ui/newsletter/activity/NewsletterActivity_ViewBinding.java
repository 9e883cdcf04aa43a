/*
 * ButterKnife binding that finds the toolbar title view, assigns it to NewsletterActivity.title,
 * and clears it again on unbind.
 */
package es.braratra.elvatec.ui.newsletter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class NewsletterActivity_ViewBinding implements Unbinder {
  private NewsletterActivity target;

  public NewsletterActivity_ViewBinding(NewsletterActivity target) {
    // With only the activity given, the lookup starts from the window's decor view, so the toolbar
    // title must be inside that window.
    this(target, target.getWindow().getDecorView());
  }

  public NewsletterActivity_ViewBinding(NewsletterActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsletterActivity target = this.target;
    // Nulling target makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
