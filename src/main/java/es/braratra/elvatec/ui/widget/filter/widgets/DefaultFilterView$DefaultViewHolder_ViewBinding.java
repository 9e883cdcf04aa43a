/*
 * Connects a DefaultViewHolder to its layout by finding the title label and the recycler in the
 * given root view and storing them in the holder's fields. unbind clears those fields and the
 * stored target, and throws if it is called again.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class DefaultFilterView$DefaultViewHolder_ViewBinding implements Unbinder {
  private DefaultFilterView.DefaultViewHolder target;

  public DefaultFilterView$DefaultViewHolder_ViewBinding(DefaultFilterView.DefaultViewHolder target, View view) {
    this.target = target;
    target.titleView = Utils.findRequiredViewAsType(view, R.id.product_filter_title, "field 'titleView'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(view, R.id.product_filter_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DefaultFilterView.DefaultViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.titleView = null;
    target.recycler = null;
  }
}
