/*
 * Screen that hosts ActivateCardFragment for activating the wallet card passed in by its launcher.
 * startActivity puts the WalletCardByDeviceBO into the Intent as a parcelable extra. onPostCreate
 * reads it back and gives it, with this activity as the view, to the injected presenter before
 * adding the fragment. One resource boolean chooses both the toolbar title and whether a "next"
 * menu item exists, whose click goes to the presenter. When the presenter calls
 * onSuccessfulActivation, the screen hides the keyboard, opens the confirmation screen and
 * finishes.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.contract.ActivateCardContract;
import es.braratra.elvatec.ui.wallet.fragment.ActivateCardFragment;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class ActivateCardActivity extends QuaravoActivity implements ActivateCardContract.ActivityView {

	//region Constants
	private static final String DATA_WALLET_CARD = "DATA_WALLET_CARD";
	//endregion

	//region Variables
	@Inject
	ActivateCardPresenter presenter;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitleView;
	//endregion

	//region LifeCycle methods
	public static void startActivity(Activity activity, WalletCardByDeviceBO walletCardByDeviceBO) {
		Intent intent = new Intent(activity, ActivateCardActivity.class);
		intent.putExtra(DATA_WALLET_CARD, walletCardByDeviceBO);
		// A negative request code makes Android return no result, so this behaves like a plain
		// start.
		activity.startActivityForResult(intent, -1);
		activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter stays null until this runs, and onPostCreate and onDestroy both use it.
		DIManager.getAppComponent().inject(this);
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
		return super.configureActivityBuilder(builder).setToolbarBack(true);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Binding must come before the next line, which writes to toolbarTitleView.
		ButterKnife.bind(this);

		toolbarTitleView.setText(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_activate_card_need_toolbar_options) ? es.braratra.elvatec.R.string.activate : es.braratra.elvatec.R.string.my_wallet_active_card);

		// getExtras is null when the activity was started without extras, so launching it other
		// than through startActivity throws a NullPointerException here.
		WalletCardByDeviceBO walletCardByDeviceBO = getIntent().getExtras().getParcelable(DATA_WALLET_CARD);
		presenter.onPostCreate(this, walletCardByDeviceBO);

		setFragment(ActivateCardFragment.newInstance());
	}
	//endregion

	//region Base Activity methods

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_activate_card_need_toolbar_options)) {
				getMenuInflater().inflate(es.braratra.elvatec.R.menu.menu_next, menu);
		}
		// Returns true even when the flag is false and nothing is inflated.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == es.braratra.elvatec.R.id.menu_next) {
			presenter.onNextButtonClick();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Skips super and closes directly, so the reverse slide animation always plays.
		finish();
		overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
	}

	@Override
	public void onSuccessfulActivation() {
		KeyboardUtils.hideSoftKeyboard(getCurrentFocus());
		ActivateCardConfirmationActivity.startActivity(this);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Guards the case where injection never completed and the field is still null.
		if (presenter != null) {
			presenter.onDestroy();
		}
		super.onDestroy();
	}

	//endregion
}
