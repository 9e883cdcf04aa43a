/*
 * Shows one mSpot's HTML in a web view inside this fragment. newInstance puts the key into the
 * arguments; initializeView reads it back, shows the loader and asks MSpotsManager for the value.
 * The listener either loads the HTML or hides the loader and shows an error dialog.
 */
package es.braratra.elvatec.ui.termsandconditions.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

/**
 * A policy text kept as an mSpot (HTML), shown inside a screen, like {@link
 * es.braratra.elvatec.ui.termsandconditions.activity.PolicySpotActivity} does as a screen of its
 * own.
 */
public class PolicySpotFragment extends QuaravoFragment {

    /**
     * Argument key for the spot; when it is absent the general conditions key is used.
     */
    private static final String KEY_SPOT = "KEY_SPOT";
    private static final String GENERAL_CONDITIONS_SPOT = "APP2_ESpot_GeneralConditions";

    @BindView(R.id.policy_spot__web__content)
    WebView webView;
    /**
     * The loader id comes from a different R class than the web view's.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    public static PolicySpotFragment newInstance() {
        return newInstance(GENERAL_CONDITIONS_SPOT);
    }

    public static PolicySpotFragment newInstance(String spotKey) {
        PolicySpotFragment fragment = new PolicySpotFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_SPOT, spotKey);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        // Returns null; loading is done directly in initializeView.
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_policy_spot;
    }

    @Override
    protected void initializeView() {
        // Falls back to the general conditions key when arguments are null or lack KEY_SPOT.
        String spotKey = getArguments() != null ? getArguments().getString(KEY_SPOT, GENERAL_CONDITIONS_SPOT) : GENERAL_CONDITIONS_SPOT;
        ViewUtils.setVisible(true, loading);
        DIManager.getAppComponent().getMSpotsManager().getMSpotValue(spotKey, true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String key, String value) {
                // The value is dropped if the fragment was detached or its views unbound before
                // the callback arrived.
                if (isAdded() && webView != null) {
                    ViewUtils.setVisible(false, loading);
                    webView.loadDataWithBaseURL(null, value, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onCallFailed(String key) {
                // The dialog needs a usable activity; the web view stays empty.
                if (isAdded()) {
                    ViewUtils.setVisible(false, loading);
                    if (ViewUtils.canUse(getActivity())) {
                        DialogUtils.createOkDialog(getActivity(), ResourceUtil.getString(R.string.default_error), false, null).show();
                    }
                }
            }
        });
    }
}
