/*
 * Binds the gift ticket return email screen through ButterKnife. It fills the email input field
 * and sends the accept and cancel buttons to onAcceptClick and onCancelClick. Both button views
 * are kept so that unbind can detach their listeners after it clears the field.
 */
package es.braratra.elvatec.ui.giftticketreturn.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class GiftTicketReturnEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GiftTicketReturnEmailFragment target;

  private View okButtonView;

  private View cancelButtonView;

  public GiftTicketReturnEmailFragment_ViewBinding(final GiftTicketReturnEmailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails with the quoted field name if the id is missing or the view is not a
    // TextInputView.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.gift_ticket_return__input__email, "field 'emailInput'", TextInputView.class);
    view = Utils.findRequiredView(source, R.id.gift_ticket_return__button__accept, "method 'onAcceptClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_ticket_return__button__cancel, "method 'onCancelClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    GiftTicketReturnEmailFragment target = this.target;
    // A repeated unbind throws here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInput = null;

    // Removing the listeners drops their references to the fragment, so the buttons no longer
    // reach it after unbind.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
