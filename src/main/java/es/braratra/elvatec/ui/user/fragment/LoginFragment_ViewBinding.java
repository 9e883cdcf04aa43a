/*
 * Binds the login screen's views into LoginFragment with ButterKnife and wires click handlers to
 * the fragment's social logins, email login, registration, password recovery and cookie settings;
 * unbind reverses both. The constructor looks up each view in the source layout. Required views
 * throw through Utils when absent, while optional views, including all five social-login buttons,
 * leave their field null and get no listener. Each view that receives a listener is also kept in a
 * field of this binding so unbind can detach it. unbind works once; a second call throws.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    private LoginFragment target;

    /**
     * Views that received click listeners, kept only so unbind can remove those listeners. Entries
     * for optional views stay null when the layout lacks them.
     */
    private View view2131363220;
    private View view2131363436;
    private View view2131363348;
    private View view2131363373;
    private View view2131363445;
    private View view2131364420;
    private View view2131364457;
    private View view2131363681;
    private View view2131362341;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each lookup that also needs a listener.
        View view;
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.login_email_input, "field 'emailInput'", TextInputView.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.login_password_input, "field 'passwordInput'", TextInputView.class);
        // This ID comes from a different R class than every other ID here.
        target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
        target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.category_list_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
        // Plain findViewById makes the button optional: a missing view gives null, so the field is
        // null and no listener is attached.
        view = source.findViewById(R.id.login_facebook);
        target.facebookButtonView = view;
        if (view != null) {
            view2131363220 = view;
            // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does
            // not start the same login twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doFacebookLogin();
                }
            });
        }
        view = source.findViewById(R.id.login__btn__google);
        target.googleBtn = view;
        if (view != null) {
            view2131363436 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doGoogleLogin();
                }
            });
        }
        view = source.findViewById(R.id.login__btn__instagram);
        target.instagramBtn = view;
        if (view != null) {
            view2131363348 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doInstagramLogin();
                }
            });
        }
        view = source.findViewById(R.id.login__btn__naver);
        // castView gives the field its OAuthLoginButton type. The listener is attached only when
        // the view exists, as with the other social buttons.
        target.naverBtn = Utils.castView(view, R.id.login__btn__naver, "field 'naverBtn'", OAuthLoginButton.class);
        if (view != null) {
            view2131363373 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doNaverLogin();
                }
            });
        }
        view = source.findViewById(R.id.login__btn__wechat);
        target.weChatBtn = view;
        if (view != null) {
            view2131363445 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.doWeChatLogin();
                }
            });
        }
        target.socialTitleLabel = Utils.findOptionalViewAsType(source, R.id.login_home__label__social_title, "field 'socialTitleLabel'", TextView.class);
        // Kept as a plain View with no listener, so unbind only needs to null the field.
        target.mSocialPolicyContainer = source.findViewById(R.id.login__container__social_policy);
        // Required: findRequiredView throws if the layout lacks this ID, which is why the listener
        // below is attached without a null check. The description names both the field and the
        // method, so a failure message points at both bindings.
        view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginButton' and method 'dologin'");
        target.mLoginButton = view;
        view2131364420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dologin();
            }
        });
        view = source.findViewById(R.id.login_register);
        target.createAccountButton = view;
        if (view != null) {
            view2131364457 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.register();
                }
            });
        }
        // Also required, and then cast to TextView. A layout whose view here is not a TextView
        // fails at bind time rather than later in the fragment.
        view = Utils.findRequiredView(source, R.id.login_remember, "field 'mResetPasswordView' and method 'goToRecoverPassword'");
        target.mResetPasswordView = Utils.castView(view, R.id.login_remember, "field 'mResetPasswordView'", TextView.class);
        view2131363681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToRecoverPassword();
            }
        });
        // The remaining lookups up to the cookies label are optional and take no listener.
        target.announcer = Utils.findOptionalViewAsType(source, R.id.register__label__message_error, "field 'announcer'", TextView.class);
        target.privacyPolicyComponent = Utils.findOptionalViewAsType(source, R.id.login_privacy_policy, "field 'privacyPolicyComponent'", RgpdPolicyComponentView.class);
        target.loginPrivacyPolicyComponent = Utils.findOptionalViewAsType(source, R.id.login__label__rgpd, "field 'loginPrivacyPolicyComponent'", RgpdPolicyComponentView.class);
        target.socialLoginPolicyView = Utils.findOptionalViewAsType(source, R.id.login_fragment__label__social_rgpd, "field 'socialLoginPolicyView'", RgpdPolicyComponentView.class);
        target.buttonsDividerGroup = source.findViewById(R.id.login__group__buttons_divider);
        // Optional like the Naver button: cast for a typed field, with the listener attached only
        // when the view is present.
        view = source.findViewById(R.id.login__label__cookies);
        target.cookiesLabel = Utils.castView(view, R.id.login__label__cookies, "field 'cookiesLabel'", TextView.class);
        if (view != null) {
            view2131362341 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onCookiesSettingClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // Guards against a double unbind. Because this.target is cleared next, a second call
        // always reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the fragment keeps no view references once its view is torn
        // down.
        target.emailInput = null;
        target.passwordInput = null;
        target.loading = null;
        target.bottomBarView = null;
        target.facebookButtonView = null;
        target.googleBtn = null;
        target.instagramBtn = null;
        target.naverBtn = null;
        target.weChatBtn = null;
        target.socialTitleLabel = null;
        target.mSocialPolicyContainer = null;
        target.mLoginButton = null;
        target.createAccountButton = null;
        target.mResetPasswordView = null;
        target.announcer = null;
        target.privacyPolicyComponent = null;
        target.loginPrivacyPolicyComponent = null;
        target.socialLoginPolicyView = null;
        target.buttonsDividerGroup = null;
        target.cookiesLabel = null;

        // Detaching listeners matters because each anonymous listener captures target. Optional
        // views are null-checked because they may never have been found.
        if (view2131363220 != null) {
            view2131363220.setOnClickListener(null);
            view2131363220 = null;
        }
        if (view2131363436 != null) {
            view2131363436.setOnClickListener(null);
            view2131363436 = null;
        }
        if (view2131363348 != null) {
            view2131363348.setOnClickListener(null);
            view2131363348 = null;
        }
        if (view2131363373 != null) {
            view2131363373.setOnClickListener(null);
            view2131363373 = null;
        }
        if (view2131363445 != null) {
            view2131363445.setOnClickListener(null);
            view2131363445 = null;
        }
        // The login button and reset-password view were required, so these fields are set whenever
        // the constructor returned normally and need no null check.
        view2131364420.setOnClickListener(null);
        view2131364420 = null;
        if (view2131364457 != null) {
            view2131364457.setOnClickListener(null);
            view2131364457 = null;
        }
        view2131363681.setOnClickListener(null);
        view2131363681 = null;
        if (view2131362341 != null) {
            view2131362341.setOnClickListener(null);
            view2131362341 = null;
        }
    }
}
