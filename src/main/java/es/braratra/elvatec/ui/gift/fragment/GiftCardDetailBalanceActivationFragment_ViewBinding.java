/*
 * Binds the gift-card balance and activation screen's views to fields on its fragment and routes
 * its buttons' clicks to fragment methods, all inside the constructor. The constructor must run
 * once the fragment's view hierarchy exists. After that the fragment can read its fields until
 * unbind() is called. Required views must be present in the layout or construction stops with an
 * exception, while optional ones leave their field null. unbind() reverses the work by clearing
 * every field and detaching each listener that was attached, and it can succeed only once per
 * binding.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class GiftCardDetailBalanceActivationFragment_ViewBinding implements Unbinder {
    /**
     * Serves as the one-shot guard for unbind(): it is non-null from construction until the first
     * unbind() call.
     */
    private GiftCardDetailBalanceActivationFragment target;

    /**
     * These views are kept only so that unbind() can remove their listeners. The accept and
     * refresh views stay null when the layout lacks them.
     */
    private View acceptButtonView;
    private View refreshCaptchaView;
    private View activationOkView;
    private View balanceOkView;

    public GiftCardDetailBalanceActivationFragment_ViewBinding(final GiftCardDetailBalanceActivationFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view is not a TextInputView, and
        // the error message includes the quoted field name. One missing view therefore stops the
        // binding partway through.
        target.giftCardNum = Utils.findRequiredViewAsType(source, R.id.gift_card_num, "field 'giftCardNum'", TextInputView.class);
        target.giftCardCcv = Utils.findRequiredViewAsType(source, R.id.gift_card_ccv, "field 'giftCardCcv'", TextInputView.class);
        target.captchaBaseView = Utils.findRequiredView(source, R.id.change_pass_captcha, "field 'captchaBaseView'");
        target.giftCardCode = Utils.findRequiredViewAsType(source, R.id.gift_card_activation_key, "field 'giftCardCode'", TextInputView.class);
        // A plain findViewById makes this view optional: the field is null when the layout lacks
        // the id, and the fragment must check for that.
        target.captchaDividerView = source.findViewById(R.id.change_pass_captcha_divider);
        target.changePassView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'changePassView'", TextView.class);
        target.loaderCaptchaView = source.findViewById(R.id.change_pass_captcha_loader);
        target.giftCardSuccessPrice = Utils.findRequiredViewAsType(source, R.id.gift_card_success_price, "field 'giftCardSuccessPrice'", TextView.class);
        // An optional typed lookup gives null when the id is absent, but a view of the wrong type
        // still fails the cast.
        target.mInfoLabel = Utils.findOptionalViewAsType(source, R.id.balance_movement_card__label__info, "field 'mInfoLabel'", TextView.class);
        target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
        // This id comes from a different R class than the other lookups, so it has to exist in
        // that resource set's layout.
        target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
        target.wariningContainerView = Utils.findRequiredView(source, R.id.warning_container, "field 'wariningContainerView'");
        target.captchaImageView = Utils.findOptionalViewAsType(source, R.id.change_pass_captcha_image, "field 'captchaImageView'", ImageView.class);
        target.giftCardActivationSuccessView = Utils.findRequiredView(source, R.id.ll_activation_success, "field 'giftCardActivationSuccessView'");
        target.giftCardBalanceSuccessView = Utils.findRequiredView(source, R.id.ll_balance_success, "field 'giftCardBalanceSuccessView'");
        target.giftCardImage = Utils.findRequiredViewAsType(source, R.id.gift_card__image, "field 'giftCardImage'", ImageView.class);
        target.giftCardPolicySwitch = Utils.findOptionalViewAsType(source, R.id.gift_card__switch__policy, "field 'giftCardPolicySwitch'", Switch.class);
        target.rgpdTextLabel = source.findViewById(R.id.notify_product_stock_privacy_policy);

        // The fragment's acceptButton field is assigned even when the lookup gives null. The
        // listener and the stored reference are set only when the view was found.
        View acceptButtonView = source.findViewById(R.id.balance_movement_card__btn__accept);
        target.acceptButton = acceptButtonView;
        if (acceptButtonView != null) {
            this.acceptButtonView = acceptButtonView;
            // The debouncing listener ignores further taps that arrive in quick succession, so a
            // double tap calls onAcceptClick only once.
            acceptButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAcceptClick();
                }
            });
        }
        View refreshCaptchaView = source.findViewById(R.id.change_pass_refresh_captcha);
        if (refreshCaptchaView != null) {
            this.refreshCaptchaView = refreshCaptchaView;
            refreshCaptchaView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onRefreshCaptchaClick();
                }
            });
        }
        // The description names the bound method, so a missing view is reported as a failed click
        // binding rather than a failed field.
        activationOkView = Utils.findRequiredView(source, R.id.v_activation_ok, "method 'closeActivationSuccessView'");
        activationOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeActivationSuccessView();
            }
        });
        balanceOkView = Utils.findRequiredView(source, R.id.v_balance_ok, "method 'closeBalanceSuccessView'");
        balanceOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeBalanceSuccessView();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is nulled right after it is copied into a local. A second unbind() call then
        // finds null and throws instead of clearing the fields twice.
        GiftCardDetailBalanceActivationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.giftCardNum = null;
        target.giftCardCcv = null;
        target.captchaBaseView = null;
        target.giftCardCode = null;
        target.captchaDividerView = null;
        target.changePassView = null;
        target.loaderCaptchaView = null;
        target.giftCardSuccessPrice = null;
        target.mInfoLabel = null;
        target.loadingTextView = null;
        target.loadingView = null;
        target.wariningContainerView = null;
        target.captchaImageView = null;
        target.giftCardActivationSuccessView = null;
        target.giftCardBalanceSuccessView = null;
        target.giftCardImage = null;
        target.giftCardPolicySwitch = null;
        target.rgpdTextLabel = null;
        target.acceptButton = null;

        // This check matches the constructor, which stores the view only when findViewById found
        // it.
        if (acceptButtonView != null) {
            acceptButtonView.setOnClickListener(null);
            acceptButtonView = null;
        }
        if (refreshCaptchaView != null) {
            refreshCaptchaView.setOnClickListener(null);
            refreshCaptchaView = null;
        }
        // No null check is needed here because the constructor would already have thrown if this
        // required view were missing.
        activationOkView.setOnClickListener(null);
        activationOkView = null;
        balanceOkView.setOnClickListener(null);
        balanceOkView = null;
    }
}
