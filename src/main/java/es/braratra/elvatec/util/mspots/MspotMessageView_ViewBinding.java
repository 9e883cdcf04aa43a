/*
 * Assigns the message TextView of an MspotMessageView from its view tree and clears it again on
 * unbind.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MspotMessageView_ViewBinding implements Unbinder {
  private MspotMessageView target;

  public MspotMessageView_ViewBinding(MspotMessageView target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  public MspotMessageView_ViewBinding(MspotMessageView target, View source) {
    this.target = target;

    target.messageText = Utils.findRequiredViewAsType(source, R.id.spot_message__spot__message, "field 'messageText'", TextView.class);
  }

  @Override
  public void unbind() {
    MspotMessageView target = this.target;
    // Only the first unbind succeeds; a second one throws because the target reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;
  }
}
