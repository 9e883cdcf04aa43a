/*
 * Puts a GeneralMessageViewHolderChat's message and date labels into its fields from the row view,
 * and nulls them again in unbind, which may be called only once.
 */
package es.braratra.elvatec.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MessageHolders$GeneralMessageViewHolderChat_ViewBinding implements Unbinder {
  private MessageHolders.GeneralMessageViewHolderChat target;

  @UiThread
  public MessageHolders$GeneralMessageViewHolderChat_ViewBinding(
      MessageHolders.GeneralMessageViewHolderChat target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without these two TextView ids makes construction
    // throw.
    target.mErrorMessageLabel = Utils.findRequiredViewAsType(source, R.id.chat_general__label__message, "field 'mErrorMessageLabel'", TextView.class);
    target.mDateLabel = Utils.findRequiredViewAsType(source, R.id.chat_general__label__date, "field 'mDateLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolders.GeneralMessageViewHolderChat target = this.target;
    // After the first unbind, target is null, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorMessageLabel = null;
    target.mDateLabel = null;
  }
}
