/*
 * The ButterKnife binding used when DualSelectorView calls ButterKnife.bind. It looks up the views
 * of the inflated layout, stores them in the view's package-visible fields, and routes clicks on
 * the two options to onRight and onLeft. Left and right are required, the underlines and the error
 * message are optional. unbind reverses all of this and can run only once.
 */
package es.braratra.elvatec.ui.widget.selector;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DualSelectorView_ViewBinding implements Unbinder {
  private DualSelectorView target;

  private View registerRightView;
  private View registerLeftView;

  public DualSelectorView_ViewBinding(DualSelectorView target) {
    this(target, target);
  }

  public DualSelectorView_ViewBinding(final DualSelectorView target, View source) {
    this.target = target;

    // Plain findViewById, so a layout without underlines leaves these fields null instead of
    // failing.
    target.registerRightUndescore = source.findViewById(R.id.register_right_underscore);
    target.registerLeftUndescore = source.findViewById(R.id.register_left_underscore);
    // Throws if the id is missing. The description text names the field and the method in the
    // error message.
    registerRightView = Utils.findRequiredView(source, R.id.register_right, "field 'registerRight' and method 'onRight'");
    target.registerRight = Utils.castView(registerRightView, R.id.register_right, "field 'registerRight'", TextView.class);
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap calls onRight once.
    registerRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
    registerLeftView = Utils.findRequiredView(source, R.id.register_left, "field 'registerLeft' and method 'onLeft'");
    target.registerLeft = Utils.castView(registerLeftView, R.id.register_left, "field 'registerLeft'", TextView.class);
    registerLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft();
      }
    });
    // Optional lookup: the field stays null when the layout lacks the error view.
    target.errorMessageView = Utils.findOptionalViewAsType(source, R.id.selector_error_message, "field 'errorMessageView'", TextView.class);
  }

  /**
   * Throws on a second call. It clears the fields and the click listeners so the views stop
   * calling back into the target.
   */
  @Override
  public void unbind() {
    DualSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerRightUndescore = null;
    target.registerLeftUndescore = null;
    target.registerRight = null;
    target.registerLeft = null;
    target.errorMessageView = null;

    registerRightView.setOnClickListener(null);
    registerRightView = null;
    registerLeftView.setOnClickListener(null);
    registerLeftView = null;
  }
}
