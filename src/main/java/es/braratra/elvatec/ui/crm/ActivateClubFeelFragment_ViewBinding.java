/*
 * Binds ActivateClubFeelFragment's views and handlers to a layout. The constructor looks up each
 * view by id in source, stores it in the fragment's fields and attaches listeners that forward to
 * the fragment's methods, keeping its own references to the views that carry listeners. unbind
 * reverses this once, nulling the fields and detaching those listeners before the base class
 * unbinds. Required lookups fail when the id is absent, while the newsletter section lookup is
 * optional and may leave its field null.
 */
package es.braratra.elvatec.ui.crm;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView;

public final class ActivateClubFeelFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind, which uses it to reject a second call.
   */
  private ActivateClubFeelFragment target;

  /**
   * These three references are kept apart from the fragment's fields so unbind can still reach the
   * views to remove their listeners after those fields are nulled.
   */
  private View newsletterCheckBtnView;

  private View activateButtonView;

  private View closeButtonView;

  public ActivateClubFeelFragment_ViewBinding(final ActivateClubFeelFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.legalConditionsCheckBtn = Utils.findRequiredViewAsType(source, R.id.activate_club_feel__check__legal_conditions, "field 'legalConditionsCheckBtn'", CompoundButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activate_club_feel__check__newsletter, "field 'newsletterCheckBtn' and method 'changedCheckNewsletter'");
    // The view found once is cast to CompoundButton for the field, and the same view gets the
    // checked-change listener.
    target.newsletterCheckBtn = Utils.castView(view, R.id.activate_club_feel__check__newsletter, "field 'newsletterCheckBtn'", CompoundButton.class);
    newsletterCheckBtnView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes only the new checked state, and fires on every change, including changes made
        // with setChecked from code.
        target.changedCheckNewsletter(p1);
      }
    });
    target.newsletterSectionView = Utils.findOptionalViewAsType(source, R.id.activate_club_feel__view__newsletter_section, "field 'newsletterSectionView'", NewsLetterSectionView.class);
    target.newsletterTextView = Utils.findRequiredViewAsType(source, R.id.activate_club_feel__label__newsletter, "field 'newsletterTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activate_club_feel__button__activate_account, "field 'activateButton' and method 'signUpForClubFeel'");
    target.activateButton = view;
    activateButtonView = view;
    // Debounced, so rapid repeated taps on the activate button do not trigger signUpForClubFeel
    // several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpForClubFeel();
      }
    });
    // The loading view's id comes from a different package's R class than every other id here.
    target.loadingView = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loadingView'");
    // The cancel button is bound only for its click handler and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.activate_club_feel__button__cancel, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ActivateClubFeelFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legalConditionsCheckBtn = null;
    target.newsletterCheckBtn = null;
    target.newsletterSectionView = null;
    target.newsletterTextView = null;
    target.activateButton = null;
    target.loadingView = null;

    ((CompoundButton) newsletterCheckBtnView).setOnCheckedChangeListener(null);
    newsletterCheckBtnView = null;
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // The base binding unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
