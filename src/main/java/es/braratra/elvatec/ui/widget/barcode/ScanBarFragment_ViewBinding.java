/*
 * ButterKnife binding for ScanBarFragment. The two action buttons are required and get debounced
 * click listeners. The cam and key containers are looked up with findViewById and get listeners
 * only when present. The three text views are optional and stay null when absent. unbind clears
 * every field and detaches each listener that was set, and throws if called a second time.
 */
package es.braratra.elvatec.ui.widget.barcode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ScanBarFragment_ViewBinding implements Unbinder {
  private ScanBarFragment target;

  /**
   * Each held view keeps the reference unbind needs to remove its click listener. The two
   * container references stay null when the layout lacks those containers.
   */
  private View view2131432142;

  private View view2131432143;

  private View view2131427903;

  private View view2131429724;

  public ScanBarFragment_ViewBinding(final ScanBarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scan_action_camera, "field 'cameraButton' and method 'onCameraButtonClick'");
    target.cameraButton = view;
    view2131432142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_action_keyboard, "field 'keyboardButton' and method 'onKeyboardButtonClick'");
    target.keyboardButton = view;
    view2131432143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyboardButtonClick();
      }
    });
    // Plain findViewById returns null instead of throwing, so the container is optional and its
    // click listener is attached only when the view is found.
    view = source.findViewById(R.id.cam_container);
    target.camContainer = view;
    if (view != null) {
      view2131427903 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCamContainerClick();
        }
      });
    }
    // Optional lookups leave these text views null when the layout lacks them, without raising an
    // error.
    target.scanCamaraText = Utils.findOptionalViewAsType(source, R.id.scan_camera_text, "field 'scanCamaraText'", TextView.class);
    target.keyBoardText = Utils.findOptionalViewAsType(source, R.id.scan_text_c, "field 'keyBoardText'", TextView.class);
    view = source.findViewById(R.id.key_container);
    target.keyContainer = view;
    if (view != null) {
      view2131429724 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onKeyContainerClick();
        }
      });
    }
    target.scanDescription = Utils.findOptionalViewAsType(source, R.id.scan_description, "field 'scanDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanBarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraButton = null;
    target.keyboardButton = null;
    target.camContainer = null;
    target.scanCamaraText = null;
    target.keyBoardText = null;
    target.keyContainer = null;
    target.scanDescription = null;

    // The button views are always present after binding, so they are detached without a check. The
    // containers may never have been found, so they are checked for null first.
    view2131432142.setOnClickListener(null);
    view2131432142 = null;
    view2131432143.setOnClickListener(null);
    view2131432143 = null;
    if (view2131427903 != null) {
      view2131427903.setOnClickListener(null);
      view2131427903 = null;
    }
    if (view2131429724 != null) {
      view2131429724.setOnClickListener(null);
      view2131429724 = null;
    }
  }
}
