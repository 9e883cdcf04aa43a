/*
 * Connects an OpeningHoursDropOffFilterFragment to the views under a given root. Each required
 * view is looked up by id and stored, typed, in a fragment field, and debounced click listeners
 * forward to onClearFilters, onApplyFilters, onOpeningHoursShow and onProvidersShow. The binding
 * keeps its own references to the four clickable views so unbind can detach their listeners after
 * the fragment's fields are cleared. unbind may run once per instance, and it releases the base
 * binding last.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class OpeningHoursDropOffFilterFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * released.
   */
  private OpeningHoursDropOffFilterFragment target;

  private View cleanFiltersButtonView;

  private View applyFiltersButtonView;

  private View openingHoursLabelView;

  private View providersLabelView;

  public OpeningHoursDropOffFilterFragment_ViewBinding(OpeningHoursDropOffFilterFragment target,
      View source) {
    // The base binding binds the fields declared by the base fragment before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.openingHoursView = Utils.findRequiredViewAsType(source, R.id.opening_dropoff__fragment__opening_hours, "field 'openingHoursView'", FrameLayout.class);
    target.providersView = Utils.findRequiredViewAsType(source, R.id.opening_dropoff__fragment__providers, "field 'providersView'", FrameLayout.class);
    // findRequiredView throws when the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.opening_dropoff__button__clean_filters, "field 'cleanFiltersButton' and method 'onClearFilters'");
    target.cleanFiltersButton = Utils.castView(view, R.id.opening_dropoff__button__clean_filters, "field 'cleanFiltersButton'", Button.class);
    cleanFiltersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_dropoff__button__apply_filters, "field 'applyFiltersButton' and method 'onApplyFilters'");
    target.applyFiltersButton = Utils.castView(view, R.id.opening_dropoff__button__apply_filters, "field 'applyFiltersButton'", Button.class);
    applyFiltersButtonView = view;
    // The debounced listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap runs onApplyFilters once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyFilters();
      }
    });
    // The text field is bound to the opening-hours-days id, while the click handler below uses a
    // different label id; the two clickable labels get no fragment field and are held only here.
    target.openingHoursLabel = Utils.findRequiredViewAsType(source, R.id.opening_dropoff__label__opening_hours_days, "field 'openingHoursLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.opening_dropoff__label__opening_hours, "method 'onOpeningHoursShow'");
    openingHoursLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpeningHoursShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_dropoff__label__providers, "method 'onProvidersShow'");
    providersLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProvidersShow();
      }
    });
  }

  @Override
  public void unbind() {
    OpeningHoursDropOffFilterFragment target = this.target;
    // Because target is cleared first, a second call fails here instead of reaching the nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openingHoursView = null;
    target.providersView = null;
    target.cleanFiltersButton = null;
    target.applyFiltersButton = null;
    target.openingHoursLabel = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer keep it reachable.
    cleanFiltersButtonView.setOnClickListener(null);
    cleanFiltersButtonView = null;
    applyFiltersButtonView.setOnClickListener(null);
    applyFiltersButtonView = null;
    openingHoursLabelView.setOnClickListener(null);
    openingHoursLabelView = null;
    providersLabelView.setOnClickListener(null);
    providersLabelView = null;

    super.unbind();
  }
}
