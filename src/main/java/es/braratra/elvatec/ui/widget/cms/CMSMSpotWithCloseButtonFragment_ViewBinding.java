/*
 * Binds a CMSMSpotWithCloseButtonFragment to its views. The root container is required. The close
 * button is optional: only when the layout contains it does a debounced click listener call
 * onMSpotCloseClicked. unbind clears both fields and, when it was set, the listener, and throws if
 * called a second time.
 */
package es.braratra.elvatec.ui.widget.cms;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CMSMSpotWithCloseButtonFragment_ViewBinding implements Unbinder {
  private CMSMSpotWithCloseButtonFragment target;

  private View view2131886215;

  public CMSMSpotWithCloseButtonFragment_ViewBinding(final CMSMSpotWithCloseButtonFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing container id throws during binding.
    target.container = Utils.findRequiredViewAsType(source, R.id.cms_mspot__container__root, "field 'container'", ConstraintLayout.class);
    // Plain findViewById returns null when the layout has no close button, and the null check
    // below keeps such layouts bindable.
    view = source.findViewById(R.id.cms_mspot__btn__close);
    target.closeImageButton = Utils.castView(view, R.id.cms_mspot__btn__close, "field 'closeImageButton'", ImageButton.class);
    if (view != null) {
      view2131886215 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMSpotCloseClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    CMSMSpotWithCloseButtonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.closeImageButton = null;

    // view2131886215 stays null when no close button was found, so there is no listener to clear.
    if (view2131886215 != null) {
      view2131886215.setOnClickListener(null);
      view2131886215 = null;
    }
  }
}
