/*
 * Binds the optional order-type, order-number and market inputs of an
 * OptionTypeContactQuestionFragment and wires the required send button to the fragment's send
 * method. This runs on top of the bindings made by ContactQuestionFragment_ViewBinding. unbind
 * detaches the click listener and clears the fields before delegating to the base.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class OptionTypeContactQuestionFragment_ViewBinding extends ContactQuestionFragment_ViewBinding {
  private OptionTypeContactQuestionFragment target;

  /**
   * Kept so unbind can remove the listener from the same button it was attached to.
   */
  private View sendEmailView;

  public OptionTypeContactQuestionFragment_ViewBinding(final OptionTypeContactQuestionFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups store null when the layout lacks the id, so the fragment has to null-check
    // these three inputs before using them.
    target.optionTypeLabel = Utils.findOptionalViewAsType(source, R.id.contact_question__selector__shop_option, "field 'optionTypeLabel'", TextInputView.class);
    target.orderNumberLabel = Utils.findOptionalViewAsType(source, R.id.contact_question_order_number, "field 'orderNumberLabel'", TextInputView.class);
    target.marketLabel = Utils.findOptionalViewAsType(source, R.id.contact_question_market, "field 'marketLabel'", TextInputView.class);
    View view = Utils.findRequiredView(source, R.id.contact_question__button__send, "method 'send'");
    sendEmailView = view;
    // Debounced, so a quick double tap on the send button reaches send once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    OptionTypeContactQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionTypeLabel = null;
    target.orderNumberLabel = null;
    target.marketLabel = null;

    // Detaching the listener keeps a late click from calling send on a fragment whose fields were
    // just nulled.
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;

    super.unbind();
  }
}
