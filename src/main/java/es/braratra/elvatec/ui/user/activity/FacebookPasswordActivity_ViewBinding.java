/*
 * Binds a FacebookPasswordActivity to its toolbar. The constructor fetches the title if it exists
 * and gives the OK and close buttons debounced listeners that forward to onOkButtonClick and
 * onCloseClick. These methods are declared with @Optional, so buttons missing from the layout are
 * skipped. unbind clears the title, removes the listeners and refuses a second call.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class FacebookPasswordActivity_ViewBinding implements Unbinder {
  private FacebookPasswordActivity target;

  /**
   * Set only when toolbar_ok exists, so unbind touches only views that actually received a
   * listener.
   */
  private View view7f0b1621;

  private View view7f0b1612;

  public FacebookPasswordActivity_ViewBinding(FacebookPasswordActivity target) {
    // The decor view is the root of the activity's whole window, so all lookups search its full
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public FacebookPasswordActivity_ViewBinding(final FacebookPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Uses an optional lookup, so a layout without toolbar_title leaves the field null instead of
    // throwing.
    target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_ok);
    if (view != null) {
      view7f0b1621 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onOkButtonClick();
        }
      });
    }
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_close);
    if (view != null) {
      view7f0b1612 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onCloseClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    FacebookPasswordActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    if (view7f0b1621 != null) {
      view7f0b1621.setOnClickListener(null);
      view7f0b1621 = null;
    }
    if (view7f0b1612 != null) {
      view7f0b1612.setOnClickListener(null);
      view7f0b1612 = null;
    }
  }
}
