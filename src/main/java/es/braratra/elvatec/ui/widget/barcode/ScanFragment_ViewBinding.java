/*
 * ButterKnife binding for ScanFragment: the constructor looks up each annotated view under the
 * root and stores it in the fragment, and unbind clears them later. Required lookups throw when a
 * view is missing or has the wrong type, while optional ones leave null, which is why the fragment
 * checks those fields. The recent-scan container also gets a debounced click listener that calls
 * onRecentlyScannedClick.
 */
package es.braratra.elvatec.ui.widget.barcode;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  /**
   * Holds the clickable container so that unbind can still remove its listener after the
   * fragment's field has been cleared.
   */
  private View view2131432163;

  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.scan_description, "field 'descriptionView'", TextView.class);
    target.productNotFoundView = Utils.findRequiredViewAsType(source, R.id.scan_result_not_found, "field 'productNotFoundView'", LinearLayout.class);
    // A single lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.scan_recently_scanned_container, "field 'scannedRecently' and method 'onRecentlyScannedClick'");
    target.scannedRecently = view;
    view2131432163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentlyScannedClick();
      }
    });
    target.scanWarningTextView = Utils.findRequiredViewAsType(source, R.id.scan_warning_message, "field 'scanWarningTextView'", TextView.class);
    target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.scan_bottom_bar, "field 'bottomBarView'", BottomBarView.class);
    target.recentlyProducts = Utils.findOptionalViewAsType(source, R.id.recently_products, "field 'recentlyProducts'", TextView.class);
    // Uses a plain findViewById, with no type check and no failure, so the field is null when the
    // id is absent.
    target.scannedRecentlyView = source.findViewById(R.id.scan_recently_scanned_container_inner);
    target.numberInputLabel = Utils.findOptionalViewAsType(source, R.id.scan__input__manual_number, "field 'numberInputLabel'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.scan_loader, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
    target.descriptionView = null;
    target.productNotFoundView = null;
    target.scannedRecently = null;
    target.scanWarningTextView = null;
    target.bottomBarView = null;
    target.recentlyProducts = null;
    target.scannedRecentlyView = null;
    target.numberInputLabel = null;
    target.progressBar = null;

    // Removing the listener stops the view from calling into the fragment after unbinding.
    view2131432163.setOnClickListener(null);
    view2131432163 = null;
  }
}
