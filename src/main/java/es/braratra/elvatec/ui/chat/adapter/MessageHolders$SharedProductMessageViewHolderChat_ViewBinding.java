/*
 * Puts a SharedProductMessageViewHolderChat's six views into its fields from the row view: the
 * title, subtitle, URL and date labels, the product image and the sending icon. unbind nulls them
 * again and may be called only once.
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

public class MessageHolders$SharedProductMessageViewHolderChat_ViewBinding implements Unbinder {
  private MessageHolders.SharedProductMessageViewHolderChat target;

  @UiThread
  public MessageHolders$SharedProductMessageViewHolderChat_ViewBinding(
      MessageHolders.SharedProductMessageViewHolderChat target, View source) {
    this.target = target;

    // Every lookup here is required, so the layout must have each id with the matching widget
    // type, or construction throws.
    target.mTitleLabel = Utils.findRequiredViewAsType(source, R.id.chat_share_product__label__title, "field 'mTitleLabel'", TextView.class);
    target.mSubtitleLabel = Utils.findRequiredViewAsType(source, R.id.chat_share_product__label__subtitle, "field 'mSubtitleLabel'", TextView.class);
    target.mUrlLabel = Utils.findRequiredViewAsType(source, R.id.chat_share_product__label__url, "field 'mUrlLabel'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.chat_share_product__image__product_image, "field 'mImageView'", ImageView.class);
    target.mDateLabel = Utils.findRequiredViewAsType(source, R.id.chat_share_product__label__date, "field 'mDateLabel'", TextView.class);
    target.mSendingMessageIconView = Utils.findRequiredViewAsType(source, R.id.chat_share_product__icon__sending_message, "field 'mSendingMessageIconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHolders.SharedProductMessageViewHolderChat target = this.target;
    // Once the first unbind has nulled target, any later call throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLabel = null;
    target.mSubtitleLabel = null;
    target.mUrlLabel = null;
    target.mImageView = null;
    target.mDateLabel = null;
    target.mSendingMessageIconView = null;
  }
}
