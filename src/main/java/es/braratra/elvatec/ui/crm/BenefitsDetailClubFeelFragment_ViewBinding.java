/*
 * Binds BenefitsDetailClubFeelFragment's image, title and description, plus three interactive
 * views: an action button, an action switch and a more-info label, each forwarding to a fragment
 * method. References to those three views are kept apart from the fragment's fields so unbind can
 * detach their listeners after nulling the fields. All lookups are required, and unbind may run
 * once, ending with the base binding's unbind.
 */
package es.braratra.elvatec.ui.crm;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class BenefitsDetailClubFeelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BenefitsDetailClubFeelFragment target;

  /**
   * Together with the two fields below, these mirror buttonAction, checkAction and moreInfoBenefit
   * and exist only so unbind can remove listeners.
   */
  private View actionButtonView;

  private View actionCheckView;

  private View moreInfoView;

  public BenefitsDetailClubFeelFragment_ViewBinding(final BenefitsDetailClubFeelFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.imageBenefit = Utils.findRequiredViewAsType(source, R.id.club_feel_benefits_detail__image__main_image, "field 'imageBenefit'", ImageView.class);
    target.titleBenefit = Utils.findRequiredViewAsType(source, R.id.club_feel_benefits_detail__label__title_benefits, "field 'titleBenefit'", TextView.class);
    target.descriptionBenefit = Utils.findRequiredViewAsType(source, R.id.club_feel_benefits_detail__label__description_benefits, "field 'descriptionBenefit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.club_feel_benefits_detail__button__action, "field 'buttonAction' and method 'onActionButtonClick'");
    // The same view is stored in both places: cast to Button for the fragment and uncast for this
    // binding.
    target.buttonAction = Utils.castView(view, R.id.club_feel_benefits_detail__button__action, "field 'buttonAction'", Button.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.club_feel_benefits_detail__check__action, "field 'checkAction' and method 'onActionCheckSelector'");
    // The field takes the SwitchCompat type, while the listener is attached through
    // CompoundButton, which the switch extends.
    target.checkAction = Utils.castView(view, R.id.club_feel_benefits_detail__check__action, "field 'checkAction'", SwitchCompat.class);
    actionCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Receives the switch's new state on every change, including changes made from code.
        target.onActionCheckSelector(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_feel_benefits_detail__label__more_info, "field 'moreInfoBenefit' and method 'onMoreInfoClick'");
    target.moreInfoBenefit = Utils.castView(view, R.id.club_feel_benefits_detail__label__more_info, "field 'moreInfoBenefit'", TextView.class);
    moreInfoView = view;
    // Debounced like the action button, so quick repeated taps do not each call onMoreInfoClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    BenefitsDetailClubFeelFragment target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBenefit = null;
    target.titleBenefit = null;
    target.descriptionBenefit = null;
    target.buttonAction = null;
    target.checkAction = null;
    target.moreInfoBenefit = null;

    // Each listener is detached before its reference is dropped: a checked-change listener for the
    // switch and click listeners for the other two views.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    ((CompoundButton) actionCheckView).setOnCheckedChangeListener(null);
    actionCheckView = null;
    moreInfoView.setOnClickListener(null);
    moreInfoView = null;

    super.unbind();
  }
}
