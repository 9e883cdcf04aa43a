/*
 * Binds TwoActionsBottomDialog to its layout. It stores the message label and both buttons on the
 * dialog and routes their taps to onButtonOneClicked and onButtonTwoClicked. Each button is looked
 * up once as a plain view, then cast to Button for the field, and kept uncast for the listener.
 * unbind nulls the three fields, then detaches both listeners.
 */
package es.braratra.elvatec.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of TwoActionsBottomDialog; unbind clears them again, and a
 * second unbind throws.
 */
public final class TwoActionsBottomDialog_ViewBinding implements Unbinder {
  private TwoActionsBottomDialog target;

  private View buttonOneView;

  private View buttonTwoView;

  public TwoActionsBottomDialog_ViewBinding(final TwoActionsBottomDialog target, View source) {
    this.target = target;

    View view;
    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.two_actions_bottom_dialog__label__message, "field 'messageLabel'", TextView.class);
    // The description names both the field and the method, so the error for a missing view reports
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.two_actions_bottom_dialog__button__one, "field 'buttonOne' and method 'onButtonOneClicked'");
    // castView throws if the view is not a Button. The uncast view is kept separately, so the
    // listener can still be removed after the field is nulled.
    target.buttonOne = Utils.castView(view, R.id.two_actions_bottom_dialog__button__one, "field 'buttonOne'", Button.class);
    buttonOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonOneClicked();
      }
    });
    // The shared view variable is overwritten here, which is why the first button was already
    // saved in buttonOneView.
    view = Utils.findRequiredView(source, R.id.two_actions_bottom_dialog__button__two, "field 'buttonTwo' and method 'onButtonTwoClicked'");
    target.buttonTwo = Utils.castView(view, R.id.two_actions_bottom_dialog__button__two, "field 'buttonTwo'", Button.class);
    buttonTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonTwoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TwoActionsBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLabel = null;
    target.buttonOne = null;
    target.buttonTwo = null;

    // Both views are always set once the constructor completes, so they are cleared without null
    // checks.
    buttonOneView.setOnClickListener(null);
    buttonOneView = null;
    buttonTwoView.setOnClickListener(null);
    buttonTwoView = null;
  }
}
