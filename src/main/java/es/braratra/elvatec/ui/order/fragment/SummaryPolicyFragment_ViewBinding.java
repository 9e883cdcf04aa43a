/*
 * Binds SummaryPolicyFragment's fields to views found under a root view, and attaches debounced
 * click listeners that call the fragment's handlers; unbind undoes all of it. Only the conditions
 * checkbox is required, and every other view is looked up optionally and left null, without a
 * listener, when absent. Each view that gets a listener is kept in its own field so unbind can
 * remove that listener. The privacy and purchase handlers are each reachable from two different
 * views.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class SummaryPolicyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this also marks the bindings as cleared.
   */
  private SummaryPolicyFragment target;

  /**
   * Views holding click listeners, named as they stand; each stays null when its view is absent.
   */
  private View view2131430302;

  private View view2131430392;

  private View view2131430393;

  private View view2131430276;

  private View view2131430279;

  private View view2131432800;

  public SummaryPolicyFragment_ViewBinding(final SummaryPolicyFragment target, View source) {
    this.target = target;

    View view;
    // Binding fails if the checkbox is missing or is not a CompoundButton.
    target.conditionsCheckView = Utils.findRequiredViewAsType(source, R.id.order_summary_conditions_check, "field 'conditionsCheckView'", CompoundButton.class);
    target.mRecyclerViewCancellations = Utils.findOptionalViewAsType(source, R.id.fragment_order_summary_politics__list_cancalletion, "field 'mRecyclerViewCancellations'", RecyclerView.class);
    target.mRecyclerViewTerms = Utils.findOptionalViewAsType(source, R.id.fragment_order_summary_politics__list_terms, "field 'mRecyclerViewTerms'", RecyclerView.class);
    target.mRecyclerViewDistant = Utils.findOptionalViewAsType(source, R.id.fragment_order_summary_politics__list_distant, "field 'mRecyclerViewDistant'", RecyclerView.class);
    target.mPolicyTurkeyContainer = Utils.findOptionalViewAsType(source, R.id.fragment_summary_policy_turkey_container, "field 'mPolicyTurkeyContainer'", LinearLayout.class);
    // Plain findViewById, so a missing loading view yields null rather than an error.
    target.mLoadingView = source.findViewById(com.quaravo.lefties.R.id.loading);
    // The same view fills the field and gets a listener, so clicking the container runs
    // onViewPrivacyPolicyClick.
    view = source.findViewById(R.id.order_summary_view_privacy_policy);
    target.privacyPolicyContainer = view;
    if (view != null) {
      view2131430392 = view;
      // Debouncing ignores rapid repeated clicks, so a quick double tap runs the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewPrivacyPolicyClick();
        }
      });
    }
    view = source.findViewById(R.id.order_summary_view_purchase_policy);
    target.purchasePolicyContainer = view;
    if (view != null) {
      view2131430393 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewPurchasePolicyClick();
        }
      });
    }
    // Clicking this container calls changeCheckBoxState, which toggles the checkbox.
    view = source.findViewById(R.id.summary_policy__container__conditions_check);
    target.containerConditionsCheckView = view;
    if (view != null) {
      view2131432800 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.changeCheckBoxState();
        }
      });
    }
    target.policyComponentView = Utils.findOptionalViewAsType(source, R.id.summary_policy__label__purchase_conditions_and_privacy_policy, "field 'policyComponentView'", RgpdPolicyComponentView.class);
    // Click-only bindings follow: no field is set, only a listener is attached.
    view = source.findViewById(R.id.order_summary_conditions_container);
    if (view != null) {
      view2131430302 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onConditionsContainerClick();
        }
      });
    }
    // A second route to onViewPrivacyPolicyClick, besides the privacy container above.
    view = source.findViewById(R.id.order_summary__label__privacy_policy);
    if (view != null) {
      view2131430276 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewPrivacyPolicyClick();
        }
      });
    }
    // A second route to onViewPurchasePolicyClick, besides the purchase container above.
    view = source.findViewById(R.id.order_summary__label__purchase_policy);
    if (view != null) {
      view2131430279 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewPurchasePolicyClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SummaryPolicyFragment target = this.target;
    // A second unbind call throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that no longer belong to it.
    target.conditionsCheckView = null;
    target.mRecyclerViewCancellations = null;
    target.mRecyclerViewTerms = null;
    target.mRecyclerViewDistant = null;
    target.mPolicyTurkeyContainer = null;
    target.mLoadingView = null;
    target.privacyPolicyContainer = null;
    target.purchasePolicyContainer = null;
    target.containerConditionsCheckView = null;
    target.policyComponentView = null;

    // Removing the listeners stops these views from holding on to the fragment.
    if (view2131430392 != null) {
      view2131430392.setOnClickListener(null);
      view2131430392 = null;
    }
    if (view2131430393 != null) {
      view2131430393.setOnClickListener(null);
      view2131430393 = null;
    }
    if (view2131432800 != null) {
      view2131432800.setOnClickListener(null);
      view2131432800 = null;
    }
    if (view2131430302 != null) {
      view2131430302.setOnClickListener(null);
      view2131430302 = null;
    }
    if (view2131430276 != null) {
      view2131430276.setOnClickListener(null);
      view2131430276 = null;
    }
    if (view2131430279 != null) {
      view2131430279.setOnClickListener(null);
      view2131430279 = null;
    }
  }
}
