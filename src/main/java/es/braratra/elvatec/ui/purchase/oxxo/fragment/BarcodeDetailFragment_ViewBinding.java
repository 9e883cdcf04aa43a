/*
 * Connects the fragment's spinner, title label, barcode image and number label to its fields,
 * searching the source view passed in. Each lookup throws if its view is missing, and the typed
 * lookups also throw on a type mismatch. unbind clears every field and can run only once.
 */
package es.braratra.elvatec.ui.purchase.oxxo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class BarcodeDetailFragment_ViewBinding implements Unbinder {
  private BarcodeDetailFragment target;

  @UiThread
  public BarcodeDetailFragment_ViewBinding(BarcodeDetailFragment target, View source) {
    this.target = target;

    // The spinner is held as a plain View, so the untyped lookup is enough.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.barcodeTitleLabel = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.frament_barcode_detail__title__label, "field 'barcodeTitleLabel'", TextView.class);
    target.barcodeImage = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.fragment_barcode_detail__barcode_image, "field 'barcodeImage'", ImageView.class);
    target.barcodeNumberLabel = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.fragment_barcode_detail__barcode_number_label, "field 'barcodeNumberLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    BarcodeDetailFragment target = this.target;
    // Calling unbind a second time fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all four fields means the fragment no longer refers to views from a layout that has
    // been destroyed.
    target.loading = null;
    target.barcodeTitleLabel = null;
    target.barcodeImage = null;
    target.barcodeNumberLabel = null;
  }
}
