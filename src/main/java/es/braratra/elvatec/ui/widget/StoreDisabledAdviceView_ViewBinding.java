/*
 * Binds the store-disabled advice widget's views from a source view into fields of
 * StoreDisabledAdviceView, and sends clicks on the shadow view and the select button to its
 * shadowCLicked and buttonSelectClicked methods. The constructor looks up each view by id and
 * throws if a required one is missing. It keeps the two clickable views so unbind can later clear
 * their listeners. unbind nulls every bound field and may run only once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class StoreDisabledAdviceView_ViewBinding implements Unbinder {
  private StoreDisabledAdviceView target;

  /**
   * Shadow view, kept so that unbind can remove its click listener.
   */
  private View view7f0b17a0;

  /**
   * Select button view, kept for the same reason as the shadow view.
   */
  private View view7f0b1799;

  /**
   * Uses the widget itself as the root to search for views.
   */
  public StoreDisabledAdviceView_ViewBinding(StoreDisabledAdviceView target) {
    this(target, target);
  }

  public StoreDisabledAdviceView_ViewBinding(final StoreDisabledAdviceView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.widget_store_disabled_advice__view__shadow, "field 'viewShadow' and method 'shadowCLicked'");
    target.viewShadow = view;
    view7f0b17a0 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls shadowCLicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shadowCLicked();
      }
    });
    target.viewModal = Utils.findRequiredView(source, R.id.widget_store_disabled_advice__view__modal, "field 'viewModal'");
    target.viewLineContainer = Utils.findRequiredView(source, R.id.widget_store_disabled_advice__view__line_container, "field 'viewLineContainer'");
    target.viewLine = Utils.findRequiredView(source, R.id.widget_store_disabled_advice__view__line, "field 'viewLine'");
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.widget_store_disabled_advice__label__title, "field 'labelTitle'", TextView.class);
    target.labelDescription = Utils.findRequiredViewAsType(source, R.id.widget_store_disabled_advice__label__description, "field 'labelDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.widget_store_disabled_advice__button__select, "field 'buttonSelect' and method 'buttonSelectClicked'");
    // The same view is also cast to Button, and castView throws if the layout holds another type
    // under this id.
    target.buttonSelect = Utils.castView(view, R.id.widget_store_disabled_advice__button__select, "field 'buttonSelect'", Button.class);
    view7f0b1799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonSelectClicked();
      }
    });
    target.groupModal = Utils.findRequiredViewAsType(source, R.id.widget_store_disabled_advice__group__modal, "field 'groupModal'", Group.class);
  }

  @Override
  public void unbind() {
    StoreDisabledAdviceView target = this.target;
    // Because this.target is cleared first, a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewShadow = null;
    target.viewModal = null;
    target.viewLineContainer = null;
    target.viewLine = null;
    target.labelTitle = null;
    target.labelDescription = null;
    target.buttonSelect = null;
    target.groupModal = null;

    // Removing the listeners stops the views from keeping a reference to the widget after
    // unbinding.
    view7f0b17a0.setOnClickListener(null);
    view7f0b17a0 = null;
    view7f0b1799.setOnClickListener(null);
    view7f0b1799 = null;
  }
}
