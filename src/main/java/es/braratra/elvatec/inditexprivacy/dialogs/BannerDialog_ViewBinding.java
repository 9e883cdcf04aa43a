/*
 * Binds a banner dialog's views to its fields and routes button and link clicks to its handler
 * methods through ButterKnife. The constructor looks up each required view under a source view,
 * assigns it to the dialog and, for the four clickable views, installs a debouncing click listener
 * that calls the matching dialog method. unbind must be called once, later, to clear the dialog
 * fields and detach those listeners.
 */
package es.braratra.elvatec.inditexprivacy.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexprivacy.R;

public final class BannerDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind fails on the null check instead of clearing things
   * twice.
   */
  private BannerDialog target;

  /**
   * The clickable views are kept here as plain Views only so that unbind can remove their
   * listeners after the dialog fields are nulled.
   */
  private View acceptAllView;

  private View cookiesSettingsView;

  private View closeView;

  private View linkView;

  public BannerDialog_ViewBinding(final BannerDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type, so a layout
    // missing any of these ids fails at bind time rather than later.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.banner_dialog__container__views, "field 'containerView'", ViewGroup.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.banner_dialog__label__title, "field 'titleView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.banner_dialog__label__text, "field 'textView'", TextView.class);
    // Clickable views are found as plain Views first and then cast, because the same reference is
    // needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.banner_dialog__btn__accept_all_cookies, "field 'acceptAllButton' and method 'acceptAllCookiesClicked'");
    target.acceptAllButton = Utils.castView(view, R.id.banner_dialog__btn__accept_all_cookies, "field 'acceptAllButton'", Button.class);
    acceptAllView = view;
    // The debouncing listener ignores extra clicks that arrive before the previous one has been
    // handled, so a double tap calls the dialog method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptAllCookiesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_dialog__btn__cookies_settings, "field 'cookiesSettingsButton' and method 'cookiesSettingsClicked'");
    target.cookiesSettingsButton = Utils.castView(view, R.id.banner_dialog__btn__cookies_settings, "field 'cookiesSettingsButton'", Button.class);
    cookiesSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cookiesSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_dialog__btn__close, "field 'closeButton' and method 'closeClicked'");
    target.closeButton = Utils.castView(view, R.id.banner_dialog__btn__close, "field 'closeButton'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.banner_dialog__label__link, "field 'linkTextView' and method 'onLinkClicked'");
    target.linkTextView = Utils.castView(view, R.id.banner_dialog__label__link, "field 'linkTextView'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BannerDialog target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // dialog's fields with a single check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.titleView = null;
    target.textView = null;
    target.acceptAllButton = null;
    target.cookiesSettingsButton = null;
    target.closeButton = null;
    target.linkTextView = null;

    // Listeners are cleared because each one holds the dialog through target, which would
    // otherwise stay reachable from the views.
    acceptAllView.setOnClickListener(null);
    acceptAllView = null;
    cookiesSettingsView.setOnClickListener(null);
    cookiesSettingsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
