/*
 * Binds TeenPayRequestSentFragment's read-only display views on top of BaseFragment_ViewBinding
 * and installs no click handlers. The four rows for last name, name, email and phone are required,
 * and the constructor throws if any is missing. The age warning container and the info and
 * subtitle labels are optional and become null when the layout has no such id. unbind clears every
 * field before delegating to the base binding.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.teenpay.view.RowTwoColumnTeenpayView;

public final class TeenPayRequestSentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TeenPayRequestSentFragment target;

  /**
   * super runs first, so the base class's views are bound before the fragment-specific ones below.
   */
  public TeenPayRequestSentFragment_ViewBinding(TeenPayRequestSentFragment target, View source) {
    super(target, source);
    this.target = target;

    // Every optional lookup below may leave its field null, which lets one fragment serve layouts
    // that omit these blocks; callers must null-check them.
    target.ageWarningContainer = Utils.findOptionalViewAsType(source, R.id.teenpay_invitation__container__age, "field 'ageWarningContainer'", ViewGroup.class);
    target.mTopInfoLabel = Utils.findOptionalViewAsType(source, R.id.teenpay_invitation__label__top_info, "field 'mTopInfoLabel'", TextView.class);
    target.mTopSubInfoLabel = Utils.findOptionalViewAsType(source, R.id.teenpay_invitation__label__top_sub_info, "field 'mTopSubInfoLabel'", TextView.class);
    // The four data rows are required and typed as RowTwoColumnTeenpayView; a missing row or a
    // different view type throws here.
    target.mRowLastName = Utils.findRequiredViewAsType(source, R.id.teenpay_confirmation__row__lastname, "field 'mRowLastName'", RowTwoColumnTeenpayView.class);
    target.mRowName = Utils.findRequiredViewAsType(source, R.id.teenpay_confirmation__row__name, "field 'mRowName'", RowTwoColumnTeenpayView.class);
    target.mRowEmail = Utils.findRequiredViewAsType(source, R.id.teenpay_confirmation__row__email, "field 'mRowEmail'", RowTwoColumnTeenpayView.class);
    target.mRowPhone = Utils.findRequiredViewAsType(source, R.id.teenpay_confirmation__row__phone, "field 'mRowPhone'", RowTwoColumnTeenpayView.class);
    // The subtitle field uses a confirmation-screen id and is optional like the labels above it.
    target.mRowSubtitle = Utils.findOptionalViewAsType(source, R.id.teenpay_confirmation__label__subtitle, "field 'mRowSubtitle'", TextView.class);
    target.mDataInfoLabelHeader = Utils.findOptionalViewAsType(source, R.id.teenpay_invitation__label__data_info_header, "field 'mDataInfoLabelHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    TeenPayRequestSentFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ageWarningContainer = null;
    target.mTopInfoLabel = null;
    target.mTopSubInfoLabel = null;
    target.mRowLastName = null;
    target.mRowName = null;
    target.mRowEmail = null;
    target.mRowPhone = null;
    target.mRowSubtitle = null;
    target.mDataInfoLabelHeader = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
