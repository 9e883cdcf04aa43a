/*
 * Shows or hides a warning container and sets its text, as the view side of the warning contract.
 * Both views come from the layout_warning_view layout through view binding, so they can be used
 * only once that binding has run.
 */
package es.braratra.elvatec.ui.widget.warning;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.warning.contract.WarningContract;

public class WarningFragment extends QuaravoFragment implements WarningContract.View {

    @BindView(R.id.warning_container)
    View wariningContainerView;
    @BindView(R.id.warning_text)
    TextView warningTextView;

    @Override
    public void showWarningView(Boolean warningVisibility) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException. GONE rather
        // than INVISIBLE makes the hidden container take up no space.
        if (warningVisibility) {
            wariningContainerView.setVisibility(View.VISIBLE);
        } else {
            wariningContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWarningMessage(String message) {
        // A null message leaves the previous text in place.
        if (message != null) {
            warningTextView.setText(message);
        }
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }


    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_warning_view;
    }
}
