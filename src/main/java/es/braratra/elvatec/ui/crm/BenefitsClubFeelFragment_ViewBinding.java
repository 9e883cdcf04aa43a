/*
 * Binds BenefitsClubFeelFragment's labels, separators, QR image and benefits pager to a layout,
 * and wires the unsubscribe label's click to onUnsubscribeButtonClick. Every lookup is required,
 * so a layout missing any of these ids fails at construction. unbind may run only once: it clears
 * the target reference, nulls each bound field, detaches the click listener, and then lets the
 * base binding unbind.
 */
package es.braratra.elvatec.ui.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.inditexcms.ui.widget.CMSViewPager;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class BenefitsClubFeelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BenefitsClubFeelFragment target;

  /**
   * The only view given a listener here, kept so unbind can remove that listener after the
   * fragment's field is nulled.
   */
  private View unsubscribeButtonView;

  public BenefitsClubFeelFragment_ViewBinding(final BenefitsClubFeelFragment target, View source) {
    super(target, source);

    this.target = target;

    target.labelHeader = Utils.findRequiredViewAsType(source, R.id.club_feel__label__header, "field 'labelHeader'", TextView.class);
    target.labelQrDescription = Utils.findRequiredViewAsType(source, R.id.club_feel__label__qr_description, "field 'labelQrDescription'", TextView.class);
    target.labelTitleExperiences = Utils.findRequiredViewAsType(source, R.id.club_feel__label__title_experiences, "field 'labelTitleExperiences'", TextView.class);
    target.labelSubtitleExperiences = Utils.findRequiredViewAsType(source, R.id.club_feel__label__subtitle_experiences, "field 'labelSubtitleExperiences'", TextView.class);
    target.separatorSecond = Utils.findRequiredView(source, R.id.club_feel__separator__second, "field 'separatorSecond'");
    target.separatorThird = Utils.findRequiredView(source, R.id.club_feel__separator__third, "field 'separatorThird'");
    View view;
    view = Utils.findRequiredView(source, R.id.club_feel__label__unsubscribe_button, "field 'unsubscribeButtonTextView' and method 'onUnsubscribeButtonClick'");
    // The view is found once, then cast to TextView for the fragment field, while the listener is
    // set on the uncast view.
    target.unsubscribeButtonTextView = Utils.castView(view, R.id.club_feel__label__unsubscribe_button, "field 'unsubscribeButtonTextView'", TextView.class);
    unsubscribeButtonView = view;
    // Debounced, so a burst of taps does not call onUnsubscribeButtonClick repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnsubscribeButtonClick();
      }
    });
    target.imageQR = Utils.findRequiredViewAsType(source, R.id.club_feel__image__qr, "field 'imageQR'", ImageView.class);
    target.benefitsViewPager = Utils.findRequiredViewAsType(source, R.id.club_feel__viewpager__benefits_menu, "field 'benefitsViewPager'", CMSViewPager.class);
  }

  @Override
  public void unbind() {
    BenefitsClubFeelFragment target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelHeader = null;
    target.labelQrDescription = null;
    target.labelTitleExperiences = null;
    target.labelSubtitleExperiences = null;
    target.separatorSecond = null;
    target.separatorThird = null;
    target.unsubscribeButtonTextView = null;
    target.imageQR = null;
    target.benefitsViewPager = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // listener that points back to the fragment.
    unsubscribeButtonView.setOnClickListener(null);
    unsubscribeButtonView = null;

    super.unbind();
  }
}
