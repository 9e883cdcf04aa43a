/*
 * Connects the activity's title field to the toolbar_title view found in the given root, or in the
 * window's decor view for the one-argument constructor, and clears it on unbind. The lookup is
 * required, so a layout without that view fails at bind time. A second unbind throws
 * IllegalStateException.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class InspirationCategoryMenuActivity_ViewBinding implements Unbinder {
  private InspirationCategoryMenuActivity target;

  public InspirationCategoryMenuActivity_ViewBinding(InspirationCategoryMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspirationCategoryMenuActivity_ViewBinding(InspirationCategoryMenuActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    InspirationCategoryMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
