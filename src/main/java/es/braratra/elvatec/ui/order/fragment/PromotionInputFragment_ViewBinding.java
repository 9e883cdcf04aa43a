/*
 * Binds the promotion input fragment's views and its apply click, and clears them on unbind. The
 * code input and the apply button must exist. The list and the loading view may be missing, in
 * which case they stay null. Apply clicks pass through a debouncing listener, which drops quick
 * repeats.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class PromotionInputFragment_ViewBinding implements Unbinder {
  private PromotionInputFragment target;

  private View view_apply;

  @UiThread
  public PromotionInputFragment_ViewBinding(final PromotionInputFragment target, View source) {
    this.target = target;

    View view;
    target.promoCodeInput = Utils.findRequiredViewAsType(source, R.id.promotion_input__input__code, "field 'promoCodeInput'", TextInputView.class);
    target.userPromotionsList = Utils.findOptionalViewAsType(source, R.id.promotion_input__list__user_promotions, "field 'userPromotionsList'", RecyclerView.class);
    target.loadingView = source.findViewById(com.quaravo.lefties.R.id.loading);
    view = Utils.findRequiredView(source, R.id.promotion_input__button__apply, "method 'onApplyClick'");
    view_apply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionInputFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoCodeInput = null;
    target.userPromotionsList = null;
    target.loadingView = null;

    // The click listener is removed so the button no longer calls the fragment.
    view_apply.setOnClickListener(null);
    view_apply = null;
  }
}
