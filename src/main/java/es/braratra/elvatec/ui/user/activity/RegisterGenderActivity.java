/*
 * Shows the gender step of registration, always under the edit/ok/close/cancel toolbar. It can be
 * started plainly with an optional origin, or for a result with the
 * SHOULD_PROCESS_REGISTER_INTERNALLY flag. onPostCreate binds the toolbar, installs a new
 * RegisterGenderFragment and shows exactly one of the close icon and the cancel text. Both of
 * those lead to onCancel.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.RegisterGenderFragment;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

/**
 * {@link QuaravoActivity} to show the registration form.
 */
public class RegisterGenderActivity extends QuaravoActivity {

    // Constants
    public static final String SHOULD_PROCESS_REGISTER_INTERNALLY = "es.braratra.elvatec.SHOULD_PROCESS_REGISTER_INTERNALLY";

    /**
     * Unlike RegisterActivity, all five toolbar views are required, so binding fails if the
     * toolbar layout lacks any of them.
     */
    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.toolbar_ok)
    TextView toolbarOk;
    @BindView(R.id.toolbar_close)
    View toolbarClose;
    @BindView(R.id.toolbar_cancel)
    View toolbarCancel;

    public static void startActivity(Activity activity, NavigationFrom navigationFrom) {
        Intent intent = new Intent(activity, RegisterGenderActivity.class);
        if (navigationFrom != null) {
            intent.putExtra("INTENT_FROM", navigationFrom);
        }
        activity.startActivity(intent);
    }

    /**
     * If ViewUtils.canUse rejects the activity, nothing starts and no result ever arrives for
     * requestCode.
     */
    public static void startActivityForResult(Activity activity, int requestCode, boolean processRegisterInternally) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, RegisterGenderActivity.class);
            intent.putExtra(SHOULD_PROCESS_REGISTER_INTERNALLY, processRegisterInternally);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbar(Integer.valueOf(es.braratra.elvatec.R.layout.toolbar_text_editok_closecancel));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // No dependency injection happens here. Binding must come before the title and visibility
        // calls.
        ButterKnife.bind(this);

        setFragment(RegisterGenderFragment.newInstance());

        title.setText(es.braratra.elvatec.R.string.register_title);
        ViewUtils.setVisible(false, toolbarEdit, toolbarOk);
        // Both lines read the same flag, so exactly one view is visible. True shows the close icon
        // and hides the cancel text, and false does the reverse.
        ViewUtils.setVisible(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_register_gender_show_close_icon_instead_cancel_text), toolbarClose);
        ViewUtils.setVisible(!ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_register_gender_show_close_icon_instead_cancel_text), toolbarCancel);
    }

    /**
     * onBackPressed is not overridden in this class, so cancelling uses the base activity's back
     * handling.
     */
    @OnClick({R.id.toolbar_cancel, R.id.toolbar_close})
    public void onCancel() {
        onBackPressed();
    }
}
