/*
 * Hosts the login screen. The static starters build an Intent with extras and a slide-up
 * transition. onPostCreate reads the navigation origin, picks a toolbar title from resource flags
 * and installs a LoginFragment seeded with any WeChat login code. Resource booleans choose the
 * toolbar icon, what the home button does and the exit animation, and the stored origin decides
 * whether back returns to home. A WeChat confirmation that arrives while this screen is on top
 * comes through onNewIntent, which writes the code into the existing fragment's arguments and
 * resumes its login.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.LoginFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class LoginActivity extends QuaravoActivity {

	/**
	 * Request codes and extra keys exposed to callers; results for any request code reach the
	 * attached fragment through onActivityResult.
	 */
	public static final int LOGIN_REQUEST_CODE = 1011;
	public static final String SHOULD_PROCESS_LOGIN_INTERNALLY = "SHOULD_PROCESS_LOGIN_INTERNALLY";
	public static final String WECHAT_PROCESS_LOGIN_CODE = "WECHAT_PROCESS_LOGIN_CODE";
	public static final String INSTAGRAM_CODE_KEY = "instagram_code_key";
	public static final int GOOGLE_SIGN_IN = 9745;
	public static final int REQUEST_CODE_INSTAGRAM = 7894;
	public static final int GO_TO_CRM_WEB_VIEW_REQUEST_CODE = 1100;

	/**
	 * Bound by ButterKnife.bind in onPostCreate and checked for null before use, since the toolbar
	 * layout can be swapped in configureActivityBuilder.
	 */
	@BindView(R.id.toolbar_title)
	TextView title;

	/**
	 * Package-visible so the injector in this package can assign it directly; it is filled by
	 * DIManager injection before any click or back handling uses it.
	 */
	@Inject
	NavigationManager navigationManager;

