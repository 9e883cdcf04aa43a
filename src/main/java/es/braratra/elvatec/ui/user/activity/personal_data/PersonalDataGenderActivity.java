/*
 * Lets the user pick male or female and sends the choice to the edit presenter on save, while
 * implementing the loading and error callbacks of the view contract. Dependencies are injected and
 * views bound in onPostCreate before the presenter receives the view, and the presenter is told of
 * each resume, pause and destroy.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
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
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PersonalDataGenderActivity extends QuaravoActivity implements BaseContract.LoadingView {

    /**
     * Package-visible because PersonalDataGenderActivity_MembersInjector assigns it directly.
     */
    @Inject PersonalDataContract.EditPresenter presenter;

    @BindView(R.id.personal_data_gender_male) CompoundButton male;
    @BindView(R.id.personal_data_gender_female) CompoundButton female;
    @BindView(com.quaravo.lefties.R.id.toolbar_title) TextView toolbarTitle;
    @BindView(com.quaravo.lefties.R.id.loading) View loadingView;

    /**
     * onBackPressed plays these enter and exit animations in reverse.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalDataGenderActivity.class));
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(R.layout.personal_data_gender);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.setVisible(loading, loadingView);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Injection must come before initializeView and binding before toolbarTitle is used;
        // reversing either order would leave the presenter or the title null at that point.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        presenter.initializeView(this);
        toolbarTitle.setText(R.string.gender);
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
    public void showErrorMessage(String message) {
        DialogUtils.createOkDialog(this, message, false, null).show();
    }

    /**
     * Sends "M" or "F" depending on which button is checked. With neither checked nothing is sent,
     * and each checked button produces its own call, male first.
     */
    @OnClick(R.id.personal_data_save)
    public void onSave() {
        if (male.isChecked()) presenter.onGenderChange("M");
        if (female.isChecked()) presenter.onGenderChange("F");
    }

    /**
     * Finishes without calling super and plays the reverse of the transition used in start.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
