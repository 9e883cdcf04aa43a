/*
 * Binds the gift list creation screen into the fragment: the four form inputs, the policy check
 * and widget, the form and success containers, and the success labels. Taps on the create button
 * go to onCreateEventClick, and taps on the copy-link button go to onCopyLinkClick. The
 * constructor defers to the base binding first. Both clicked views are also kept in this object,
 * so unbind can detach their listeners after clearing the fragment's fields and before the base
 * binding clears its own.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class CreateGiftlistEventFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CreateGiftlistEventFragment target;

  /**
   * Holds the create button apart from target.createBtn. The fragment field is nulled in unbind,
   * but its listener still has to be removed afterwards.
   */
  private View createBtnView;

  /**
   * The copy-link view has no fragment field, so this reference is the only handle unbind has to
   * detach its listener.
   */
  private View copyLinkBtnView;

  public CreateGiftlistEventFragment_ViewBinding(final CreateGiftlistEventFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable lookup and reassigned before every listener is attached.
    View view;
    target.titleInput = Utils.findRequiredViewAsType(source, R.id.create_giftlist__input__event_title, "field 'titleInput'", TextInputView.class);
    target.typeInput = Utils.findRequiredViewAsType(source, R.id.create_giftlist__input__event_type, "field 'typeInput'", TextInputView.class);
    target.dateInput = Utils.findRequiredViewAsType(source, R.id.create_giftlist__input__event_date, "field 'dateInput'", TextInputView.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.create_giftlist__input__event_message, "field 'messageInput'", TextInputView.class);
    target.successHelloLabel = Utils.findRequiredViewAsType(source, R.id.create_giftlist_sucess__label__hello, "field 'successHelloLabel'", TextView.class);
    target.successSearchInfo = Utils.findRequiredViewAsType(source, R.id.create_giftlist_sucess__label__search_info, "field 'successSearchInfo'", TextView.class);
    target.successContainer = Utils.findRequiredView(source, R.id.create_giftlist__container__success, "field 'successContainer'");
    target.formContainer = Utils.findRequiredView(source, R.id.create_giftlist__container__form, "field 'formContainer'");
    target.policyCheck = Utils.findRequiredViewAsType(source, R.id.create_giftlist__check__policy, "field 'policyCheck'", CompoundButton.class);
    target.policyWidget = Utils.findRequiredView(source, R.id.create_giftlist__widget__policy, "field 'policyWidget'");
    // The lookup is done once as a plain View, so the same instance serves as the field value, the
    // stored handle and the listener owner.
    view = Utils.findRequiredView(source, R.id.create_giftlist__btn__create, "field 'createBtn' and method 'onCreateEventClick'");
    target.createBtn = Utils.castView(view, R.id.create_giftlist__btn__create, "field 'createBtn'", TextView.class);
    createBtnView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a reset posted to the
    // view runs. A quick double tap therefore normally calls onCreateEventClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateEventClick();
      }
    });
    target.infoLabel = Utils.findRequiredView(source, R.id.create_giftlist__label__message, "field 'infoLabel'");
    view = Utils.findRequiredView(source, R.id.create_giftlist_sucess__btn__copy_link, "method 'onCopyLinkClick'");
    copyLinkBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLinkClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateGiftlistEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleInput = null;
    target.typeInput = null;
    target.dateInput = null;
    target.messageInput = null;
    target.successHelloLabel = null;
    target.successSearchInfo = null;
    target.successContainer = null;
    target.formContainer = null;
    target.policyCheck = null;
    target.policyWidget = null;
    target.createBtn = null;
    target.infoLabel = null;

    // Removing the listeners stops these views from keeping the anonymous listeners alive, since
    // those listeners capture the fragment.
    createBtnView.setOnClickListener(null);
    createBtnView = null;
    copyLinkBtnView.setOnClickListener(null);
    copyLinkBtnView = null;

    // The base binding is released last, mirroring the constructor.
    super.unbind();
  }
}
