package es.braratra.elvatec.ui.wishCart.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class ShareWishlistFragment_ViewBinding implements Unbinder {
  private ShareWishlistFragment target;

  private View view_send;

  @UiThread
  public ShareWishlistFragment_ViewBinding(final ShareWishlistFragment target, View source) {
    this.target = target;

    View view;
    target.senderNameInput = Utils.findRequiredViewAsType(source, R.id.share_wishlist__input__sender_name, "field 'senderNameInput'", TextInputView.class);
    target.senderEmailInput = Utils.findRequiredViewAsType(source, R.id.share_wishlist__input__sender_email, "field 'senderEmailInput'", TextInputView.class);
    target.receiverNameInput = Utils.findRequiredViewAsType(source, R.id.share_wishlist__input__receiver_name, "field 'receiverNameInput'", TextInputView.class);
    target.receiverEmailInput = Utils.findRequiredViewAsType(source, R.id.share_wishlist__input__receiver_email, "field 'receiverEmailInput'", TextInputView.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.share_wishlist__input__message, "field 'messageInput'", TextInputView.class);
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.share_wishlist__button__send, "method 'onSendClick'");
    view_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShareWishlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senderNameInput = null;
    target.senderEmailInput = null;
    target.receiverNameInput = null;
    target.receiverEmailInput = null;
    target.messageInput = null;
    target.loading = null;

    view_send.setOnClickListener(null);
    view_send = null;
  }
}