//---------------------------------------------------------------------
// Attributes.
//---------------------------------------------------------------------

    private NavigationFrom from;


	/* Methods. */

	public static void startActivity(Activity activity, boolean clearTop, NavigationFrom from) {
		// When the activity cannot be used nothing happens: no navigation and no error for the
		// caller.
		if (ViewUtils.canUse(activity)) {
			Intent intent = new Intent(activity, LoginActivity.class);
			// CLEAR_TOP reuses a LoginActivity already lower in the task by closing the activities
			// above it, instead of stacking a second copy.
			if(clearTop) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}

			if(from!=null) {
				// The literal key "INTENT_FROM" must match the read in onPostCreate; a null origin
				// is left out, so from stays null there.
				intent.putExtra("INTENT_FROM", from);
			}
			activity.startActivity(intent);
			// Slide-up entry while the caller stays still; the exit animations in onBackPressed
			// reverse this.
			activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
		}
	}
	public static void startWeChatLoginConfirmation(Activity activity, String code) {
		if (ViewUtils.canUse(activity)) {
			Intent intent = new Intent(activity, LoginActivity.class);
			// SINGLE_TOP makes a LoginActivity already at the top of the task receive this Intent
			// in onNewIntent instead of being created again, and that is where the code is picked
			// up.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra(WECHAT_PROCESS_LOGIN_CODE, code);
			// The calling activity is finished before the start, so it leaves the back stack and
			// the login screen takes its place.
			activity.finish();
			activity.startActivity(intent);
		}
	}

	/**
	 * The flag travels under SHOULD_PROCESS_LOGIN_INTERNALLY; unlike startActivity, no origin and
	 * no CLEAR_TOP are set.
	 */
	public static void startActivityForResult(Activity activity, int requestCode, boolean processLoginInternally) {
		if (ViewUtils.canUse(activity)) {
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.putExtra(SHOULD_PROCESS_LOGIN_INTERNALLY, processLoginInternally);
			activity.startActivityForResult(intent, requestCode);
			activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
		}
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
		// Injection runs before super, so the injected fields are already set while the base
		// builder setup runs; onPostCreate injects again.
		DIManager.getAppComponent().inject(this);
		super.configureActivityBuilder(builder);
		// With the help flag set, the main-logo toolbar layout replaces the default one.
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_help_in_login_topbar)) {
			builder.setToolbar(es.braratra.elvatec.R.layout.toolbar_main_logo);
		}

		return builder.setToolbarBackIcon(getToolbarBackIcon())
				.setToolbarBack(true);
	}

	@DrawableRes
	private int getToolbarBackIcon() {
		// Precedence: home_login wins, so with both flags true the icon is the back arrow; the
		// help flag alone gives the help icon; neither flag gives the close icon.
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.home_login)) {
			return es.braratra.elvatec.R.drawable.toolbar_back;
		} else if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_help_in_login_topbar)) {
			return es.braratra.elvatec.R.drawable.ic_help;
		} else {
			return es.braratra.elvatec.R.drawable.toolbar_close;
		}
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		DIManager.getAppComponent().inject(this);
		ButterKnife.bind(this);
		// A missing key leaves from null; the starters always store a NavigationFrom under this
		// key.
		if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_FROM"))
			this.from= (NavigationFrom) getIntent().getExtras().getSerializable("INTENT_FROM");

		// The brand-plus-country check wins over the deeplink title: with it true, the title is
		// the formatted store string, whatever the origin is.
		if (title != null) {
			if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_show_brand_plus_country_in_toolbar)) {
				title.setText(getBrandTitleWithStore());
			} else if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_diferent_title_in_activity_teenpay_deeplink)
					&& (getFrom() == NavigationFrom.YOUPAY_REQUEST || getFrom() == NavigationFrom.YOUPAY_ORDER)) {
				title.setText(es.braratra.elvatec.R.string.welcome_to_teenpay);
			} else {
				title.setText(es.braratra.elvatec.R.string.login_toolbar_title);
			}
		}

		// getWeChatRequestCode returns null when no code was passed, so an ordinary start gets a
		// fragment with a null code.
		setFragment(LoginFragment.newInstance(getWeChatRequestCode(getIntent())));
		AccessibilityHelper.setHomeActionContentDescription(this, ResourceUtil.getString(es.braratra.elvatec.R.string.login_home_action_content_description));
	}

	/**
	 * Fills the format string in order: the app name first, then the country name of the current
	 * Session store.
	 */
	private String getBrandTitleWithStore() {
		return ResourceUtil.getString(es.braratra.elvatec.R.string.login_toolbar_title_plus_store, ResourceUtil.getString(es.braratra.elvatec.R.string.app_name), Session.store().getCountryName());
	}

	@Override
	public void onBackPressed() {
		// For these three origins back first opens home and then finishes; for any other origin,
		// or a null one, only finish runs.
		if((getFrom()==NavigationFrom.WISHLIST)||(getFrom()==NavigationFrom.CART_DEEP)||(getFrom()==NavigationFrom.ORDER_DEEP)){
			navigationManager.goToHome(this);
		}

		finish();

		// The exit animation pairs with the entry: home_login slides out to the right, the fade
		// flag fades out, and otherwise a slide down reverses slide_from_bottom_enter.
		if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.home_login)) {
			overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
		} else if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.fade_animation_from_menu)) {
			overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.fade_transition_out);
		} else {
			overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
		}

	}

    /**
     * Origin read from INTENT_FROM in onPostCreate; it is null before that or when no origin was
     * passed.
     */
    public NavigationFrom getFrom() {
        return from;
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When a fragment is attached in main_content it receives the result directly and super is
        // skipped; super runs only when no fragment is there.
        Fragment fragment = getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content);
        if(fragment!=null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
	}

	@Override
	protected void onNewIntent(final Intent intent) {
		// getIntent() still returns the first Intent after onNewIntent, so the WeChat code must be
		// read from this parameter.
		super.onNewIntent(intent);
		if (intent != null) {
			attemptResumingWeChatLogin(intent);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home action opens help only when the help flag is set and the activity can be used;
		// otherwise the base class handles the item.
		if (item.getItemId() == android.R.id.home &&
				ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_help_in_login_topbar) &&
				ViewUtils.canUse(getActivity())) {
			AnalyticsHelper.INSTANCE.onMyAccountContactClicked();
			navigationManager.goToHelpAndContact(getActivity());
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns null when the Intent or its extras are missing, and Bundle.getString also gives null
	 * when the key is absent.
	 */
	private String getWeChatRequestCode(Intent intent){
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				return bundle.getString(WECHAT_PROCESS_LOGIN_CODE);
			}
		}
		return null;
	}

	/**
	 * Acts only when the current fragment is a LoginFragment. The code is written into the
	 * fragment's existing arguments, so it reads as if the fragment had been created with it, and
	 * then the attempt runs. If the arguments bundle is null the code is dropped, but the attempt
	 * still runs.
	 */
	private void attemptResumingWeChatLogin(final Intent intent){
		final Fragment fragment = getFragment();
		if (fragment instanceof LoginFragment) {
			Bundle bundle = fragment.getArguments();
			if (bundle != null) {
				bundle.putString(WECHAT_PROCESS_LOGIN_CODE, getWeChatRequestCode(intent));
			}
			((LoginFragment) fragment).attemptWeChatLogin(null, null);
		}
	}

}
