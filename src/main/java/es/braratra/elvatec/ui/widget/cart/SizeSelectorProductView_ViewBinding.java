package es.braratra.elvatec.ui.widget.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds SizeSelectorProductView to its layout: the size list, the size-type list, the fit
 * recommendation label, the fit container and the fit button. The button also gets a debounced
 * handler that calls onFitSizeClick. Every lookup is required. The button view is retained
 * separately so unbind can clear its listener after nulling the fields, and a second unbind
 * throws.
 */
public final class SizeSelectorProductView_ViewBinding implements Unbinder {
  private SizeSelectorProductView target;

  private View fitButtonView;

  @UiThread
  public SizeSelectorProductView_ViewBinding(SizeSelectorProductView target) {
    // Uses the widget as the lookup root.
    this(target, target);
  }

  @UiThread
  public SizeSelectorProductView_ViewBinding(final SizeSelectorProductView target, View source) {
    this.target = target;

    View view;
    target.sizesRecycler = Utils.findRequiredViewAsType(source, R.id.size_selector_component__recycler, "field 'sizesRecycler'", RecyclerView.class);
    target.fitSizeRecommended = Utils.findRequiredViewAsType(source, R.id.size_selector_component__label_fit_title, "field 'fitSizeRecommended'", TextView.class);
    // The same view is bound as the btnFitAnalytics field and wired to onFitSizeClick, so the
    // failure message names both.
    view = Utils.findRequiredView(source, R.id.size_selector_component__btn_fit, "field 'btnFitAnalytics' and method 'onFitSizeClick'");
    target.btnFitAnalytics = Utils.castView(view, R.id.size_selector_component__btn_fit, "field 'btnFitAnalytics'", Button.class);
    fitButtonView = view;
    // The debounced listener keeps a burst of taps from calling onFitSizeClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFitSizeClick();
      }
    });
    target.fitContainer = Utils.findRequiredView(source, R.id.size_selector_component__container__fit, "field 'fitContainer'");
    // This id uses a product_detail prefix, not the size_selector_component prefix of its
    // siblings, and it must still be present in this widget's layout.
    target.sizeTypesRecycler = Utils.findRequiredViewAsType(source, R.id.product_detail__list__size_type, "field 'sizeTypesRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeSelectorProductView target = this.target;
    // Throws on a second unbind, since the target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizesRecycler = null;
    target.fitSizeRecommended = null;
    target.btnFitAnalytics = null;
    target.fitContainer = null;
    target.sizeTypesRecycler = null;

    // Clearing the listener frees the anonymous handler that refers to the target.
    fitButtonView.setOnClickListener(null);
    fitButtonView = null;
  }
}
