/*
 * Binds the legal-requirements row: four text views that must all exist, and click listeners on
 * three of the four containers that forward to the holder's handlers. Required lookups throw
 * during binding when an id is missing, so after construction every bound field and remembered
 * view is non-null. unbind clears the fields, detaches the three listeners, and throws if called a
 * second time.
 */
package es.braratra.elvatec.ui.category.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class CategoryRecyclerAdapter$LegalRequirementsViewHolder_ViewBinding implements Unbinder {
  private CategoryRecyclerAdapter.LegalRequirementsViewHolder target;

  private View view2131428238;

  private View view2131428236;

  private View view2131428240;

  public CategoryRecyclerAdapter$LegalRequirementsViewHolder_ViewBinding(
      final CategoryRecyclerAdapter.LegalRequirementsViewHolder target, View source) {
    this.target = target;

    View view;
    // The string argument only names the field in the error raised when the view is missing or has
    // the wrong type.
    target.icpNumberTV = Utils.findRequiredViewAsType(source, R.id.category_list_row_legal_requirements_icp_number, "field 'icpNumberTV'", TextView.class);
    target.eBusinessLicenseTV = Utils.findRequiredViewAsType(source, R.id.category_list_row_legal_requirements_e_business_license, "field 'eBusinessLicenseTV'", TextView.class);
    target.internetSecurityFilingOneTV = Utils.findRequiredViewAsType(source, R.id.category_list_row_legal_requirements_internet_security_filing_one, "field 'internetSecurityFilingOneTV'", TextView.class);
    target.internetSecurityFilingTwoTV = Utils.findRequiredViewAsType(source, R.id.category_list_row_legal_requirements_internet_security_filing_two, "field 'internetSecurityFilingTwoTV'", TextView.class);
    // The second internet-security container gets no listener; the holder has no click handler for
    // it either.
    view = Utils.findRequiredView(source, R.id.category_list_row_legal_requirements_icp_number_container, "method 'onICPClick'");
    view2131428238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onICPClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_list_row_legal_requirements_e_business_license_container, "method 'onEBusinessLicenseClick'");
    view2131428236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEBusinessLicenseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_list_row_legal_requirements_internet_security_filing_one_container, "method 'onInternetSecurityFilingOneClick'");
    view2131428240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInternetSecurityFilingOneClick();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryRecyclerAdapter.LegalRequirementsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icpNumberTV = null;
    target.eBusinessLicenseTV = null;
    target.internetSecurityFilingOneTV = null;
    target.internetSecurityFilingTwoTV = null;

    // No null checks are needed here because required lookups guarantee these views were found
    // during construction.
    view2131428238.setOnClickListener(null);
    view2131428238 = null;
    view2131428236.setOnClickListener(null);
    view2131428236 = null;
    view2131428240.setOnClickListener(null);
    view2131428240 = null;
  }
}
