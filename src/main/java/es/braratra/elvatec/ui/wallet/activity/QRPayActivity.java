/*
 * Shows a QRPayFragment under a toolbar with a back icon and a fixed title. onCreate injects
 * dependencies and binds views, and onPostCreate then sets the title and attaches the fragment.
 * configureActivityBuilder picks a toolbar layout with a subtitle only when a boolean resource is
 * true.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.fragment.QRPayFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public class QRPayActivity extends QuaravoActivity{
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView toolbarTitleView;
    /**
     * Optional: stays null when the chosen toolbar layout has no subtitle view, so any use must
     * check for null first.
     */
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitleView;


    /**
     * Does nothing when ViewUtils.canUse rejects the caller; it sets no transition and passes no
     * extras.
     */
    public static void startActivity(Activity activity) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, QRPayActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        UnderActivity.Builder underActivityBuilder = super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_back);
        // When the resource is false, the toolbar set by the base builder stays, and the subtitle
        // field will be null after binding.
        if (ResourceUtil.getBoolean(R.bool.has_qrpayactivity_toolbar_subtitle)){
            underActivityBuilder.setToolbar(R.layout.toolbar_text_subtitle);
        }

        return underActivityBuilder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate returns, so the injected fields are still unset
        // while the base class's onCreate runs.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Depends on the binding done in onCreate; the title is bound as required, so it is
        // non-null here.
        toolbarTitleView.setText(R.string.pay_on_cash_register_title);
        setFragment(QRPayFragment.newInstance());
    }
}
