/*
 * Binds the fragment's view fields to views found under the source view, attaches the two click
 * handlers, and undoes all of it in unbind. Required lookups throw when a view is missing or of
 * the wrong type, while optional lookups leave the field null. The two clickable views are kept in
 * fields so unbind can remove their listeners after the fragment's references are cleared.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class FacebookPasswordFragment_ViewBinding implements Unbinder {
  private FacebookPasswordFragment target;

  /**
   * Held only so unbind can detach the click listener set on this view.
   */
  private View view7f0b09bf;

  private View view7f0b0666;

  public FacebookPasswordFragment_ViewBinding(final FacebookPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.facebook_email_input, "field 'emailInput'", TextInputView.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.facebook_password_input, "field 'passwordInput'", TextInputView.class);
    // Plain findViewById instead of a required lookup, so a missing view leaves loading null.
    target.loading = source.findViewById(com.quaravo.lefties.R.id.loading);
    target.newsLetterLabel = Utils.findOptionalViewAsType(source, R.id.facebook_newsletter_label, "field 'newsLetterLabel'", TextView.class);
    target.switchCompatNewsletter = Utils.findOptionalViewAsType(source, R.id.facebook_newsletter, "field 'switchCompatNewsletter'", SwitchCompat.class);
    target.policyLabel = Utils.findOptionalViewAsType(source, R.id.facebook_policy_label, "field 'policyLabel'", TextView.class);
    target.switchCompatPolicy = Utils.findOptionalViewAsType(source, R.id.facebook_policy, "field 'switchCompatPolicy'", SwitchCompat.class);
    // One lookup serves both the loginButton field and the click handler.
    view = Utils.findRequiredView(source, R.id.login_connect_account, "field 'loginButton' and method 'onConnectAccountClicked'");
    target.loginButton = Utils.castView(view, R.id.login_connect_account, "field 'loginButton'", TextView.class);
    view7f0b09bf = view;
    // The debouncing listener drops clicks that arrive before it has re-enabled itself after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectAccountClicked();
      }
    });
    target.fbMessageView = Utils.findRequiredViewAsType(source, R.id.fb_message, "field 'fbMessageView'", TextView.class);
    target.fbHeader = Utils.findOptionalViewAsType(source, R.id.facebook_header, "field 'fbHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facebook_remember_password, "method 'onRememberPasswordClicked'");
    target.fbRemenber = Utils.castView(view, R.id.facebook_remember_password, "field 'fbRemenber'", TextView.class);
    view7f0b0666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRememberPasswordClicked();
      }
    });
    target.socialIcon = Utils.findRequiredViewAsType(source, R.id.facebook_image_icon, "field 'socialIcon'", ImageView.class);
    target.infoLabel = Utils.findRequiredViewAsType(source, R.id.social_unify_account__label__info, "field 'infoLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    FacebookPasswordFragment target = this.target;
    // A second call throws, because the target is cleared here on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInput = null;
    target.passwordInput = null;
    target.loading = null;
    target.newsLetterLabel = null;
    target.switchCompatNewsletter = null;
    target.policyLabel = null;
    target.switchCompatPolicy = null;
    target.loginButton = null;
    target.fbMessageView = null;
    target.fbHeader = null;
    target.fbRemenber = null;
    target.socialIcon = null;
    target.infoLabel = null;

    // Removing the listeners drops the anonymous classes that hold the fragment.
    view7f0b09bf.setOnClickListener(null);
    view7f0b09bf = null;
    view7f0b0666.setOnClickListener(null);
    view7f0b0666 = null;
  }
}
