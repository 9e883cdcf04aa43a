/*
 * Puts an OutComingTextMessageViewHolderChat's message and date labels, shared-image view and
 * sending icon into its fields from the row view. unbind nulls them again and may be called only
 * once.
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

public class MessageHolders$OutComingTextMessageViewHolderChat_ViewBinding implements Unbinder {
  private MessageHolders.OutComingTextMessageViewHolderChat target;

  @UiThread
  public MessageHolders$OutComingTextMessageViewHolderChat_ViewBinding(
      MessageHolders.OutComingTextMessageViewHolderChat target, View source) {
    this.target = target;

    // All four lookups are required, so the outgoing layout must provide both TextViews and both
    // ImageViews with these ids, or construction throws.
    target.mMessageLabel = Utils.findRequiredViewAsType(source, R.id.chat_outcoming__label__message, "field 'mMessageLabel'", TextView.class);
    target.mDateLabel = Utils.findRequiredViewAsType(source, R.id.chat_outcoming__label__date, "field 'mDateLabel'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.chat_outcoming__image__shared_image, "field 'mImageView'", ImageView.class);
    target.mSendingMessageIconView = Utils.findRequiredViewAsType(source, R.id.chat_outcoming__icon__sending_message, "field 'mSendingMessageIconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolders.OutComingTextMessageViewHolderChat target = this.target;
    // The holder is copied to a local before the field is nulled, so the four fields below can
    // still be reached; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageLabel = null;
    target.mDateLabel = null;
    target.mImageView = null;
    target.mSendingMessageIconView = null;
  }
}
