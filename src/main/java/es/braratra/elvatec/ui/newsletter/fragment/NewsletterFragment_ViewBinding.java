/*
 * Wires a NewsletterFragment's fields and click handlers to the views of an inflated layout, and
 * undoes that wiring. The constructor looks each view up by id in the given root. Most lookups are
 * optional, so a layout without a view leaves that field null and attaches no listener, while
 * emailInput and loadingView are required and fail binding if absent. Each view that receives a
 * click listener is also kept in a private field, so unbind can detach exactly those listeners.
 * unbind nulls the target's view fields, then detaches the listeners, and can succeed only once
 * per binding.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;
import es.braratra.elvatec.ui.widget.social.SocialButtonsView;

public class NewsletterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewsletterFragment target;

  /**
   * Each click-view field holds the view whose listener the constructor set, or null when the
   * layout had no such view; unbind uses them to clear the listeners.
   */
  private View subscribeClickView;

  private View dropOutClickView;

  private View policyTextClickView;

  private View acceptButtonClickView;

  private View acceptClickView;

  @UiThread
  public NewsletterFragment_ViewBinding(final NewsletterFragment target, View view) {
    this.target = target;

    View view_;
    // findViewById returns null when the layout lacks the id, so the subscribe button is optional
    // and is stored as a plain View with no type check.
    view_ = view.findViewById(R.id.newsletter_screen_subscribe);
    target.subscribeButton = view_;
    if (view_ != null) {
      subscribeClickView = view_;
      // The debouncing listener drops extra taps that arrive before the first one has been
      // handled, so a fast double tap calls onSubscribeClick once.
      view_.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubscribeClick();
        }
      });
    }
    view_ = view.findViewById(R.id.newsletter_screen_drop_out);
    // castView passes a null view through, but fails if a view is found whose type is not
    // TextView.
    target.dropOutButton = Utils.castView(view_, R.id.newsletter_screen_drop_out, "field 'dropOutButton'", TextView.class);
    if (view_ != null) {
      dropOutClickView = view_;
      view_.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDropOutClick();
        }
      });
    }
    view_ = view.findViewById(R.id.newsletter_screen_policy_text);
    target.policyText = Utils.castView(view_, R.id.newsletter_screen_policy_text, "field 'policyText'", TextView.class);
    if (view_ != null) {
      policyTextClickView = view_;
      view_.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPolicyClicked();
        }
      });
    }
    // Optional lookups: each yields null when the id is missing, and fails only if the found view
    // has the wrong type.
    target.policyViewComponent = Utils.findOptionalViewAsType(view, R.id.policy_view, "field 'policyViewComponent'", PolicyViewWithCheck.class);
    target.info = Utils.findOptionalViewAsType(view, R.id.newsletter_text_info, "field 'info'", TextView.class);
    target.privacyPolicySwitch = Utils.findOptionalViewAsType(view, R.id.newsletter_screen_switch, "field 'privacyPolicySwitch'", SwitchCompat.class);
    // Required lookups: binding fails here for a layout without these ids, so every layout bound
    // this way must contain the email input and the loading view.
    target.emailInput = Utils.findRequiredViewAsType(view, R.id.newsletter_screen_email, "field 'emailInput'", TextInputView.class);
    // The loading id is read from a different resource class than every other id in this binding.
    target.loadingView = Utils.findRequiredView(view, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    // The policy container is stored as a plain View and gets no listener.
    view_ = view.findViewById(R.id.newsletter_screen_policy_container);
    target.policyContainer = view_;
    view_ = view.findViewById(R.id.accept_button);
    target.acceptButtonView = Utils.castView(view_, R.id.accept_button, "field 'acceptButtonView'", TextView.class);
    if (view_ != null) {
      acceptButtonClickView = view_;
      view_.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAcceptButtonClick();
        }
      });
    }
    target.mNewsletterSections = Utils.findOptionalViewAsType(view, R.id.newsletter__newslettersection_sections, "field 'mNewsletterSections'", NewsLetterSectionView.class);
    target.subscribeUnderlineView = view.findViewById(R.id.newsletter__view__subscribe_underline);
    target.unsubscribeUnderlineView = view.findViewById(R.id.newsletter__view__unsubscribe_underline);
    target.socialButtonsView = Utils.findOptionalViewAsType(view, R.id.newsletter__view__social_buttons, "field 'socialButtonsView'", SocialButtonsView.class);
    // This view only receives a click handler that calls saveClicked; no field is assigned from
    // it.
    view_ = view.findViewById(R.id.newsletter_screen_accept);
    if (view_ != null) {
      acceptClickView = view_;
      view_.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveClicked();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsletterFragment target = this.target;
    // Clearing target before anything else makes any later call throw instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribeButton = null;
    target.dropOutButton = null;
    target.policyText = null;
    target.policyViewComponent = null;
    target.info = null;
    target.privacyPolicySwitch = null;
    target.emailInput = null;
    target.loadingView = null;
    target.policyContainer = null;
    target.acceptButtonView = null;
    target.mNewsletterSections = null;
    target.subscribeUnderlineView = null;
    target.unsubscribeUnderlineView = null;
    target.socialButtonsView = null;

    // Detaching the listeners releases the anonymous listeners, which hold the fragment, from
    // views that may outlive it; the null checks skip views the layout did not have.
    if (subscribeClickView != null) {
      subscribeClickView.setOnClickListener(null);
      subscribeClickView = null;
    }
    if (dropOutClickView != null) {
      dropOutClickView.setOnClickListener(null);
      dropOutClickView = null;
    }
    if (policyTextClickView != null) {
      policyTextClickView.setOnClickListener(null);
      policyTextClickView = null;
    }
    if (acceptButtonClickView != null) {
      acceptButtonClickView.setOnClickListener(null);
      acceptButtonClickView = null;
    }
    if (acceptClickView != null) {
      acceptClickView.setOnClickListener(null);
      acceptClickView = null;
    }
  }
}
