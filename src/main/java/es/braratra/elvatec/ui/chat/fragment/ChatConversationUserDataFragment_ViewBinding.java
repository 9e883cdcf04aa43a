/*
 * Connects the chat user-data form to ChatConversationUserDataFragment: name and email inputs, a
 * policy checkbox, and a start-chat button whose clicks call onButtonStartChatClick. It extends
 * the base fragment binding, so the base fields are bound first and released last. unbind can run
 * only once.
 */
package es.braratra.elvatec.ui.chat.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class ChatConversationUserDataFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatConversationUserDataFragment target;

  private View view7f0b03e1;

  public ChatConversationUserDataFragment_ViewBinding(final ChatConversationUserDataFragment target,
      View source) {
    // Binds the base fragment's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.userNameInput = Utils.findRequiredViewAsType(source, R.id.chat_general__input__name, "field 'userNameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.chat_general__input__email, "field 'emailInput'", EditText.class);
    // Required lookup: a layout without the button throws here, and the message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.chat_general__button__start_chat, "field 'startChatButton' and method 'onButtonStartChatClick'");
    target.startChatButton = Utils.castView(view, R.id.chat_general__button__start_chat, "field 'startChatButton'", FrameLayout.class);
    // Kept so unbind can remove the listener. Because the lookup is required, it is never null
    // while bound.
    view7f0b03e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonStartChatClick();
      }
    });
    target.checkPolicy = Utils.findRequiredViewAsType(source, R.id.chat_general__check__social_policy, "field 'checkPolicy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChatConversationUserDataFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameInput = null;
    target.emailInput = null;
    target.startChatButton = null;
    target.checkPolicy = null;

    // No null check is needed, since the required lookup set this field in the constructor.
    view7f0b03e1.setOnClickListener(null);
    view7f0b03e1 = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
