/*
 * Settings screen fragment with two actions: a country and language entry that opens store
 * selection through the navigation manager, and a notification switch whose state goes to the
 * presenter and is echoed in a status label. The loading and error callbacks of the view contract
 * do nothing here.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ConfigurationFragment extends QuaravoFragment implements ConfigurationContract.View {

    @BindView(R.id.configuration_notification_text)
    @Nullable
    TextView notificationText;

    @Inject
    ConfigurationContract.Presenter presenter;
    @Inject
    NavigationManager               navigationManager;

    /**
     * Instantiates a new configuration fragment.
     */
    public ConfigurationFragment() {
    }

    /**
     * Creates a new instance of ConfigurationFragment
     *
     * @return New ConfigurationFragment instance
     */
    public static ConfigurationFragment newInstance() {
        // An empty argument bundle is attached, so getArguments returns a Bundle rather than null.
        Bundle args = new Bundle();
        ConfigurationFragment fragment = new ConfigurationFragment();
        fragment.setArguments(args);
        return fragment;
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
        return R.layout.fragment_configuration;
    }

    @Override
    protected void initializeView() {
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showErrorMessage(String error) {

    }

    @OnClick(R.id.configuration_country_language)
    public void onCountryLanguage(){
        navigationManager.goToSelectStore(getActivity(), null, true);
    }

    @Optional
    @OnCheckedChanged(R.id.configuration_notification_switch)
    public void onNotificationChange(CompoundButton button, boolean checked){
        presenter.onNotificationChange(checked);
        notificationText.setText(checked ? R.string.enableds : R.string.disableds);
    }
}
