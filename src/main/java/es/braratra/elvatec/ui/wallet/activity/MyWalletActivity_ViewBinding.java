/*
 * Binds MyWalletActivity's toolbar views when constructed and releases them in unbind. Every view
 * here is optional: a missing title, edit or close view leaves its field null instead of throwing.
 * The cart icon gets a debounced listener calling onCartIconClick only when it exists.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept so unbind can detach the click listener; it stays null when the layout has no toolbar
   * icon, which is why unbind checks it.
   */
  private View view7f0b161b;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches from the window's decor view, so views are only found once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.toolbarEdit = source.findViewById(es.braratra.elvatec.R.id.toolbar_edit);
    target.toolbarClose = source.findViewById(es.braratra.elvatec.R.id.toolbar_close);
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_icon);
    if (view != null) {
      view7f0b161b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCartIconClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.toolbarEdit = null;
    target.toolbarClose = null;

    if (view7f0b161b != null) {
      view7f0b161b.setOnClickListener(null);
      view7f0b161b = null;
    }
  }
}
