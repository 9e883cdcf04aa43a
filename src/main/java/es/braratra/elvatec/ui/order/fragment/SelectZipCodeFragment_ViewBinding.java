/*
 * Binds the zip-code screen's views from a root view onto a SelectZipCodeFragment and routes
 * clicks on two of them to the fragment's handlers. The constructor runs the superclass binding
 * first, then looks up each view by id. It keeps the two clickable views in their own fields so
 * that unbind can detach their listeners. unbind clears every reference before delegating to the
 * superclass, and it may run only once per instance.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class SelectZipCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment while the binding is live; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private SelectZipCodeFragment target;

  private View view7f0a0570;

  private View view7f0a02b6;

  public SelectZipCodeFragment_ViewBinding(final SelectZipCodeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the layout lacks the id or the view has another type, so a
    // layout missing any of these views fails here at binding time rather than later on first use.
    target.zipcodeInput = Utils.findRequiredViewAsType(source, R.id.select_zipcode__input__zipcode, "field 'zipcodeInput'", TextInputView.class);
    target.stateInput = Utils.findRequiredViewAsType(source, R.id.select_zipcode__input__state, "field 'stateInput'", TextInputView.class);
    target.cityInput = Utils.findRequiredViewAsType(source, R.id.select_zipcode__input__city, "field 'cityInput'", TextInputView.class);
    target.districtInput = Utils.findRequiredViewAsType(source, R.id.select_zipcode__input__district, "field 'districtInput'", TextInputView.class);
    // The continue button is both exposed as nextBtn and wired to onContinueClick, so the fragment
    // can change its state while clicks still reach the handler.
    view = Utils.findRequiredView(source, R.id.select_zipcode__btn__continue, "field 'nextBtn' and method 'onContinueClick'");
    target.nextBtn = view;
    view7f0a0570 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onContinueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.select_zipcode__label__description, "field 'descriptionLabel'", TextView.class);
    target.continueLabel = Utils.findRequiredViewAsType(source, R.id.select_zipcode__label__continue, "field 'continueLabel'", TextView.class);
    // The continue container is a separate click target that calls onContinueWithOutZipcodeClick
    // instead of onContinueClick.
    view = Utils.findRequiredView(source, R.id.select_zipcode__container__continue, "field 'continueContainer' and method 'onContinueWithOutZipcodeClick'");
    target.continueContainer = view;
    view7f0a02b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueWithOutZipcodeClick();
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.select_zipcode__view__progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    SelectZipCodeFragment target = this.target;
    // Because target is read and then cleared before any other work, a repeated unbind fails
    // immediately instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zipcodeInput = null;
    target.stateInput = null;
    target.cityInput = null;
    target.districtInput = null;
    target.nextBtn = null;
    target.descriptionLabel = null;
    target.continueLabel = null;
    target.continueContainer = null;
    target.progress = null;

    // The anonymous listeners capture target, so they are removed from the views; otherwise the
    // views would keep the fragment reachable after unbind.
    view7f0a0570.setOnClickListener(null);
    view7f0a0570 = null;
    view7f0a02b6.setOnClickListener(null);
    view7f0a02b6 = null;

    super.unbind();
  }
}
