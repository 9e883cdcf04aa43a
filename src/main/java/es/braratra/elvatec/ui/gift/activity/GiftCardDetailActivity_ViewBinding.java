/*
 * Binds the detail activity's toolbar title and loading view from its layout, and clears both
 * fields on unbind. Both views are required, so a missing id makes binding fail instead of leaving
 * a field null.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class GiftCardDetailActivity_ViewBinding implements Unbinder {
  private GiftCardDetailActivity target;

  @UiThread
  public GiftCardDetailActivity_ViewBinding(GiftCardDetailActivity target) {
    // Without an explicit root view, lookups run against the window's decor view, which spans the
    // whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardDetailActivity_ViewBinding(GiftCardDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardDetailActivity target = this.target;
    // Each binding can be unbound only once; a second call throws because target was cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.loading = null;
  }
}
