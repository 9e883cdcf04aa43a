/*
 * Binds views from the inflated gift card balance layout onto fields of
 * StdPullGiftCardDetailBalanceFragment and routes clicks on six views to its handler methods, then
 * undoes this in unbind. The constructor looks each view up by resource id; required lookups throw
 * if the layout lacks the view, while the captcha views are optional and may stay null. Each
 * click-bound view is also kept in this object's own fields, so unbind can detach its listener
 * after the fragment's references are cleared. unbind works once per binding; a second call
 * throws.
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

public class StdPullGiftCardDetailBalanceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value means the bindings were already cleared.
   */
  private StdPullGiftCardDetailBalanceFragment target;

  /**
   * The View fields below keep the views that got click listeners, so that unbind can remove those
   * listeners later.
   */
  private View giftCardActivateCardView;

  private View giftCardSuccessCloseView;

  private View giftCardConditionsView;

  private View giftCardValidityInfoView;

  private View refreshCaptchaView;

  private View giftCardReturnsInfoView;

  public StdPullGiftCardDetailBalanceFragment_ViewBinding(
      final StdPullGiftCardDetailBalanceFragment target, View source) {
    this.target = target;

    View view;
    target.giftCardNum = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_num, "field 'giftCardNum'", TextInputView.class);
    target.giftCardCcv = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_ccv, "field 'giftCardCcv'", TextInputView.class);
    // An optional lookup returns null instead of throwing, so layouts without the captcha block
    // still bind; the plain findViewById calls for the divider and loader behave the same way.
    target.captchaInputView = Utils.findOptionalViewAsType(source, R.id.change_pass_captcha, "field 'captchaInputView'", EditText.class);
    target.captchaDividerView = source.findViewById(R.id.change_pass_captcha_divider);
    target.changePassView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'changePassView'", TextView.class);
    target.loaderCaptchaView = source.findViewById(R.id.change_pass_captcha_loader);
    target.giftCardSuccessPrice = Utils.findRequiredViewAsType(source, R.id.std_pull_gift_card_success_price, "field 'giftCardSuccessPrice'", TextView.class);
    target.giftCardSuccess = Utils.findRequiredView(source, R.id.std_pull_gift_card_success, "field 'giftCardSuccess'");
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
    // Unlike the other ids, this one comes from a different package's R class, but it must still
    // be present in this layout or the lookup throws.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    target.wariningContainerView = Utils.findRequiredView(source, R.id.warning_container, "field 'wariningContainerView'");
    target.captchaImageView = Utils.findOptionalViewAsType(source, R.id.change_pass_captcha_image, "field 'captchaImageView'", ImageView.class);
    // The description names both the field and the click handler, so an error for a missing view
    // points to both uses.
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_user_validity, "field 'giftCardValidityInfo' and method 'onClickUse'");
    target.giftCardValidityInfo = view;
    giftCardValidityInfoView = view;
    // The debouncing listener ignores a repeat click that arrives right after one was handled, so
    // a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_returns, "field 'giftCardReturnsInfo' and method 'onClickRetunrs'");
    target.giftCardReturnsInfo = view;
    giftCardReturnsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetunrs();
      }
    });
    // This view is bound only for its click and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_activate_card, "method 'activateCard'");
    giftCardActivateCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_success_close, "method 'onSuccessClose'");
    giftCardSuccessCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccessClose();
      }
    });
    // The refresh button is optional: the listener is attached only when the view exists, and
    // unbind applies the same null check.
    view = source.findViewById(R.id.change_pass_refresh_captcha);
    if (view != null) {
      refreshCaptchaView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRefreshCaptchaClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.std_pull_gift_card_buy_conditions, "method 'onClickConditions'");
    giftCardConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConditions();
      }
    });
  }

  @Override
  public void unbind() {
    StdPullGiftCardDetailBalanceFragment target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and call methods
    // on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.giftCardNum = null;
    target.giftCardCcv = null;
    target.captchaInputView = null;
    target.captchaDividerView = null;
    target.changePassView = null;
    target.loaderCaptchaView = null;
    target.giftCardSuccessPrice = null;
    target.giftCardSuccess = null;
    target.loadingTextView = null;
    target.loadingView = null;
    target.wariningContainerView = null;
    target.captchaImageView = null;
    target.giftCardValidityInfo = null;
    target.giftCardReturnsInfo = null;

    // Removing the listeners stops these views from calling into the fragment after it has let go
    // of its views.
    giftCardValidityInfoView.setOnClickListener(null);
    giftCardValidityInfoView = null;
    giftCardReturnsInfoView.setOnClickListener(null);
    giftCardReturnsInfoView = null;
    giftCardActivateCardView.setOnClickListener(null);
    giftCardActivateCardView = null;
    giftCardSuccessCloseView.setOnClickListener(null);
    giftCardSuccessCloseView = null;
    if (refreshCaptchaView != null) {
      refreshCaptchaView.setOnClickListener(null);
      refreshCaptchaView = null;
    }
    giftCardConditionsView.setOnClickListener(null);
    giftCardConditionsView = null;
  }
}
