/*
 * Connects a GiftOptionsFragment to the views of its layout and routes their events to it. The
 * constructor looks up each view under source and stores it in a fragment field. It attaches
 * check-change listeners to the two required check boxes, and debouncing click listeners to
 * whichever of the four optional buttons the layout contains. Each view that gets a listener is
 * also kept in a private field here, so unbind can detach exactly those listeners later. unbind is
 * meant to run once after the constructor: it clears the fragment's fields and the listeners, and
 * it throws if it is called again.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class GiftOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private GiftOptionsFragment target;

  /**
   * Kept only so unbind can remove the check listener; the same view is also stored in the
   * fragment's ticketCheckView.
   */
  private View ticketCheckBox;

  private View messageCheckBox;

  /**
   * Stays null when the layout has no somes button; then no listener was attached and unbind skips
   * it.
   */
  private View somesButton;

  private View allPackingButton;

  private View saveButton;

  private View giftSaveButton;

  /**
   * A required lookup fails at once when its id is absent from source. An optional lookup leaves
   * the fragment field null, so the fragment must null-check messageInput, messageInputView,
   * mBtnSomes, mBtnAll, mPackingContainer, mPackingContainerLabel, mBtnSave and btnGiftSave.
   */
  public GiftOptionsFragment_ViewBinding(final GiftOptionsFragment target, View source) {
    this.target = target;

    View view;
    target.messageInput = Utils.findOptionalViewAsType(source, R.id.gift_message_input, "field 'messageInput'", EditText.class);
    target.messageInputView = Utils.findOptionalViewAsType(source, R.id.gift_message_input_view, "field 'messageInputView'", TextInputView.class);
    target.messageInputContainerView = Utils.findRequiredView(source, R.id.gift_message_input_container, "field 'messageInputContainerView'");
    target.messageContainerView = Utils.findRequiredView(source, R.id.gift_message_container, "field 'messageContainerView'");
    target.ticketContainerView = Utils.findRequiredView(source, R.id.gift_ticket_container, "field 'ticketContainerView'");
    target.packingContainerView = Utils.findRequiredView(source, R.id.gift_packing_cointainer, "field 'packingContainerView'");
    // The loader id comes from a second resource class rather than this package's R.
    target.loader = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loader'");
    // One lookup serves both the field and the listener, and the description names both, so an
    // error for a missing view lists every binding that needs it.
    view = Utils.findRequiredView(source, R.id.gift_ticket_check, "field 'ticketCheckView' and method 'onGiftStateChanged'");
    target.ticketCheckView = Utils.castView(view, R.id.gift_ticket_check, "field 'ticketCheckView'", CompoundButton.class);
    ticketCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change of state reaches onGiftStateChanged with the new value, whether the user
        // toggled the box or code called setChecked.
        target.onGiftStateChanged(isChecked);
      }
    });
    // The packing check box gets no listener here, so the fragment can only read its state.
    target.packingCheckView = Utils.findRequiredViewAsType(source, R.id.gift_packing_check, "field 'packingCheckView'", CompoundButton.class);
    view = Utils.findRequiredView(source, R.id.gift_message_check, "field 'messageCheckView' and method 'onMessageCheckChanged'");
    target.messageCheckView = Utils.castView(view, R.id.gift_message_check, "field 'messageCheckView'", CompoundButton.class);
    messageCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onMessageCheckChanged(isChecked);
      }
    });
    target.invoiceDescriptionView = Utils.findRequiredViewAsType(source, R.id.gift_invoice_description, "field 'invoiceDescriptionView'", TextView.class);
    target.messageDescriptionView = Utils.findRequiredViewAsType(source, R.id.gift_message_description, "field 'messageDescriptionView'", TextView.class);
    target.packingDescriptionView = Utils.findRequiredViewAsType(source, R.id.gift_packing_description, "field 'packingDescriptionView'", TextView.class);
    // Plain findViewById returns null when the button is absent; castView then passes that null
    // on, and the listener block below is skipped.
    view = source.findViewById(R.id.gift_options__btn__somes);
    target.mBtnSomes = Utils.castView(view, R.id.gift_options__btn__somes, "field 'mBtnSomes'", TextView.class);
    if (view != null) {
      somesButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onSomesClick();
        }
      });
    }
    view = source.findViewById(R.id.gift_options__btn__all_packing);
    target.mBtnAll = Utils.castView(view, R.id.gift_options__btn__all_packing, "field 'mBtnAll'", TextView.class);
    if (view != null) {
      allPackingButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onAllPackingClick();
        }
      });
    }
    // These two are bound as plain View, with no type check.
    target.mPackingContainer = source.findViewById(R.id.gift_packing_cointainer__buttons);
    target.mPackingContainerLabel = source.findViewById(R.id.gift_packing_cointainer__label);
    view = source.findViewById(R.id.gift_option__btn_save);
    target.mBtnSave = Utils.castView(view, R.id.gift_option__btn_save, "field 'mBtnSave'", TextView.class);
    if (view != null) {
      saveButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onSaveClick(clickedView);
        }
      });
    }
    // A second optional save button, routed to onSave instead of onSaveClick; a layout may contain
    // either one, both or neither.
    view = source.findViewById(R.id.gift_save);
    target.btnGiftSave = view;
    if (view != null) {
      giftSaveButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onSave(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    GiftOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment holds no view references once unbound.
    target.messageInput = null;
    target.messageInputView = null;
    target.messageInputContainerView = null;
    target.messageContainerView = null;
    target.ticketContainerView = null;
    target.packingContainerView = null;
    target.loader = null;
    target.ticketCheckView = null;
    target.packingCheckView = null;
    target.messageCheckView = null;
    target.invoiceDescriptionView = null;
    target.messageDescriptionView = null;
    target.packingDescriptionView = null;
    target.mBtnSomes = null;
    target.mBtnAll = null;
    target.mPackingContainer = null;
    target.mPackingContainerLabel = null;
    target.mBtnSave = null;
    target.btnGiftSave = null;

    ((CompoundButton) ticketCheckBox).setOnCheckedChangeListener(null);
    // The two check boxes are detached without a null check because they are required and are
    // always set by the constructor; the four buttons below need the check because they may never
    // have been bound.
    ticketCheckBox = null;
    ((CompoundButton) messageCheckBox).setOnCheckedChangeListener(null);
    messageCheckBox = null;
    if (somesButton != null) {
      somesButton.setOnClickListener(null);
      somesButton = null;
    }
    if (allPackingButton != null) {
      allPackingButton.setOnClickListener(null);
      allPackingButton = null;
    }
    if (saveButton != null) {
      saveButton.setOnClickListener(null);
      saveButton = null;
    }
    if (giftSaveButton != null) {
      giftSaveButton.setOnClickListener(null);
      giftSaveButton = null;
    }
  }
}
