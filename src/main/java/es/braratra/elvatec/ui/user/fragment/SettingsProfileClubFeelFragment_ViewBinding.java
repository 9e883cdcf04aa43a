/*
 * Connects a SettingsProfileClubFeelFragment to its layout after the base binding has run. It
 * stores labels, switches and containers in the fragment's fields and routes switch toggles and
 * clicks to the fragment's handlers. Views are found three ways: required lookups that throw when
 * absent, optional lookups that leave the field null, and plain findViewById for the switches and
 * the info controls. Each view that gets a listener is kept in a field so unbind can detach it.
 * unbind then clears the fragment fields and finally hands over to the base binding.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SettingsProfileClubFeelFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsProfileClubFeelFragment target;

  /**
   * The two switch fields and both my-info fields may stay null because those views are optional.
   * The unsubscribe and client card fields are always set, since their lookups throw when the view
   * is missing.
   */
  private View view2131432801;

  private View view2131432824;

  private View view2131432950;

  private View view2131429367;

  private View view2131429341;

  private View view2131428415;

  public SettingsProfileClubFeelFragment_ViewBinding(
      final SettingsProfileClubFeelFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.club_feel__label__my_name, "field 'nameLabel'", TextView.class);
    target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.club_feel__label__phone, "field 'phoneLabel'", TextView.class);
    // Optional lookups return null when the id is not in the layout, so these five labels can be
    // null in the fragment.
    target.emailLabel = Utils.findOptionalViewAsType(source, R.id.club_feel__label__my_email, "field 'emailLabel'", TextView.class);
    target.dateLabel = Utils.findOptionalViewAsType(source, R.id.club_feel__label__date, "field 'dateLabel'", TextView.class);
    target.genderLabel = Utils.findOptionalViewAsType(source, R.id.club_feel__label__gender, "field 'genderLabel'", TextView.class);
    target.addressLabel = Utils.findOptionalViewAsType(source, R.id.club_feel__label__my_address, "field 'addressLabel'", TextView.class);
    target.cityLabel = Utils.findOptionalViewAsType(source, R.id.club_feel__label__my_city, "field 'cityLabel'", TextView.class);
    view = source.findViewById(R.id.club_feel__switch__identify);
    // Casting a null view yields null, so the switch field is null when the layout has no identify
    // switch, and the listener below is skipped.
    target.activeIdentifySwitch = Utils.castView(view, R.id.club_feel__switch__identify, "field 'activeIdentifySwitch'", SwitchCompat.class);
    if (view != null) {
      view2131432801 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // p1 is the new checked state; the listener also fires when the state is changed from
          // code, not only by the user.
          target.onActiveIdentifySelected(p0, p1);
        }
      });
    }
    // Unlike the others, this uses findViewById directly with no type cast, so the container is
    // simply null when absent.
    target.identifyContainer = source.findViewById(R.id.club_feel__container__identify);
    target.identifyTitleLabel = Utils.findRequiredViewAsType(source, R.id.club_feel__label__identify_title, "field 'identifyTitleLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.club_feel__label__unsubscribe_button, "field 'unsubscribeButtonTextView' and method 'onUnsubscribeButtonClick'");
    target.unsubscribeButtonTextView = Utils.castView(view, R.id.club_feel__label__unsubscribe_button, "field 'unsubscribeButtonTextView'", TextView.class);
    view2131432824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnsubscribeButtonClick();
      }
    });
    view = source.findViewById(R.id.club_feel__switch__paperless);
    target.activePaperlessSwitch = Utils.castView(view, R.id.club_feel__switch__paperless, "field 'activePaperlessSwitch'", SwitchCompat.class);
    if (view != null) {
      view2131432950 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onActivePaperlessSelector(p0, p1);
        }
      });
    }
    target.paperlessTitle = Utils.findOptionalViewAsType(source, R.id.club_feel__label__paperless_title, "field 'paperlessTitle'", TextView.class);
    target.paperlessContainer = Utils.findOptionalViewAsType(source, R.id.club_feel__container__paperless, "field 'paperlessContainer'", LinearLayout.class);
    view = source.findViewById(R.id.club_feel__image__my_info);
    if (view != null) {
      view2131429367 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyInfoButtonClick();
        }
      });
    }
    // The container gets the same onMyInfoButtonClick handler as the image, so tapping either one
    // runs it.
    view = source.findViewById(R.id.club_feel__container__my_info);
    if (view != null) {
      view2131429341 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyInfoButtonClick();
        }
      });
    }
    // The client card view is bound only for its click and has no fragment field; its click calls
    // onAcceptButtonClick.
    view = Utils.findRequiredView(source, R.id.club_feel__label__my_client_card, "method 'onAcceptButtonClick'");
    view2131428415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsProfileClubFeelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameLabel = null;
    target.phoneLabel = null;
    target.emailLabel = null;
    target.dateLabel = null;
    target.genderLabel = null;
    target.addressLabel = null;
    target.cityLabel = null;
    target.activeIdentifySwitch = null;
    target.identifyContainer = null;
    target.identifyTitleLabel = null;
    target.unsubscribeButtonTextView = null;
    target.activePaperlessSwitch = null;
    target.paperlessTitle = null;
    target.paperlessContainer = null;

    // Switch listeners are removed through CompoundButton because they were set as checked-change
    // listeners, not click listeners.
    if (view2131432801 != null) {
      ((CompoundButton) view2131432801).setOnCheckedChangeListener(null);
      view2131432801 = null;
    }
    // No null check is needed here because the required lookup in the constructor either set this
    // field or threw.
    view2131432824.setOnClickListener(null);
    view2131432824 = null;
    if (view2131432950 != null) {
      ((CompoundButton) view2131432950).setOnCheckedChangeListener(null);
      view2131432950 = null;
    }
    if (view2131429367 != null) {
      view2131429367.setOnClickListener(null);
      view2131429367 = null;
    }
    if (view2131429341 != null) {
      view2131429341.setOnClickListener(null);
      view2131429341 = null;
    }
    view2131428415.setOnClickListener(null);
    view2131428415 = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
