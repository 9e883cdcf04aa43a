/*
 * Binds the gift ticket return intro screen through ButterKnife. It assigns a captcha view, two
 * info containers and a barcode input to the fragment, then wires two buttons and two containers
 * to four click handlers. Each clickable view is kept in its own field so that unbind can remove
 * every listener. After the fields and listeners are cleared, the base binding releases its part.
 */
package es.braratra.elvatec.ui.giftticketreturn.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.captcha.view.CaptchaView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class GiftTicketReturnIntroFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GiftTicketReturnIntroFragment target;

  private View returnDroppointButtonView;

  private View searchStoreButtonView;

  private View storeContainerView;

  private View droppointContainerView;

  public GiftTicketReturnIntroFragment_ViewBinding(final GiftTicketReturnIntroFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.captchaView = Utils.findRequiredViewAsType(source, R.id.gift_ticket_return__captcha, "field 'captchaView'", CaptchaView.class);
    // The info containers are looked up as plain View, so only their presence is checked and any
    // view type is accepted.
    target.storeInfoContainer = Utils.findRequiredView(source, R.id.gift_ticket_return__container__info_store_return, "field 'storeInfoContainer'");
    target.droppointInfoContainer = Utils.findRequiredView(source, R.id.gift_ticket_return__container__info_droppoint_return, "field 'droppointInfoContainer'");
    target.barcodeInput = Utils.findRequiredViewAsType(source, R.id.gift_ticket_return__input__barcode_droppoint, "field 'barcodeInput'", TextInputView.class);
    // Each of the four clickable views uses its own debouncing listener. A click that comes before
    // the main thread re-enables clicks is dropped, even when it lands on a different one of these
    // views.
    view = Utils.findRequiredView(source, R.id.gift_ticket_return__btn__return_droppoint, "method 'onBtnReturnDroppointClick'");
    returnDroppointButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnReturnDroppointClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_ticket_return__btn__search_store, "method 'onBtnSearchStoreClick'");
    searchStoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnSearchStoreClick();
      }
    });
    // The store and droppoint containers are clickable as whole views, in addition to the two
    // buttons, and each routes to its own handler.
    view = Utils.findRequiredView(source, R.id.gift_ticket_return__container__store_return, "method 'onStoreContainerClick'");
    storeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStoreContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_ticket_return__container__droppoint_return, "method 'onDroppointContainerClick'");
    droppointContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDroppointContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    GiftTicketReturnIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the target is nulled, a second call throws on the check above instead of reaching the
    // already cleared views.
    this.target = null;

    target.captchaView = null;
    target.storeInfoContainer = null;
    target.droppointInfoContainer = null;
    target.barcodeInput = null;

    // Every listener stored by the constructor is detached here. A new clickable view added there
    // needs a matching field and removal here, or it keeps the fragment reachable.
    returnDroppointButtonView.setOnClickListener(null);
    returnDroppointButtonView = null;
    searchStoreButtonView.setOnClickListener(null);
    searchStoreButtonView = null;
    storeContainerView.setOnClickListener(null);
    storeContainerView = null;
    droppointContainerView.setOnClickListener(null);
    droppointContainerView = null;

    super.unbind();
  }
}
