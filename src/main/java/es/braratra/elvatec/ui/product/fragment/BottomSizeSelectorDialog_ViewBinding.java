/*
 * Connects BottomSizeSelectorDialog to its layout. The constructor looks up each required view in
 * source and stores it in the dialog's fields. Four of those views also get a debouncing click
 * listener that calls the matching dialog method. The binding keeps its own references to those
 * four views so unbind can remove their listeners after nulling the dialog's fields, and the
 * target field marks whether the binding is still active.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of BottomSizeSelectorDialog; unbind clears them again, and a
 * second unbind throws.
 */
public final class BottomSizeSelectorDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, which checks it to refuse a second call.
   */
  private BottomSizeSelectorDialog target;

  /**
   * These references hold the clickable views apart from the dialog's fields, so their listeners
   * can still be removed after those fields are nulled.
   */
  private View btnBackView;

  private View btnContinueView;

  private View zaldeNexBtnView;

  private View sizeGuideContainerView;

  public BottomSizeSelectorDialog_ViewBinding(final BottomSizeSelectorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain every
    // view bound here.
    view = Utils.findRequiredView(source, R.id.size_selector__btn__back, "field 'btnBack'");
    target.btnBack = Utils.castView(view, R.id.size_selector__btn__back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // ButterKnife's debouncing listener ignores a click that follows right after another, so a
    // quick double tap on back triggers onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.size_selector__btn__continue, "field 'btnContinue'");
    target.btnContinue = Utils.castView(view, R.id.size_selector__btn__continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    // Views without click handlers are assigned directly and are not kept by the binding.
    target.selectLabel = Utils.findRequiredViewAsType(source, R.id.size_selector__label__select, "field 'selectLabel'", TextView.class);
    target.sizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.size_selector__recycler__sizes, "field 'sizesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.size_selector__btn__true_fit, "field 'zaldeNexBtn'");
    target.zaldeNexBtn = Utils.castView(view, R.id.size_selector__btn__true_fit, "field 'zaldeNexBtn'", TextView.class);
    zaldeNexBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZaldeNexBtnClick();
      }
    });
    // The loader is bound as a plain View, with no cast.
    target.zaldeNexLoader = Utils.findRequiredView(source, R.id.size_selector__loader__true_fit, "field 'zaldeNexLoader'");
    view = Utils.findRequiredView(source, R.id.size_selector__cotainer__size_guide, "field 'sizeGuideContainer'");
    target.sizeGuideContainer = view;
    sizeGuideContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSizeGuideClick();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSizeSelectorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above and throws
    // instead of touching views twice.
    this.target = null;

    target.btnBack = null;
    target.btnContinue = null;
    target.selectLabel = null;
    target.sizesRecyclerView = null;
    target.zaldeNexBtn = null;
    target.zaldeNexLoader = null;
    target.sizeGuideContainer = null;

    // Listeners are removed through the kept references, because the dialog's own fields were just
    // set to null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    zaldeNexBtnView.setOnClickListener(null);
    zaldeNexBtnView = null;
    sizeGuideContainerView.setOnClickListener(null);
    sizeGuideContainerView = null;
  }
}
