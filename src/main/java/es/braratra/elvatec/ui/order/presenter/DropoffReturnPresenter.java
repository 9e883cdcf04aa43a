/*
 * Drives the drop-off return screen by finding a page to show and handing it to the view or to the
 * return web view activity. initializeView starts a three-step fallback: first the spot use case,
 * then a remote value from MSpotsManager if that result is empty, then a bundled raw HTML page if
 * the remote value is empty or the call fails. The return points page value is read once in the
 * constructor. It picks which raw page is loaded and, together with a boolean resource, decides
 * whether any web view opens. Async results check isFinished before they touch the loading state.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity;
import es.braratra.elvatec.ui.order.contract.DropoffReturnContract;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class DropoffReturnPresenter extends BasePresenter<DropoffReturnContract.View> {

    /**
     * Runs the spot use case and delivers its result to the UI callback passed in
     * requestReturnSpot.
     */
    @Inject UseCaseHandler useCaseHandler;

    @Inject GetReturnSpotUC getReturnSpotUC;

    @Inject MSpotsManager mSpotsManager;
    @Inject SessionData mSessionData;

    /**
     * An empty value selects the raw page without return points. Unless the ignore flag resource
     * is true, it also stops goToWebView from opening anything.
     */
    private final String dropoffReturnPointPageValue;

    @Inject
    public DropoffReturnPresenter() {
        super();

        dropoffReturnPointPageValue = AppConfiguration.getDropOffReturnPointsPageValue();
    }

    @Override
    public void initializeView(DropoffReturnContract.View view) {
        super.initializeView(view);

        // Fetching starts as soon as a view is attached, so the injected fields must already be
        // set by this point.
        requestReturnSpot();
    }

    private void requestReturnSpot() {
        // Loading stays on until one of the fallback branches turns it off. The else branch of
        // onUiSuccess leaves it on and hands off to requestRemoteReturnSpot.
        view.setLoading(true);

        useCaseHandler.execute(getReturnSpotUC, new GetReturnSpotUC.RequestValues(), new UseCaseUiCallback<GetReturnSpotUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetReturnSpotUC.ResponseValue response) {
                // A finished presenter also falls through to the remote lookup instead of stopping
                // here. An empty or null spot does the same.
                if (!isFinished() && !TextUtils.isEmpty(response.getSpot())) {
                    view.onSpotReceived(response.getSpot());
                    view.setLoading(false);
                } else {
                    requestRemoteReturnSpot();
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                // On error there is no fallback: the description is shown and the chain ends.
                if (!isFinished()) {
                    view.setLoading(false);
                    view.showErrorMessage(error.getDescription());
                }
            }
        });
    }

    /**
     * Fallback chain after the spot use case: remote spot value
     * first, bundled raw page if that is empty or fails.
     */
    private void requestRemoteReturnSpot() {
            mSpotsManager.getMSpotValue("LF2_ESpot_Dropoff_AND", true, new MSpotsManager.MSpotValueListener() {
                @Override
                public void onValueReceived(String spotName, String value) {
                    if (!DropoffReturnPresenter.this.isFinished()) {
                        view.setLoading(false);
                    }

                    // A non-empty remote value opens the web view as a spot page (isDefault
                    // false). Empty text falls back to the bundled page.
                    if (!TextUtils.isEmpty(value)) {
                        goToWebView(value, false);
                    } else {
                        getDefraultWebView();
                    }
                }

                @Override
                public void onCallFailed(String spotName) {
                    if (!DropoffReturnPresenter.this.isFinished()) {
                        view.setLoading(false);
                    }
                    // A failed call is handled the same way as an empty value: loading is cleared
                    // if still active, and the bundled page is tried.
                    getDefraultWebView();
                }
            });

    }

    /**
     * Reads the raw resource into a byte buffer sized by available(), decodes it with the platform
     * default charset, and opens it as the default page. An IOException is only logged, so nothing
     * opens.
     */
    private void getDefraultWebView() {
        try {
            if (!isFinished() && ViewUtils.canUse(view.getActivity())) {
                InputStream in = getRawResource();
                byte[] buffer = new byte[in.available()];
                in.read(buffer);
                String text = new String(buffer);
                in.close();

                goToWebView(text, true);
            }
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    /**
     * isDefault chooses startActivityDefault for bundled HTML or startActivitySpot for remote
     * text. Both also receive the page value. A null view means nothing starts.
     */
    private void goToWebView(String value, boolean isDefault) {
        // Only open the web view when a return points page is configured or that requirement is ignored
        if (!TextUtils.isEmpty(dropoffReturnPointPageValue) || ResourceUtil.getBoolean(R.bool.ignore_drop_off_return_points_page_value)) {
            if (view != null) {
                if (isDefault) {
                    DropoffReturnWebViewActivity.startActivityDefault(view.getActivity(), value, dropoffReturnPointPageValue);
                } else {
                    DropoffReturnWebViewActivity.startActivitySpot(view.getActivity(), value, dropoffReturnPointPageValue);
                }
            }
        }
    }

    /**
     * The choice mirrors the page value: non-empty opens the full policy page, empty opens the
     * page without return points. The caller closes the returned stream.
     */
    private InputStream getRawResource() {
        Resources res = view.getActivity().getResources();
        InputStream in;
        if (!TextUtils.isEmpty(dropoffReturnPointPageValue)) {
            in = res.openRawResource(R.raw.drop_off_return_policy_page);
        } else {
            in = res.openRawResource(R.raw.drop_off_return_policy_page_without_return_points);
        }
        return in;
    }
}
