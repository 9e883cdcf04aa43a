/*
 * Binds the activate gift-card fragment to its inflated layout: the constructor looks up each
 * view, stores it in a fragment field and attaches click listeners that call the fragment's
 * handler methods, and unbind reverses this. Required lookups throw when the id is missing from
 * the layout, while optional lookups and plain findViewById calls leave the field null, so the
 * fragment has to null-check those views. Every clicked view is also kept in a field of this
 * class, so unbind can detach its listener. Clicks are delivered through
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession.
 */
package es.braratra.elvatec.ui.gift.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class StdPullGiftCardDetailActivateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks the bindings as already cleared.
   */
  private StdPullGiftCardDetailActivateFragment target;

  /**
   * Fields like this one hold the clickable views only so unbind can remove their listeners; the
   * names are used as they stand.
   */
  private View view2131431436;

  private View view2131431703;

  private View view2131430822;

  private View view2131430823;

  private View view2131429851;

  private View view2131430380;

  public StdPullGiftCardDetailActivateFragment_ViewBinding(
      final StdPullGiftCardDetailActivateFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view that receives a click listener.
    View view;
    target.giftCardNum = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_num, "field 'giftCardNum'", TextInputView.class);
    target.giftCardCcv = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_ccv, "field 'giftCardCcv'", TextInputView.class);
    target.giftCardCode = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_code, "field 'giftCardCode'", TextInputView.class);
    // The captcha input, image, loading and warning views are looked up optionally, so a layout
    // without them binds without error and those fields stay null.
    target.captchaInputView = Utils.findOptionalViewAsType(source, R.id.std_pull_gift_card__label__captcha, "field 'captchaInputView'", EditText.class);
    // findViewById does no type check and returns null when the id is absent.
    target.captchaDividerView = source.findViewById(R.id.std_pull_gift_card__view__divider);
    target.loaderCaptchaView = source.findViewById(R.id.std_pull_gift_card__img__loader);
    target.warningContainerView = source.findViewById(R.id.warning_container);
    target.loadingTextView = Utils.findOptionalViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    // This id comes from a different R class than the other lookups.
    target.loadingView = source.findViewById(com.quaravo.lefties.R.id.loading);
    target.captchaImageView = Utils.findOptionalViewAsType(source, R.id.std_pull_gift_card__img__captcha, "field 'captchaImageView'", ImageView.class);
    target.changePassView = Utils.findOptionalViewAsType(source, R.id.warning_text, "field 'changePassView'", TextView.class);
    target.giftCardSuccessPrice = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_success_price, "field 'giftCardSuccessPrice'", TextView.class);
    target.giftCardSuccess = Utils.findRequiredView(source, R.id.std_pull_gift_card_success, "field 'giftCardSuccess'");
    // The description string is only used in the message of the exception thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_user_validity, "field 'giftCardValidityInfo' and method 'onClickUse'");
    target.giftCardValidityInfo = view;
    view2131431436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_returns, "field 'giftCardReturnsInfo' and method 'onClickRetunrs'");
    target.giftCardReturnsInfo = view;
    view2131431703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetunrs();
      }
    });
    target.successfullyActivatedCardLabel = Utils.findRequiredViewAsType(source, R.id.activate_gift_card__label__activated, "field 'successfullyActivatedCardLabel'", TextView.class);
    // The activate button is bound only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_activate_card, "method 'activateCard'");
    view2131430822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_success_close, "method 'onSuccessClose'");
    view2131430823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccessClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_conditions, "method 'onClickConditions'");
    view2131429851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConditions();
      }
    });
    // The captcha refresh button is required here, unlike the other captcha views, so a layout
    // without it makes this constructor throw.
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card__img__refresh, "method 'onRefreshCaptchaClick'");
    view2131430380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshCaptchaClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // unbind call fails at the null check instead of clearing stale references.
    StdPullGiftCardDetailActivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftCardNum = null;
    target.giftCardCcv = null;
    target.giftCardCode = null;
    target.captchaInputView = null;
    target.captchaDividerView = null;
    target.loaderCaptchaView = null;
    target.warningContainerView = null;
    target.loadingTextView = null;
    target.loadingView = null;
    target.captchaImageView = null;
    target.changePassView = null;
    target.giftCardSuccessPrice = null;
    target.giftCardSuccess = null;
    target.giftCardValidityInfo = null;
    target.giftCardReturnsInfo = null;
    target.successfullyActivatedCardLabel = null;

    // Removing the listeners releases the anonymous listeners, each of which captures the
    // fragment.
    view2131431436.setOnClickListener(null);
    view2131431436 = null;
    view2131431703.setOnClickListener(null);
    view2131431703 = null;
    view2131430822.setOnClickListener(null);
    view2131430822 = null;
    view2131430823.setOnClickListener(null);
    view2131430823 = null;
    view2131429851.setOnClickListener(null);
    view2131429851 = null;
    view2131430380.setOnClickListener(null);
    view2131430380 = null;
  }
}
