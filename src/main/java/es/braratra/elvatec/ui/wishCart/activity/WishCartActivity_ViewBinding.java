/*
 * Connects WishCartActivity to its toolbar views. It looks up the title and share views under a
 * root view (the window's decor view by default) and stores them in the activity's fields. It
 * attaches debounced click listeners to toolbar_share and toolbar_icon that call onShare and
 * onCartIconClick. unbind reverses all of this, and it can run only once.
 */
package es.braratra.elvatec.ui.wishCart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class WishCartActivity_ViewBinding implements Unbinder {
  private WishCartActivity target;

  /**
   * Kept so that unbind can detach the listener from the toolbar_share view.
   */
  private View view7f0b1625;

  private View view7f0b161b;

  public WishCartActivity_ViewBinding(WishCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishCartActivity_ViewBinding(final WishCartActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup, so the field is null when the layout lacks the view.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_share);
    target.mShareButton = view;
    // A listener is attached only when the view exists, which matches the @Optional click
    // handlers.
    if (view != null) {
      view7f0b1625 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShare();
        }
      });
    }
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_icon);
    if (view != null) {
      view7f0b161b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCartIconClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    WishCartActivity target = this.target;
    // A second unbind fails, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mShareButton = null;

    if (view7f0b1625 != null) {
      view7f0b1625.setOnClickListener(null);
      view7f0b1625 = null;
    }
    if (view7f0b161b != null) {
      view7f0b161b.setOnClickListener(null);
      view7f0b161b = null;
    }
  }
}
