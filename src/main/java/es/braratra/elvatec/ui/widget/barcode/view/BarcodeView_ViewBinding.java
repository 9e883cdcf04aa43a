/*
 * ButterKnife binding that looks up BarcodeView's four child views by id and stores them in its
 * fields, and unbind clears them again. Each lookup is required and typed, so a missing id or a
 * wrong view class in the layout fails during binding rather than later.
 */
package es.braratra.elvatec.ui.widget.barcode.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BarcodeView_ViewBinding implements Unbinder {
  private BarcodeView target;

  public BarcodeView_ViewBinding(BarcodeView target) {
    // The view itself is the search root because its children are inflated directly into it.
    this(target, target);
  }

  public BarcodeView_ViewBinding(BarcodeView target, View source) {
    this.target = target;

    target.barcodeTitleLabel = Utils.findRequiredViewAsType(source, R.id.barcode_title, "field 'barcodeTitleLabel'", TextView.class);
    target.barcodeImage = Utils.findRequiredViewAsType(source, R.id.barcode_image, "field 'barcodeImage'", ImageView.class);
    target.barcodeNumberLabel = Utils.findRequiredViewAsType(source, R.id.barcode_number, "field 'barcodeNumberLabel'", TextView.class);
    target.barcodeDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.barcode_description, "field 'barcodeDescriptionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeView target = this.target;
    // unbind may run only once; because target is cleared first, a second call throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the child views, so BarcodeView must not touch its labels or
    // image after unbinding.
    target.barcodeTitleLabel = null;
    target.barcodeImage = null;
    target.barcodeNumberLabel = null;
    target.barcodeDescriptionLabel = null;
  }
}
