/*
 * Shows a drop-off return confirmation screen. The presenter pushes a spot string into a label,
 * Cancel goes back, and OK opens a web view with a configured URL and a policy page read from a
 * raw resource. The injection, presenter and layout overrides give the base fragment what it
 * needs. spotTextView is usable only after views from fragment_dropoff_return are bound. If no URL
 * is configured, OK shows the default use-case error description in a dialog instead of opening
 * the web view.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.activity.DropoffReturnWebViewActivity;
import es.braratra.elvatec.ui.order.contract.DropoffReturnContract;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.DialogUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class DropoffReturnFragment extends QuaravoFragment implements DropoffReturnContract.View {

    @BindView(R.id.dropoff_return_spot)
    TextView spotTextView;
    @Inject
    DropoffReturnPresenter presenter;
    @Inject
    SessionData mSessionData;

    public static DropoffReturnFragment newInstance() {
        return new DropoffReturnFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dropoff_return;
    }

    @Override
    protected void initializeView() {

    }

    @Override
    public void onSpotReceived(String spot) {

        spotTextView.setText(spot);

    }

    @Override
    public void showErrorMessage(String error) {
        // An error can arrive after the fragment is detached, so the dialog is built only while an
        // activity is attached.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), error, false, null).show();
        }
    }

    @OnClick(R.id.confirm_cancel)
    public void onCancelClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.confirm_ok)
    public void onOkClick() {
        final String url = AppConfiguration.getDropOffReturnPointsPageValue();

        if (!TextUtils.isEmpty(url)) {
            // Starts empty, so the web view still opens with a blank policy if the raw resource
            // cannot be read. In that case the IOException is only logged.
            String policy = "";
            try {
                InputStream is = getResources().openRawResource(R.raw.drop_off_return_policy_page);
                // The buffer is sized from available() and filled by one read. The bytes are then
                // decoded with the platform default charset.
                final int size = is.available();

                byte[] buffer = new byte[size];
                is.read(buffer);
                policy = new String(buffer);
                is.close();
            } catch (IOException e) {
                AppUtils.log(e);
            }

            // Sends the policy text and the configured URL to the web view screen, started from
            // the current activity.
            DropoffReturnWebViewActivity.startActivityDefault(getActivity(), policy, url);
        } else {
            // No URL is configured. The default error DTO is mapped to a business object, and its
            // description is shown through the same dialog as presenter errors.
            showErrorMessage(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()).getDescription());
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Do nothing
    }
}
