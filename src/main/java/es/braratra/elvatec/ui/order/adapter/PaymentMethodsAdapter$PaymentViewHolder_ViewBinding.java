/*
 * Connects a PaymentViewHolder to the views inside one row layout, and can later undo that
 * connection. The constructor finds each view by id and stores it in the matching holder field. It
 * also attaches debounced click listeners that call the holder's onDeleteClick, onRowClick or
 * onModifyClick. unbind clears every field and removes the listeners added here. Only titleView is
 * required, so a layout may lack any of the other views and the matching field is then left null.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.mspots.checkout.MSpotSpecificMessageInfoView;
import es.braratra.elvatec.util.mspots.checkout.anothercheckout.MSpotCheckoutMessageView;

public class PaymentMethodsAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private PaymentMethodsAdapter.PaymentViewHolder target;

  /**
   * These fields keep the views that received a click listener here, so unbind can remove exactly
   * those listeners; each stays null when its view is absent from the layout.
   */
  private View view2131430464;

  private View view2131430534;

  private View view2131428598;

  private View view2131430473;

  @UiThread
  public PaymentMethodsAdapter$PaymentViewHolder_ViewBinding(
      final PaymentMethodsAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if payment_title is missing or is not a TextView, so every layout
    // used with this holder must contain it.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findOptionalViewAsType(source, R.id.payment_method__label__subtitle, "field 'subtitleView'", TextView.class);
    // A plain findViewById lookup returns null without error when the layout lacks the view.
    target.infoContainerView = source.findViewById(R.id.payment_info);
    target.backgroundView = source.findViewById(R.id.view_background);
    target.favoriteView = Utils.findOptionalViewAsType(source, R.id.payment_favorite, "field 'favoriteView'", ImageView.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.payment_image, "field 'imageView'", ImageView.class);
    target.holderView = Utils.findOptionalViewAsType(source, R.id.payment_holder, "field 'holderView'", TextView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.payment_description, "field 'descriptionView'", TextView.class);
    // The listener is attached only when the view exists. DebouncingOnClickListener ignores a
    // click that arrives while a previous click is still being handled.
    view = source.findViewById(R.id.payment_delete);
    target.deleteButton = view;
    if (view != null) {
      view2131430464 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onDeleteClick();
        }
      });
    }
    target.paymentMethodCheck = Utils.findOptionalViewAsType(source, R.id.payment_method_check, "field 'paymentMethodCheck'", CompoundButton.class);
    target.extraInfoView = Utils.findOptionalViewAsType(source, R.id.payment__label__extra_info, "field 'extraInfoView'", MSpotSpecificMessageInfoView.class);
    target.expiredMessage = Utils.findOptionalViewAsType(source, R.id.payment__label__expired, "field 'expiredMessage'", TextView.class);
    target.infoExtraMessage = Utils.findOptionalViewAsType(source, R.id.payment_method__label__info_extra, "field 'infoExtraMessage'", TextView.class);
    target.favouritePaymentCheckBox = Utils.findOptionalViewAsType(source, R.id.payment__checkbox__favourite, "field 'favouritePaymentCheckBox'", CheckBox.class);
    // payment_row and content_row both lead to onRowClick, so a layout holding either one triggers
    // selection.
    view = source.findViewById(R.id.payment_row);
    target.paymentView = view;
    if (view != null) {
      view2131430534 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onRowClick();
        }
      });
    }
    view = source.findViewById(R.id.content_row);
    target.contentRow = view;
    if (view != null) {
      view2131428598 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onRowClick();
        }
      });
    }
    target.checkoutMessageView = Utils.findOptionalViewAsType(source, R.id.payment_methods__view__message, "field 'checkoutMessageView'", MSpotCheckoutMessageView.class);
    target.selectedCheck = Utils.findOptionalViewAsType(source, R.id.payment_methods__img__check, "field 'selectedCheck'", ImageView.class);
    target.arrowRight = Utils.findOptionalViewAsType(source, R.id.payment_methods__img__arrow, "field 'arrowRight'", ImageView.class);
    target.paymentDataLabel = Utils.findOptionalViewAsType(source, R.id.payment_method__label__payment_data, "field 'paymentDataLabel'", TextView.class);
    target.paymentAliasLabel = Utils.findOptionalViewAsType(source, R.id.payment_method__label__alias, "field 'paymentAliasLabel'", TextView.class);
    // The view is looked up first and only then cast. A layout without the modify label therefore
    // leaves modifyLabel null and gets no listener.
    view = source.findViewById(R.id.payment_header__label__modify);
    target.modifyLabel = Utils.castView(view, R.id.payment_header__label__modify, "field 'modifyLabel'", TextView.class);
    if (view != null) {
      view2131430473 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onModifyClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsAdapter.PaymentViewHolder target = this.target;
    // Clearing target before the fields are nulled lets this check make any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views reachable after unbind.
    target.titleView = null;
    target.subtitleView = null;
    target.infoContainerView = null;
    target.backgroundView = null;
    target.favoriteView = null;
    target.imageView = null;
    target.holderView = null;
    target.descriptionView = null;
    target.deleteButton = null;
    target.paymentMethodCheck = null;
    target.extraInfoView = null;
    target.expiredMessage = null;
    target.infoExtraMessage = null;
    target.favouritePaymentCheckBox = null;
    target.paymentView = null;
    target.contentRow = null;
    target.checkoutMessageView = null;
    target.selectedCheck = null;
    target.arrowRight = null;
    target.paymentDataLabel = null;
    target.paymentAliasLabel = null;
    target.modifyLabel = null;

    // Removing the listeners also drops the anonymous listener objects, each of which holds a
    // reference to target.
    if (view2131430464 != null) {
      view2131430464.setOnClickListener(null);
      view2131430464 = null;
    }
    if (view2131430534 != null) {
      view2131430534.setOnClickListener(null);
      view2131430534 = null;
    }
    if (view2131428598 != null) {
      view2131428598.setOnClickListener(null);
      view2131428598 = null;
    }
    if (view2131430473 != null) {
      view2131430473.setOnClickListener(null);
      view2131430473 = null;
    }
  }
}
