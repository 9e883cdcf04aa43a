/*
 * Binds the views and click handlers of an RgpdPopUpDialogFragment to a view tree, and later
 * undoes that binding. The constructor looks up the required policy view and fails if it is
 * absent, then looks up the two buttons. Each button found gets a debouncing listener that calls
 * the fragment's handler, and is kept in a field. unbind clears the fragment's view field and
 * detaches those listeners, and it may run only once.
 */
package es.braratra.elvatec.ui.rgpd.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class RgpdPopUpDialogFragment_ViewBinding implements Unbinder {
  private RgpdPopUpDialogFragment target;

  private View view2131431707;

  private View view2131431708;

  public RgpdPopUpDialogFragment_ViewBinding(final RgpdPopUpDialogFragment target, View source) {
    this.target = target;

    target.mRgpdPolicyComponentView = Utils.findRequiredViewAsType(source, R.id.rgpd_dialog__info__text, "field 'mRgpdPolicyComponentView'", RgpdPolicyComponentView.class);
    View view;
    // A plain findViewById is used because both click handlers are marked @Optional; a missing
    // button is skipped and its field stays null.
    view = source.findViewById(R.id.rgpd_dialog__option__accept);
    if (view != null) {
      view2131431707 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onDismiss();
        }
      });
    }
    view = source.findViewById(R.id.rgpd_dialog__option__read);
    if (view != null) {
      view2131431708 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onReadClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    RgpdPopUpDialogFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgpdPolicyComponentView = null;

    if (view2131431707 != null) {
      view2131431707.setOnClickListener(null);
      view2131431707 = null;
    }
    if (view2131431708 != null) {
      view2131431708.setOnClickListener(null);
      view2131431708 = null;
    }
  }
}
