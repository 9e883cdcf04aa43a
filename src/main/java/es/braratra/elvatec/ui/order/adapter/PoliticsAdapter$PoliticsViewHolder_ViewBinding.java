/*
 * Binds the title view of a policy row to its holder field and clears it on unbind. The lookup is
 * required, so binding fails if the row lacks that view, and a second unbind throws.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PoliticsAdapter$PoliticsViewHolder_ViewBinding implements Unbinder {
  private PoliticsAdapter.PoliticsViewHolder target;

  public PoliticsAdapter$PoliticsViewHolder_ViewBinding(PoliticsAdapter.PoliticsViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.row_politics_tk_title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PoliticsAdapter.PoliticsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
