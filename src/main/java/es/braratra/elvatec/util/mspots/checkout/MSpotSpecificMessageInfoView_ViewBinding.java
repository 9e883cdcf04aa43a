/*
 * Assigns MSpotSpecificMessageInfoView's label and root container from views found by id under a
 * source view, and clears them again on unbind().
 */
package es.braratra.elvatec.util.mspots.checkout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MSpotSpecificMessageInfoView_ViewBinding implements Unbinder {
  private MSpotSpecificMessageInfoView target;

  @UiThread
  public MSpotSpecificMessageInfoView_ViewBinding(MSpotSpecificMessageInfoView target) {
    // Searches the view's own children, which exist once initializeWidget has inflated the layout.
    this(target, target);
  }

  @UiThread
  public MSpotSpecificMessageInfoView_ViewBinding(MSpotSpecificMessageInfoView target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing under source, and the quoted text names the
    // field in that error.
    target.mMainMessageLabel = Utils.findRequiredViewAsType(source, R.id.spots_specific_message__label__main_message, "field 'mMainMessageLabel'", TextView.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.spots_specific_message__container__root_layout, "field 'mRootLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MSpotSpecificMessageInfoView target = this.target;
    // A second unbind() throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainMessageLabel = null;
    target.mRootLayout = null;
  }
}
