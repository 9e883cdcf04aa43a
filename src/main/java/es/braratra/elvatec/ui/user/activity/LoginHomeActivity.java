/*
 * Shows the login home screen. The starters open it with a slide-up or fade transition,
 * configureActivityBuilder picks the toolbar from a resource flag, and onPostCreate sets the title
 * and installs a LoginHomeFragment. The flag activity_my_account_show_cart_icon is read by the
 * starter, the toolbar setup and back handling, so the entry animation, toolbar and exit animation
 * match. Results from launched activities go to both the base class and the injected presenter.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.ui.user.fragment.LoginHomeFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class LoginHomeActivity extends QuaravoActivity {

	@BindView(R.id.toolbar_title)
	TextView title;

	@Inject
	LoginHomeContract.Presenter presenter;

	/**
	 * Unlike the other starter, this one has no usability check; a null clearTask counts as false.
	 */
	public static void startActivity(final Activity activity, final NavigationFrom from, Boolean clearTask) {
		Intent intent = new Intent(activity, LoginHomeActivity.class);
		if(clearTask != null && clearTask) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// NO_HISTORY keeps this screen out of the back stack once the user leaves it.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		if(from!=null) {
			intent.putExtra("INTENT_FROM", from);
		}
		activity.startActivity(intent);
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_my_account_show_cart_icon)) {
			activity.overridePendingTransition(es.braratra.elvatec.R.anim.fade_transition_in, es.braratra.elvatec.R.anim.no_animation_slow);
		} else {
			activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
		}
	}

	/**
	 * The caller supplies the enter and exit animation resources, which are used as given; no
	 * origin extra is added here.
	 */
	public static void startActivityForResult(final Activity activity, final int requestCode,
											  final boolean clearTop, final int in, final int out) {
		if (ViewUtils.canUse(activity)) {
			final Intent intent = new Intent(activity, LoginHomeActivity.class);
			if (clearTop) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			}

			activity.startActivityForResult(intent, requestCode);
			activity.overridePendingTransition(in, out);
		}
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {

		super.configureActivityBuilder(builder);
		// Injection runs after super here, the opposite order from LoginActivity, and only once,
		// so the presenter is set before onPostCreate and any result arrives.
		DIManager.getAppComponent().inject(this);

		// With the cart-icon flag the screen shows a logo toolbar with a cart and no back button;
		// otherwise a close icon acts as back.
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_my_account_show_cart_icon)) {
			builder.setToolbarBack(false)
					.setToolbar(es.braratra.elvatec.R.layout.toolbar_logo_cartview);
		} else {
			builder.setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_close)
					.setToolbarBack(true);
		}

		return builder;
	}

	@Override
	public void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		ButterKnife.bind(this);
		if (title != null) {
			title.setText(es.braratra.elvatec.R.string.login_home_title);
		}
		setFragment(LoginHomeFragment.newInstance());

		// The home action is announced as close, matching the close icon.
		AccessibilityHelper.setHomeActionContentDescription(this, ResourceUtil.getString(es.braratra.elvatec.R.string.close));
	}

	@Override
	public void onBackPressed() {
		finish();

		// Reverses the entry animation chosen by the same flag: fade out after fade in, slide down
		// after slide up.
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_my_account_show_cart_icon)) {
			overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.fade_transition_out);
		} else {
			overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
		}
	}

	/**
	 * Forwards activity results to the presenter.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// super runs first, then the presenter gets the same result.
		super.onActivityResult(requestCode, resultCode, data);

		presenter.onActivityResult(requestCode, resultCode, data);
	}
}
