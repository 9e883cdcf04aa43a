/*
 * Edits the user's first and last name. start opens the screen and passes optional prefill values
 * as intent extras. onPostCreate injects dependencies, binds views, hands the activity to the
 * injected EditPresenter, marks both inputs required and fills them from the extras. A save click
 * sends both values to the presenter only after they validate. The activity's resume, pause and
 * destroy calls are forwarded to the presenter, which reports back through setLoading and
 * showErrorMessage.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class PersonalDataNameActivity extends QuaravoActivity implements BaseContract.LoadingView {

	/**
	 * Extra keys; each extra exists only when start got a non-empty value, which is why
	 * onPostCreate checks containsKey before reading.
	 */
	private static final String KEY_DEFAULT_NAME = "KEY_DEFAULT_NAME";
	private static final String KEY_DEFAULT_LAST_NAME = "KEY_DEFAULT_LAST_NAME";

	// region VIEWS
	@BindView(com.quaravo.lefties.R.id.toolbar_title) TextView toolbarTitle;
	@BindView(com.quaravo.lefties.R.id.loading) View loadingView;
	// endregion

	//region INPUTS
	@BindView(R.id.personal_data_name) TextInputView name;
	@BindView(R.id.personal_data_lastname) TextInputView lastname;
	//endregion

	@Inject PersonalDataContract.EditPresenter presenter;

	public static void start(Activity activity) {
		start(activity, null, null);
	}

	/**
	 * Null or empty defaults are left out of the intent. For example, start(a, "x", "") adds only
	 * KEY_DEFAULT_NAME, so only the name input is prefilled.
	 */
	public static void start(Activity activity, String defaultName, String defaultLastName) {
		Intent intent = new Intent(activity, PersonalDataNameActivity.class);
		if (!TextUtils.isEmpty(defaultName)) {
			intent.putExtra(KEY_DEFAULT_NAME, defaultName);
		}
		if (!TextUtils.isEmpty(defaultLastName)) {
			intent.putExtra(KEY_DEFAULT_LAST_NAME, defaultLastName);
		}
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
		return super.configureActivityBuilder(builder)
				.setToolbarBack(true)
				.setContentLayout(R.layout.personal_data_name);
	}

	@Override public void setLoading(boolean loading) {
		ViewUtils.setVisible(loading, loadingView);
	}

	@Override protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		//DI
		DIManager.getAppComponent().inject(this);

		//Binding views
		ButterKnife.bind(this);

		//Presenter
		presenter.initializeView(this);
		//Inputs
		name.setRequiredInput(true);
		lastname.setRequiredInput(true);

		//Headers
		toolbarTitle.setText(R.string.name);

		// Prefill comes after setRequiredInput, so restored values go into inputs that are already
		// configured.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey(KEY_DEFAULT_NAME)) {
				name.setValue(extras.getString(KEY_DEFAULT_NAME));
			}
			if (extras.containsKey(KEY_DEFAULT_LAST_NAME)) {
				lastname.setValue(extras.getString(KEY_DEFAULT_LAST_NAME));
			}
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

	//region BASE METHODS

	@Override public void showErrorMessage(String errorMessage) {
		DialogUtils.createOkDialog(this, errorMessage, false, null).show();
	}
	//endregion

	//region CLICKS

	@OnClick(R.id.personal_data_save)
	public void onSave() {
		// With && the last-name input is not validated when the name fails, so the presenter runs
		// only when both pass.
		if (name.validate() && lastname.validate()) {
			presenter.onName(name.getValue(), lastname.getValue());
		}
	}
	//endregion

	@Override public void onBackPressed() {
		// Finishes without setting a result and plays the reverse of the slide animation used in
		// start.
		finish();
		overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
	}
}
