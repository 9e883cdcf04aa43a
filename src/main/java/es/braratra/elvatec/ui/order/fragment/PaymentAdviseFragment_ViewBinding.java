/*
 * Connects a PaymentAdviseFragment to its inflated layout. The superclass binding runs first. The
 * constructor then looks up four display views and stores them on the fragment, and gives the
 * accept button a debounced click handler. The close button gets a handler only when it exists in
 * this layout. unbind undoes all of this before calling the superclass, and a second unbind
 * throws.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class PaymentAdviseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PaymentAdviseFragment target;

  /**
   * Kept so unbind can detach the accept button's listener. It is always set, because the
   * constructor requires that view.
   */
  private View view7f0b0c36;

  /**
   * Close button reference. It stays null when the layout has no close button, and unbind checks
   * for that.
   */
  private View view7f0b0c35;

  public PaymentAdviseFragment_ViewBinding(PaymentAdviseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so every
    // layout used with this binding must contain these four views.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.payment_advise__label__title, "field 'titleTextView'", TextView.class);
    target.firstTextTextView = Utils.findRequiredViewAsType(source, R.id.payment_advise__label__text_one, "field 'firstTextTextView'", TextView.class);
    target.secondTextTextView = Utils.findRequiredViewAsType(source, R.id.payment_advise__label__text_two, "field 'secondTextTextView'", TextView.class);
    target.paymentIconImageView = Utils.findRequiredViewAsType(source, R.id.payment_advise__img__payment_icon, "field 'paymentIconImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payment_advise__btn__accept, "method 'onAcceptButtonClicked'");
    view7f0b0c36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptButtonClicked();
      }
    });
    // The close button is optional. findViewById returns null when the layout lacks it, and then
    // no listener is set and the field stays null.
    view = source.findViewById(R.id.payment_advise__btn__close);
    if (view != null) {
      view7f0b0c35 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseBtnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PaymentAdviseFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.firstTextTextView = null;
    target.secondTextTextView = null;
    target.paymentIconImageView = null;

    view7f0b0c36.setOnClickListener(null);
    view7f0b0c36 = null;
    if (view7f0b0c35 != null) {
      view7f0b0c35.setOnClickListener(null);
      view7f0b0c35 = null;
    }

    // The superclass unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
