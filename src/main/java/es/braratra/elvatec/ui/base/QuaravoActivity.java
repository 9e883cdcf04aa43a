/*
 * Base screen behaviour shared by the app's activities. onCreate injects dependencies, applies the
 * locale and light status bar, binds the presenter and subscribes to SpecialSalesViewModel status
 * events, which become a dialog, a jump home or a waiting-room screen. onStop and onStart share a
 * round trip through the application object: when the app leaves view, onStop stores a background
 * timestamp and sets the just-resumed flag. On return, onStart clears that flag and either
 * restarts from the launcher after a long absence or starts the special-sales sync. Fragments live
 * in main_content, and an optional top view group above the toolbar drives status bar colour and a
 * fade overlay.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;
import com.quaravo.lefties.R;
import com.pushio.manager.PushIOManager;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.android.project.common.android.util.Event;
import es.braratra.android.project.model.appconfig.StatusApp;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.WaitingRoomErrorResponseBO;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.viewmodel.SpecialSalesViewModel;
import es.braratra.elvatec.ui.endpoint.activity.SelectEndpointActivity;
import es.braratra.elvatec.ui.lock.activity.LockActivity;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.navigation.activity.SelectStoreActivity;
import es.braratra.elvatec.ui.widget.fastsint.view.FastSintToolbarSpinnerView;
import es.braratra.elvatec.ui.widget.topview.ToolbarTopViewGroup;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LocaleHelper;
import es.braratra.elvatec.inditexcms.util.LogUtils;
import es.braratra.elvatec.util.PropertyAnimationUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.oracle.OraclePushManager;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.util.Date;

import javax.inject.Inject;

/**
 * <p>
 * Base activity built on the template activity_base.xml.
 */
