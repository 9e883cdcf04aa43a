/*
 * Assigns ChatButtonView's four view fields from views found by id under a source view, and clears
 * them again on unbind.
 */
package es.braratra.elvatec.ui.widget.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ChatButtonView_ViewBinding implements Unbinder {
  private ChatButtonView target;

  public ChatButtonView_ViewBinding(ChatButtonView target) {
    // With one argument, the view itself is searched for its children.
    this(target, target);
  }

  public ChatButtonView_ViewBinding(ChatButtonView target, View source) {
    this.target = target;

    // These optional lookups leave a field null when the layout has no view with that id.
    target.mButtonIcon = Utils.findOptionalViewAsType(source, R.id.general_chat_button__icon__chat, "field 'mButtonIcon'", ImageView.class);
    target.buttonIconState = Utils.findOptionalViewAsType(source, R.id.general_chat_button__icon__chat_state, "field 'buttonIconState'", ImageView.class);
    target.mTitleLabel = Utils.findOptionalViewAsType(source, R.id.general_chat_button__label__title, "field 'mTitleLabel'", TextView.class);
    target.mSubTitleLabel = Utils.findOptionalViewAsType(source, R.id.general_chat_button__label__subtitle, "field 'mSubTitleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatButtonView target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonIcon = null;
    target.buttonIconState = null;
    target.mTitleLabel = null;
    target.mSubTitleLabel = null;
  }
}
