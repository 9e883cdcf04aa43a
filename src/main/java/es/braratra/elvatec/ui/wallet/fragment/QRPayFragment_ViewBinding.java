/*
 * Finds the QR pay fragment's views in the given root view and writes them into the fragment's
 * fields, then sets those fields back to null on unbind. Each binding can be unbound only once; a
 * second unbind call throws.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class QRPayFragment_ViewBinding implements Unbinder {
  private QRPayFragment target;

  public QRPayFragment_ViewBinding(QRPayFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type. The legal advice
    // label is the only optional lookup, so it can be left null and fragment code must check it
    // before use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.qr_pay_viewpager, "field 'viewPager'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.qr_pay_indicator, "field 'indicatorView'", TabLayout.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qr_pay_code, "field 'qrImageView'", ImageView.class);
    target.legalAdviceLabel = Utils.findOptionalViewAsType(source, R.id.qr_pay__label__legal_advice, "field 'legalAdviceLabel'", RgpdPolicyComponentView.class);
    // The loader id comes from a different R class than the other four views.
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
  }

  @Override
  public void unbind() {
    QRPayFragment target = this.target;
    // The target field is nulled right after this check, so any later unbind call fails here
    // instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicatorView = null;
    target.qrImageView = null;
    target.legalAdviceLabel = null;
    target.loader = null;
  }
}
