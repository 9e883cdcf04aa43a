/*
 * Attaches GoToPendingCartBottomSheetDialog to its view. The title label is required. The
 * go-to-cart button is optional and gets a click handler only when the layout has it. unbind
 * clears the label and, if one was set, the button's listener.
 */
package es.braratra.elvatec.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of GoToPendingCartBottomSheetDialog; unbind clears them again,
 * and a second unbind throws.
 */
public final class GoToPendingCartBottomSheetDialog_ViewBinding implements Unbinder {
  private GoToPendingCartBottomSheetDialog target;

  private View buttonGoToCartView;

  public GoToPendingCartBottomSheetDialog_ViewBinding(final GoToPendingCartBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_dialog_pending_cart__label__title, "field 'labelTitle'", TextView.class);
    // Plain findViewById instead of a required lookup. A layout without this button binds without
    // error, and buttonGoToCartView stays null.
    view = source.findViewById(R.id.button_go_to_cart);
    if (view != null) {
      buttonGoToCartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onButtonGoToCartClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    GoToPendingCartBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTitle = null;

    // This check matches the optional lookup in the constructor. Without it, unbind would fail for
    // layouts that have no button.
    if (buttonGoToCartView != null) {
      buttonGoToCartView.setOnClickListener(null);
      buttonGoToCartView = null;
    }
  }
}
