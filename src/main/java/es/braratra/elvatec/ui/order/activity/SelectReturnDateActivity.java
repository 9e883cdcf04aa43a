/*
 * Shows a screen for picking a return day and time range, hosting SelectReturnDateFragment under a
 * toolbar with a close icon. It is opened for a result under REQUEST_RETURN_DATE, slides up from
 * the bottom, and slides back down when back is pressed.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDateFragment;

public class SelectReturnDateActivity extends QuaravoActivity {

	/**
	 * Request code given to startActivityForResult; the launching activity receives the result
	 * under this code.
	 */
	public static final int REQUEST_RETURN_DATE = 100;

	@BindView(R.id.toolbar_title) TextView toolbarTitle;

	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, SelectReturnDateActivity.class);
		activity.startActivityForResult(intent, REQUEST_RETURN_DATE);
		activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
		// The back button shows the toolbar_close drawable instead of the default icon.
		return super.configureActivityBuilder(builder).setToolbarBack(true).setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Binding must come before toolbarTitle is set below.
		ButterKnife.bind(this);

		toolbarTitle.setText(es.braratra.elvatec.R.string.select_day_and_range);

		setFragment(SelectReturnDateFragment.newInstance());
	}

	@Override
	public void onBackPressed() {
		// Finishes and plays the bottom-exit slide, the reverse of the opening transition.
		finish();
		overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
	}
}
