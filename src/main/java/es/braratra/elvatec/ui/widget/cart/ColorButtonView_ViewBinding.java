package es.braratra.elvatec.ui.widget.cart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Wires ColorButtonView to its layout: it binds the more-colors button, the color name label and
 * two color images, and it attaches click handlers to two views. The button calls
 * fixButtonClickMoreColors and the container calls onClickMoreColors. References to both clicked
 * views are kept so unbind can detach their listeners. All five lookups are required, and unbind
 * releases everything once.
 */
public final class ColorButtonView_ViewBinding implements Unbinder {
  private ColorButtonView target;

  /**
   * Retained only so unbind can remove the listener set on this view.
   */
  private View moreColorsButtonView;

  private View containerView;

  @UiThread
  public ColorButtonView_ViewBinding(ColorButtonView target) {
    // The widget is its own lookup root.
    this(target, target);
  }

  @UiThread
  public ColorButtonView_ViewBinding(final ColorButtonView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.widget_color_button__btn__more_colors, "field 'colorSelectorButton' and method 'fixButtonClickMoreColors'");
    target.colorSelectorButton = Utils.castView(view, R.id.widget_color_button__btn__more_colors, "field 'colorSelectorButton'", ImageButton.class);
    moreColorsButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fixButtonClickMoreColors();
      }
    });
    target.colorNameView = Utils.findRequiredViewAsType(source, R.id.widget_color_button__label__color_name, "field 'colorNameView'", TextView.class);
    target.colorView1 = Utils.findRequiredViewAsType(source, R.id.widget_color_button__img__color_img_1, "field 'colorView1'", ImageView.class);
    target.colorView2 = Utils.findRequiredViewAsType(source, R.id.widget_color_button__img__color_img_2, "field 'colorView2'", ImageView.class);
    // The container only needs a click handler, so it is found as a plain View with no field
    // assigned.
    view = Utils.findRequiredView(source, R.id.widget_color_button__container, "method 'onClickMoreColors'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMoreColors();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset; this is safe because the local copy is
    // used from here on.
    this.target = null;

    target.colorSelectorButton = null;
    target.colorNameView = null;
    target.colorView1 = null;
    target.colorView2 = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the widget is no
    // longer reachable through its child views.
    moreColorsButtonView.setOnClickListener(null);
    moreColorsButtonView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
