/*
 * Splash screen that decides where the app goes on start. onCreate injects dependencies and wires
 * two view models. It then either waits for the store list, when checkDeepLinks returns true for
 * the launch intent, or calls init straight away. init starts the presenter, checks whether the
 * launch came from a notification and resends the push token. The goToHome view callback then
 * restores out-of-stock cart items, opens a product detail named in the intent extras, or goes
 * home. On the restore path, home is reached through restoreOutOfStockFastSintItemsObserver once
 * the result stops loading.
 */
package es.braratra.elvatec.ui.splash.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import es.braratra.android.project.repository.util.AsyncResult;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.splash.controller.LaunchContract;
import es.braratra.elvatec.ui.splash.presenter.LaunchPresenter;
import es.braratra.elvatec.ui.splash.viewmodel.LaunchViewModel;
import es.braratra.elvatec.ui.widget.InfoDialog;
import es.braratra.elvatec.util.NotificationsUtilsKt;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.List;

import javax.inject.Inject;

public class LaunchActivity extends AppCompatActivity implements LaunchContract.View {

    public static final String CMS_NAME_PATH = "cmsPath";
    /**
     * The extra key under which getIntentForNotification stores the notification message.
     */
    public static final String FROM_NOTIFICATION_KEY = "FROM_NOTIFICATION_KEY";
    @Inject LaunchPresenter splashPresenter;
    @Inject CMSRepository cmsRepository;
    LaunchViewModel launchViewModel;
    FastSintHomeViewModel fastSintHomeViewModel;

    /**
     * Used only on the deep-link path. SUCCESS continues with init, and ERROR shows the retry
     * dialog when an error object is present. Null resources and other statuses are ignored, so
     * the screen keeps waiting for a later emission.
     */
    private final Observer<Resource<List<StoreBO>>> storeListObserver = new Observer<Resource<List<StoreBO>>>() {
        @Override
        public void onChanged(Resource<List<StoreBO>> listResource) {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        init();
                        break;
                    case ERROR:
                        if (listResource.error != null) {
                            showErrorMessage(listResource.error.getDescription());
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    };

    /**
     * Fires for the restore started in goToHome. Any status other than LOADING, including failure,
     * sends the user home, so a failed restore still leaves the splash screen.
     */
    private final Observer<AsyncResult<Integer>> restoreOutOfStockFastSintItemsObserver = integerAsyncResult -> {
        if(!integerAsyncResult.getStatus().equals(AsyncResult.Status.LOADING))
            Managers.navigation().goToHomeNoAnimation(getActivity());
    };

    /**
     * Get intent for notification
     *
     * @param context                   Context
     * @param from_notification_message String to identify is launched from a notification
     * @return intent
     */
    public static Intent getIntentForNotification(Context context, String from_notification_message) {
        Intent notificationIntent = new Intent(context, LaunchActivity.class);
        notificationIntent.putExtra(FROM_NOTIFICATION_KEY, from_notification_message);
        // SINGLE_TOP with CLEAR_TOP reuses an existing LaunchActivity and removes activities above
        // it. NEW_TASK is needed when starting from a non-activity context such as a notification.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return notificationIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        DIManager.getAppComponent().inject(this);

        // Both view models are scoped to this activity, so they survive configuration changes.
        launchViewModel = ViewModelProviders.of(this).get(LaunchViewModel.class);
        fastSintHomeViewModel = new ViewModelProvider(this).get(FastSintHomeViewModel.class);

        // The restore result is observed before the branch below, so it is caught whichever path
        // later leads to goToHome.
        fastSintHomeViewModel.getRestoreOutOfStockResultLiveData().observe(this, restoreOutOfStockFastSintItemsObserver);

        if (launchViewModel.checkDeepLinks(getIntent())) {
            launchViewModel.getStoreList().observe(this, storeListObserver);
        } else {
            init();
        }
    }

    private void init() {
        // Starts the presenter with this activity as its view; the other two steps run right after
        // it.
        splashPresenter.onCreate(this);
        launchViewModel.checkNotificationOrigin(getIntent());
        NotificationsUtilsKt.resendTokenToServer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        splashPresenter.onStart(null);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            new InfoDialog.Builder(getActivity())
                    .titleRes(R.string.warning)
                    .textRes(R.string.default_error)
                    .cancelable(false)
                    .acceptButtonText(getString(R.string.retry))
                    .acceptButtonHighlighted(true)
                    .acceptButtonListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry calls the presenter's onCreate again, not init. The
                            // notification check and token resend are therefore not repeated.
                            splashPresenter.onCreate(LaunchActivity.this);
                        }
                    })
                    .cancelButtonText(getString(R.string.exit))
                    .cancelButtonListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Exit closes the splash activity.
                            getActivity().finish();
                        }
                    }).build().showDialog();
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void goToHome() {
        // The restore runs only when fast-sint mode is on, no fast-sint store is selected and the
        // boolean resource allows it. Navigation then waits for the restore observer instead of
        // happening here.
        if (AppConfiguration.isFastSintModeEnabled() && !StoreUtils.isFastSintStoreSelected() && ResourceUtil.getBoolean(R.bool.fast_sint_restore_shopcart_in_launch_activity)) {
            fastSintHomeViewModel.restoreOutOfStockFastSintItems();
        } else if (getIntent().hasExtra("world_wide_product_id")) {
            // getStringExtra returns null for a missing color extra, so the product detail may
            // receive a null color id.
            String worldWideProductId = getIntent().getStringExtra("world_wide_product_id");
            String worldWideColorId = getIntent().getStringExtra("world_wide_color_id");
            Managers.navigation().goToProductDetailWorldWide(getActivity(), worldWideProductId, worldWideColorId);
        } else {
            Managers.navigation().goToHomeNoAnimation(getActivity());
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own destruction runs.
        splashPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Returns the activity itself, as the LaunchContract.View contract requires.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