public class QuaravoActivity extends UnderActivity implements QuaravoContract.View, LockContract.LockListener,
        ToolbarTopViewGroup.ToolbarTopViewListener,
        FastSintToolbarSpinnerView.FastSintToolbarDropdownOpenStateListener {
	/**
	 * Log tag used when a fragment transaction commit throws in setFragment.
	 */
	private static final String TAG = "QUARAVO_ACTIVITY";

	/**
	 * Looked up by id in onCreate and may be null if the inflated layout lacks those ids; setTitle
	 * and setSubTitle check for that.
	 */
	protected TextView mTitleTV, toolbarSubtitle;
	/**
	 * Created only by addToolbarTopView when at least one of the three visibility checks is true,
	 * otherwise it stays null; most users of it check for null first.
	 */
	private ToolbarTopViewGroup toolbarTopViewGroup;
	private ImageView mToolbarLogoIV;
	private ImageView mToolbarIconIV;
	/**
	 * Kept from onCreate so subclasses and fragments can read it later through
	 * getSavedInstanceState.
	 */
	private Bundle savedInstanceState;
	/**
	 * Created in onCreate; the observer, onForeground and onStop all dereference it, so they rely
	 * on onCreate having run.
	 */
	private SpecialSalesViewModel specialSalesViewModel;

	/**
	 * These injected fields are null until the inject call in onCreate sets them, so nothing may
	 * use them before that point.
	 */
	@Inject
	protected AnalyticsManager mAnalyticsManager;

	@Inject
	public NavigationManager navigationManager;

	@Inject
	MultimediaManager multimediaManager;

	@Inject
	QuaravoContract.Presenter quaravoPresenter;

	@Inject
	SessionData mSessionData;

	@Inject
	AppConfigRepository appConfigRepository;

	/**
	 * True between onPause and onResume; while true the status observer does not take the event
	 * content, so nothing navigates or opens a dialog then.
	 */
	private boolean isPaused = false;

	private View.OnLongClickListener mEndpointLauncherOnLongClickListener = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View v) {

			SelectEndpointActivity.startActivity(QuaravoActivity.this);

			return true;
		}
	};

	/**
	 * Turns each status event into UI. Example: a VIP-start event with showAdvise true opens a
	 * dialog with the VIP title and message, while with showAdvise false it goes straight home.
	 * Actions not listed in the switch are ignored.
	 */
	private Observer<Event<StatusApp>> statusAppObserver = new Observer<Event<StatusApp>>() {
		@Override
		public void onChanged(Event<StatusApp> event) {
			// The content is only taken when the screen is not paused and the event is present; a
			// null result from getContentIfNotHandled also ends processing.
			if (!isPaused && null != event) {
				StatusApp statusApp = event.getContentIfNotHandled();
				if (null != statusApp) {
					switch (statusApp.getAction()) {
						case RELOAD_CAUSE_OF_VIP_PERIOD_HAS_STARTED:
							processEventWhenSpecialSalesPeriodHasStarted(
									statusApp,
									specialSalesViewModel.getTitleForVipDialog(),
									specialSalesViewModel.getMessageForVipDialog()
							);
							break;
						case RELOAD_CAUSE_OF_BLACK_FRIDAY_PERIOD_HAS_STARTED:
							processEventWhenSpecialSalesPeriodHasStarted(
									statusApp,
									specialSalesViewModel.getTitleForBlackFridayDialog(),
									specialSalesViewModel.getMessageForBlackFridayDialog()
							);
							break;
						case RELOAD_CAUSE_OF_SALES_PERIOD_HAS_ENDED:
							// A sales period ending does not move the user out of checkout;
							// elsewhere it sends them home.
							if (!specialSalesViewModel.isUserInCheckout()) {
								navigationManager.goToHome(QuaravoActivity.this);
							}
							break;
						case SHOW_WAITING_ROOM:
							Object data = statusApp.getData();
							// Any other payload type on a waiting-room event is silently ignored.
							if (data instanceof WaitingRoomErrorResponseBO) {
								processShowWaitingRoom((WaitingRoomErrorResponseBO) data);
							}
							break;
					}
				}
			}
		}
	};

	/**
	 * Routes the options panel through onPrepareOptionsPanel, which subclasses override to fill the
	 * menu; the default keeps the platform behaviour.
	 */
	@Override
	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		// Only the options panel is redirected, so a subclass can change menu preparation without
		// touching other panel features.
		if (featureId == Window.FEATURE_OPTIONS_PANEL) {
			return onPrepareOptionsPanel(view, menu);
		}
		return super.onPreparePanel(featureId, view, menu);
	}

	/**
	 * The default gives the same result as the platform's own handling of the options panel.
	 */
	protected boolean onPrepareOptionsPanel(View view, Menu menu) {
		return super.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, view, menu);
	}

	protected void processEventWhenSpecialSalesPeriodHasStarted(
			StatusApp statusApp,
			String title,
			String message
	) {
		// With the advice flag set, the user goes home only after tapping OK and only outside
		// checkout; without it they go home at once, even from checkout.
		if (statusApp.getShowAdvise()) {
			showDialog(title, message);
		} else {
			navigationManager.goToHome(QuaravoActivity.this);
		}
	}

	/**
	 * Overridable so a subclass can handle the waiting room differently from plain navigation.
	 */
	protected void processShowWaitingRoom(WaitingRoomErrorResponseBO waitingRoomError) {
		navigationManager.navigateToWaitingRoom(QuaravoActivity.this, waitingRoomError);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before the presenter call on the next lines, since quaravoPresenter
		// is null until then.
		DIManager.getAppComponent().inject(this);
		LocaleHelper.onCreate(this);
		quaravoPresenter.initializeView(this);
		this.savedInstanceState = savedInstanceState;
		mTitleTV = findViewById(R.id.toolbar_title);
		toolbarSubtitle = findViewById(es.braratra.elvatec.R.id.toolbar_subtitle);
		// Change status bar color
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.use_light_status_bar)) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getColor(es.braratra.elvatec.R.color.white));
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //Turn dark icons
		}
		Toolbar toolbar = getToolbar();
		// Without a toolbar, the top view group takes the status bar inset itself; this does
		// nothing when no group was created.
		if (toolbar == null) {
			setInsetToolbarTopView();
		} else if (StoreUtils.shouldChangeToolbarBackgroundInFastSintMode()) {
			toolbar.setBackgroundResource(es.braratra.elvatec.R.drawable.shape_top_round_corners);
		}
		// Scoped to this activity, so the same ViewModel comes back after a configuration change,
		// and the lifecycle-bound observer is removed on destroy.
		specialSalesViewModel = new ViewModelProvider(this).get(SpecialSalesViewModel.class);
		specialSalesViewModel.getStatusAppLiveData().observe(this, statusAppObserver);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Toolbar and drawer branding runs after creation has finished; either getter may return
		// null depending on the layout.
		BrandConstants.setupToolbar(getToolbar());
		BrandConstants.setupDrawer(getDrawerLayout());
		Intent intent = getIntent();
		// The push launch is tracked only when the intent is marked as such a push and also
		// carries the engagement id extra.
		if (intent != null && intent.getBooleanExtra("IS_ORACLE_PUSH", false) && intent.hasExtra(
				PushIOManager.PUSHIO_ENGAGEMENTID_KEY)) {
			OraclePushManager.setEngagementId(intent);
			OraclePushManager.trackLaunchNotification();
		}
		ToolbarConfigurator.setup(this);
	}

	@Override
	protected void onPause() {
		// The flag is set before the superclass call so no event is processed during pause
		// handling.
		isPaused = true;
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isPaused = false;
	}

	@Override
	protected Builder configureActivityBuilder(Builder builder) {
		// The back arrow icon is configured but hidden by default; subclasses can turn the back
		// action on.
		builder
				.setContentLayout(es.braratra.elvatec.R.layout.activity_base)
				.setToolbar(es.braratra.elvatec.R.layout.toolbar_text_subtitle)
				.setToolbarBackIcon(es.braratra.elvatec.R.drawable.toolbar_back)
				.setToolbarBack(false);
		// The three checks are evaluated here and again inside addToolbarTopView, so any override
		// should return the same value each time.
		if (chatMinizerShouldBeVisibleInThisContext() || shouldShowFastSintToolbarBanner()
				|| fastSintViewShouldBeVisibleInThisContext()) {
			addToolbarTopView(builder);
		}
		return builder;
	}

	/**
	 * The group reports hide and visibility changes through ToolbarTopViewListener and dropdown
	 * state through the dropdown listener, both implemented below.
	 */
	protected void addToolbarTopView(Builder builder) {
		toolbarTopViewGroup = new ToolbarTopViewGroup(this);
		toolbarTopViewGroup.setToolbarTopViewListener(this);
		toolbarTopViewGroup.setFastSintToolbarDropdownOpenStateListener(this);
		toolbarTopViewGroup.setup(
				chatMinizerShouldBeVisibleInThisContext(),
				shouldShowFastSintToolbarBanner(),
				fastSintViewShouldBeVisibleInThisContext()
		);
		builder.setToolbarTopView(toolbarTopViewGroup);
	}

	/**
	 * Overridable hooks deciding which top views appear; the defaults follow the chat setting,
	 * never show the banner, and follow the fast mode config flag.
	 */
	protected boolean chatMinizerShouldBeVisibleInThisContext() {
		return StoreUtils.isChatEnabled();
	}

	protected boolean shouldShowFastSintToolbarBanner() {
		return false;
	}

	protected boolean fastSintViewShouldBeVisibleInThisContext() {
		return AppConfiguration.isFastSintModeEnabled();
	}

	@Override
	public void setTitle(int titleId) {
		if (mTitleTV != null) {
			mTitleTV.setText(titleId);
			super.setTitle("");
		} else {
			super.setTitle(titleId);
		}
	}

	@Override
    public void setTitle(CharSequence title) {
		if (mTitleTV != null) {
			mTitleTV.setText(title);
			super.setTitle("");
		} else {
			super.setTitle(title);
		}
	}

	public TextView getTitleTV() {
		return mTitleTV;
	}

	/**
	 * The subtitle hides itself for a null or empty value and shows for any other; nothing happens
	 * if the layout has no subtitle view.
	 */
	public void setSubTitle(CharSequence subTitle) {
		if (toolbarSubtitle != null) {
			toolbarSubtitle.setText(subTitle);
			ViewUtils.setVisible(!TextUtils.isEmpty(subTitle), toolbarSubtitle);
		}
	}

	public void setToolbarSubtitleVisibility(boolean visible) {
		ViewUtils.setVisible(visible, toolbarSubtitle);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The just-resumed flag is set in onStop when the app leaves view. The first activity
		// started afterwards with a store selected clears it, so only that one re-inits the
		// presenter and runs onForeground. Without a store the flag stays set.
		if (QuaravoApplication.get().getJustResumed() && isStoreSelected()) {
			QuaravoApplication.get().setJustResumed(false);
			quaravoPresenter.initializeView(this);
			onForeground();
		}
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the platform teardown.
        quaravoPresenter.onDestroy();
    }

	protected void onForeground() {
		// Example: if the app went to background at time T and now is T+d milliseconds, d above
		// MINS_TO_RESET_APP stores now as the new mark and restarts from the launcher; otherwise
		// sync starts only if the checker allows it.
		try {
			long timestamp = mSessionData.getData("LAST_TIME_APP_GO_TO_BACKGROUND", Long.class);
			long currentTimestamp = new Date().getTime();

			if (currentTimestamp - timestamp > AppConstants.MINS_TO_RESET_APP) {
				mSessionData.setDataPersist("LAST_TIME_APP_GO_TO_BACKGROUND", currentTimestamp);
				navigationManager.goToLauncherActivity(this, null, null);
			} else if (shouldActivateSyncProcess()) {
				specialSalesViewModel.startSynchronizingProcess();
			}
		} catch (Exception e) {
			TrackingHelper.trackNonFatalException(new IllegalArgumentException("Error to reset app"));
		}
	}

	private boolean shouldActivateSyncProcess() {
		// The checker is fetched from the app component on every call rather than injected.
		return DIManager.getAppComponent().getSpecialSalesChecker().shouldActivateSyncProcess();
	}

	private boolean isStoreSelected() {
		return mSessionData.getStore() != null;
	}

	/**
	 * Looks up the toolbar logo and icon views
	 */
	private void setUpEndpointLauncher() {
		mToolbarLogoIV = (ImageView) findViewById(es.braratra.elvatec.R.id.toolbar_logo);
		mToolbarIconIV = (ImageView) findViewById(es.braratra.elvatec.R.id.toolbar_icon);

		if (mToolbarLogoIV != null) {
			mToolbarLogoIV.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The timestamp, push reset and just-resumed flag are written only when the whole
		// application is no longer visible, not on every activity switch.
		if (!QuaravoApplication.get().isApplicationVisible()) {
			OraclePushManager.resetEID();
			try {
				mSessionData.setDataPersist("LAST_TIME_APP_GO_TO_BACKGROUND", new Date().getTime());
			} catch (Exception e) {
				// A failed save is reported but does not stop the flag and sync-stop steps that
				// follow.
				TrackingHelper.trackNonFatalException(new IllegalArgumentException("Error to save timestamp"));
			}
			QuaravoApplication.get().setJustResumed(true);
			specialSalesViewModel.stopConfigSynchronizationProcess();
		}
	}

	@Override
	public void onAppUnsopportedVersion() {
		// The check stops the lock screen from opening another copy of itself.
		if (!(this instanceof LockActivity)) {
			LockActivity.startActivity(this);
		}
	}

    @Override
    public void onStoreUnavaible() {
        // The check stops the store picker from being opened over itself.
        if (!(this instanceof SelectStoreActivity)) {
            navigationManager.goToSelectStore(this, null, false);
        }
    }

    @Override
    public void onBackPressed() {
        // A fragment in main_content that implements the interceptor can consume back by returning
        // true; otherwise normal back handling runs.
        if (getFragment() instanceof BaseContract.OnBackPressedInterceptor) {
            if (!((BaseContract.OnBackPressedInterceptor) getFragment()).onInterceptBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

	@Override
	public void onAppUnlocked() {
		// Only the lock screen reacts to unlocking, by moving on to store selection.
		if (this instanceof LockActivity) {
			navigationManager.goToSelectStore(this, null, false);
		}
	}

	@Override
	protected void setFragment(Fragment fragment, String tag, boolean addToBackStack) {
		// A null fragment is ignored.
		if (fragment == null || getSupportFragmentManager() == null) {
			return;
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// Replace drops whatever fragment was in main_content; with addToBackStack the tag names
		// the back stack entry.
		ft.replace(es.braratra.elvatec.R.id.main_content, fragment, tag);

		if (addToBackStack) {
			ft.addToBackStack(tag);
		}
		// A commit after the state has been saved throws IllegalStateException; it is logged and
		// the transaction is dropped.
		try {
			ft.commit();
		} catch (IllegalStateException e) {
			LogUtils.log(TAG, e);
		}
	}

    @Override
    public Fragment getFragment() {
        // Returns whatever fragment currently sits in main_content, or null if none.
        return getSupportFragmentManager().findFragmentById(es.braratra.elvatec.R.id.main_content);
    }

	public Bundle getSavedInstanceState() {
		return savedInstanceState;
	}

	private void showDialog(final String title, final String message) {
		// The OK action repeats the checkout rule: the user is taken home only when not in
		// checkout.
		DialogUtils.createDialogWithTitle(
				this,
				false,
				title,
				message,
				ResourceUtil.getString(es.braratra.elvatec.R.string.ok),
				view -> {
					if (!specialSalesViewModel.isUserInCheckout()) {
						navigationManager.goToHome(QuaravoActivity.this);
					}
				}
		).show();
	}

	@Override
    public void onFirtsChildVisible(View childVisible) {
        //The status bar changes according to the color of the first child that is displayed
        Drawable background = childVisible.getBackground();
        // Only plain colour backgrounds are copied to the status bar; clearing all UI visibility
        // flags also removes the light status bar flag, so icons turn light.
        if (background instanceof ColorDrawable) {
            CompatWrapper.setStatusBarColorInt(this, ((ColorDrawable) background).getColor());
            //Clears the light status bar flag
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

	@Override
    public void onToolbarTopViewHidden() {
        //When top view is hidden, the status bar returns its original color
        CompatWrapper.setStatusBarColorRes(this, ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.use_light_status_bar) ?
                es.braratra.elvatec.R.color.white : es.braratra.elvatec.R.color.primary_dark);
    }

    public void setFastSintViewText(String text) {
        // The text is parsed as HTML; the call does nothing for empty text or when any view along
        // the chain is missing.
        if (StringUtils.isNotEmpty(text) && toolbarTopViewGroup != null && toolbarTopViewGroup.getFastSintEnablerView() != null
                && toolbarTopViewGroup.getFastSintEnablerView().messageTextView != null) {
            toolbarTopViewGroup.getFastSintEnablerView().messageTextView.setText(CompatWrapper.fromHtml(text));
        }
    }

    //Applies the top system window inset as top padding of the toolbar top view
    public void setInsetToolbarTopView() {
        // The listener moves the system inset top into top padding and consumes the insets so
        // child views do not apply them a second time.
        if (toolbarTopViewGroup != null) {
            ViewCompat.setOnApplyWindowInsetsListener(toolbarTopViewGroup, (v, insets) -> {
                v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(),
                        v.getPaddingBottom());
                return insets.consumeSystemWindowInsets();
            });
        }
    }

    public int getToolbarTopHeight() {
        // Reports 0 when the group is not visible, otherwise an approximate measured height.
        return ViewUtils.isVisible(toolbarTopViewGroup) ?
                ViewExtensions.getApproximateMeasuredHeight(toolbarTopViewGroup) : 0;
    }

    public ToolbarTopViewGroup getToolbarTopViewGroup() {
        return this.toolbarTopViewGroup;
    }

    @Override
    public void onToolbarDropdownOpened() {
        // Shows the dimming overlay while the toolbar dropdown is open; absent overlays are
        // ignored.
        View fadeView = findViewById(es.braratra.elvatec.R.id.activity_base__view__fade);
        if (fadeView != null) {
            PropertyAnimationUtils.fadeIn(fadeView, null);
        }
    }

    @Override
    public void onToolbarDropdownClosed() {
        // Hides the same overlay when the dropdown closes.
        View fadeView = findViewById(es.braratra.elvatec.R.id.activity_base__view__fade);
        if (fadeView != null) {
            PropertyAnimationUtils.fadeOut(fadeView, null);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    protected boolean isChatMinimizerEnabled() {
        return true;
    }
}
