package es.braratra.elvatec.ui.category.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import javax.inject.Inject;

/**
 * Home screen: hosts the category list (or the home the brand's fragment provider gives) and, once
 * location is granted, starts the geofence service and the scheduled notifications.
 */
public class CategoryListActivity extends QuaravoActivity implements CategoryListContract.ActivityView {

    @Inject
    CategoryListContract.Presenter presenter;

    @Inject
    SessionData mSessionData;

    @Inject
    FragmentProviderManager fragmentProviderManager;

    @Inject
    ScheduledNotifications scheduledNotifications;

    @Inject
    GeofenceManager geofenceManager;

    /**
     * Home is the root of the app: the task below it is cleared.
     */
    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, CategoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
        }
    }

    public static void startActivityNoAnimation(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, CategoryListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        presenter.setActivityView(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setFragment(fragmentProviderManager.retrieveCategoryListFragment());
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            presenter.onGeofenceEnabled();
        } else {
            // The answer comes back through onRequestPermissionsResult to the presenter.
            geofenceManager.requestGeofencingLocationPermission(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // region CategoryListContract.ActivityView
    @Override
    public Activity thisActivity() {
        return this;
    }

    /**
     * The home toolbar holds no wishlist counter of its own; the hosted fragment shows the badge.
     */
    @Override
    public void updateWishlistIndicator() {
    }

    /**
     * The home toolbar holds no cart icon of its own; the hosted fragment's bottom bar shows it.
     */
    @Override
    public void onSetupToolbarIcon() {
    }
    // endregion
}
