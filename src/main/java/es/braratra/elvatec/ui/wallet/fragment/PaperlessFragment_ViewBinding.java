/*
 * Binds the paperless screen's QR container, QR and bar code images and loading view on top of the
 * base fragment bindings. On unbind it clears its own fields first and then lets the base class
 * clear its fields. All four lookups are required, so a layout missing any of them makes
 * construction fail.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class PaperlessFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PaperlessFragment target;

  public PaperlessFragment_ViewBinding(PaperlessFragment target, View source) {
    // The base binding runs first, so inherited fields are set before these.
    super(target, source);

    this.target = target;

    target.qrContainer = Utils.findRequiredView(source, R.id.fragment_paperless__container__qr, "field 'qrContainer'");
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCodeImage'", ImageView.class);
    target.barCodeImage = Utils.findRequiredViewAsType(source, R.id.bar_code, "field 'barCodeImage'", ImageView.class);
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    PaperlessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrContainer = null;
    target.qrCodeImage = null;
    target.barCodeImage = null;
    target.loadingView = null;

    // Called last, after this class has cleared its own fields.
    super.unbind();
  }
}
