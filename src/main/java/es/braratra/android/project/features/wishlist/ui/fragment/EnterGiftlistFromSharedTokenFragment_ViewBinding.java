/*
 * Binds the shared-code entry screen's code input and access button into the fragment and sends
 * access-button taps to validateGiftList. The base binding runs first in the constructor and is
 * released last in unbind, after the listener has been removed.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class EnterGiftlistFromSharedTokenFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EnterGiftlistFromSharedTokenFragment target;

  /**
   * Keeps the button as a plain View, so unbind can still detach its listener after the fragment's
   * accessButton field is nulled.
   */
  private View accessButtonView;

  public EnterGiftlistFromSharedTokenFragment_ViewBinding(
      final EnterGiftlistFromSharedTokenFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.giftlist_code__input__code, "field 'codeInput'", TextInputView.class);
    view = Utils.findRequiredView(source, R.id.giftlist_code__button__create_new, "field 'accessButton' and method 'validateGiftList'");
    // castView checks that the view already found is a Button. Any other widget type under this id
    // makes binding throw.
    target.accessButton = Utils.castView(view, R.id.giftlist_code__button__create_new, "field 'accessButton'", Button.class);
    accessButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateGiftList();
      }
    });
  }

  @Override
  public void unbind() {
    EnterGiftlistFromSharedTokenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeInput = null;
    target.accessButton = null;

    accessButtonView.setOnClickListener(null);
    accessButtonView = null;

    super.unbind();
  }
}
