/*
 * Connects NotifyProductStockFragment's view fields to views found under a layout root, routes
 * clicks and one checked-state change to the fragment's handler methods, and undoes all of it in
 * unbind. The constructor does the lookups and also keeps, in private fields of its own, every
 * view that gets a listener, so unbind can detach those listeners without asking the fragment.
 * Only three lookups are required. The rest accept a layout that lacks the id, leaving the field
 * null and skipping the listener. Call unbind once, after the views are no longer used.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class NotifyProductStockFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private NotifyProductStockFragment target;

  /**
   * The view fields below exist only so unbind can remove the listeners set on them. Each one
   * stays null when its id is absent from the layout.
   */
  private View confirmBtnView;

  private View privacyPolicyClickView;

  private View policyCheckView;

  private View unsubscribeView;

  private View sendView;

  private View successCloseView;

  private View acceptBtnView;

  private View closeView;

  /**
   * source is the root searched for every id. The required lookups throw IllegalStateException
   * naming the field when the id is missing, and the typed one also throws when the view has
   * another class. A layout must therefore provide loading, loadingText and yourEmail.
   */
  public NotifyProductStockFragment_ViewBinding(final NotifyProductStockFragment target,
      View source) {
    this.target = target;

    View view;
    // Looks up this id in the app's own R while the other lookups use es.braratra.elvatec.R, so
    // both resource classes must define it.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loadingText = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.loading_text, "field 'loadingText'", TextView.class);
    // Plain findViewById returns null without error when the id is absent, and the field gets the
    // untyped View.
    target.formContainer = source.findViewById(es.braratra.elvatec.R.id.notify_product__container__form);
    // Optional typed lookup: null when the id is absent, but a view of the wrong class still
    // throws IllegalStateException.
    target.thankYouLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_stock__label__thank_you, "field 'thankYouLabel'", TextView.class);
    target.yourName = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product_stock_your_name, "field 'yourName'", TextInputView.class);
    target.text = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product_stock_text, "field 'text'", TextView.class);
    target.mPolicySwitch = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__switch__policy, "field 'mPolicySwitch'", Switch.class);
    target.newsletterSwitch = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__switch__newsletter_subscription, "field 'newsletterSwitch'", Switch.class);
    target.newsletterText = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__label__newsletter_subscription, "field 'newsletterText'", TextView.class);
    // The local view is reassigned before each lookup that also needs a listener. Without that,
    // the null check below would test the previous view.
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product__btn__confirm);
    target.mConfirmBtn = view;
    if (view != null) {
      confirmBtnView = view;
      // The debouncing listener filters rapid repeat taps before calling the fragment's
      // onConfirmClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onConfirmClick();
        }
      });
    }
    target.mSucessContainer = source.findViewById(es.braratra.elvatec.R.id.notify_product__container__success);
    target.mSuccessMsg = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_stock__label__success, "field 'mSuccessMsg'", TextView.class);
    target.mTvRgpdText = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__label__rgpd, "field 'mTvRgpdText'", RgpdPolicyComponentView.class);
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product_stock_privacy_policy);
    // castView passes a null view through, so a missing privacy view leaves privacyPolicyView
    // null. This one view is both a field and the click target for onPrivacyPolicyClick.
    target.privacyPolicyView = Utils.castView(view, es.braratra.elvatec.R.id.notify_product_stock_privacy_policy, "field 'privacyPolicyView'", RgpdPolicyComponentView.class);
    if (view != null) {
      privacyPolicyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onPrivacyPolicyClick();
        }
      });
    }
    // A required lookup in the middle of the sequence: if the email input is absent, the exception
    // comes after the earlier fields have already been written to the fragment.
    target.yourEmail = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.notify_product_stock_your_email, "field 'yourEmail'", TextInputView.class);
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product__check__policy);
    target.mCheckPolicy = Utils.castView(view, es.braratra.elvatec.R.id.notify_product__check__policy, "field 'mCheckPolicy'", CompoundButton.class);
    if (view != null) {
      policyCheckView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onPrivacyPolicyCheckedChanged(isChecked);
        }
      });
    }
    target.mCheckCsbsSubscription = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__check__csbs_subscription, "field 'mCheckCsbsSubscription'", CompoundButton.class);
    target.mProductImage = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.favorites_stores_product_image, "field 'mProductImage'", SimpleDraweeView.class);
    target.mProductName = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.favorites_stores_product_name, "field 'mProductName'", TextView.class);
    target.mProductReference = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.favorites_stores_product_ref, "field 'mProductReference'", TextView.class);
    target.mProductPrice = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.favorites_stores_product_price, "field 'mProductPrice'", TextView.class);
    target.mProductSizeColor = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.favorites_stores_product_size_color, "field 'mProductSizeColor'", TextView.class);
    target.sizeSelectedLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__label__size_selected, "field 'sizeSelectedLabel'", TextView.class);
    target.mCsbsLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__label__csbs_subscription, "field 'mCsbsLabel'", TextView.class);
    target.mEditProduct = source.findViewById(es.braratra.elvatec.R.id.favorites_stores_product_edit);
    // The unsubscribe label is stored on the fragment and also clickable, sending taps to
    // doUnsubscribe.
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product_stock_fragment__label__unsubscribe);
    target.unsubscribeLabel = Utils.castView(view, es.braratra.elvatec.R.id.notify_product_stock_fragment__label__unsubscribe, "field 'unsubscribeLabel'", TextView.class);
    if (view != null) {
      unsubscribeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.doUnsubscribe();
        }
      });
    }
    target.notAcceptedLabel = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product_stock_fragment__label__not_accepted, "field 'notAcceptedLabel'", TextView.class);
    target.notifyStockContainerRelated = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_stock__container__related, "field 'notifyStockContainerRelated'", FrameLayout.class);
    target.rgpdContainer = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__container__rgpd, "field 'rgpdContainer'", ViewGroup.class);
    target.productSize = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__label__size, "field 'productSize'", TextView.class);
    target.productColor = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.notify_product__label__color, "field 'productColor'", TextView.class);
    // From here on, views get listeners only and are not written to any fragment field, so the
    // fragment cannot reach them through its own fields.
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product_stock_close);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClose();
        }
      });
    }
    // The close views found at notify_product_stock_close and notify_product_success_close both
    // lead to the same onClose handler.
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product_success_close);
    if (view != null) {
      successCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClose();
        }
      });
    }
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product__btn__accept);
    if (view != null) {
      acceptBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onAcceptClick();
        }
      });
    }
    view = source.findViewById(es.braratra.elvatec.R.id.notify_product_stock_send);
    if (view != null) {
      sendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onSend();
        }
      });
    }
  }

  /**
   * Clears this.target first, so any later call throws. It then nulls every fragment field set in
   * the constructor and removes the listeners, which capture the fragment, so the views stop
   * holding it through them.
   */
  @Override
  public void unbind() {
    NotifyProductStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.loadingText = null;
    target.formContainer = null;
    target.thankYouLabel = null;
    target.yourName = null;
    target.text = null;
    target.mPolicySwitch = null;
    target.newsletterSwitch = null;
    target.newsletterText = null;
    target.mConfirmBtn = null;
    target.mSucessContainer = null;
    target.mSuccessMsg = null;
    target.mTvRgpdText = null;
    target.privacyPolicyView = null;
    target.yourEmail = null;
    target.mCheckPolicy = null;
    target.mCheckCsbsSubscription = null;
    target.mProductImage = null;
    target.mProductName = null;
    target.mProductReference = null;
    target.mProductPrice = null;
    target.mProductSizeColor = null;
    target.sizeSelectedLabel = null;
    target.mCsbsLabel = null;
    target.mEditProduct = null;
    target.unsubscribeLabel = null;
    target.notAcceptedLabel = null;
    target.notifyStockContainerRelated = null;
    target.rgpdContainer = null;
    target.productSize = null;
    target.productColor = null;

    // Listeners are removed only from views that were found, mirroring the null checks in the
    // constructor.
    if (confirmBtnView != null) {
      confirmBtnView.setOnClickListener(null);
      confirmBtnView = null;
    }
    if (privacyPolicyClickView != null) {
      privacyPolicyClickView.setOnClickListener(null);
      privacyPolicyClickView = null;
    }
    if (policyCheckView != null) {
      ((CompoundButton) policyCheckView).setOnCheckedChangeListener(null);
      policyCheckView = null;
    }
    if (unsubscribeView != null) {
      unsubscribeView.setOnClickListener(null);
      unsubscribeView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
    if (successCloseView != null) {
      successCloseView.setOnClickListener(null);
      successCloseView = null;
    }
    if (acceptBtnView != null) {
      acceptBtnView.setOnClickListener(null);
      acceptBtnView = null;
    }
    if (sendView != null) {
      sendView.setOnClickListener(null);
      sendView = null;
    }
  }
}
