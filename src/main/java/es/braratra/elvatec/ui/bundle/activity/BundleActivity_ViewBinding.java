/*
 * Looks up the two toolbar views of a BundleActivity and assigns them to its fields.
 * findRequiredViewAsType fails when a view is missing or has another type. unbind clears the
 * fields and can run only once.
 */
package es.braratra.elvatec.ui.bundle.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.util.common.CartView;

public class BundleActivity_ViewBinding implements Unbinder {
  private BundleActivity target;

  public BundleActivity_ViewBinding(BundleActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BundleActivity_ViewBinding(BundleActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitleView'", TextView.class);
    target.cartView = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.toolbar__view__cart, "field 'cartView'", CartView.class);
  }

  @Override
  public void unbind() {
    BundleActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.cartView = null;
  }
}
