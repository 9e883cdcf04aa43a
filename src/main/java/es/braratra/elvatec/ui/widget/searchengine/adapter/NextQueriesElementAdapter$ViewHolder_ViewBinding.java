package es.braratra.elvatec.ui.widget.searchengine.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views of ViewHolder; unbind clears them again, and a second unbind throws.
 */
public final class NextQueriesElementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NextQueriesElementAdapter.ViewHolder target;

  public NextQueriesElementAdapter$ViewHolder_ViewBinding(
      NextQueriesElementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.row_suggestion_element__img__product, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    NextQueriesElementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
