/*
 * Connects a KeyboardBaseFragment to its inflated layout through ButterKnife. The constructor
 * looks up each view by id and stores it in the fragment's fields, null when absent, then attaches
 * a debounced click listener to the camera button if it exists. unbind reverses all of this and
 * may run only once, tracked by clearing target.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.input.BulletInput;

public class KeyboardBaseFragment_ViewBinding implements Unbinder {
  private KeyboardBaseFragment target;

  private View goToCameraView;

  @UiThread
  public KeyboardBaseFragment_ViewBinding(final KeyboardBaseFragment target, View source) {
    this.target = target;

    View view;
    target.bulletInput = Utils.findOptionalViewAsType(source, R.id.scan_bullet_input, "field 'bulletInput'", BulletInput.class);
    target.normalInput = Utils.findOptionalViewAsType(source, R.id.scan_input, "field 'normalInput'", EditText.class);
    target.wrongCodeContainerView = Utils.findOptionalViewAsType(source, R.id.scan_keyboard_wrong_code_container, "field 'wrongCodeContainerView'", LinearLayout.class);
    target.resultNotFoundView = Utils.findOptionalViewAsType(source, R.id.scan_result_not_found, "field 'resultNotFoundView'", LinearLayout.class);
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.scan_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    // Plain findViewById is used because the camera button is optional, so a missing view raises
    // no exception.
    view = source.findViewById(R.id.scan_go_to_camera);
    if (view != null) {
      goToCameraView = view;
      // DebouncingOnClickListener ignores further clicks arriving in quick succession, so a double
      // tap calls goToCameraClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.goToCameraClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyboardBaseFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletInput = null;
    target.normalInput = null;
    target.wrongCodeContainerView = null;
    target.resultNotFoundView = null;
    target.bottomBarView = null;

    if (goToCameraView != null) {
      // Removing the listener drops its reference to the fragment, so the view no longer holds it.
      goToCameraView.setOnClickListener(null);
      goToCameraView = null;
    }
  }
}
