/*
 * Wires five required buttons of PrivacyPolicyFragment, all to the same goToPrivacyPolicy action,
 * and keeps its own reference to each button so unbind can detach the listeners. The base binding
 * runs first in the constructor and last in unbind.
 */
package es.braratra.elvatec.ui.termsandconditions.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

/**
 * Binds the views and click handlers of PrivacyPolicyFragment; unbind clears them again, and a
 * second unbind throws.
 */
public final class PrivacyPolicyFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Acts as the bound flag: unbind checks and clears it before anything else.
   */
  private PrivacyPolicyFragment target;

  /**
   * These references are separate from the fragment's fields, so listeners can still be removed
   * after those fields are nulled.
   */
  private View responsibleInfoBtnView;

  private View purposeInfoBtnView;

  private View receiverInfoBtnView;

  private View rightsInfoBtnView;

  private View additionalInfoBtnView;

  public PrivacyPolicyFragment_ViewBinding(final PrivacyPolicyFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so all five buttons must
    // exist; castView then checks each is a Button.
    view = Utils.findRequiredView(source, R.id.privacy_policy__btn__info_responsible, "field 'responsibleInfoBtn'");
    target.responsibleInfoBtn = Utils.castView(view, R.id.privacy_policy__btn__info_responsible, "field 'responsibleInfoBtn'", Button.class);
    responsibleInfoBtnView = view;
    // Debouncing listener, so close repeated taps don't call goToPrivacyPolicy more than once;
    // every button leads to that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy__btn__info_purpose, "field 'purposeInfoBtn'");
    target.purposeInfoBtn = Utils.castView(view, R.id.privacy_policy__btn__info_purpose, "field 'purposeInfoBtn'", Button.class);
    purposeInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy__btn__info_receiver, "field 'receiverInfoBtn'");
    target.receiverInfoBtn = Utils.castView(view, R.id.privacy_policy__btn__info_receiver, "field 'receiverInfoBtn'", Button.class);
    receiverInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy__btn__info_rights, "field 'rightsInfoBtn'");
    target.rightsInfoBtn = Utils.castView(view, R.id.privacy_policy__btn__info_rights, "field 'rightsInfoBtn'", Button.class);
    rightsInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy__btn__info_more_info, "field 'additionalInfoBtn'");
    target.additionalInfoBtn = Utils.castView(view, R.id.privacy_policy__btn__info_more_info, "field 'additionalInfoBtn'", Button.class);
    additionalInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPrivacyPolicy();
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.responsibleInfoBtn = null;
    target.purposeInfoBtn = null;
    target.receiverInfoBtn = null;
    target.rightsInfoBtn = null;
    target.additionalInfoBtn = null;

    // Listeners are removed through the binder's own references because the fragment fields were
    // just cleared.
    responsibleInfoBtnView.setOnClickListener(null);
    responsibleInfoBtnView = null;
    purposeInfoBtnView.setOnClickListener(null);
    purposeInfoBtnView = null;
    receiverInfoBtnView.setOnClickListener(null);
    receiverInfoBtnView = null;
    rightsInfoBtnView.setOnClickListener(null);
    rightsInfoBtnView = null;
    additionalInfoBtnView.setOnClickListener(null);
    additionalInfoBtnView = null;

    // Base unbind runs last, mirroring the constructor where super bound first.
    super.unbind();
  }
}
