/*
 * Shows a consent dialog for the data-protection policy that cannot be cancelled, and records the
 * accepted version. onCreate injects SessionData through the app component, and onCreateView
 * inflates the layout. onViewCreated binds the views with ButterKnife, may load CMS legal text
 * into the policy view, and blocks cancelling. Tapping accept stores the current version through
 * SessionData, then either opens the location info screen or runs the registration calls, and
 * dismisses the dialog. Tapping read opens the privacy policy from the policy view.
 */
package es.braratra.elvatec.ui.rgpd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.fastsint.activity.InfoLocationActivity;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.LegalUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.oracle.OraclePushManager;

import javax.inject.Inject;

public class RgpdPopUpDialogFragment extends DialogFragment {

    @Inject
    SessionData mSessionData;

    @BindView(R.id.rgpd_dialog__info__text)
    RgpdPolicyComponentView mRgpdPolicyComponentView;

    /**
     * Attaches an empty Bundle, so getArguments returns a Bundle rather than null.
     */
    public static RgpdPopUpDialogFragment newInstance() {
        Bundle args = new Bundle();
        RgpdPopUpDialogFragment fragment = new RgpdPopUpDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated, so mSessionData is already set by the time
        // the accept button can be tapped.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rgpd_dialog_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // If any one of the three checks fails, setCmsRgpdTextAndDraw is not called and the CMS
        // text is not loaded.
        if (mRgpdPolicyComponentView != null && getActivity() != null && ResourceUtil.getBoolean(R.bool.should_use_cms_legal_texts)) {
            final String popUpText = LegalUtils.getAppFirstStartText();
            mRgpdPolicyComponentView.setCmsRgpdTextAndDraw(popUpText);
        }

        // Without this, the back key or a tap outside would close the dialog without going through
        // onDismiss, which skips the version update.
        setCancelable(false);
    }

    @SuppressWarnings("unused")
    @Optional
    @OnClick(R.id.rgpd_dialog__option__accept)
    public void onDismiss() {
        // The version is saved before the branch, so both paths leave the accepted version stored.
        updateCurrentRpgdVersion();
        if (ResourceUtil.getBoolean(R.bool.show_location_info_screen) && AppConfiguration.isFastSintModeEnabled()) {
            InfoLocationActivity.startActivity(getActivity());
        } else {
            OraclePushManager.registerUser(false);
            OraclePushManager.setStorePreferences();
            OraclePushManager.registerApp();
        }
        dismiss();
    }

    @Optional
    @OnClick(R.id.rgpd_dialog__option__read)
    public void onReadClicked() {
        if (mRgpdPolicyComponentView != null && ViewUtils.canUse(getActivity())) {
            mRgpdPolicyComponentView.goToPrivacyPolicy();
        }
    }

    private void updateCurrentRpgdVersion() {
        Integer rgpdVersion = StoreUtils.getCurrentRgpdVersion();
        // A null version from StoreUtils leaves the persisted value unchanged.
        if (rgpdVersion != null) {
            mSessionData.setDataPersist("CURRENT_RGPD_VERSION", rgpdVersion);
        }
    }
}
