/*
 * Links ChatMinimizerView's message label to its view by id, and clears it on unbind.
 */
package es.braratra.elvatec.ui.widget.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ChatMinimizerView_ViewBinding implements Unbinder {
  private ChatMinimizerView target;

  public ChatMinimizerView_ViewBinding(ChatMinimizerView target) {
    this(target, target);
  }

  public ChatMinimizerView_ViewBinding(ChatMinimizerView target, View source) {
    this.target = target;

    // This is a required lookup, so a layout without this id makes binding fail.
    target.mMainMessage = Utils.findRequiredViewAsType(source, R.id.chat_minimizer__label_main_message, "field 'mMainMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMinimizerView target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainMessage = null;
  }
}
