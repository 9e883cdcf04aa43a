/*
 * Connects an OpeningHoursFragment to its views: eight day selectors, HourSelectorComponent inputs
 * for the from and to hours, a NestedScrollView, clear and apply buttons, and a loading view.
 * Every day selector sends its click to the same onDayClick and passes the tapped view, which lets
 * the fragment tell which day was chosen. The clear button calls reset and the apply button calls
 * onFilterDropPoints. The binding keeps the ten clickable views so unbind can detach their
 * listeners after it nulls the fragment's fourteen fields; then the base binding is released.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.HourSelectorComponent;

public class OpeningHoursFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null only between construction and unbind, and unbind uses it to detect a repeated call.
   */
  private OpeningHoursFragment target;

  /**
   * This field and the nine below keep each clickable view so its listener can be removed in
   * unbind.
   */
  private View anyDayView;

  private View mondayView;

  private View tuesdayView;

  private View wednesdayView;

  private View thursdayView;

  private View fridayView;

  private View saturdayView;

  private View sundayView;

  private View cleanFiltersView;

  private View applyFiltersView;

  public OpeningHoursFragment_ViewBinding(OpeningHoursFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The fragment field is typed as View, so the result is stored without a castView check;
    // findRequiredView still throws if the id is missing under source.
    view = Utils.findRequiredView(source, R.id.opening_hour__button__any_day, "field 'anyDayButton' and method 'onDayClick'");
    target.anyDayButton = view;
    anyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, here the any-day view, and it is the only argument
        // onDayClick gets to tell the eight buttons apart.
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__monday, "field 'mondayButton' and method 'onDayClick'");
    target.mondayButton = view;
    mondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__tuesday, "field 'tuesdayButton' and method 'onDayClick'");
    target.tuesdayButton = view;
    tuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__wednesday, "field 'wednesdayButton' and method 'onDayClick'");
    target.wednesdayButton = view;
    wednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__thursday, "field 'thursdayButton' and method 'onDayClick'");
    target.thursdayButton = view;
    thursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__friday, "field 'fridayButton' and method 'onDayClick'");
    target.fridayButton = view;
    fridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__saturday, "field 'saturdayButton' and method 'onDayClick'");
    target.saturdayButton = view;
    saturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__sunday, "field 'sundayButton' and method 'onDayClick'");
    target.sundayButton = view;
    sundayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClick(p0);
      }
    });
    // findRequiredViewAsType throws if the view under this id is not a HourSelectorComponent;
    // these two inputs and the scroll view have no click handler, so unbind only nulls them.
    target.inputFromHour = Utils.findRequiredViewAsType(source, R.id.opening_hour__input__from_hour, "field 'inputFromHour'", HourSelectorComponent.class);
    target.inputToHour = Utils.findRequiredViewAsType(source, R.id.opening_hour__input__to_hour, "field 'inputToHour'", HourSelectorComponent.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.opening_hour__scrollview__hours, "field 'scrollView'", NestedScrollView.class);
    // The same view is stored in the fragment's cleanFiltersButton and in cleanFiltersView, and
    // its click runs reset.
    view = Utils.findRequiredView(source, R.id.opening_hour__button__clean_filters, "field 'cleanFiltersButton' and method 'reset'");
    target.cleanFiltersButton = view;
    cleanFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.opening_hour__button__apply_filters, "field 'applyFiltersButton' and method 'onFilterDropPoints'");
    target.applyFiltersButton = view;
    applyFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterDropPoints();
      }
    });
    // The loading id comes from a different R class than the one imported above; the view is still
    // required and is stored as a plain View.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    OpeningHoursFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fragment fields set in the constructor are nulled, including the four that have
    // no listener.
    target.anyDayButton = null;
    target.mondayButton = null;
    target.tuesdayButton = null;
    target.wednesdayButton = null;
    target.thursdayButton = null;
    target.fridayButton = null;
    target.saturdayButton = null;
    target.sundayButton = null;
    target.inputFromHour = null;
    target.inputToHour = null;
    target.scrollView = null;
    target.cleanFiltersButton = null;
    target.applyFiltersButton = null;
    target.loadingView = null;

    // Listeners are removed through the binding's own references because the fragment's fields
    // were just nulled.
    anyDayView.setOnClickListener(null);
    anyDayView = null;
    mondayView.setOnClickListener(null);
    mondayView = null;
    tuesdayView.setOnClickListener(null);
    tuesdayView = null;
    wednesdayView.setOnClickListener(null);
    wednesdayView = null;
    thursdayView.setOnClickListener(null);
    thursdayView = null;
    fridayView.setOnClickListener(null);
    fridayView = null;
    saturdayView.setOnClickListener(null);
    saturdayView = null;
    sundayView.setOnClickListener(null);
    sundayView = null;
    cleanFiltersView.setOnClickListener(null);
    cleanFiltersView = null;
    applyFiltersView.setOnClickListener(null);
    applyFiltersView = null;

    // The base binding is released last, after this class has cleared its own state.
    super.unbind();
  }
}
