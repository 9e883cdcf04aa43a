/*
 * Binds the toolbar_title TextView into SelectPhysicalStoreActivity.title and clears it again on
 * unbind.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class SelectPhysicalStoreActivity_ViewBinding implements Unbinder {
  private SelectPhysicalStoreActivity target;

  /**
   * The one-argument form looks up views in the whole window decor view.
   */
  public SelectPhysicalStoreActivity_ViewBinding(SelectPhysicalStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPhysicalStoreActivity_ViewBinding(SelectPhysicalStoreActivity target, View source) {
    this.target = target;

    // Throws if toolbar_title is missing or is not a TextView; the quoted string names the field
    // in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPhysicalStoreActivity target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
