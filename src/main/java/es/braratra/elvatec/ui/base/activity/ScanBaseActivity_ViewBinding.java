/*
 * Binds the scan activity's optional camera and keyboard buttons, wires each to its click handler
 * through a debouncing listener, and on unbind clears both fields and detaches the listeners.
 */
package es.braratra.elvatec.ui.base.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ScanBaseActivity_ViewBinding implements Unbinder {
  private ScanBaseActivity target;

  /**
   * The found views are kept here only so unbind can remove their listeners later.
   */
  private View view2131432142;

  private View view2131432143;

  public ScanBaseActivity_ViewBinding(ScanBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanBaseActivity_ViewBinding(final ScanBaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.scan_action_camera);
    target.actionCamera = Utils.castView(view, R.id.scan_action_camera, "field 'actionCamera'", ImageView.class);
    // A listener is attached only when the view exists, which matches the handlers being marked
    // @Optional.
    if (view != null) {
      view2131432142 = view;
      // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
      // one, so rapid taps do not trigger the mode switch twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onActionCameraClick();
        }
      });
    }
    view = source.findViewById(R.id.scan_action_keyboard);
    target.actionKeyboard = Utils.castView(view, R.id.scan_action_keyboard, "field 'actionKeyboard'", ImageView.class);
    if (view != null) {
      view2131432143 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onActionKeyboardClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ScanBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionCamera = null;
    target.actionKeyboard = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    if (view2131432142 != null) {
      view2131432142.setOnClickListener(null);
      view2131432142 = null;
    }
    if (view2131432143 != null) {
      view2131432143.setOnClickListener(null);
      view2131432143 = null;
    }
  }
}
