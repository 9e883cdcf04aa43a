/*
 * Finds the QR image, user mail label and user name label in a MyQrFeelFragment's inflated view
 * and assigns them to its fields. The base fragment binding runs first. unbind clears these fields
 * before letting the base release its own.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class MyQrFeelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyQrFeelFragment target;

  public MyQrFeelFragment_ViewBinding(MyQrFeelFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // description goes into the message.
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.my_qr_feel__image__qr, "field 'qrImageView'", ImageView.class);
    target.mailLabel = Utils.findRequiredViewAsType(source, R.id.my_qr_feel__label__user_mail, "field 'mailLabel'", TextView.class);
    target.userNameLabel = Utils.findRequiredViewAsType(source, R.id.my_qr_feel__label__user_name, "field 'userNameLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MyQrFeelFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrImageView = null;
    target.mailLabel = null;
    target.userNameLabel = null;

    // The base is unbound last, after this subclass has dropped its own references.
    super.unbind();
  }
}
