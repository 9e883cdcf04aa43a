/*
 * Fills four fields of TicketlessView from required ids: the QR image, the title, the body message
 * and the CMS message component. It also hooks an optional terms button to onTcInfoClik. That
 * button is looked up with plain findViewById, so a layout without it still binds and tcInfoView
 * stays null.
 */
package es.braratra.elvatec.ui.widget.ticketless;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

/**
 * Binds the views and click handlers of TicketlessView; unbind clears them again, and a second
 * unbind throws.
 */
public final class TicketlessView_ViewBinding implements Unbinder {
  private TicketlessView target;

  private View tcInfoView;

  public TicketlessView_ViewBinding(TicketlessView target) {
    this(target, target);
  }

  public TicketlessView_ViewBinding(final TicketlessView target, View source) {
    this.target = target;

    View view;
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.ticketless_my_account__image__qr_code, "field 'qrImageView'", ImageView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.ticketless_my_account__label__title, "field 'titleLabel'", TextView.class);
    target.qrMessageLabel = Utils.findRequiredViewAsType(source, R.id.ticketless_my_account__label__body_message, "field 'qrMessageLabel'", TextView.class);
    // The CMS message view must be a RgpdPolicyComponentView, not a plain TextView, or the type
    // check throws.
    target.cmsMessageLabel = Utils.findRequiredViewAsType(source, R.id.ticketless_my_account__label__cms_message, "field 'cmsMessageLabel'", RgpdPolicyComponentView.class);
    // A missing button yields null here and no listener, with no exception.
    view = source.findViewById(R.id.ticketless_my_account__button__tc_info);
    if (view != null) {
      tcInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTcInfoClik();
        }
      });
    }
  }

  @Override
  public void unbind() {
    TicketlessView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrImageView = null;
    target.titleLabel = null;
    target.qrMessageLabel = null;
    target.cmsMessageLabel = null;

    // This null check mirrors the optional lookup: when the layout had no button, there is no
    // listener to remove.
    if (tcInfoView != null) {
      tcInfoView.setOnClickListener(null);
      tcInfoView = null;
    }
  }
}
