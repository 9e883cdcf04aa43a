/*
 * Connects a FacebookEmailActivity to its views. The constructor looks up an optional toolbar
 * title and, when the toolbar's OK and close buttons exist, attaches debounced click listeners
 * that call the activity's onOkButtonClick and onCloseClick. unbind detaches everything and may
 * run only once per binding.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class FacebookEmailActivity_ViewBinding implements Unbinder {
  private FacebookEmailActivity target;

  /**
   * Kept only when the OK button was found, so unbind knows which listener to detach; it stays
   * null if the layout has no such view.
   */
  private View view7f0b1621;

  private View view7f0b1612;

  public FacebookEmailActivity_ViewBinding(FacebookEmailActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FacebookEmailActivity_ViewBinding(final FacebookEmailActivity target, View source) {
    this.target = target;

    View view;
    // This is an optional lookup, so title is left null when the layout lacks the view.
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
    FacebookEmailActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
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
