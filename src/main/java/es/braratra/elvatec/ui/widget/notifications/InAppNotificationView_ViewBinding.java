/*
 * Wires an InAppNotificationView to its layout. It looks up ten views by id into the view's fields
 * and attaches click handlers to four of them: the modal background, the banner, the close image
 * and the promotion button. Those four views are also kept here so that unbind can detach their
 * listeners after clearing every field; a second unbind throws.
 */
package es.braratra.elvatec.ui.widget.notifications;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class InAppNotificationView_ViewBinding implements Unbinder {
  private InAppNotificationView target;

  /**
   * The four click-bound views are held here so that unbind can remove their listeners even after
   * the view's own fields are nulled.
   */
  private View view7f0b0908;

  private View view7f0b090a;

  private View view7f0b090b;

  private View view7f0b0907;

  /**
   * Uses the view itself as the root to search.
   */
  public InAppNotificationView_ViewBinding(InAppNotificationView target) {
    this(target, target);
  }

  public InAppNotificationView_ViewBinding(final InAppNotificationView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and method affected; the same view is stored on the target and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.in_app_notification__container__modal, "field 'containerModalView' and method 'onClickModalBackground'");
    target.containerModalView = view;
    view7f0b0908 = view;
    // The debouncing listener drops repeated taps fired in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModalBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.in_app_notification__container__notification_banner, "field 'containerNotificationBanner' and method 'onClickBanner'");
    target.containerNotificationBanner = view;
    view7f0b090a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBanner();
      }
    });
    target.labelNotification = Utils.findRequiredViewAsType(source, R.id.in_app_notification__label__notification, "field 'labelNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_app_notification__img__close, "field 'imgClose' and method 'onClickCloseBanner'");
    // castView checks that the found view is an ImageButton before assigning it, and fails with a
    // message naming the field otherwise.
    target.imgClose = Utils.castView(view, R.id.in_app_notification__img__close, "field 'imgClose'", ImageButton.class);
    view7f0b090b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseBanner();
      }
    });
    // Looked up as a plain View, so no type check applies.
    target.containerMoreInfoView = Utils.findRequiredView(source, R.id.in_app_notification__container__more_info, "field 'containerMoreInfoView'");
    target.spaceHeader = Utils.findRequiredViewAsType(source, R.id.in_app_notification__space__header, "field 'spaceHeader'", Space.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.in_app_notification__img__header, "field 'imgHeader'", ImageView.class);
    target.labelTitle = Utils.findRequiredViewAsType(source, R.id.in_app_notification__label__title, "field 'labelTitle'", TextView.class);
    target.labelDescription = Utils.findRequiredViewAsType(source, R.id.in_app_notification__label__description, "field 'labelDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_app_notification__btn__promotion, "field 'btnPromotion' and method 'onClickButtonPromotion'");
    target.btnPromotion = Utils.castView(view, R.id.in_app_notification__btn__promotion, "field 'btnPromotion'", Button.class);
    view7f0b0907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonPromotion();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, so a repeated call sees null and throws,
    // while this call still clears the view fields.
    InAppNotificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerModalView = null;
    target.containerNotificationBanner = null;
    target.labelNotification = null;
    target.imgClose = null;
    target.containerMoreInfoView = null;
    target.spaceHeader = null;
    target.imgHeader = null;
    target.labelTitle = null;
    target.labelDescription = null;
    target.btnPromotion = null;

    // Listeners are removed so the views no longer call back into the cleared target.
    view7f0b0908.setOnClickListener(null);
    view7f0b0908 = null;
    view7f0b090a.setOnClickListener(null);
    view7f0b090a = null;
    view7f0b090b.setOnClickListener(null);
    view7f0b090b = null;
    view7f0b0907.setOnClickListener(null);
    view7f0b0907 = null;
  }
}
