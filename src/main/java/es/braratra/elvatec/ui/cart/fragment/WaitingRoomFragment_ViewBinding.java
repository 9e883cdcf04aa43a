/*
 * Binds a WaitingRoomFragment to its queue display and its exit and error dialogs. Twelve views
 * are looked up optionally and stay null if the layout lacks them. Four click targets are
 * required, each kept in a binding field and given a listener that calls a fragment method, with
 * the dialog OK and error OK buttons sharing onDialogkOkClicked. unbind clears the twelve fields,
 * detaches the four listeners and finally unbinds the base class, and calling it twice throws.
 */
package es.braratra.elvatec.ui.cart.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class WaitingRoomFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by the first unbind, which is how a second unbind call is detected.
   */
  private WaitingRoomFragment target;

  private View closeButtonView;

  private View dialogCancelView;

  private View dialogOkView;

  private View dialogErrorOkView;

  public WaitingRoomFragment_ViewBinding(final WaitingRoomFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every view from here down to the dialog containers uses an optional lookup, so the fragment
    // must check each for null before use, and a missing one does not stop binding.
    target.queueProgressBar = Utils.findOptionalViewAsType(source, R.id.waiting_room__progress__queue_percentage, "field 'queueProgressBar'", ProgressBar.class);
    target.queueProgressPercentage = Utils.findOptionalViewAsType(source, R.id.waiting_room__progress__queue_percentage_text, "field 'queueProgressPercentage'", TextView.class);
    // Five separate labels are bound, from the unit one up to the ten-thousand one, and each may
    // be null independently of the others.
    target.queuePositionUnitDigitTextView = Utils.findOptionalViewAsType(source, R.id.waiting_room__label__digit_unit, "field 'queuePositionUnitDigitTextView'", TextView.class);
    target.queuePositionTenDigitTextView = Utils.findOptionalViewAsType(source, R.id.waiting_room__label__digit_ten, "field 'queuePositionTenDigitTextView'", TextView.class);
    target.queuePositionHundredDigitTextView = Utils.findOptionalViewAsType(source, R.id.waiting_room__label__digit_hundred, "field 'queuePositionHundredDigitTextView'", TextView.class);
    target.queuePositionThousandDigitTextView = Utils.findOptionalViewAsType(source, R.id.waiting_room__label__digit_thousand, "field 'queuePositionThousandDigitTextView'", TextView.class);
    target.queuePositionTenThousandDigitTextView = Utils.findOptionalViewAsType(source, R.id.waiting_room__label__digit_ten_thousand, "field 'queuePositionTenThousandDigitTextView'", TextView.class);
    target.waitingRoomImageview = Utils.findOptionalViewAsType(source, R.id.waiting_room__img_waiting, "field 'waitingRoomImageview'", ImageView.class);
    target.loadingPointsImageView = Utils.findOptionalViewAsType(source, R.id.waiting_room__img__loading_gif, "field 'loadingPointsImageView'", ImageView.class);
    // The three dialog containers are bound as ViewGroup, so any layout type at these IDs
    // satisfies the cast.
    target.containerDialog = Utils.findOptionalViewAsType(source, R.id.waiting_room__container__dialog, "field 'containerDialog'", ViewGroup.class);
    target.dialogExitContainer = Utils.findOptionalViewAsType(source, R.id.waiting_room_container__dialog_exit, "field 'dialogExitContainer'", ViewGroup.class);
    target.dialogErrorContainer = Utils.findOptionalViewAsType(source, R.id.waiting_room_container__dialog_error, "field 'dialogErrorContainer'", ViewGroup.class);
    // From here lookups are required, so binding throws if the layout lacks any of the four
    // buttons, even when the optional views above are absent.
    view = Utils.findRequiredView(source, R.id.waiting_room__btn__close, "method 'onCloseButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_room__button__dialog_cancel, "method 'onDialogCancelClicked'");
    dialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDialogCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting_room__button__dialog_ok, "method 'onDialogkOkClicked'");
    dialogOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDialogkOkClicked();
      }
    });
    // The error dialog's OK reuses onDialogkOkClicked, so that handler runs for both dialog OK
    // buttons and cannot tell them apart by itself.
    view = Utils.findRequiredView(source, R.id.waiting_room__button__dialog_error_ok, "method 'onDialogkOkClicked'");
    dialogErrorOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDialogkOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second call fails at the check above rather
    // than nulling fields again.
    this.target = null;

    target.queueProgressBar = null;
    target.queueProgressPercentage = null;
    target.queuePositionUnitDigitTextView = null;
    target.queuePositionTenDigitTextView = null;
    target.queuePositionHundredDigitTextView = null;
    target.queuePositionThousandDigitTextView = null;
    target.queuePositionTenThousandDigitTextView = null;
    target.waitingRoomImageview = null;
    target.loadingPointsImageView = null;
    target.containerDialog = null;
    target.dialogExitContainer = null;
    target.dialogErrorContainer = null;

    // Removing each listener stops later clicks on views that are still attached from reaching a
    // fragment whose fields are now null.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    dialogCancelView.setOnClickListener(null);
    dialogCancelView = null;
    dialogOkView.setOnClickListener(null);
    dialogOkView = null;
    dialogErrorOkView.setOnClickListener(null);
    dialogErrorOkView = null;

    // The base class unbinds last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
