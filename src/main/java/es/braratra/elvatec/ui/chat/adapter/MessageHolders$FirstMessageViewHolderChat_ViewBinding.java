/*
 * Connects a FirstMessageViewHolderChat to its row view. The constructor puts the message, date
 * and privacy labels into the holder's fields and gives the start label a debounced click listener
 * that calls onClickStart. unbind undoes both and may run only once.
 */
package es.braratra.elvatec.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MessageHolders$FirstMessageViewHolderChat_ViewBinding implements Unbinder {
  private MessageHolders.FirstMessageViewHolderChat target;

  /**
   * The start label, kept only so unbind can remove its click listener later.
   */
  private View view2131428320;

  @UiThread
  public MessageHolders$FirstMessageViewHolderChat_ViewBinding(
      final MessageHolders.FirstMessageViewHolderChat target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view is not a TextView, so the layout
    // must contain all three labels.
    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.chat_first_message__label__message, "field 'messageLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.chat_first_message__label__date, "field 'dateLabel'", TextView.class);
    target.labelPrivacy = Utils.findRequiredViewAsType(source, R.id.chat_first_message__label__privacy, "field 'labelPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_first_message__label__start, "method 'onClickStart'");
    view2131428320 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks and hands the rest to doClick, which
    // calls the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolders.FirstMessageViewHolderChat target = this.target;
    // target is read into a local before the field is nulled, so the holder fields can still be
    // cleared below; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLabel = null;
    target.dateLabel = null;
    target.labelPrivacy = null;

    view2131428320.setOnClickListener(null);
    view2131428320 = null;
  }
}
