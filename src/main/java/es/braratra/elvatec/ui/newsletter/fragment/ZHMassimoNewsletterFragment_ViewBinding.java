/*
 * Binds this fragment's views after the parent binding, wiring the accept button to saveClicked,
 * the modify switch to setModifySwitch and the modify button to modifyClicked. policyView and the
 * accept button are required. The header, repeat input, subheader, switch, modify button and group
 * are looked up optionally and may stay null. unbind nulls every bound field, detaches the
 * listeners that were set and then delegates to the parent.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.policy.view.PolicyViewWithCheck;

public class ZHMassimoNewsletterFragment_ViewBinding extends NewsletterFragment_ViewBinding {
  private ZHMassimoNewsletterFragment target;

  private View view7f0b0aae;

  private View view7f0b0aa7;

  private View view7f0b0787;

  @UiThread
  public ZHMassimoNewsletterFragment_ViewBinding(final ZHMassimoNewsletterFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.policyView = Utils.findRequiredViewAsType(source, R.id.policy_view, "field 'policyView'", PolicyViewWithCheck.class);
    target.mHeaderText = Utils.findOptionalViewAsType(source, R.id.newsletter__label__header_text, "field 'mHeaderText'", TextView.class);
    // The required lookup and the typed cast make binding fail at construction if the button is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.newsletter_screen_accept, "field 'acceptButton'");
    target.acceptButton = Utils.castView(view, R.id.newsletter_screen_accept, "field 'acceptButton'", Button.class);
    view7f0b0aae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
    target.emailInputRepeat = Utils.findOptionalViewAsType(source, R.id.newsletter_screen_email_repeat, "field 'emailInputRepeat'", TextInputView.class);
    target.subheaderText = Utils.findOptionalViewAsType(source, R.id.newsletter__label__subheader_text, "field 'subheaderText'", TextView.class);
    // A plain lookup returns null when the layout lacks the switch; the listener, and
    // view7f0b0aa7, are set only when it exists.
    view = source.findViewById(R.id.newsletter__switch__modify_newsletter);
    target.modifySwitch = Utils.castView(view, R.id.newsletter__switch__modify_newsletter, "field 'modifySwitch'", CompoundButton.class);
    if (view != null) {
      view7f0b0aa7 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.setModifySwitch(p1);
        }
      });
    }
    view = source.findViewById(R.id.fragment_newsletter__button__modify);
    target.modifyButton = Utils.castView(view, R.id.fragment_newsletter__button__modify, "field 'modifyButton'", Button.class);
    if (view != null) {
      view7f0b0787 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.modifyClicked();
        }
      });
    }
    // The group is stored as a plain View with no cast and no listener.
    target.modifyGroup = source.findViewById(R.id.newsletter__group__modification);
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target has been nulled, which
    // marks the binding as cleared.
    ZHMassimoNewsletterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyView = null;
    target.mHeaderText = null;
    target.acceptButton = null;
    target.emailInputRepeat = null;
    target.subheaderText = null;
    target.modifySwitch = null;
    target.modifyButton = null;
    target.modifyGroup = null;

    view7f0b0aae.setOnClickListener(null);
    view7f0b0aae = null;
    // These null checks mirror the optional lookups; the accept button needs none because it is
    // required.
    if (view7f0b0aa7 != null) {
      ((CompoundButton) view7f0b0aa7).setOnCheckedChangeListener(null);
      view7f0b0aa7 = null;
    }
    if (view7f0b0787 != null) {
      view7f0b0787.setOnClickListener(null);
      view7f0b0787 = null;
    }

    super.unbind();
  }
}
