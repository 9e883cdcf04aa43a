/*
 * Binds an EmptyCartWidget to its child views: the constructor looks up the title, message, image
 * and action button under a source view, stores them in the widget's fields and attaches debounced
 * click listeners that call doAction and continueShopping. unbind undoes all of this and may run
 * only once per binding.
 */
package es.braratra.elvatec.ui.cart.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class EmptyCartWidget_ViewBinding implements Unbinder {
  private EmptyCartWidget target;

  private View view7f0b02ec;

  private View view7f0b02ed;

  /**
   * Uses the widget as its own source view, so its child views must already be inflated when this
   * runs.
   */
  public EmptyCartWidget_ViewBinding(EmptyCartWidget target) {
    this(target, target);
  }

  public EmptyCartWidget_ViewBinding(final EmptyCartWidget target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source, so a missing view fails here
    // instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.cart_empty__label__title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.cart_empty__label__msg, "field 'message'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.cart_empty__img__logo, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cart_empty__btn__action, "field 'show' and method 'doAction'");
    target.show = Utils.castView(view, R.id.cart_empty__btn__action, "field 'show'", Button.class);
    // Kept so unbind can later detach the listener from this same view.
    view7f0b02ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doAction();
      }
    });
    // The next button only gets a click handler, and no widget field holds it.
    view = Utils.findRequiredView(source, R.id.cart_empty__btn__next, "method 'continueShopping'");
    view7f0b02ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.continueShopping();
      }
    });
  }

  @Override
  public void unbind() {
    EmptyCartWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.image = null;
    target.show = null;

    // Removing the listeners drops the views' hold on the widget through the anonymous classes.
    view7f0b02ec.setOnClickListener(null);
    view7f0b02ec = null;
    view7f0b02ed.setOnClickListener(null);
    view7f0b02ed = null;
  }
}
