/*
 * Connects PersonalDataFragment's fields to views in its inflated layout and routes events back to
 * its handlers. Notifications get a checked-change listener, and the name, email, phone, gender,
 * birthday, company, nif and change-password rows get click listeners. Each view that gets a
 * listener is kept in its own field, so unbind can detach it. The gender row is the only optional
 * one; every other view must exist with the expected type.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PersonalDataFragment_ViewBinding implements Unbinder {
  private PersonalDataFragment target;

  /**
   * One reference per view that has a listener. unbind calls into all of them without a null
   * check, except genderView.
   */
  private View notificationsCheckView;
  private View nameView;
  private View emailView;
  private View phoneView;
  private View genderView;
  private View birthdayView;
  private View companyView;
  private View nifView;
  private View changePasswordView;

  public PersonalDataFragment_ViewBinding(final PersonalDataFragment target, View source) {
    this.target = target;

    target.notificationsText = Utils.findRequiredViewAsType(source, R.id.personal_data_notifications_text, "field 'notificationsText'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both, so a
    // missing view's error shows which binding needed it.
    View view = Utils.findRequiredView(source, R.id.personal_data_notifications_check, "field 'notificationsCheck' and method 'onNotificationsChange'");
    target.notificationsCheck = Utils.castView(view, R.id.personal_data_notifications_check, "field 'notificationsCheck'", CompoundButton.class);
    // The listener on this switch is not debounced, so every toggle reaches onNotificationsChange,
    // including one made through setChecked.
    notificationsCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNotificationsChange(p0, p1);
      }
    });
    // The local view is reused for each row; each value is saved to its own field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.personal_data_name, "field 'name' and method 'onChangeName'");
    target.name = Utils.castView(view, R.id.personal_data_name, "field 'name'", TextView.class);
    nameView = view;
    // Debounced, so a rapid second tap on the same row does not open the name editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeName();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_email, "field 'email' and method 'onChangeEmail'");
    target.email = Utils.castView(view, R.id.personal_data_email, "field 'email'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_phone, "field 'phone' and method 'onChangePhone'");
    target.phone = Utils.castView(view, R.id.personal_data_phone, "field 'phone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhone();
      }
    });
    // Uses findViewById instead of a required lookup. A layout without the gender row yields null,
    // castView passes null through, and the listener is attached only when the view exists.
    view = source.findViewById(R.id.personal_data_gender);
    target.gender = Utils.castView(view, R.id.personal_data_gender, "field 'gender'", TextView.class);
    if (view != null) {
      genderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangeGender();
        }
      });
    }
    // Birthday, company and nif follow the same required pattern as name, email and phone.
    view = Utils.findRequiredView(source, R.id.personal_data_birthday, "field 'birthday' and method 'onChangeBirthday'");
    target.birthday = Utils.castView(view, R.id.personal_data_birthday, "field 'birthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBirthday();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_company, "field 'company' and method 'onChangeCompany'");
    target.company = Utils.castView(view, R.id.personal_data_company, "field 'company'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_nif, "field 'nif' and method 'onChangeNif'");
    target.nif = Utils.castView(view, R.id.personal_data_nif, "field 'nif'", TextView.class);
    nifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeNif();
      }
    });
    // The change-password row has no field on the fragment; it is looked up only to attach its
    // click handler.
    view = Utils.findRequiredView(source, R.id.personal_data_change_password, "method 'onChangePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataFragment target = this.target;
    // Calling unbind a second time fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then each listener is detached, so a late event cannot reach a
    // fragment whose views were cleared. genderView is guarded because it may never have been
    // bound.
    target.notificationsText = null;
    target.notificationsCheck = null;
    target.name = null;
    target.email = null;
    target.phone = null;
    target.gender = null;
    target.birthday = null;
    target.company = null;
    target.nif = null;

    ((CompoundButton) notificationsCheckView).setOnCheckedChangeListener(null);
    notificationsCheckView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    if (genderView != null) {
      genderView.setOnClickListener(null);
      genderView = null;
    }
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    nifView.setOnClickListener(null);
    nifView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
