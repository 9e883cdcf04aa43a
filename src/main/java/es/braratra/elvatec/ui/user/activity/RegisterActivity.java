/*
 * Hosts the registration form fragment under a configurable toolbar. startActivity packs a gender
 * flag and an optional NavigationFrom into the Intent. onPostCreate injects dependencies, binds
 * the views, reads those extras back, installs the fragment and sets the title. Configuration
 * booleans choose the toolbar layout, the back arrow and the exit animation. Toolbar cancel and
 * the back key both end in onBackPressed.
 */
package es.braratra.elvatec.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.fragment.RegisterFragment;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

/**
 * {@link QuaravoActivity} to show the registration form.
 */
public class RegisterActivity extends QuaravoActivity {

    public static final String INTENT_USE_GENDER = "INTENT_USE_GENDER";

    /**
     * Assigned only by the injection call in onPostCreate, so it is null before then. It is
     * package-private so the injector can write it directly.
     */
    @Inject
    FragmentProviderManager fragmentProviderManager;

    @BindView(R.id.toolbar_title)
    TextView title;
    /**
     * These views may be missing from whichever toolbar layout configureActivityBuilder picked, so
     * each one is null-checked before use.
     */
    @Nullable
    @BindView(R.id.toolbar_edit)
    View toolbarEdit;
    @Nullable
    @BindView(R.id.toolbar_ok)
    View toolbarOk;
    @Nullable
    @BindView(R.id.toolbar_close)
    View toolbarClose;
    @Nullable
    @BindView(R.id.toolbar_cancel)
    View toolbarCancel;

    /**
     * Stays null when the Intent carried no origin, so getFrom may return null.
     */
    private NavigationFrom from;

    public static void startActivity(Activity activity, NavigationFrom navigationFrom) {
        startActivity(activity, navigationFrom, false);
    }

    public static void startActivity(Activity activity, NavigationFrom navigationFrom, boolean useGender) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(INTENT_USE_GENDER, useGender);
        // With an origin, the screen is also kept out of history and goes away once the user
        // leaves it. With null, no origin extra is written and the plain title is used.
        if (navigationFrom != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtra("INTENT_FROM", navigationFrom);
        }
        activity.startActivity(intent);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // If the next/ok actions belong in the toolbar, the edit/ok/close/cancel layout is used.
        // Otherwise the default toolbar shows a back arrow when home_login is true.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.next_ok_action_in_toolbar)) {
            return super.configureActivityBuilder(builder)
                    .setToolbar(Integer.valueOf(es.braratra.elvatec.R.layout.toolbar_text_editok_closecancel));
        }
        return super.configureActivityBuilder(builder)
                .setToolbarBack(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.home_login));
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Injection and binding must come first, because fragmentProviderManager and title are
        // used right below.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_FROM")) {
            from = (NavigationFrom) getIntent().getSerializableExtra("INTENT_FROM");
        }
        setFragment(fragmentProviderManager.provideRegisterFragment(getIntent().getBooleanExtra(INTENT_USE_GENDER, false)));
        // Example: with the flag on and from set to YOUPAY_ORDER, the welcome title is shown. A
        // null origin or any other origin gives register_title, the same as with the flag off.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_diferent_title_in_activity_teenpay_deeplink)) {
            // check if it is from deeplink: then should change title (teenpay flow)
            if (getFrom() == NavigationFrom.YOUPAY_REQUEST
                    || getFrom() == NavigationFrom.YOUPAY_ORDER) {
                title.setText(es.braratra.elvatec.R.string.welcome_to_teenpay_registre);
            } else {
                title.setText(es.braratra.elvatec.R.string.register_title);
            }
        } else {
            title.setText(es.braratra.elvatec.R.string.register_title);
        }
        if (toolbarClose != null) {
            toolbarClose.setVisibility(View.GONE);
        }
        if (toolbarOk != null) {
            toolbarOk.setVisibility(View.GONE);
        }
        if (toolbarEdit != null) {
            toolbarEdit.setVisibility(View.GONE);
        }
        if (toolbarCancel != null) {
            toolbarCancel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Depends on fragmentProviderManager, so it works only after onPostCreate has run.
     */
    protected RegisterFragment getRegisterFragment() {
        return fragmentProviderManager.provideRegisterFragment(getIntent().getBooleanExtra(INTENT_USE_GENDER, false));
    }

    @Optional
    @OnClick(R.id.toolbar_cancel)
    public void onCancel() {
        onBackPressed();
    }

    /**
     * The superclass is not called, so the base back handling is replaced by hiding the keyboard
     * and finishing. The transition is overridden straight after finish so that it applies to this
     * exit.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftKeyboard(this);
        finish();
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.home_login)) {
            overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
        }
    }

    public NavigationFrom getFrom() {
        return from;
    }
}
