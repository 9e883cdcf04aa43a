/*
 * Binds a wheel selector component's child views and its click handler with ButterKnife. The
 * constructor looks up six views by resource id, stores them in the target's fields, and attaches
 * a debounced click listener that forwards to onSelectorClick. unbind reverses this exactly once,
 * clearing the fields and detaching the listener so the target no longer holds onto the views.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jzxiang.pickerview.wheel.WheelView;

import es.braratra.elvatec.R;

public class AbstractBaseWheelSelectorComponent_ViewBinding implements Unbinder {
  private AbstractBaseWheelSelectorComponent target;

  private View clickableZoneView;

  public AbstractBaseWheelSelectorComponent_ViewBinding(
      AbstractBaseWheelSelectorComponent target) {
    // Uses the target as its own root view, so every id must exist inside the component's own
    // layout.
    this(target, target);
  }

  public AbstractBaseWheelSelectorComponent_ViewBinding(
      final AbstractBaseWheelSelectorComponent target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.wheel_selector__img__arrow, "field 'arrowImage'", ImageView.class);
    target.headerHintTextLabel = Utils.findRequiredViewAsType(source, R.id.wheel_selector__label__hint, "field 'headerHintTextLabel'", TextView.class);
    target.headerValueTextLabel = Utils.findRequiredViewAsType(source, R.id.wheel_selector__label__value, "field 'headerValueTextLabel'", TextView.class);
    target.selectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.wheel_selector__recyclerView, "field 'selectorRecyclerView'", WheelView.class);
    target.viewAnchor = Utils.findRequiredView(source, R.id.wheel_selector__view__center_anchor, "field 'viewAnchor'");
    target.groupSelectorViews = Utils.findRequiredViewAsType(source, R.id.wheel_selector__group__selector_views, "field 'groupSelectorViews'", Group.class);
    // The view is kept in clickableZoneView only so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.wheel_selector__view__clickable_zone, "method 'onSelectorClick'");
    clickableZoneView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so rapid taps call onSelectorClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectorClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractBaseWheelSelectorComponent target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowImage = null;
    target.headerHintTextLabel = null;
    target.headerValueTextLabel = null;
    target.selectorRecyclerView = null;
    target.viewAnchor = null;
    target.groupSelectorViews = null;

    // Detaching the listener drops the anonymous class's reference to target, which would
    // otherwise keep the component reachable through the view.
    clickableZoneView.setOnClickListener(null);
    clickableZoneView = null;
  }
}
