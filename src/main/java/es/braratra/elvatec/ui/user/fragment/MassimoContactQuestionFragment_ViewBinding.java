/*
 * Connects the fragment's two selector inputs and its send button to the views under source. The
 * ContactQuestionFragment binding's constructor runs first and binds its own fields. The view tree
 * must contain all three ids. unbind clears this class's fields and listener first, then lets the
 * parent clear its own through super.unbind().
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

/**
 * Binds the views and click handlers of MassimoContactQuestionFragment; unbind clears them again,
 * and a second unbind throws.
 */
public final class MassimoContactQuestionFragment_ViewBinding extends ContactQuestionFragment_ViewBinding {
  /**
   * Kept only so unbind can reach the fragment's fields. The first unbind sets it to null, and a
   * later call sees that null and throws.
   */
  private MassimoContactQuestionFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View sendView;

  public MassimoContactQuestionFragment_ViewBinding(final MassimoContactQuestionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mQuestionTypeLabel = Utils.findRequiredViewAsType(source, R.id.contact_question__selector__shop_question, "field 'mQuestionTypeLabel'", TextInputView.class);
    target.mOptionTypeLabel = Utils.findRequiredViewAsType(source, R.id.contact_question__selector__shop_option, "field 'mOptionTypeLabel'", TextInputView.class);
    // The description string names the handler only for the error message thrown when the id is
    // not in the tree.
    view = Utils.findRequiredView(source, R.id.contact_question__button__send, "method 'send'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    MassimoContactQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionTypeLabel = null;
    target.mOptionTypeLabel = null;

    sendView.setOnClickListener(null);
    sendView = null;

    super.unbind();
  }
}
