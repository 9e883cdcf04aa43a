/*
 * Looks up NotifyProductStockActivity's toolbar title and subtitle as optional TextViews, leaving
 * either null when absent. unbind clears both and throws if called twice.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class NotifyProductStockActivity_ViewBinding implements Unbinder {
  private NotifyProductStockActivity target;

  public NotifyProductStockActivity_ViewBinding(NotifyProductStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyProductStockActivity_ViewBinding(NotifyProductStockActivity target, View source) {
    this.target = target;

    // The title id comes from a different R class than the subtitle id, matching the @BindView
    // annotation on the activity field.
    target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    target.mSubTitle = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.toolbar_subtitle, "field 'mSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifyProductStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mSubTitle = null;
  }
}
