/*
 * Binds the title TextView and the chat button view of a ChatConversationActivity by id. Lookups
 * use the window's decor view when no source is given, and both are optional, so a missing view
 * leaves its field null. unbind clears both fields and the target, and a second call throws
 * IllegalStateException.
 */
package es.braratra.elvatec.ui.chat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.widget.chat.ChatButtonView;

public class ChatConversationActivity_ViewBinding implements Unbinder {
  private ChatConversationActivity target;

  public ChatConversationActivity_ViewBinding(ChatConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatConversationActivity_ViewBinding(ChatConversationActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.chatButtonView = Utils.findOptionalViewAsType(source, es.braratra.elvatec.R.id.contact__label__chat_title, "field 'chatButtonView'", ChatButtonView.class);
  }

  @Override
  public void unbind() {
    ChatConversationActivity target = this.target;
    // Guards against double unbinding, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.chatButtonView = null;
  }
}
