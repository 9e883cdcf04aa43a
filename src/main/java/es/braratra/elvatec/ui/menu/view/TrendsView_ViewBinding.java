/*
 * Binds a custom view's recycler and title label to that view's own fields. When only one argument
 * is given, the view itself is the lookup root. unbind nulls both fields and rejects a second
 * call.
 */
package es.braratra.elvatec.ui.menu.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class TrendsView_ViewBinding implements Unbinder {
  private TrendsView target;

  public TrendsView_ViewBinding(TrendsView target) {
    // The view searches its own children, so target and source are the same object.
    this(target, target);
  }

  public TrendsView_ViewBinding(TrendsView target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.trends_menu__list__trends, "field 'recycler'", RecyclerView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.trends_menu__label__trends, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.titleLabel = null;
  }
}
