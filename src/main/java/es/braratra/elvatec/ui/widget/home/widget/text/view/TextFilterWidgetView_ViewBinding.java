/*
 * Binds the filterCount text view of a TextFilterWidgetView by id and clears it again on unbind.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class TextFilterWidgetView_ViewBinding implements Unbinder {
  private TextFilterWidgetView target;

  public TextFilterWidgetView_ViewBinding(TextFilterWidgetView target) {
    // Looks up the views inside the target itself.
    this(target, target);
  }

  public TextFilterWidgetView_ViewBinding(TextFilterWidgetView target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing from the source or the view is not a TextView.
    target.filterCount = Utils.findRequiredViewAsType(source, R.id.widget_filter_view__label__filter_count, "field 'filterCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TextFilterWidgetView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterCount = null;
  }
}
