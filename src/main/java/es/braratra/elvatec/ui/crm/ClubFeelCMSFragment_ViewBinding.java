/*
 * Binds ClubFeelCMSFragment's sign-up button and loading view, and routes debounced sign-up clicks
 * to goToActivateInClubFeelWaitingResult. unbind clears the fragment's fields and the button's
 * listener, and throws if it is called a second time.
 */
package es.braratra.elvatec.ui.crm;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class ClubFeelCMSFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ClubFeelCMSFragment target;

  private View signUpView;

  public ClubFeelCMSFragment_ViewBinding(final ClubFeelCMSFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.club_feel_cms__button__sign_up, "field 'View' and method 'goToActivateInClubFeelWaitingResult'");
    // The sign-up view is stored cast to TextView in the fragment, while the uncast reference
    // stays here for unbind.
    target.signUpButton = Utils.castView(view, R.id.club_feel_cms__button__sign_up, "field 'View'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToActivateInClubFeelWaitingResult();
      }
    });
    // The loading view's id comes from a different package's R class than the sign-up button's id.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    ClubFeelCMSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signUpButton = null;
    target.loadingView = null;

    // The listener is removed before the reference is cleared, so the button stops forwarding
    // clicks to the fragment.
    signUpView.setOnClickListener(null);
    signUpView = null;

    super.unbind();
  }
}
