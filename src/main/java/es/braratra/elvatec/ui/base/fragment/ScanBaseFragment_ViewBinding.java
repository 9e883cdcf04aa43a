/*
 * Binds the required zxing_barcode_scanner view into ScanBaseFragment, throwing at bind time if
 * the layout lacks it; unbind sets the field to null and throws if it is called twice.
 */
package es.braratra.elvatec.ui.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import es.braratra.elvatec.R;

public class ScanBaseFragment_ViewBinding implements Unbinder {
  private ScanBaseFragment target;

  public ScanBaseFragment_ViewBinding(ScanBaseFragment target, View source) {
    this.target = target;

    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    ScanBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view field is cleared; the capture manager is released separately in the fragment's
    // onDestroy.
    target.barcodeScannerView = null;
  }
}
