/*
 * Binds CustomizeZoomFragment's optional product image field and makes a required close button
 * call onBackButtonClicked, with debounced clicks; unbind clears the field and detaches that
 * listener.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.CustomizableProductView;

public final class CustomizeZoomFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CustomizeZoomFragment target;

  private View view7f0b054a;

  public CustomizeZoomFragment_ViewBinding(final CustomizeZoomFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional: the field stays null when this layout has no view with that id.
    target.customizableProductImage = Utils.findOptionalViewAsType(source, R.id.customize_zoom__image__product, "field 'customizableProductImage'", CustomizableProductView.class);
    View view;
    // The close button is not stored on the fragment; only view7f0b054a keeps it, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.customize_zoom__btn__close, "method 'onBackButtonClicked'");
    view7f0b054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomizeZoomFragment target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customizableProductImage = null;

    view7f0b054a.setOnClickListener(null);
    view7f0b054a = null;

    super.unbind();
  }
}
