/*
 * Lets the user pick and save a birth date. A date picker writes a yyyy-MM-dd string into the
 * TextInputView, and the save button validates that field before handing its value to the injected
 * EditPresenter. onPostCreate must inject and bind the views before the presenter receives this
 * view. The resume, pause and destroy callbacks are then forwarded to the presenter. setLoading
 * and showErrorMessage are the BaseContract.LoadingView callbacks, which toggle the loading
 * overlay and show an OK dialog.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PersonalDataBirthdateActivity extends QuaravoActivity implements BaseContract.LoadingView, DatePickerDialog.OnDateSetListener {

    /**
     * Extra holding an optional date string used to prefill the birthday field.
     */
    private static final String KEY_DEFAULT_BIRTH_DATE = "KEY_DEFAULT_BIRTH_DATE";

    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;

    @Inject
    PersonalDataContract.EditPresenter presenter;

    @BindView(R.id.personal_data_birthday)
    TextInputView date;

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(R.layout.personal_data_birthday);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.setVisible(loading, loadingView);
    }

    public static void start(Activity activity) {

    }

    /**
     * The extra is added only for a non-empty string, so the containsKey check in onPostCreate
     * skips prefill for null or "".
     */
    public static void start(Activity activity, String defaultBirthDate) {

        Intent myIntent = new Intent(activity, PersonalDataBirthdateActivity.class);
        if(!TextUtils.isEmpty(defaultBirthDate)){
            myIntent.putExtra(KEY_DEFAULT_BIRTH_DATE, defaultBirthDate);
        }
        activity.startActivity(myIntent);
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Injection and ButterKnife.bind must come before initializeView and the field setup
        // below, because presenter, date and toolbarTitle stay null until then.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        presenter.initializeView(this);

        // Marks the field required before any validate() call made by onSave.
        date.setRequiredInput(true);
        toolbarTitle.setText(R.string.date_of_birth);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null && bundle.containsKey(KEY_DEFAULT_BIRTH_DATE)) {
            date.setValue(bundle.getString(KEY_DEFAULT_BIRTH_DATE));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.onDestroy();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        Dialog dialog = DialogUtils.createOkDialog(this, errorMessage, false, null);
        dialog.show();
    }

    @OnClick(R.id.personal_data_save)
    public void onSave() {
        // The presenter is told about the new date only when validate returns true; otherwise
        // nothing is saved.
        if(date.validate()) {
            presenter.onBirthdayChange(date.getValue());
        }
    }

    @OnClick(R.id.personal_data_birthday_hack)
    public void selectDate() {

        // on click listener for date popup
        new DatePickerDialog(this, this, 1986, 0, 1).show();
    }

    @Override
    public void onBackPressed() {

        // Uses the reverse of the slide animations that start plays when opening this screen.
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        // selecting date for "date picker"
        String yearString = String.valueOf(year);
        // DatePicker months are zero-based, so the month is shifted by one and zero-padded like
        // the day; year 1990, month 2, day 5 gives "1990-03-05".
        String monthString = (month + 1) < 10 ? "0" + (month + 1) : String.valueOf((month + 1));
        String dayString = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);

        date.setValue(yearString + "-" + monthString + "-" + dayString);

    }
}
