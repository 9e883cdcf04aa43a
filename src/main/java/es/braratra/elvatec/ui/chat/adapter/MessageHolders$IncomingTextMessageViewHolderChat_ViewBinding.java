/*
 * Puts an IncomingTextMessageViewHolderChat's message and date labels into its fields, plus an
 * image view that the layout may leave out, and nulls all three in unbind. unbind may be called
 * only once.
 */
package es.braratra.elvatec.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MessageHolders$IncomingTextMessageViewHolderChat_ViewBinding implements Unbinder {
  private MessageHolders.IncomingTextMessageViewHolderChat target;

  @UiThread
  public MessageHolders$IncomingTextMessageViewHolderChat_ViewBinding(
      MessageHolders.IncomingTextMessageViewHolderChat target, View source) {
    this.target = target;

    target.mMessageLabel = Utils.findRequiredViewAsType(source, R.id.chat_incoming__label__message, "field 'mMessageLabel'", TextView.class);
    target.mDateLabel = Utils.findRequiredViewAsType(source, R.id.chat_incoming__label__date, "field 'mDateLabel'", TextView.class);
    // An optional lookup stores null when the layout lacks this view. The holder's onBind checks
    // for that null before loading an image.
    target.messageImage = Utils.findOptionalViewAsType(source, R.id.chat_incoming__image__shared_image, "field 'messageImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolders.IncomingTextMessageViewHolderChat target = this.target;
    // A repeat call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageLabel = null;
    target.mDateLabel = null;
    target.messageImage = null;
  }
}
