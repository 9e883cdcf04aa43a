/*
 * Puts an IncomingImageMessageViewHolderChat's image view and date label into its fields from the
 * row view, and nulls them in unbind, which may be called only once.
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

public class MessageHolders$IncomingImageMessageViewHolderChat_ViewBinding implements Unbinder {
  private MessageHolders.IncomingImageMessageViewHolderChat target;

  @UiThread
  public MessageHolders$IncomingImageMessageViewHolderChat_ViewBinding(
      MessageHolders.IncomingImageMessageViewHolderChat target, View source) {
    this.target = target;

    // The date id is the same one the incoming text holder uses, so both incoming layouts must
    // define a TextView with it.
    target.mMessageImage = Utils.findRequiredViewAsType(source, R.id.chat_incoming__image__message, "field 'mMessageImage'", ImageView.class);
    target.mDateLabel = Utils.findRequiredViewAsType(source, R.id.chat_incoming__label__date, "field 'mDateLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolders.IncomingImageMessageViewHolderChat target = this.target;
    // The holder is read into a local first, so its fields can still be cleared after this binding
    // drops it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageImage = null;
    target.mDateLabel = null;
  }
}
