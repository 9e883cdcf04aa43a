/*
 * Connects the chat conversation layout to ChatConversationFragment's view fields and routes
 * clicks on the privacy label to onPrivacyPolicyClicked. The constructor looks each view up in the
 * given source view. unbind clears every field, detaches the click listener, and can run only once
 * per binding.
 */
package es.braratra.elvatec.ui.chat.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.chat.MessageInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class ChatConversationFragment_ViewBinding implements Unbinder {
  private ChatConversationFragment target;

  /**
   * Holds the privacy label only while it has the click listener, so unbind can detach it.
   */
  private View view7f0b03d9;

  public ChatConversationFragment_ViewBinding(final ChatConversationFragment target,
      View source) {
    this.target = target;

    View view;
    // The label is looked up with plain findViewById, so a layout without it yields null instead
    // of an error.
    view = source.findViewById(R.id.chat_conversation__label__privacy_policy);
    target.mPrivacyPolicyLabel = Utils.castView(view, R.id.chat_conversation__label__privacy_policy, "field 'mPrivacyPolicyLabel'", RgpdPolicyComponentView.class);
    // The listener is attached and the view remembered only when the label exists, which is why
    // unbind checks this field for null.
    if (view != null) {
      view7f0b03d9 = view;
      // ButterKnife's debouncing listener drops a click that comes right after another one, so a
      // quick double tap opens the policy once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPrivacyPolicyClicked();
        }
      });
    }
    // Required lookups throw if the view is missing, so the list and the message input are never
    // null after binding.
    target.mMessageListRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_conversation__list__messages, "field 'mMessageListRecyclerView'", RecyclerView.class);
    target.mMessageInputView = Utils.findRequiredViewAsType(source, R.id.chat_conversation__input__message_sender, "field 'mMessageInputView'", MessageInputView.class);
    // Optional: typingIconView is null when the layout has no typing icon.
    target.typingIconView = Utils.findOptionalViewAsType(source, R.id.chat_conversation__icon__typing, "field 'typingIconView'", ImageView.class);
    // The loading view's id comes from a different R class than the other ids here, and the lookup
    // is required.
    target.mLoadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoadingView'");
    // Plain lookup, so typingContainer may be null.
    target.typingContainer = source.findViewById(R.id.chat_conversation__container__typing);
  }

  @Override
  public void unbind() {
    ChatConversationFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivacyPolicyLabel = null;
    target.mMessageListRecyclerView = null;
    target.mMessageInputView = null;
    target.typingIconView = null;
    target.mLoadingView = null;
    target.typingContainer = null;

    if (view7f0b03d9 != null) {
      view7f0b03d9.setOnClickListener(null);
      view7f0b03d9 = null;
    }
  }
}
