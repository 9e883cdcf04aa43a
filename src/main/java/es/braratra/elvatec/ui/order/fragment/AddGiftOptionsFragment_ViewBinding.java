/*
 * Binds the gift-options fragment's views into its fields on top of the base fragment bindings,
 * and clears them again on unbind. Required views must exist with the right type, or binding
 * throws. The envelope views and checkbox are optional and may be left null when the layout lacks
 * them. unbind clears this class's fields, then calls the base unbind, and may run only once.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.gift.EnvelopView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class AddGiftOptionsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AddGiftOptionsFragment target;

  public AddGiftOptionsFragment_ViewBinding(AddGiftOptionsFragment target, View source) {
    // The base class binds its own fields first; this class keeps a separate target reference so
    // that it can clear its own fields.
    super(target, source);

    this.target = target;

    // findOptionalViewAsType leaves the field null when the id is absent, so code using the
    // envelope views must handle null.
    target.standardEnvelopView = Utils.findOptionalViewAsType(source, R.id.gift__widget__envelop_standard, "field 'standardEnvelopView'", EnvelopView.class);
    target.giftSpecialEnvelopView = Utils.findOptionalViewAsType(source, R.id.gift__widget__envelop_special_gift, "field 'giftSpecialEnvelopView'", EnvelopView.class);
    // Each required lookup throws if the id is missing or has the wrong type, so the layout must
    // provide these seven views.
    target.addGiftsButton = Utils.findRequiredViewAsType(source, R.id.gift__button__add, "field 'addGiftsButton'", Button.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.gift_message_input, "field 'messageInput'", TextInputView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.gift__scroll, "field 'scrollView'", ScrollView.class);
    target.characterCounterLabel = Utils.findRequiredViewAsType(source, R.id.gift__label__character_counter, "field 'characterCounterLabel'", TextView.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.gift__container__root, "field 'rootContainer'", ViewGroup.class);
    target.addMessageCheckBox = Utils.findRequiredViewAsType(source, R.id.gift__check__add_message, "field 'addMessageCheckBox'", CompoundButton.class);
    target.giftTicketCheckBox = Utils.findRequiredViewAsType(source, R.id.gift_ticket_check__gift_ticked, "field 'giftTicketCheckBox'", CompoundButton.class);
    target.envelopCheckBox = Utils.findOptionalViewAsType(source, R.id.gift__check__envelop, "field 'envelopCheckBox'", CompoundButton.class);
    // This is a plain lookup with no type check, so the field is null when the group is absent.
    target.envelopGroup = source.findViewById(R.id.gift__group__envelop_views);
  }

  @Override
  public void unbind() {
    AddGiftOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.standardEnvelopView = null;
    target.giftSpecialEnvelopView = null;
    target.addGiftsButton = null;
    target.messageInput = null;
    target.scrollView = null;
    target.characterCounterLabel = null;
    target.rootContainer = null;
    target.addMessageCheckBox = null;
    target.giftTicketCheckBox = null;
    target.envelopCheckBox = null;
    target.envelopGroup = null;

    // The base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
