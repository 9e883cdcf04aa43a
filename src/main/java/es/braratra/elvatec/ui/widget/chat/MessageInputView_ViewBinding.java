/*
 * Wires a MessageInputView to three child views found under a source view. The message EditText
 * forwards its text changes to nameChanged. The send and actions views call onButtonSendClicked
 * and onButtonActionsClicked through debouncing click listeners. The constructor fills the
 * target's fields and keeps its own references to each view and to the text watcher, so that
 * unbind can detach exactly those listeners later. unbind may run only once per binding; a second
 * call throws.
 */
package es.braratra.elvatec.ui.widget.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MessageInputView_ViewBinding implements Unbinder {
  private MessageInputView target;

  private View view2131887202;

  private TextWatcher view2131887202TextWatcher;

  private View view2131887200;

  private View view2131887203;

  public MessageInputView_ViewBinding(MessageInputView target) {
    // With one argument, the target itself is the root view searched for the three children.
    this(target, target);
  }

  public MessageInputView_ViewBinding(final MessageInputView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source, so binding fails at once
    // rather than leaving mInputMessage null.
    view = Utils.findRequiredView(source, R.id.message_input_view__input_message, "field 'mInputMessage' and method 'nameChanged'");
    target.mInputMessage = Utils.castView(view, R.id.message_input_view__input_message, "field 'mInputMessage'", EditText.class);
    view2131887202 = view;
    // The watcher is kept in a field because removeTextChangedListener in unbind needs the same
    // instance; only onTextChanged does any work.
    view2131887202TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.nameChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131887202TextWatcher);
    view = Utils.findRequiredView(source, R.id.message_input_view__button__send, "field 'mSendButton' and method 'onButtonSendClicked'");
    target.mSendButton = view;
    view2131887200 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap does not trigger
    // onButtonSendClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.message_input_view__button__actions, "field 'mActionsButton' and method 'onButtonActionsClicked'");
    target.mActionsButton = view;
    view2131887203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonActionsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.mInputMessage = null;
    target.mSendButton = null;
    target.mActionsButton = null;

    ((TextView) view2131887202).removeTextChangedListener(view2131887202TextWatcher);
    view2131887202TextWatcher = null;
    view2131887202 = null;
    // Clearing the click listeners drops the anonymous listeners, which hold a reference to the
    // target view.
    view2131887200.setOnClickListener(null);
    view2131887200 = null;
    view2131887203.setOnClickListener(null);
    view2131887203 = null;
  }
}
