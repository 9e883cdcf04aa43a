/*
 * Binds ScanProductFragment's views, extending the base binding so the super constructor binds
 * ScanBaseFragment's views first. The progress bar, the not-found view and the recently scanned
 * container are required; the description, the recent products label and the info label are
 * optional and may be null. The container also gets a debouncing click listener that calls
 * onRecentlyScannedClick. The container is kept in view7f0b12e3 so that unbind can detach the
 * listener before handing over to the base unbind.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.fragment.ScanBaseFragment_ViewBinding;

public class ScanProductFragment_ViewBinding extends ScanBaseFragment_ViewBinding {
  private ScanProductFragment target;

  private View view7f0b12e3;

  public ScanProductFragment_ViewBinding(ScanProductFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.scan_loader, "field 'progressBar'", ProgressBar.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.scan_description, "field 'descriptionView'", TextView.class);
    target.productNotFoundView = Utils.findRequiredViewAsType(source, R.id.scan_result_not_found, "field 'productNotFoundView'", LinearLayout.class);
    // A required lookup, because both a field and a click method depend on this view.
    view = Utils.findRequiredView(source, R.id.scan_recently_scanned_container, "field 'scannedRecently' and method 'onRecentlyScannedClick'");
    target.scannedRecently = view;
    view7f0b12e3 = view;
    // The debouncing listener drops rapid repeated taps, so one burst of taps does not start
    // navigation several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentlyScannedClick();
      }
    });
    target.recentlyProducts = Utils.findOptionalViewAsType(source, R.id.recently_products, "field 'recentlyProducts'", TextView.class);
    target.labelInfo = Utils.findOptionalViewAsType(source, R.id.scan__label__info, "field 'labelInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.descriptionView = null;
    target.productNotFoundView = null;
    target.scannedRecently = null;
    target.recentlyProducts = null;
    target.labelInfo = null;

    // Removes the listener so the view no longer calls back into the fragment.
    view7f0b12e3.setOnClickListener(null);
    view7f0b12e3 = null;

    // The base class fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
